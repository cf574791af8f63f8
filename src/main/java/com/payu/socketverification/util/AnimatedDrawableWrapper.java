package com.payu.socketverification.util;

import androidx.vectordrawable.graphics.drawable.d;

/**
 * The a() callback starts the wrapped drawable.
 */
public final class AnimatedDrawableWrapper extends androidx.vectordrawable.graphics.drawable.c {

    public final d drawable;

    /**
     * The drawable is stored as given, with no null check.
     */
    public AnimatedDrawableWrapper(d drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void a() {
        this.drawable.start();
    }
}
