/*
 * Bridges a java.util.Timer to a Handler: when the timer fires on its own thread, the task is
 * posted to the handler's looper thread.
 */
package com.app.pepperfry.studio.ui;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    /**
     * Both references are stored as given and are not checked for null.
     */
    public HandlerPostTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public
    @Override
    void run() {
        this.handler.post(task);
    }
}
