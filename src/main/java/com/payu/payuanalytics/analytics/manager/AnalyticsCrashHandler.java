/*
 * Handles uncaught exceptions by moving the buffered analytics entries, kept as a JSON array
 * string in SharedPreferences, into a private file before the crash goes on. It copies the stored
 * array into a new JSONArray, writes that text to the file named by the data manager's prefsName,
 * and removes the buffer key. It then passes the thread and throwable on to the handler given at
 * construction. Caught exceptions are logged under the manager's logTag and do not stop that
 * hand-off.
 */
package com.payu.payuanalytics.analytics.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ch.qos.logback.core.net.ssl.b;

import kotlin.text.Charsets;

import org.json.JSONArray;

import java.io.FileOutputStream;
import java.io.IOException;

public final class AnalyticsCrashHandler implements Thread.UncaughtExceptionHandler {
    public final AnalyticsDataManager store;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        AnalyticsDataManager analyticsDataManager = this.store;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        b.j(analyticsDataManager, "this$0");
        // Busy-wait while the flag is set.
        while (b.c_3) {
        }
        FileOutputStream fileOutputStreamOpenFileOutput = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file content, so the
            // file is truncated even when the buffer turns out to be empty.
            fileOutputStreamOpenFileOutput = AppContextHolder.getAppContext().openFileOutput(analyticsDataManager.prefsName, 0);
            String string = AppContextHolder.getAppContext().getSharedPreferences(analyticsDataManager.prefsName, Context.MODE_PRIVATE).getString(analyticsDataManager.bufferKey, "");
            b.h(string);
            // A missing buffer reads as the default empty string and skips both the copy and the
            // prefs edit.
            if (string.length() > 0) {
                JSONArray jsonArray = new JSONArray();
                JSONArray storedArray = new JSONArray(AppContextHolder.getAppContext().getSharedPreferences(analyticsDataManager.prefsName, Context.MODE_PRIVATE).getString(analyticsDataManager.bufferKey, ""));
                int length = storedArray.length();
                // Each stored element is appended at the current end, so order is kept: a stored
                // array of 3 items fills indices 0, 1 and 2 of the new one.
                for (int i2 = 0; i2 < length; i2++) {
                    jsonArray.put(jsonArray.length(), storedArray.d(i2));
                }
                if (fileOutputStreamOpenFileOutput != null) {
                    String string2 = jsonArray.toString();
                    b.i(string2, "jsonArray.toString()");
                    byte[] bytes = string2.getBytes(Charsets.b_3);
                    b.i(bytes, "this as java.lang.String).getBytes(charset)");
                    fileOutputStreamOpenFileOutput.write(bytes);
                }
                // The buffer key is removed only after the write has returned; if writing throws,
                // control jumps to the catch blocks and the entries stay in prefs.
                SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(analyticsDataManager.prefsName, Context.MODE_PRIVATE);
                try {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    if (editorEdit != null) {
                        editorEdit.remove(analyticsDataManager.bufferKey);
                    }
                    if (editorEdit != null) {
                        // apply() updates memory at once but writes to disk asynchronously, so the
                        // removal may not reach storage before the process ends.
                        editorEdit.apply();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (fileOutputStreamOpenFileOutput != null) {
                fileOutputStreamOpenFileOutput.close();
            }
        } catch (IOException iOException) {
            Log.d(analyticsDataManager.logTag, String.valueOf(iOException.getMessage()));
        } catch (Exception e3) {
            Log.d(analyticsDataManager.logTag, String.valueOf(e3.getMessage()));
        } finally {
            if (fileOutputStreamOpenFileOutput != null) {
                try {
                    fileOutputStreamOpenFileOutput.close();
                } catch (IOException e4) {
                    Log.d(analyticsDataManager.logTag, String.valueOf(e4.getMessage()));
                }
            }
        }
        // Chaining to the earlier handler keeps the normal crash handling; when none was given,
        // the method just returns.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

    /**
     * store supplies prefsName, bufferKey and logTag; defaultHandler is the handler to run after
     * the copy and may be null.
     */
    public AnalyticsCrashHandler(AnalyticsDataManager analyticsDataManager, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.store = analyticsDataManager;
        this.defaultHandler = uncaughtExceptionHandler;
    }
}
