package ch.qos.logback.core.joran.util;

import android.text.TextUtils;

/**
 * The app's text checks that the shrinker filed under this name (a short name in a library package).
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether the text is null or empty. */
    public static boolean e(String text) {
        return TextUtils.isEmpty(text);
    }
}
