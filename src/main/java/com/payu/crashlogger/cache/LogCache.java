/*
 * Persists crash logs as one JSON array string in private SharedPreferences, with a single
 * process-wide instance handed out by factory.getInstance. storeLogs serializes an array and
 * overwrites the stored text. loadLogs parses the stored text and then clears it, so each stored
 * batch is returned once. Both lock on the LogCache instance, so a load cannot interleave with a
 * store.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import ch.qos.logback.core.net.ssl.b;

import org.json.JSONArray;
import org.json.JSONException;

public final class LogCache {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static volatile LogCache instance;

    public LogCache(Context context) {
        // One editor is created here and reused by every save.
        prefs = context.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static final Instances factory = new Instances();

    public final Boolean saveLogs(String temp) {
        // Returns the commit result, or null when no editor is set; commit writes synchronously
        // before returning.
        SharedPreferences.Editor currentEditor = this.editor;
        if (currentEditor != null) {
            currentEditor.putString("KEY_PAYU_LOGS", temp);
        }

        SharedPreferences.Editor commitEditor = this.editor;
        return commitEditor == null ? null : commitEditor.commit();
    }

    // Reads the stored logs and clears them.
    public final JSONArray loadLogs() throws JSONException {
        synchronized (this) {
            // An empty stored value gives an empty array. If parsing throws JSONException, the
            // stored text is kept, because clearing runs only after a successful parse.
            String stored = prefs.getString("KEY_PAYU_LOGS", "");
            b.h(stored);
            JSONArray logs = stored.length() == 0 ? new JSONArray() : new JSONArray(stored);
            saveLogs("");
            return logs;
        }

    }

    public final void storeLogs(JSONArray jsonArray) {
        b.j(jsonArray, "jsonArray");
        // Overwrites, rather than appends to, any logs already stored.
        synchronized (this) {
            String serialized = jsonArray.toString();
            b.i(serialized, "jsonArray.toString()");
            saveLogs(serialized);

        }
    }

    public static final class Instances {
        public final LogCache getInstance(Context context) {
            // Double-checked locking on the volatile field: only the first caller's context builds
            // the instance, and later contexts are ignored.
            LogCache current = LogCache.instance;
            if (current != null) {
                return current;
            }

            LogCache created;
            synchronized (this) {
                created = LogCache.instance;
                if (created == null) {
                    created = new LogCache(context);
                    LogCache.instance = created;
                }
            }

            return created;
        }
    }
}
