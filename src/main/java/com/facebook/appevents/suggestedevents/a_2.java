package com.facebook.appevents.suggestedevents;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * The app's screen-size helpers under their short name (the shrinker filed them here).
 */
public final class a_2 {

    private a_2() {
    }

    /** dp as pixels on the context's display. */
    public static float d(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** The display's width and height in pixels. */
    public static int[] m(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** A dimension resource in whole pixels. */
    public static int i(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
