package com.app.pepperfry.tooltip;

import android.content.res.Resources;

/**
 * Converts dp to pixels by the display's density.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** The dp value in pixels, for example 6 dp at density 2.0 gives 12.0. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
