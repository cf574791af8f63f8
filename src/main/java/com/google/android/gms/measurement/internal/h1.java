/*
 * Runnable holding one of two tasks, picked by the constructor used. One delivers an event for an
 * app id to the measurement service; the other pulls a push token out of a received string and
 * saves it in shared preferences. Fields c and d hold different types for each task, and run()
 * casts them according to a.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final class h1 implements Runnable {
    // 0: event delivery task, 1: push token update task.
    public final int a;
    /**
     * Owner service for task 0, push type for task 1.
     */
    public final Object d;
    /**
     * Event payload for task 0, Context for task 1.
     */
    public final Object c;
    /**
     * App id for task 0, raw '~'-separated token data for task 1.
     */
    public final String b_3;

    public h1(String data, Context context, com.xiaomi.mipush.sdk.t pushType) {
        a = 1;
        this.b_3 = data;
        this.c = context;
        this.d = pushType;
    }

    public h1(w0 owner, h payload, String data) {
        a = 0;
        this.d = owner;
        this.c = payload;
        this.b_3 = data;
    }

    public final void run() {
        switch (this.a) {
            case 0:
                ((w0) this.d).a.K();
                h3 service = ((w0) this.d).a;
                h payload = (h) this.c;
                String data = this.b_3;
                p3 app = service.z().d0(data);
                // The event is dropped when the app id has no stored record or that record's i()
                // is empty.
                if (app == null || TextUtils.isEmpty(app.i())) {
                    service.i.g().n.d("No app data available; dropping event", data);
                } else {
                    // A null result still lets the event through, with the warning skipped for
                    // "_ui" events; only an explicit false drops it.
                    Boolean versionMatches = service.o(app);
                    if (versionMatches == null) {
                        if (!"_ui".equals(payload.a)) {
                            service.i.g().j_2.d("Could not find package. appId", t.J(data));
                        }
                    } else if (!versionMatches.booleanValue()) {
                        service.i.g().g.d("App version does not match; dropping event. appId", t.J(data));
                        return;
                    }
                    // Delivery parameters come from the stored app record, with several slots
                    // fixed to null, false or 0.
                    service.p(payload, new q3(data, app.c(), app.i(), app.v(), app.w(), app.x(), app.y(), (String) null, app.d(), false, app.b(), app.E(), 0L, 0, app.F(), app.G(), false, app.s()));
                }
                return;
            default:
                if (!TextUtils.isEmpty(this.b_3)) {
                    // The data is a '~'-separated list; the token is the part prefixed with "token:".
                    String str = "token:";
                    String token = "";
                    for (String part : this.b_3.split("~")) {
                        if (!TextUtils.isEmpty(part) && part.startsWith(str)) {
                            // Keeps everything after the first ':', so "a~token:ab:cd" gives
                            // "ab:cd". Only the first matching part is used.
                            token = part.substring(part.indexOf(":") + 1);
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(token)) {
                        com.xiaomi.channel.commonutils.logger.b.c("ASSEMBLE_PUSH : " + "receive correct token");
                        Context context = (Context) this.c;
                        com.xiaomi.mipush.sdk.t pushType = (com.xiaomi.mipush.sdk.t) this.d;
                        HashMap<String, String> stringMap = com.xiaomi.mipush.sdk.w.a_5;
                        // Holding the class lock keeps the key lookup and the preference batch
                        // exclusive against other code synchronized on that class.
                        synchronized (com.xiaomi.mipush.sdk.w.class) {
                            String key = com.xiaomi.mipush.sdk.w.b(pushType);
                            if (TextUtils.isEmpty(key)) {
                                str = "ASSEMBLE_PUSH : " + "can not find the key of token used in sp file";
                            } else {
                                SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
                                edit.putString(key, token).putString("last_check_token", com.xiaomi.mipush.sdk.h.b(context).b_3.c_3);
                                Object needsVersion = null;
                                // Only these two push types also store a version number under the
                                // key plus "_version".
                                if (pushType == com.xiaomi.mipush.sdk.t.ASSEMBLE_PUSH_FTOS || pushType == com.xiaomi.mipush.sdk.t.ASSEMBLE_PUSH_FCM) {
                                    needsVersion = 1;
                                }
                                if (needsVersion != null) {
                                    edit.putInt(com.xiaomi.mipush.sdk.w.b(pushType) + "_version", com.xiaomi.mipush.sdk.w.a());
                                }
                                edit.apply();
                                str = "ASSEMBLE_PUSH : " + "update sp file success!";
                            }
                            com.xiaomi.channel.commonutils.logger.b.c(str);
                        }
                        // Runs after the lock is released whenever a non-empty token was found,
                        // even if no key was found for it.
                        com.xiaomi.mipush.sdk.w.e((Context) this.c);
                        return;
                    }
                    // Reached when no part starts with "token:" or nothing follows its colon.
                    com.xiaomi.channel.commonutils.logger.b.c("ASSEMBLE_PUSH : " + "receive incorrect token");
                }
                return;
        }
    }
}
