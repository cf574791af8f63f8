/*
 * A text span that both draws and measures its range in the given typeface, with subpixel text
 * positioning switched on.
 */
package com.app.pepperfry.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public Typeface typeface;

    public FontSpan(Typeface quicksand) {
        typeface = quicksand;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * Applying the same typeface and flag here as when drawing keeps measured widths matching the
     * drawn text.
     */
    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
