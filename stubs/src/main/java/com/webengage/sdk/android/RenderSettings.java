package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): settings of the HTML renderer for rich push and in-app text. */
public class RenderSettings {
    private final boolean collapseNewlines;

    public RenderSettings(boolean collapseNewlines) {
        this.collapseNewlines = collapseNewlines;
    }

    public boolean isCollapseNewlines() {
        return collapseNewlines;
    }
}
