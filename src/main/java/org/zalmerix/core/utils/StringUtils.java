package org.zalmerix.core.utils;

import org.zalmerix.core.constants.BooleanConstants;

/**
 * Classe utilitaire pour la gestion des chaines de caractères
 */
public class StringUtils {
	
	/**
	 * Character i is replaced by character i of CHARS_WITHOUT_ACCENT, so both strings must keep
	 * the same length and order.
	 */
	private static final String CHARS_WITH_ACCENT = "ÁÀÂÄÅÃÇÉÈÊËÍÌÎÏÑÓÒÔÖÕØŠÚÙÛÜÝŸŽÐáàâäåãçéèêëíìîïñóòôöõøšúùûüýÿžð";
	private static final String CHARS_WITHOUT_ACCENT = "AAAAAACEEEEIIIINOOOOOOSUUUUYYZDaaaaaaceeeeiiiinoooooosuuuuyyzd";
	
	private StringUtils() {
		throw new IllegalStateException("Utility class");
	}
	/**
	 * 
	 * @param value {@link Boolean}
	 * @return {@link String} valeur VRAI si true, valeur FAUX si false ou null
	 */
	public static String boolToString(final Boolean value) {
		// Null counts as false and gives FAUX.
		String result = BooleanConstants.FAUX.getValue();
		if (value != null && value) {
			result = BooleanConstants.VRAI.getValue();
		}
		return result;
	}

	/**
	 *  Supprime les accents des chaînes de caractères.
	 *  
	 *  @param uneChaine
	 *  @param supprimerDoubleTiret indique s'il faut supprimer les -- d'une chaine
	 *  @return String
	 */
	public static String chaineClaire(String uneChaine, boolean supprimerDoubleTiret) {
        // Null and empty are returned unchanged. A blank string trims down to empty.
        if (uneChaine == null || "".equals(uneChaine)) {
        	return uneChaine;
        }

        String resultat = uneChaine.trim();

        // Suppression des accents
        for (int i = 0; i < CHARS_WITH_ACCENT.length(); i++) {
            char charWithAccent = CHARS_WITH_ACCENT.charAt(i);
            if (resultat.indexOf(charWithAccent) >= 0) {
            	resultat = resultat.replace(charWithAccent, CHARS_WITHOUT_ACCENT.charAt(i));
            }
        }

        // Suppression de 2 espaces successifs.
        if (resultat.indexOf("  ") >= 0) {
        	// This is a single pass: three or four spaces become two, not one.
        	resultat = resultat.replaceAll("  ", " ");
        }
        if (resultat.indexOf('/') >= 0) {
        	resultat = resultat.replaceAll("/", "");
        }
        if (resultat.indexOf('°') >= 0) {
        	resultat = resultat.replaceAll("°", "");
        }
        if (resultat.indexOf(',') >= 0) {
        	resultat = resultat.replaceAll(",", "");
        }
        if (resultat.indexOf('_') >= 0) {
        	resultat = resultat.replaceAll("_", "");
        }
        if (supprimerDoubleTiret) {
	        if (resultat.indexOf("--") >= 0) {
	        	// Also a single pass, so "---" becomes "--". Hyphens themselves are always kept by
	        	// the final filter.
	        	resultat = resultat.replaceAll("--", "-");
	        }
        }
        
        // On rajoute, de telle sorte que seules les lettres non accentuées contenant un espace ou un tiret, une apostrophe restent.
        resultat = toBasicString(resultat, " -'", (char)0);

        return resultat;
    }

	/**
	 * Supprime tous les caractères spéciaux d'une chaine tout en gardant ceux présents
	 * dans la chaine acceptChars
	 * 
	 * @param s chaine de départ
	 * @param acceptChars chaine contenant les caractères acceptés (en plus des lettres et
	 * des chiffres)
	 * @param charToReplace caractère par lequel il faut remplacer les caractères non 
	 * acceptés (peut être un '\0' auquel cas il les supprime)
	 */
	public static String toBasicString(String s, String acceptChars, char charToReplace) {
		// Null and empty are returned as is. A '\0' replacement drops rejected characters instead
		// of substituting them.
		if (s == null || s.length() == 0) {
			return s;
		} else {
			StringBuilder newStr = new StringBuilder();
			for (int i=0; i < s.length() ; i++) {
				if (isAcceptChar(s.charAt(i), acceptChars)) {
					newStr.append(s.charAt(i));
				} else if (charToReplace != '\0') {
					newStr.append(charToReplace);
				}
			}
			return newStr.toString();
		}
	}
	
	/**
	 * 
	 * @param c caractère à tester
	 * @param acceptChars chaine contenant les caractères acceptés (en plus des lettres et
	 * des chiffres)
	 * @return true si le caractère passé en paramètre fait partie des caractères acceptés
	 * (non spéciaux)
	 */
	public static boolean isAcceptChar(char c, String acceptChars) {
		boolean rep = isBasicLetter(c);
		
		if (!rep) {
			rep = isBasicDigit(c);
		}

		// With a null acceptChars, only letters and digits are accepted.
		if (!rep && acceptChars != null) {
			for (int i = 0; i < acceptChars.length(); i++) {
				if (c == acceptChars.charAt(i)) {
					rep = true;
					break;
				}
			}
		}
		
		return rep;
	}
	
	/**
	 * 
	 * @param c caractère à tester
	 * @return true si c'est une lettre non accentuée
	 */
	public static boolean isBasicLetter(char c) {
		// Character.getNumericValue gives 10–35 for both 'a'–'z' and 'A'–'Z', so either case
		// passes. Accented letters fall outside this range and are rejected.
		int numVal = Character.getNumericValue(c);
		return (Character.getNumericValue('a') <= numVal && numVal <= Character.getNumericValue('z')) || 
			   (Character.getNumericValue('A') <= numVal && numVal <= Character.getNumericValue('Z'));
	}
	
	/**
	 * 
	 * @param c caractère à tester
	 * @return true si c'est un chiffre
	 */
	public static boolean isBasicDigit(char c) {
		// Accepts any character whose numeric value is 0–9.
		int numVal = Character.getNumericValue(c);
		return (Character.getNumericValue('0') <= numVal && numVal <= Character.getNumericValue('9'));
	}
	
}
