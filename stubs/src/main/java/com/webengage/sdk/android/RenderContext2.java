package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the measures a span draws with: the display density. */
public class RenderContext2 {
    private final float density;

    public RenderContext2(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }
}
