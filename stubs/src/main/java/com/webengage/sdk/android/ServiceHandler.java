package com.webengage.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WebEngage SDK (no registry serves it): where the SDK queues intents for one of
 * its services when a background start is refused. The SDK's job queue is not rebuilt: the
 * stand-in drops the intent and ends the pending broadcast.
 */
public class ServiceHandler {
    public ServiceHandler(Context context, Intent intent) {
    }

    public void enqueue(Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }
}
