/*
 * Receives broadcasts and hands each context and intent to a helper built around this receiver.
 * Its own a callback ignores intents, and b returns the pending result from goAsync.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.l0;
import com.google.android.gms.measurement.internal.o0;

/**
 * Broadcast receiver that hands received intents to the measurement receiver helper.
 */
public final class AppMeasurementInstallReferrerReceiver extends BroadcastReceiver implements o0 {

    public l0 helper;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The helper is created on the first broadcast and reused for every later one on this
        // instance.
        if (helper == null) {
            helper = new l0(this);
        }
        helper.a(context, intent);
    }

    @Override
    public final void a(Context context, Intent intent) {}

    @Override
    public final BroadcastReceiver.PendingResult b() {
        return goAsync();
    }

}
