/*
 * Sums a named property over a list by reflection: for each object, every public method whose
 * name, lowercased and stripped of a leading get or is, equals the key ignoring case is invoked
 * with no arguments. Its result is added to the total.
 */
package org.zalmerix.core.utils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public class NumberUtils {

    private NumberUtils() {
        throw new IllegalStateException("Utility class");
    }

	@SuppressWarnings("unchecked")
	public static <T> Integer calculerSommeInteger(List<T> objects, String nomMethode) {
        Integer somme = 0;
        if (objects != null) {
        	for (T object : objects) {
        		try {
        			// An exception from any object, including a null element, ends that object's
        			// scan; amounts already added are kept and the loop moves to the next object.
        			for (Method method : object.getClass().getMethods()) {
        				String methodNameLowerCase = method.getName().toLowerCase();
        				// On enleve les get / is & on passe en minuscule
        				if (methodNameLowerCase.startsWith("get")) {
        					methodNameLowerCase = methodNameLowerCase.substring(3);
        				} else if (methodNameLowerCase.startsWith("is")) {
        					methodNameLowerCase = methodNameLowerCase.substring(2);
        				}
        				// With key "montant", both getMontant and montant match, and each match is
        				// added.
        				if (methodNameLowerCase.equalsIgnoreCase(nomMethode)) {
        					// Decimal results are truncated by intValue, so 2.9 adds 2.
        					somme =somme + ((Number)method.invoke(object)).intValue();
        				}
        			}
        		} catch (Exception e) {

        		}
        	}
        }
        return somme;
    }
	
	/** On passe ici un mot cle sur le nom de la methode, ainsi on peut avoir get / is */
	@SuppressWarnings("unchecked")
	public static <T> BigDecimal calculerSommeBigDecimal(List<T> objects, String nomMethode) {
        BigDecimal somme = new BigDecimal(0);
        if (objects != null) {
        	for (T object : objects) {
        		try {
        			for (Method method : object.getClass().getMethods()) {
        				String methodNameLowerCase = method.getName().toLowerCase();
        				// On enleve les get / is & on passe en minuscule
        				if (methodNameLowerCase.startsWith("get")) {
        					methodNameLowerCase = methodNameLowerCase.substring(3);
        				} else if (methodNameLowerCase.startsWith("is")) {
        					methodNameLowerCase = methodNameLowerCase.substring(2);
        				}
        				if (methodNameLowerCase.equalsIgnoreCase(nomMethode)) {
        					// A result that is not a BigDecimal throws ClassCastException, which
        					// is handled like any other exception.
        					somme = somme.add((BigDecimal) method.invoke(object));
        				}
        			}
        		} catch (Exception e) {

        		}
        	}
        }
        // A null list yields zero.
        return somme;
    }
}
