package com.webengage.sdk.android;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

/**
 * Stand-in for the WebEngage SDK (no registry serves it): a service that handles each started intent on one worker thread, in order, and stops
 * itself once the last one started has been handled.
 */
public abstract class BaseIntentService extends Service {
    private HandlerThread thread;
    private Handler handler;

    public abstract void onHandleIntent(Intent intent);

    public void handleIntent(Intent intent) {
        onHandleIntent(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleIntent(intent);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        thread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
