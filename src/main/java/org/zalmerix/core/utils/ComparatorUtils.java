package org.zalmerix.core.utils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;

public class ComparatorUtils {

    private ComparatorUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * @return un comparateur de chaines de caracteres insensible a la casse et aux accents
     */
    public static Comparator<String> caseAndAccentInsensitiveComparator() {
        return (s1, s2) -> {
            Collator compareOperator = Collator.getInstance(Locale.FRENCH);
            compareOperator.setStrength(Collator.PRIMARY);
            // Nulls sort before any string, and two nulls are equal.
            if (Objects.isNull(s1) && Objects.isNull(s2)) {
                return 0;
            }
            else if(Objects.isNull(s1)) {
                return -1;
            }
            else if(Objects.isNull(s2)) {
                return 1;
            }
            int compareResult = compareOperator.compare(s1, s2);
            // PRIMARY strength ignores case and accents, so "Été" and "ete" tie here.
            // String.compareTo then breaks the tie, so only identical strings return 0.
            if (compareResult == 0) {
                // Si les deux mot sont identiques à la casse et l'accent près, on utilise une comparaison stricte
                compareResult = s1.compareTo(s2);
            }
            return compareResult;
        };
    }

}
