/*
 * Holds one range filter input as a mutable float value plus two validity flags. A second
 * constructor fills them from a bitmask of defaults, and equals and hashCode both work over all
 * three fields.
 */
package com.app.pepperfry.filter.models;

import ch.qos.logback.core.net.ssl.b;

/**
 * Model to handle range inputs in filters
 */
public final class RangeFieldValidation {

    public float fieldValue;
    public boolean fieldValid;
    public boolean rangeValid;

    public RangeFieldValidation(float fieldValue, boolean fieldValid, boolean rangeValid) {
        this.fieldValue = fieldValue;
        this.fieldValid = fieldValid;
        this.rangeValid = rangeValid;
    }

    // Bit 1 falls back to a zero value, bit 2 marks the field valid, bit 4 marks the range valid
    public RangeFieldValidation(float fieldValue, boolean fieldValid, int defaults) {
        // Bit 4 is the only source of rangeValid in this constructor, so leaving it clear gives
        // false whatever the caller intended. For example (5.5F, false, 2) yields value 5.5,
        // fieldValid true, rangeValid false.
        this((defaults & 1) != 0 ? 0.0F : fieldValue, (defaults & 2) != 0 ? true : fieldValid, (defaults & 4) != 0);
    }

    public RangeFieldValidation() {
        // Passes 7, with all three bits set, so a default instance has value 0.0, fieldValid true
        // and rangeValid true, not the false passed in here.
        this(0.0F, false, 7);
    }

    @Override
    public String toString() {
        return "RangeFieldValidation(" +
                "fieldValue=" + fieldValue +
                ", fieldValid=" + fieldValid +
                ", rangeValid=" + rangeValid +
                ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RangeFieldValidation)) return false;

        RangeFieldValidation that = (RangeFieldValidation) o;

        if (!b.f(fieldValue, that.fieldValue)) return false;
        if (fieldValid != that.fieldValid) return false;
        return rangeValid == that.rangeValid;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(fieldValue);
        result = 31 * result + (fieldValid ? 1 : 0);
        result = 31 * result + (rangeValid ? 1 : 0);
        return result;
    }
}
