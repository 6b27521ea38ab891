/*
 * Checks the amount formats and parameters that MontantMonetaireFormat gives for a locale. It also
 * checks that the format follows the locale passed to it, not the JVM default.
 */
package org.zalmerix.core.locale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MontantMonetaireFormatTest {

    /**
     * Kept so the default locale changed below can be restored after each test.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @AfterEach
    void restoreDefaultLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    void formatsAmountsAndGivesParamsOfFrance() {
        Locale.setDefault(Locale.FRANCE);
        final MontantMonetaireFormat format = new MontantMonetaireFormat(Locale.FRANCE);

        assertEquals("1\u202f234,50\u00a0€", format.getFormatAvecSymbole().format(1234.5));
        assertEquals("1\u202f234,50", format.getFormatSansSymbole().format(1234.5));
        final Map<String, String> params = format.asMapOfParam();
        assertEquals("euro", params.get(MontantMonetaireFormat.DEVISE_LIBELLE_KEY));
        assertEquals("€", params.get(MontantMonetaireFormat.DEVISE_SYMBOLE_KEY));
        // In DecimalFormat patterns, ¤ is the currency placeholder.
        assertEquals("#,##0.00\u00a0¤", params.get(MontantMonetaireFormat.DEVISE_PATTERN_AVEC_SYMBOLE_KEY));
        assertEquals("#,##0.00", params.get(MontantMonetaireFormat.DEVISE_PATTERN_SANS_SYMBOLE_KEY));
    }

    @Test
    void formatWithoutSymbolUsesSeparatorsOfItsOwnLocale() {
        Locale.setDefault(Locale.FRANCE);
        // The default is France but the format is built for US. The comma grouping and dot decimal
        // show that the constructor's locale wins.
        final MontantMonetaireFormat format = new MontantMonetaireFormat(Locale.US);

        assertEquals("$1,234.50", format.getFormatAvecSymbole().format(1234.5));
        assertEquals("1,234.50", format.getFormatSansSymbole().format(1234.5));
    }
}
