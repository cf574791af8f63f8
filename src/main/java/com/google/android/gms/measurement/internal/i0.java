/*
 * Writes a string under "app_instance_id" to e0's shared preferences and remembers the last value
 * written in c.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public final class i0 {
    public final String a;
    public final e0 d;
    public boolean b;
    public String c;

    public i0(e0 owner) {
        this.d = owner;
        com.google.android.gms.common.internal.p.g("app_instance_id");
        this.a = "app_instance_id";
    }

    public final void a(String appInstanceId) {
        // The write is skipped when o3.r0 returns true for the new id and the cached one.
        if (!o3.r0(appInstanceId, this.c)) {
            SharedPreferences.Editor edit = this.d.I().edit();
            edit.putString(this.a, appInstanceId);
            edit.apply();
            this.c = appInstanceId;
        }
    }
}
