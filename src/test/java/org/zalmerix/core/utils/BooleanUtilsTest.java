/*
 * Checks that BooleanUtils and BooleanConstants give each boolean as the string "O" or "N", as the
 * label "Oui" or "Non", and as the integer or long 1 or 0, and that these read back as booleans.
 */
package org.zalmerix.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.zalmerix.core.constants.BooleanConstants;

class BooleanUtilsTest {

    @Test
    void givesEachBooleanInItsFourFormsAndBack() {
        assertEquals("O", BooleanUtils.toString(true));
        assertEquals("N", BooleanUtils.toString(false));
        assertEquals("Oui", BooleanConstants.VRAI.getLabel());
        assertEquals("Non", BooleanConstants.FAUX.getLabel());
        assertEquals(Integer.valueOf(1), BooleanUtils.toInteger(true));
        assertEquals(Long.valueOf(0L), BooleanUtils.toLong(false));
        assertTrue(BooleanUtils.toBoolean("O"));
        assertTrue(BooleanUtils.toBoolean(Integer.valueOf(1)));
        assertTrue(BooleanUtils.toBoolean(Long.valueOf(1L)));
    }

    @Test
    void onlyVraiReadsTrue() {
        // Only the single letter O, in either case, reads as true; the label "Oui" does not.
        assertTrue(BooleanUtils.toBoolean("o"));
        assertFalse(BooleanUtils.toBoolean("Oui"));
        // Numbers other than 1, such as 2, read as false.
        assertFalse(BooleanUtils.toBoolean(Integer.valueOf(2)));
        assertFalse(BooleanUtils.toBoolean(Long.valueOf(2L)));
    }
}
