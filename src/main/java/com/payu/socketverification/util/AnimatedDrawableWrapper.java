/*
 * Loops an animated vector drawable when registered as an end-of-animation callback. The drawable
 * is fixed at construction, and the callback ignores its argument, so whichever drawable ended,
 * this one restarts.
 */
package com.payu.socketverification.util;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * The end-of-animation callback starts the wrapped drawable.
 */
public final class AnimatedDrawableWrapper extends Animatable2Compat.AnimationCallback {

    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedDrawableWrapper(AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Drawable ended) {
        this.drawable.start();
    }
}
