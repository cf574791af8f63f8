/*
 * Runs once after the TextView's next layout pass to add an expand or collapse link when the text
 * spans three or more lines. With no positive line limit, or fewer lines than the limit, the link
 * is appended to the whole text; otherwise the text is cut at the end of the last allowed line and
 * followed by an ellipsis and the link. Either way the result is parsed as HTML and handed to
 * ExpandableText.applyExpandLink, which makes the link clickable.
 */
package com.app.pepperfry.common.util.transformations;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;

public final class ExpandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final String expandText;

    public final ExpandableText expandable;
    public final boolean expanded;
    public final int lineLimit;

    public final TextView textView;

    public ExpandLayoutListener(TextView textView, int lineLimit, String expandText, ExpandableText expandable, boolean expanded) {
        this.textView = textView;
        this.lineLimit = lineLimit;
        this.expandText = expandText;
        this.expandable = expandable;
        this.expanded = expanded;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.textView.getViewTreeObserver();
        // Removing itself first keeps the setText calls below, which cause new layouts, from
        // running this listener again.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        // Texts of one or two lines get no link at all.
        if (this.textView.getLineCount() >= 3) {
            if (this.lineLimit <= 0 || this.textView.getLineCount() < this.lineLimit) {
                // Full text stays; the link is appended after it
                this.textView.setGravity(Gravity.CENTER);
                String text = this.textView.getText() + " " + this.expandText;
                this.textView.setText(text);
                this.textView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView textView2 = this.textView;
                ExpandableText expandableText2 = this.expandable;
                Spanned fromHtml = HtmlCompat.fromHtml(textView2.getText().toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                textView2.setText(ExpandableText.applyExpandLink(expandableText2, fromHtml, this.textView, this.expandText, this.expanded), TextView.BufferType.SPANNABLE);
                return;
            }
            // Reached only with a positive lineLimit, so lineLimit - 1 is the index of the last
            // line to keep.
            int lineEnd = this.textView.getLayout().getLineEnd(this.lineLimit - 1);
            // Cut the last visible line short enough to fit "... " and the link
            CharSequence subSequence = this.textView.getText().subSequence(0, Math.max(0, lineEnd - (this.expandText.length() + 8)));
            // With lineEnd 120 and a 9-character link, 17 characters are dropped and 103 kept;
            // Math.max stops the end going below 0.
            String truncated = subSequence + "... " + this.expandText;
            this.textView.setGravity(Gravity.START);
            this.textView.setText(truncated);
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView5 = this.textView;
            textView5.setText(textView5.getText().toString());
            TextView textView6 = this.textView;
            ExpandableText expandableText4 = this.expandable;
            Spanned fromHtml3 = HtmlCompat.fromHtml(textView6.getText().toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            textView6.setText(ExpandableText.applyExpandLink(expandableText4, fromHtml3, this.textView, this.expandText, this.expanded), TextView.BufferType.SPANNABLE);
        }
    }
}
