package com.facebook.appevents.integrity;

import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.filter.models.RangeFieldValidation;

/**
 * The filter range fields' checks (the app's own helper): the typed text read as a number,
 * valid when it lies within the filter's bounds and on its side of the other thumb; text that is no number keeps the
 * field's value and is not valid.
 */
public final class RangeFieldValidator {
    private RangeFieldValidator() {
    }

    /** The upper field: at most the filter's maximum, at least the chosen minimum. */
    public static RangeFieldValidation validateUpper(FilterModel model, String text) {
        Float value = parse(text);
        if (value == null) {
            return new RangeFieldValidation(model.maxP, false, false);
        }
        boolean inRange = value >= model.getMinValue() && value <= model.getMaxValue();
        return new RangeFieldValidation(value, inRange && value >= model.minP, inRange);
    }

    /** The lower field: at least the filter's minimum, at most the chosen maximum. */
    public static RangeFieldValidation validateLower(FilterModel model, String text) {
        Float value = parse(text);
        if (value == null) {
            return new RangeFieldValidation(model.minP, false, false);
        }
        boolean inRange = value >= model.getMinValue() && value <= model.getMaxValue();
        return new RangeFieldValidation(value, inRange && value <= model.maxP, inRange);
    }

    private static Float parse(String text) {
        try {
            return text == null ? null : Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
