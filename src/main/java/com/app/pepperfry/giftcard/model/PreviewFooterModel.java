/*
 * Wraps a single preview string from the JSON key preview; equals, hashCode and toString are based
 * on that string alone.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PreviewFooterModel {

    @Override
    public String toString() {
        return "PreviewFooterModel(preview=" + ((Object) preview) + ')';
    }

    @SerializedName("preview")
    private String preview;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewFooterModel)) return false;
        PreviewFooterModel that = (PreviewFooterModel) other;
        if (!Objects.equals(preview, that.preview)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null preview hashes to 0, which matches equals, where two null previews count as
        // equal.
        return preview != null ? preview.hashCode() : 0;
    }
}
