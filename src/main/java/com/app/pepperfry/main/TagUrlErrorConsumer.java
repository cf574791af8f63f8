package com.app.pepperfry.main;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The tag lookup failed (no answer): nothing opens, and the failure is logged. */
public final class TagUrlErrorConsumer implements Consumer<Throwable> {
    public static final TagUrlErrorConsumer INSTANCE = new TagUrlErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Log.e("MainVM", String.valueOf(throwable));
    }
}
