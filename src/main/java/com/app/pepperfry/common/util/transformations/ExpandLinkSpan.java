/*
 * Clickable span for the expand or collapse link: a click restores the original text held in the
 * TextView's tag and re-runs ExpandableText.setupTruncation, switching between the full text with
 * expandedText as its link and a two-line cut with collapsedText as its link.
 */
package com.app.pepperfry.common.util.transformations;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ExpandLinkSpan extends ClickableSpan {

    public final ExpandableText expandable;
    public final boolean expanded;

    public final TextView textView;

    public ExpandLinkSpan(ExpandableText expandable, boolean expanded, TextView textView) {
        super();
        this.expandable = expandable;
        this.expanded = expanded;
        this.textView = textView;
    }

    @Override
    public final void onClick(View widget) {
        if (this.expanded) {
            TextView textView = this.textView;
            textView.setLayoutParams(textView.getLayoutParams());
            TextView textView2 = this.textView;
            // The tag holds the text captured by the first setupTruncation call, so each toggle
            // starts from the untruncated text, not the already linked one.
            textView2.setText(textView2.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
            ExpandableText expandableText = this.expandable;
            // -1 keeps the full text without truncating it
            expandableText.setupTruncation(this.textView, -1, expandableText.expandedText, false);
            return;
        }
        TextView textView3 = this.textView;
        textView3.setLayoutParams(textView3.getLayoutParams());
        TextView textView4 = this.textView;
        textView4.setText(textView4.getTag().toString(), TextView.BufferType.SPANNABLE);
        this.textView.invalidate();
        ExpandableText expandableText2 = this.expandable;
        // Two lines is the collapsed height; the new listener is given expanded true, so its span
        // takes the other branch on the next click.
        expandableText2.setupTruncation(this.textView, 2, expandableText2.collapsedText, true);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Only colour and typeface are set; super is not called, so ClickableSpan's default
        // underline is not drawn.
        ds.setColor(this.expandable.linkColor);
        ds.setTypeface(this.expandable.linkTypeface);
    }
}
