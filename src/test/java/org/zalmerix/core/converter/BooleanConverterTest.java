/*
 * Checks that BooleanConverter stores true and false as the column values "O" and "N" and reads
 * them back.
 */
package org.zalmerix.core.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BooleanConverterTest {

    private final BooleanConverter converter = new BooleanConverter();

    @Test
    void convertsBooleanToONColumnAndBack() {
        assertEquals("O", converter.convertToDatabaseColumn(true));
        assertEquals("N", converter.convertToDatabaseColumn(false));
        assertEquals(true, converter.convertToEntityAttribute("O"));
        assertEquals(false, converter.convertToEntityAttribute("N"));
    }

    @Test
    void readsLowerCaseAndKeepsNullColumnNull() {
        // Reading accepts lower case "o" as true.
        assertEquals(true, converter.convertToEntityAttribute("o"));
        // A null attribute is written as "N", while a null column reads back as null.
        assertEquals("N", converter.convertToDatabaseColumn(null));
        assertNull(converter.convertToEntityAttribute(null));
    }
}
