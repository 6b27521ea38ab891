/*
 * Checks that BooleanZeroOneConverter stores booleans as "1" and "0" and reads them back, that
 * null stays null both ways, and what happens on bad input.
 */
package org.zalmerix.core.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BooleanZeroOneConverterTest {

    private final BooleanZeroOneConverter converter = new BooleanZeroOneConverter();

    @Test
    void convertsBooleanToZeroOneColumnAndBack() {
        assertEquals("1", converter.convertToDatabaseColumn(true));
        assertEquals("0", converter.convertToDatabaseColumn(false));
        assertEquals(true, converter.convertToEntityAttribute("1"));
        assertEquals(false, converter.convertToEntityAttribute("0"));
    }

    @Test
    void absentValueStaysNull() {
        assertNull(converter.convertToEntityAttribute(null));
        // A blank column counts as absent, not as false.
        assertNull(converter.convertToEntityAttribute(" "));
        assertNull(converter.convertToDatabaseColumn(null));
    }

    @Test
    void nonNumericColumnFails() {
        // A non-numeric column is not read as false; the test expects the read to throw
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> converter.convertToEntityAttribute("O"));
    }
}
