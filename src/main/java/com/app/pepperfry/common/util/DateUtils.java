/*
 * Shared date helpers: a fixed English date format, today's date at midnight computed once at
 * class load, an ordinal-day pattern, and a static StringCallback slot that HourCountDownTimer
 * writes its countdown text to.
 */
package com.app.pepperfry.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Contains methods which are used to works with Date object
 */

public final class DateUtils {


    /**
     * Groups are the day digits, the suffix and the rest; e.g. "21st Mar 2020" gives "21", "st"
     * and " Mar 2020".
     */
    public static final Pattern ORDINAL_PATTERN = Pattern.compile("(^\\d{1,2})(st|nd|rd|th)(.*)");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    public static java.util.Date today;

    static {
        try {
            // Formatting and then parsing drops the time of day; it is computed once, so it stays
            // on the day the class was loaded.
            today = DATE_FORMAT.parse(DATE_FORMAT.format(new java.util.Date()));
        } catch (ParseException e) {
            today = new java.util.Date();
        }
    }

    @Nullable
    public static StringCallback cached;

    @NonNull
    public static String formatDate(@NonNull final String format, @NonNull final java.util.Date date) {
        final SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
        return fmt.format(date);
    }
}
