/*
 * JPA attribute converter between a Boolean entity field and a String column, handing each
 * direction to helper utilities.
 */
package org.zalmerix.core.converter;

import javax.persistence.AttributeConverter;

import org.zalmerix.core.utils.BooleanUtils;
import org.zalmerix.core.utils.StringUtils;

public class BooleanConverter implements AttributeConverter<Boolean, String> {

    /*
     * (non-Javadoc)
     * @see javax.persistence.AttributeConverter#convertToDatabaseColumn(java.lang.Object)
     */
    @Override
    public String convertToDatabaseColumn(Boolean attribute) {
        // The attribute, null included, goes straight to StringUtils.boolToString, and the column
        // gets whatever text it returns.
        return StringUtils.boolToString(attribute);
    }

    /*
     * (non-Javadoc)
     * @see
     * javax.persistence.AttributeConverter#convertToEntityAttribute(java.lang.Object)
     */
    @Override
    public Boolean convertToEntityAttribute(String dbData) {
        // A null column becomes a null attribute without calling BooleanUtils.
        if (dbData == null) {
            return null;
        }
        return BooleanUtils.toBoolean(dbData);
    }

}
