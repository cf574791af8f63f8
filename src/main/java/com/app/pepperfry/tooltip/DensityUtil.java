package com.app.pepperfry.tooltip;

import android.content.res.Resources;

/** Screen density conversions. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Density-independent pixels to pixels on this screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
