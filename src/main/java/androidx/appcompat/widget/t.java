package androidx.appcompat.widget;

import java.util.Arrays;

/**
 * The app's string-format helper under its short name (Kotlin's String.format(format, *args)).
 */
public final class t {

    private t() {
    }

    /** The format filled with the first count arguments; expression names the call for the null check. */
    public static String c(Object[] args, int count, String format, String expression) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        ch.qos.logback.core.net.ssl.b.i(formatted, expression);
        return formatted;
    }
}
