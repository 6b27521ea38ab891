package org.zalmerix.core.converter;

import javax.persistence.AttributeConverter;

import org.zalmerix.core.utils.BooleanUtils;

/**
 * Converti une chaine de caractère d'un 0 ou 1 (BDD: CHAR) en boolean (JAVA) ou inversement
 *
 */
public class BooleanZeroOneConverter implements AttributeConverter<Boolean, String> {

    /*
     * (non-Javadoc)
     * @see javax.persistence.AttributeConverter#convertToDatabaseColumn(java.lang.Object)
     */
    @Override
    public String convertToDatabaseColumn(Boolean attribute) {
        // A null attribute is stored as a null column; otherwise String.valueOf is applied to
        // whatever BooleanUtils.toInteger returns, so the stored text is exactly that integer's
        // decimal form.
        return attribute == null ? null : String.valueOf(BooleanUtils.toInteger(attribute));
    }

    /*
     * (non-Javadoc)
     * @see
     * javax.persistence.AttributeConverter#convertToEntityAttribute(java.lang.Object)
     */
    @Override
    public Boolean convertToEntityAttribute(String dbData) {
        // A null or blank column is kept as a null attribute; Integer.valueOf throws
        // NumberFormatException on any other non-numeric column.
        if (dbData == null || dbData.trim().isEmpty()) {
            return null;
        }
        return BooleanUtils.toBoolean(Integer.valueOf(dbData));
    }

}
