/*
 * Exception holding a map from keys to ConnectionResult values. Its message opens with a summary
 * sentence chosen from the results and then lists each entry as the key text and the result,
 * joined by "; ".
 */
package com.google.android.gms.common.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Objects;

public class AvailabilityException extends Exception {
    public androidx.collection.ArrayMap<com.google.android.gms.common.api.internal.a_2<?>, ConnectionResult> a;

    @Override
    public final String getMessage() {
        ArrayList arrayList = new ArrayList();
        boolean drain = true;
        for (com.google.android.gms.common.api.internal.a_2<?> key : a.keySet()) {
            ConnectionResult result = a.getOrDefault(key, null);
            // A key mapped to null throws here with the message "null reference" instead of being
            // listed.
            Objects.requireNonNull(result, "null reference");
            drain &= !result.f();
            String valueOf = String.valueOf(key.b.c);
            String valueOf2 = String.valueOf(result);
            arrayList.add(new StringBuilder(valueOf.length() + 2 + valueOf2.length()).append(valueOf).append(": ").append(valueOf2).toString());
        }
        StringBuilder sb = new StringBuilder();
        // drain stays true only when f() returned false for every entry, and also when the map is
        // empty, since the loop then never runs; this picks the "None" wording, and a single entry
        // with f() true switches to the "Some" wording.
        if (drain) {
            sb.append("None of the queried APIs are available. ");
        } else {
            sb.append("Some of the queried APIs are unavailable. ");
        }
        sb.append(TextUtils.join("; ", arrayList));
        return sb.toString();
    }
}
