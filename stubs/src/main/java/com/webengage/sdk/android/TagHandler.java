package com.webengage.sdk.android;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/** Stand-in for the WebEngage SDK (no registry serves it): renders one HTML tag of a rich text onto its range; the base handler adds nothing. */
public class TagHandler {
    private final TagHandlerConfig config;

    public TagHandler(TagHandlerConfig config) {
        this.config = config;
    }

    public TagHandlerConfig getConfig() {
        return config;
    }

    public void applyTag(TagNode tagNode, SpannableStringBuilder builder, int start, int end, RenderContext2 renderContext, RenderContext context) {
    }
}
