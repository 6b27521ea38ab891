/*
 * Checks that NumberUtils sums a named Integer or BigDecimal property over a list of objects. The
 * getter may be named with get or is, and objects whose value is null are left out of the sum.
 */
package org.zalmerix.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class NumberUtilsTest {

    /**
     * The getter names test the lookup. isMontant returns a BigDecimal, and getIsolation and
     * getIssue give properties whose own names begin with "is".
     */
    public static final class Ligne {
        private final Integer quantite;
        private final BigDecimal montant;

        Ligne(final Integer quantite, final BigDecimal montant) {
            this.quantite = quantite;
            this.montant = montant;
        }

        public Integer getQuantite() {
            return quantite;
        }

        public BigDecimal isMontant() {
            return montant;
        }

        public Integer getIsolation() {
            return quantite;
        }

        public BigDecimal getIssue() {
            return montant;
        }
    }

    @Test
    void sumsPropertyFoundByGetOrIsName() {
        final List<Ligne> lignes = Arrays.asList(new Ligne(2, new BigDecimal("1.50")), new Ligne(3, new BigDecimal("2.25")));

        assertEquals(5, NumberUtils.calculerSommeInteger(lignes, "quantite"));
        assertEquals(new BigDecimal("3.75"), NumberUtils.calculerSommeBigDecimal(lignes, "montant"));
        // "isolation" and "issue" must resolve through their get methods, giving the same sums as
        // quantite and montant.
        assertEquals(5, NumberUtils.calculerSommeInteger(lignes, "isolation"));
        assertEquals(new BigDecimal("3.75"), NumberUtils.calculerSommeBigDecimal(lignes, "issue"));
    }

    @Test
    void leavesOutObjectWhoseGetterFails() {
        // The middle line holds nulls and adds nothing, so the sums stay 2 + 3 = 5 and 1.50 + 2.25
        // = 3.75.
        final List<Ligne> lignes = Arrays.asList(new Ligne(2, new BigDecimal("1.50")), new Ligne(null, null),
                new Ligne(3, new BigDecimal("2.25")));

        assertEquals(5, NumberUtils.calculerSommeInteger(lignes, "quantite"));
        assertEquals(new BigDecimal("3.75"), NumberUtils.calculerSommeBigDecimal(lignes, "montant"));
    }
}
