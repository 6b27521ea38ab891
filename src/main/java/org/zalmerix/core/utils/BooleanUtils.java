package org.zalmerix.core.utils;

import org.zalmerix.core.constants.BooleanConstants;

/**
 * Utilitaire pour la gestion des booléens
 */
public class BooleanUtils {

	private BooleanUtils() {
		throw new IllegalStateException("Utility class");
	}
	
	/**
	 * @param value {@link String}
	 * @return {@link Boolean} représentation booléenne de la valeur
	 */
	public static boolean toBoolean(String value) {
		boolean b = false;
		if (value != null) {
			// Case-insensitive match against VRAI only, so null, FAUX and any other text all give
			// false.
			b = BooleanConstants.VRAI.getValue().equalsIgnoreCase(value);
		}
		return b;
    }
	
	/**
	 * @param value {@link Integer}
	 * @return {@link Boolean} représentation booléenne de la valeur
	 */
	public static boolean toBoolean(Integer value) {
		boolean b = false;
		if (value != null) {
			// Uses boxed equals, so only an Integer equal to VRAI's integer value gives true. Null
			// and every other value give false.
			b = BooleanConstants.VRAI.getValueAsInteger().equals(value);
		}
		return b;
    }
	
	/**
	 * @param value {@link Long}
	 * @return {@link Boolean} représentation booléenne de la valeur
	 */
	public static boolean toBoolean(Long value) {
		boolean b = false;
		if (value != null) {
			// Same rule as the Integer form, compared as a Long.
			b = BooleanConstants.VRAI.getValueAsLong().equals(value);
		}
		return b;
    }

	/**
	 * @param value {@link boolean}
	 * @return {@link String} représentation chaîne de la valeur
	 */
	public static String toString(boolean value) {
		return (value ? BooleanConstants.VRAI.getValue() : BooleanConstants.FAUX.getValue());
    }

	/**
	 * @param value {@link boolean}
	 * @return {@link Integer} représentation entière de la valeur
	 */
	public static Integer toInteger(boolean value) {
		return (value ? BooleanConstants.VRAI.getValueAsInteger() : BooleanConstants.FAUX.getValueAsInteger());
    }

	/**
	 * @param value {@link boolean}
	 * @return {@link Long} représentation entière de la valeur
	 */
	public static Long toLong(boolean value) {
		return (value ? BooleanConstants.VRAI.getValueAsLong() : BooleanConstants.FAUX.getValueAsLong());
    }

}
