package com.webengage.sdk.android;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Adds a border span over the tag's range when the tag carries a "border" attribute.
 */
public class BorderTagHandler extends TagHandler {
    public BorderTagHandler(TagHandlerConfig renderConfig) {
        super(renderConfig);
    }

    @Override
    public void applyTag(TagNode tagNode, SpannableStringBuilder builder, int indexStart, int indexEnd, RenderContext2 renderContext, RenderContext context) {
        // Only the presence of "border" is checked, so an empty value still adds the span.
        if (tagNode.getAttributeByName("border") != null) {
            context.addSpan(new BorderSpan(renderContext, indexStart, indexEnd, getConfig().getBorderSetting()), indexStart, indexEnd);
        }
        // Runs with or without a border, so base tag handling always applies.
        super.applyTag(tagNode, builder, indexStart, indexEnd, renderContext, context);
    }
}
