package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for Tag Manager's install referrer receiver (see TagManager): keeps the last referrer. */
public final class InstallReferrerReceiver extends BroadcastReceiver {
    public static volatile String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            referrer = intent.getStringExtra("referrer");
        }
    }
}
