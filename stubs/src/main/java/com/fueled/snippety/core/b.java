package com.fueled.snippety.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Stand-in for the Snippety text library's builder (no registry serves it), written from the app's
 * calls: text appended plain or with a span set ({@link a_2}), built into one styled text.
 */
public class b {

    /** The text built so far. */
    public final SpannableStringBuilder a = new SpannableStringBuilder();

    /** Appends the text plain. */
    public b a(String text) {
        a.append(text);
        return this;
    }

    /** Appends the text with each span of the set over it. */
    public b b(String text, a_2 spans) {
        int start = a.length();
        a.append(text);
        for (Object span : spans.a) {
            a.setSpan(span, start, a.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Appends the text in the colour (an ARGB value). */
    public b b(String text, int color) {
        return b(text, new a_2().d(color));
    }

    /** The styled text. */
    public CharSequence c() {
        return a;
    }

    /** Starts a new line. */
    public b e() {
        a.append('\n');
        return this;
    }

    /** Puts the span over the characters from start to end of the text built so far. */
    public b f(Object span, int start, int end) {
        a.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
