/*
 * Wakeful receiver that hands each broadcast to a lazily created l0 helper. In a, it starts the
 * intent's service under a partial wake lock. Lock ids come from a shared counter and are written
 * into the intent. Each id maps to its lock in a shared table, which is guarded by the table's
 * monitor.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.measurement.internal.l0;
import com.google.android.gms.measurement.internal.o0;

/**
 * Wakeful broadcast receiver that hands received intents to the measurement receiver helper.
 */
public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements o0 {

    public l0 helper;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (helper == null) {
            helper = new l0(this);
        }
        helper.a(context, intent);
    }

    /**
     * Starts the service while holding a timed wake lock whose id is passed in the intent.
     */
    @Override
    public final void a(Context context, Intent intent) {
        SparseArray<PowerManager.WakeLock> wakeLocks = WakefulBroadcastReceiver.a;
        synchronized (wakeLocks) {
            int id = WakefulBroadcastReceiver.b;
            // When the counter overflows, it wraps back to 1 so later ids stay positive. For
            // example, if b is Integer.MAX_VALUE, that value is used as the id and b becomes 1.
            if ((WakefulBroadcastReceiver.b = id + 1) <= 0) {
                WakefulBroadcastReceiver.b = 1;
            }
            intent.putExtra("androidx.contentpager.content.wakelockid", id);
            // If no matching service is found, startService returns null and no lock is taken.
            ComponentName name = context.startService(intent);
            if (name != null) {
                PowerManager.WakeLock lock = ((PowerManager) context.getSystemService("power"))
                        .newWakeLock(1, "androidx.core:wake:" + name.flattenToShortString());
                lock.setReferenceCounted(false);
                // Because the lock is not reference counted, a single release frees it. The 60000
                // ms timeout releases it after one minute if nothing else does.
                lock.acquire(60000L);
                wakeLocks.put(id, lock);
            }
            return;
        }
    }

    @Override
    public final BroadcastReceiver.PendingResult b() {
        return goAsync();
    }

}
