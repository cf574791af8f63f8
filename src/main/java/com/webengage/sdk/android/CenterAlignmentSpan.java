/*
 * Span that always reports centered alignment, so paragraphs it covers are laid out centered.
 */
package com.webengage.sdk.android;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class CenterAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}
