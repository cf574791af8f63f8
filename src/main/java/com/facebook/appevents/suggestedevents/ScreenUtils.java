package com.facebook.appevents.suggestedevents;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * The app's screen-size helpers (the shrinker filed them here).
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp as pixels on the context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** The display's width and height in pixels. */
    public static int[] screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** A dimension resource in whole pixels. */
    public static int dimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
