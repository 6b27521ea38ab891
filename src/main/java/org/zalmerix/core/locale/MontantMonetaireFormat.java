package org.zalmerix.core.locale;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Classe qui s'occupe du formattage des montants monetaire pour une Locale données<br/>
 * Cette classe encapsule le formattage des montants via l'objet {@link java.text.DecimalFormat} 
 * et expose différentes informations sur la devise de la locale 
 * (pattern, Symbole, formattage, etc. ...)
 */
public class MontantMonetaireFormat {
    
    public static final String DEVISE_LIBELLE_KEY = "DEVISE_LIBELLE";
    public static final String DEVISE_SYMBOLE_KEY = "DEVISE_SYMBOLE";
    public static final String DEVISE_PATTERN_AVEC_SYMBOLE_KEY = "DEVISE_PATTERN_AVEC_SYMBOLE";
    public static final String DEVISE_PATTERN_SANS_SYMBOLE_KEY = "DEVISE_PATTERN_SANS_SYMBOLE";

    /**
     * Created lazily on first call and never rebuilt, so a later change of Locale.setDefault does
     * not reach it.
     */
    private static MontantMonetaireFormat instanceInDefaultLocale;
    
    final String patternAvecSymbole;
    final String patternSansSymbole;
    final DecimalFormat  formatAvecSymbole;
    final DecimalFormat  formatSansSymbole;
    final Locale locale;
    
    public MontantMonetaireFormat(Locale locale) {
        this.locale = locale;
        
        // The cast relies on getCurrencyInstance returning a DecimalFormat for this locale.
        formatAvecSymbole = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
        patternAvecSymbole = formatAvecSymbole.toPattern();
        // Removing the currency sign and trimming gives a pattern for the bare amount; a
        // non-breaking space becomes a plain space so the pattern holds only ordinary spaces.
        patternSansSymbole = patternAvecSymbole.replace("¤", "").replace('\u00A0', ' ').trim();
        // Built with the symbols of the locale field, like the format with the symbol.
        formatSansSymbole = new DecimalFormat(patternSansSymbole, DecimalFormatSymbols.getInstance(locale));
    }
    
    
    /**
     * @return Le format de monetaire avec le symbole de la devise (unité monétaire)
     */
    public String getPatternAvecSymbole() {
        return patternAvecSymbole;
    }

    /**
     * @return Le format de monetaire sans le symbole de la devise (unité monétaire)
     */
    public String getPatternSansSymbole() {
        return patternSansSymbole;
    }

    /**
     * @return Le {@link DecimalFormat} avec le symbole de la devise (unité monétaire)
     */
    public DecimalFormat getFormatAvecSymbole() {
        return formatAvecSymbole;
    }
    
    /**
     * @return Le {@link DecimalFormat} sans le symbole de la devise (unité monétaire)
     */
    public DecimalFormat getFormatSansSymbole() {
        return formatSansSymbole;
    }

    /**
     * @return Une Map de paramètres à utiliser pour un formattage de montant <br/>
     * cette map contient les clés :<br/>
     * <ul>
     * <li>{@link #DEVISE_LIBELLE_KEY} :  est le libellé de la devise (unité monétaire) (exemple : "Euro")</li>
     * <li>{@link #DEVISE_SYMBOLE_KEY} : le symbole de la devise (unité monétaire) (exemple : "EUR")</li>
     * <li>{@link #DEVISE_PATTERN_AVEC_SYMBOLE_KEY} : le pattern de montant monetaire avec le symbole de la devise</li>
     * <li>{@link #DEVISE_PATTERN_SANS_SYMBOLE_KEY} : le pattern de montant monetaire <b>sans</b> le symbole de la devise</li>
     * </ul>
     */
    public Map<String, String> asMapOfParam() {
        final Map<String, String> res = new HashMap<>();
        
        // Label and symbol come from the currency of the locale's format and are shown in the
        // default display locale.
        res.put(DEVISE_LIBELLE_KEY, getFormatAvecSymbole().getCurrency().getDisplayName());
        res.put(DEVISE_SYMBOLE_KEY, getFormatAvecSymbole().getCurrency().getSymbol());
        res.put(DEVISE_PATTERN_AVEC_SYMBOLE_KEY, getPatternAvecSymbole());
        res.put(DEVISE_PATTERN_SANS_SYMBOLE_KEY, getPatternSansSymbole());
        
        return res;
    }
   
    /**
     * @return Une instance pour la {@link Locale} par défaut
     */
    public static MontantMonetaireFormat getInstanceForDefaultLocale() {
        // The check is not synchronised, so concurrent first calls may each build an instance;
        // only one remains stored.
        if (instanceInDefaultLocale == null) {
            instanceInDefaultLocale = new MontantMonetaireFormat(Locale.getDefault());
        }
        return instanceInDefaultLocale;
    }

    
}
