/*
 * Checks a comparator that puts nulls first and compares words ignoring case and accents. It
 * breaks ties strictly, so "Ete", "ete" and "été" end up in that order.
 */
package org.zalmerix.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComparatorUtilsTest {

    @Test
    void sortsNullsFirstIgnoringCaseAndAccentsThenStrictly() {
        final List<String> words = Arrays.asList("Zèbre", "été", null, "ete", "abricot", "Ete", "Banane");

        words.sort(ComparatorUtils.caseAndAccentInsensitiveComparator());

        assertEquals(Arrays.asList(null, "abricot", "Banane", "Ete", "ete", "été", "Zèbre"), words);
    }
}
