/*
 * A Runnable whose branch is picked by a. Kind 0 runs the k0.e held by the d0 stored in b_3. Any
 * other kind writes the String in b_3 under the String key in c into w's SharedPreferences. The
 * only constructor shown sets a to 2, so it always takes that storing branch, with a fixed key and
 * the given user data.
 */
package androidx.room;

import android.content.SharedPreferences;

import com.facebook.appevents.w;

import java.util.Collections;

public final class a0 implements Runnable {
    /**
     * Selects the branch in run; only 0 is handled specially.
     */
    public final int a;
    public final Object c;
    public final Object b_3;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                k0.e statement = ((d0) this.b_3).a;
                Collections.emptyList();
                statement.a();
                return;
            default:
                String key = (String) this.c;
                String value = (String) this.b_3;
                w userDataStore = w.a;
                // When a_2.b(w.class) is true, run returns without writing anything.
                if (com.facebook.internal.instrument.crashshield.a_2.b(w.class)) {
                    return;
                }
                // Stores the value under the key in the user data preferences.
                try {
                    ch.qos.logback.core.net.ssl.b.j(key, "$key");
                    ch.qos.logback.core.net.ssl.b.j(value, "$value");
                    // w.b() runs first whenever w.c_3 reads false, so it comes before w.b_3 is
                    // read.
                    if (!w.c_3.get()) {
                        userDataStore.b();
                    }
                    SharedPreferences sharedPreferences = w.b_3;
                    if (sharedPreferences != null) {
                        // SharedPreferences.apply() commits in memory at once and writes to disk
                        // asynchronously.
                        sharedPreferences.edit().putString(key, value).apply();
                    } else {
                        // With no preferences, w(...) is called and then throw null raises a
                        // NullPointerException, which the catch passes to a_2.a.
                        ch.qos.logback.core.net.ssl.b.w("sharedPreferences");
                        throw null;
                    }
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(throwable, w.class);
                    return;
                }
                return;
        }
    }

    public a0(String userData) {
        a = 2;
        this.c = "com.facebook.appevents.UserDataStore.internalUserData";
        this.b_3 = userData;
    }
}
