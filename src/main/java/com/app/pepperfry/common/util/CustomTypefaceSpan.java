/*
 * Span that applies a fixed Typeface object rather than a family name; draw and measure passes
 * both go through applyTypeface, so measured widths match the drawn text.
 */
package com.app.pepperfry.common.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface type) {
        super("");
        this.typeface = type;
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Style bits the old typeface has but tf lacks are synthesized; e.g. old BOLD_ITALIC (3)
        // with tf BOLD (1) gives ~1 & 3 = 2, so only the italic skew is added. tf must be non-null
        // because its style is read.
        int fake = (~tf.getStyle()) & oldStyle;
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

}
