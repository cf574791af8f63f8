/*
 * Adapts a Kotlin Function0 to an RxJava Action: each run invokes the wrapped function once and
 * drops its result.
 */
package com.app.pepperfry.lms;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Action {
    public final Function0 toRun;

    public Function0Runnable(Function0 toRun) {
        this.toRun = toRun;
    }

    @Override
    public final void run() {
        Function0 toRun = this.toRun;
        ch.qos.logback.core.net.ssl.b.j(toRun, "$toRun");
        toRun.invoke();
    }
}
