/*
 * Checks that initLocale sets the JVM default locale from the language and country system
 * properties, and falls back to French France when those are absent or the arguments are null.
 */
package org.zalmerix.core.locale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LocaleInitialisationServiceTest {

    /**
     * JUnit builds a new instance for each test, so this captures the locale in force before that
     * test runs.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @BeforeEach
    void startFromAnotherLocale() {
        // Starting from US means a French result can only come from initLocale.
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void restore() {
        // System properties are JVM-wide, so clearing them keeps one test's values out of the
        // next.
        System.clearProperty(LocaleInitialisationService.PROP_LOCALE_LANGUAGE_KEY);
        System.clearProperty(LocaleInitialisationService.PROP_LOCALE_COUNTRY_KEY);
        Locale.setDefault(defaultLocale);
    }

    @Test
    void setsDefaultLocaleFromSystemProperties() {
        System.setProperty(LocaleInitialisationService.PROP_LOCALE_LANGUAGE_KEY, "en");
        System.setProperty(LocaleInitialisationService.PROP_LOCALE_COUNTRY_KEY, "GB");

        LocaleInitialisationService.SHARED_INSTANCE.initLocale();

        assertEquals(Locale.UK, Locale.getDefault());
    }

    @Test
    void defaultsToFrenchFrance() {
        LocaleInitialisationService.SHARED_INSTANCE.initLocale();
        assertEquals(Locale.FRANCE, Locale.getDefault());

        Locale.setDefault(Locale.US);
        // Explicit null language and country give the same fallback.
        LocaleInitialisationService.SHARED_INSTANCE.initLocale(null, null);
        assertEquals(Locale.FRANCE, Locale.getDefault());
    }
}
