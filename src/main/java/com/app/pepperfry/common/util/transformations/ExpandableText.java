/*
 * Holds the two link labels and the link style for an expandable TextView and starts the
 * truncation cycle. setupTruncation saves the original text in the view's tag on first use and
 * registers an ExpandLayoutListener, which after layout calls applyExpandLink to attach an
 * ExpandLinkSpan whose clicks call setupTruncation again.
 */
package com.app.pepperfry.common.util.transformations;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

public final class ExpandableText {

    public String collapsedText;

    public String expandedText;
    public final int linkColor;

    public final Typeface linkTypeface;

    public ExpandableText(String collapsedText, String expandedText, int linkColor, Typeface typeface) {
        this.collapsedText = collapsedText;
        this.expandedText = expandedText;
        this.linkColor = linkColor;
        this.linkTypeface = typeface;
    }

    // Makes the first occurrence of the link text clickable
    public static final SpannableStringBuilder applyExpandLink(ExpandableText expandable, Spanned fullText, TextView textView, String link, boolean expanded) {
        String spannable = fullText.toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        ExpandLinkSpan span = new ExpandLinkSpan(expandable, expanded, textView);
        // If the label also occurs earlier in the text, that earlier occurrence becomes the link;
        // when it is absent the text comes back with no span.
        int at = spannable.indexOf(link);
        if (at >= 0) {
            spannableStringBuilder.setSpan(span, at, at + link.length(), 0);
        }
        return spannableStringBuilder;
    }

    public final void setupTruncation(TextView tv, int maxLines, String expandText, boolean expanded) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandLayoutListener(tv, maxLines, expandText, this, expanded));
    }
}
