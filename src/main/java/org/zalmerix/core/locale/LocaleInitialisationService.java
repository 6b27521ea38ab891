package org.zalmerix.core.locale;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service qui se charge d'initialiser la locale par défaut à partir des properties systèmes :<br/>
 * <ul>
 * <li>{@link #PROP_LOCALE_LANGUAGE_KEY}  = la langue ("fr" si non spécifié)</li>
 * <li>{@link #PROP_LOCALE_COUNTRY_KEY}  = le pays ("FR" si pas spécifié) </li>
 * </ul>
 *
 */
public class LocaleInitialisationService {
	public static final String 	PROP_LOCALE_LANGUAGE_KEY = "org.zalmerix.locale.language";
	public static final String PROP_LOCALE_COUNTRY_KEY = "org.zalmerix.locale.country";
    private final static String PROP_LOCALE_LANGUAGE_DEFAULT = "fr";
    private final static String PROP_LOCALE_COUNTRY_DEFAULT = "FR";


    private static final Logger LOGGER = LoggerFactory.getLogger(LocaleInitialisationService.class);
    /**
     * Shared instance; the class holds no state, so one instance serves every caller.
     */
    public final static LocaleInitialisationService SHARED_INSTANCE = new LocaleInitialisationService();
    

    /**
     * Initialisation la  {@link Locale#setDefault(java.util.Locale) }
     * @see #initLocale(String, String)
     */
    public void initLocale() {
        // System properties take precedence; when they are absent the "fr" and "FR" defaults
        // apply, which gives the fr_FR locale.
        final String language = System.getProperty(PROP_LOCALE_LANGUAGE_KEY, PROP_LOCALE_LANGUAGE_DEFAULT);
        final String country = System.getProperty(PROP_LOCALE_COUNTRY_KEY, PROP_LOCALE_COUNTRY_DEFAULT);
        initLocale(language, country);
    }

    /**
     * Initialisation de la {@link Locale#setDefault(java.util.Locale) }
     * à partir de la langue et du pays passe en paramètres
     * 
     * @param language Le language de la locale (si null alors 'fr' sera utilisé)
     * @param country  Le code du pays de la locale (si null alors 'FR' sera utilisé)
     */
    public void initLocale(String language, String country) {
        
        // The raw values are logged before defaulting, so a missing property shows up as "null" in
        // these two lines.
        LOGGER.info(PROP_LOCALE_LANGUAGE_KEY + " = " +  language);
        LOGGER.info(PROP_LOCALE_COUNTRY_KEY + " = " +  country);

        // Defaulting happens here as well because this overload can be called directly with null
        // arguments.
        if (language == null) {
            language = PROP_LOCALE_LANGUAGE_DEFAULT;
            LOGGER.info(PROP_LOCALE_LANGUAGE_KEY + " non spécifié, utilisation de la valeur par défaut = " +  language);
        }
        if (country == null) {
            country = PROP_LOCALE_COUNTRY_DEFAULT;
            LOGGER.info(PROP_LOCALE_COUNTRY_KEY + " non spécifié, utilisation de la valeur par défaut = " +  country);
        }
        
        LOGGER.info("Initialisation de la Locale à partir de "+language + ", " + country + " (Propriétés spécifiés pour " + PROP_LOCALE_LANGUAGE_KEY + " et " + PROP_LOCALE_COUNTRY_KEY + ")" );
        
        //On initialise la locale java par défaut
        final Locale newLocale = new Locale(language, country);
        // This changes the default locale for the whole JVM, which affects every later
        // locale-dependent format, including getInstanceForDefaultLocale if it has not run yet.
        Locale.setDefault(newLocale);
        
    }
    
}
