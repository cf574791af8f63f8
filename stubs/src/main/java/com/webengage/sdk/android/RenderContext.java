package com.webengage.sdk.android;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** Stand-in for the WebEngage SDK (no registry serves it): the text being rendered; spans that tag handlers add go onto it. */
public class RenderContext {
    private final SpannableStringBuilder builder;

    public RenderContext(SpannableStringBuilder builder) {
        this.builder = builder;
    }

    public void addSpan(Object span, int start, int end) {
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
