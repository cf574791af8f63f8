/*
 * ResultReceiver that hands each result code and Bundle to a settable callback. Results that
 * arrive while the callback is null are dropped. With a non-null Handler, delivery runs on that
 * Handler's thread.
 */
package com.app.pepperfry.common.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class CallbackResultReceiver extends ResultReceiver {

    public ResultCallback callback;

    public CallbackResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        if (callback != null) {
            callback.onResult(resultCode, resultData);
        }
    }

    public interface ResultCallback {
        void onResult(int resultCode, Bundle data);
    }
}
