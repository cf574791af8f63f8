/*
 * Base for handlers that render one HTML tag node into a SpannableStringBuilder. Subclasses
 * implement render over the text between start and end, and may override onTagStart and isBlock.
 * RenderSettings must be set before appendBlankLine runs, because it reads them.
 */
package com.webengage.sdk.android;

import android.text.SpannableStringBuilder;

public abstract class HtmlTagHandler {
    private RenderSettings settings;

    public RenderSettings getSettings() {
        return this.settings;
    }

    public void setSettings(RenderSettings renderSettings) {
        this.settings = renderSettings;
    }

    public abstract void render(org.htmlcleaner.TagNode node, SpannableStringBuilder spannableStringBuilder, int start, int end, RenderContext renderContext);

    public boolean isBlock() {
        return false;
    }

    public void onTagStart(org.htmlcleaner.TagNode node, SpannableStringBuilder spannableStringBuilder, RenderContext renderContext) {
    }

    // Skips the blank line when collapsing is enabled and the text already ends with two newlines.
    public boolean appendBlankLine(SpannableStringBuilder spannableStringBuilder) {
        int length = spannableStringBuilder.length();
        // With collapsing on, "ab\n\n" (length 4) ends in two newlines, so nothing is appended and
        // false is returned. "\n\n" has length 2, so a newline is still appended.
        if (!this.settings.isCollapseNewlines() || length <= 2 || spannableStringBuilder.charAt(length - 1) != '\n' || spannableStringBuilder.charAt(length - 2) != '\n') {
            spannableStringBuilder.append("\n");
            return true;
        }
        return false;
    }
}
