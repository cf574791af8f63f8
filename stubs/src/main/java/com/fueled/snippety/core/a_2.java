package com.fueled.snippety.core;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Snippety text library's span set (no registry serves it), written from the
 * app's calls: each call adds one Android span, and the builder ({@link b}) puts them all on the
 * text it appends with this set.
 */
public class a_2 {

    /** The spans of this set, in the order they were added. */
    public final List<Object> a = new ArrayList<>();

    /** Text styles. */
    public enum c {
        NORMAL(Typeface.NORMAL),
        BOLD(Typeface.BOLD),
        ITALIC(Typeface.ITALIC),
        BOLD_ITALIC(Typeface.BOLD_ITALIC);

        public final int style;

        c(int style) {
            this.style = style;
        }
    }

    /** What a clickable span calls when its text is tapped. */
    public interface e {
        void e();
    }

    /** A clickable span that calls its listener. */
    public static class a extends ClickableSpan {
        private final e listener;

        public a(e listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.e();
        }
    }

    /** A span that draws the text in a typeface. */
    public static class f extends MetricAffectingSpan {
        private final Typeface typeface;

        public f(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }

    /** Makes the text clickable: a tap calls the listener (the view needs a LinkMovementMethod). */
    public a_2 a(e listener) {
        a.add(new a(listener));
        return this;
    }

    /** The text in the style. */
    public a_2 b(c style) {
        a.add(new StyleSpan(style.style));
        return this;
    }

    /** The drawable in place of the text, aligned by ImageSpan's alignment (0 bottom, 1 baseline, 2 centre). */
    public a_2 c(Drawable drawable, int alignment) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            a.add(new ImageSpan(drawable, alignment));
        }
        return this;
    }

    /** The text in the colour (an ARGB colour, not a resource id). */
    public a_2 d(int color) {
        a.add(new ForegroundColorSpan(color));
        return this;
    }

    /** The text at the size, in pixels. */
    public a_2 e(int px) {
        a.add(new AbsoluteSizeSpan(px));
        return this;
    }

    /** The text at the proportion of its size. */
    public a_2 f(float proportion) {
        a.add(new RelativeSizeSpan(proportion));
        return this;
    }

    /** The text in the typeface. */
    public a_2 g(Typeface typeface) {
        a.add(new f(typeface));
        return this;
    }

    /** The text underlined. */
    public a_2 h() {
        a.add(new UnderlineSpan());
        return this;
    }
}
