/*
 * Helpers for the crash logger. They build the list of package prefixes from the host app's
 * manifest meta-data, write long text to logcat under the PAYU tag in bounded pieces, and read a
 * VERSION_NAME constant by reflection. getVersionName sends both its found value and its failures
 * through logChunked. That output therefore appears only when the PAYU tag is loggable at verbose
 * level. Apart from that call the methods are independent, and the only shared state is the public
 * static fields.
 */
package com.payu.crashlogger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

import kotlin.text.s;

import kotlinx.coroutines.internal.h;
import kotlinx.coroutines.internal.n;
import kotlinx.coroutines.internal.r;

public final class CrashLogUtils {
    public static final r CONDITION_FALSE_MARKER = new r("CONDITION_FALSE");
    /**
     * Both fields are volatile, so a value written on one thread is seen by others; nothing in
     * this class reads or writes them.
     */
    public static volatile com.airbnb.lottie.network.e cachedLoader;
    public static volatile com.airbnb.lottie.network.f cachedFetcher;
    /**
     * Counter lowered by decrementDepth, which stops at zero.
     */
    public static int depth;

    // Package prefixes to report: "com.payu." plus the "|"-separated list from the app's meta-data.
    public static final ArrayList getPackagePrefixes(Context context) {
        // The default prefix is added before any lookup, so the list is never empty even when the
        // meta-data is absent or the lookup fails.
        ArrayList prefixes = new ArrayList();
        prefixes.add("com.payu.");

        try {
            PackageManager packageManager = context.getPackageManager();
            // A null PackageManager, ApplicationInfo or meta-data bundle skips the lookup and
            // leaves only the default prefix.
            ApplicationInfo info = packageManager == null ? null : packageManager.getApplicationInfo(context.getPackageName(), 128);
            BaseBundle bundle1 = info == null ? null : info.metaData;
            if (bundle1 != null) {
                // The meta-data key is the text of a string resource; a missing entry falls back
                // to the empty default.
                String bundle = bundle1.getString(context.getString(ResourceIds.payu_sentry_package_name), "");
                b.i(bundle, "bundle.getString(\n      \u2026me), \"\"\n                )");

                for (String prefix : (List<String>) s.f0(bundle, new String[]{"|"}, 0, 6)) {
                    prefixes.add(prefix.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only logged, and the default prefix is still returned.
            Log.v("Exception", String.valueOf(e.getMessage()));
        }

        return prefixes;
    }

    // Logs the message line by line, splitting lines into chunks of at most 4000 characters.
    public static final void logChunked(String message) {
        // Rejects a null message before any work.
        b.j(message, "message");
        int length = message.length();
        int start;
        // start holds the end of the current line, not its beginning, and after each line i moves
        // past the break character. For example, a 9000-character line with no break logs
        // [0,4000), [4000,8000) and [8000,9000), then i becomes 9001 and the loop ends. An empty
        // message logs nothing, and a trailing break adds no extra entry.
        for (int i = 0; i < length; i = start + 1) {
            start = s.S(message, '\n', i, false, 4);
            // -1 means no further line break, so the last line runs to the end of the message.
            if (start == -1) {
                start = length;
            }

            while (true) {
                int end = Math.min(start, i + 4000);
                // Chunks are dropped unless the PAYU tag is loggable at that level.
                if (Log.isLoggable("PAYU", Log.VERBOSE)) {
                    String substring = message.substring(i, end);
                    b.i(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Log.v("PAYU", substring);
                }

                // Stops once the chunk reaches the line end. An empty line gives end equal to
                // start, so it logs one empty entry when loggable.
                if (end >= start) {
                    break;
                }

                i = end;
            }
        }
    }

    public static final String getVersionName(String packageName) {
        // Loads the class named packageName through CrashLogger's class loader and reads its
        // public static VERSION_NAME field; Field.get ignores its argument for a static field. A
        // missing class or field, or any other exception, is logged and gives an empty string.
        b.j(packageName, "packageName");

        try {
            ClassLoader classLoader = CrashLogger.class.getClassLoader();
            Class<?> forName = classLoader != null ? classLoader.loadClass(packageName) : null;
            Field field = forName != null ? forName.getField("VERSION_NAME") : null;
            logChunked("Version Name" + (field != null ? field.get(forName) : null));
            Field versionField = forName != null ? forName.getField("VERSION_NAME") : null;
            return String.valueOf(versionField != null ? versionField.get(forName) : null);
        } catch (Exception e) {
            logChunked(CrashLogUtils.class.getCanonicalName() + "Exception " + e.getMessage());
            return "";
        }
    }

    public static void decrementDepth() {
        if (depth > 0) {
            --depth;
        }

    }

    // Returns the node wrapped by a removal marker, or the object itself as a node.
    public static final h unwrapHandle(Object obj) {
        h result;
        // If obj is an n, its a_5 field is returned when non-null; otherwise obj itself is cast to
        // h. That cast throws ClassCastException when obj is not an h.
        n removed = obj instanceof n ? (n) obj : null;

        h ref;
        if (removed != null) {
            ref = removed.a_5;
            result = ref;
            return result == null ? (h) obj : result;
        } else {
            result = null;

            return result == null ? (h) obj : result;
        }
    }
}
