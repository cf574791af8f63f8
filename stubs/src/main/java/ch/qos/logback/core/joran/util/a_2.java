package ch.qos.logback.core.joran.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Part of the Akamai Bot Manager stand-in (filed under this name by the app's shrinker): text put into the sensor
 * data, URL-encoded as UTF-8 as the payloads beside it are, so that its separators (";", ",") stay unambiguous.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether the text is null or empty (the sensor's action check). */
    public static boolean e(String text) {
        return text == null || text.isEmpty();
    }

    public static String f(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
