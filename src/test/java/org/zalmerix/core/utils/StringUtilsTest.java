/*
 * Checks the string cleaning in StringUtils: accents, special characters, double hyphens,
 * replacement of rejected characters and the boolean-to-string form.
 */
package org.zalmerix.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void cleansAccentsAndSpecialCharacters() {
        // The input is trimmed, É and è lose their accents, and °, /, the comma, the underscore
        // and ! are dropped. Spaces and the apostrophe are kept, so "a_b" becomes "ab".
        assertEquals("Eleve n12 ab l'ecole", StringUtils.chaineClaire("  Élève n°1/2, a_b l'école!  ", false));
        assertTrue(StringUtils.isAcceptChar('\'', " -'"));
        assertFalse(StringUtils.isBasicLetter('é'));
        assertTrue(StringUtils.isBasicDigit('7'));
    }

    @Test
    void removesDoubleHyphenOnlyWhenAsked() {
        // "a--b" becomes "a-b" only when the flag is true.
        assertEquals("a-b", StringUtils.chaineClaire("a--b", true));
        assertEquals("a--b", StringUtils.chaineClaire("a--b", false));
    }

    @Test
    void toBasicStringReplacesOrDropsRejectedCharacters() {
        assertEquals("a*b c", StringUtils.toBasicString("a+b c", " ", '*'));
        // A replacement of '\0' drops the rejected character instead of writing it.
        assertEquals("ab c", StringUtils.toBasicString("a+b c", " ", '\0'));
    }

    @Test
    void nullBooleanGivesFaux() {
        // A null boolean gives "N", the same as false.
        assertEquals("N", StringUtils.boolToString(null));
        assertEquals("O", StringUtils.boolToString(true));
    }
}
