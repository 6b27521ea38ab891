/*
 * Maps two boolean states to their stored forms: a one-letter code, a display label, and matching
 * Integer and Long values (1 and 1L for VRAI, 0 and 0L for FAUX).
 */
package org.zalmerix.core.constants;

public enum BooleanConstants {

    VRAI("O", "Oui", 1, 1L),
    FAUX("N", "Non", 0, 0L);

    private String value;

    private Integer valueInteger;

    private Long valueLong;

    private String label;

    /**
     * Arguments come in code, label, Integer, Long order, which is not the order the fields are
     * declared in.
     */
    BooleanConstants(String value, String label, Integer valueInteger, Long valueLong) {
        this.value = value;
        this.label = label;
        this.valueInteger = valueInteger;
        this.valueLong = valueLong;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Integer getValueAsInteger() {
        return valueInteger;
    }

    public Long getValueAsLong() {
        return valueLong;
    }

}
