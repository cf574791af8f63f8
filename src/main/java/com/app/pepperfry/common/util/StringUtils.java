package com.app.pepperfry.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/** Text helpers: emptiness, the PIN code and amount formats, and the clipboard. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** A number of milliseconds as text: digits only. */
    public static boolean isValid(String millis) {
        return isNotEmpty(millis) && millis.matches("\\d+");
    }

    /**
     * A line of a postal address (its only callers, the address form, check the house and street line and the area
     * line with it): text that holds at least one letter or digit.
     */
    public static boolean isValidPincode(String pincode) {
        return pincode != null && pincode.matches("(?s).*[\\p{L}\\p{N}].*");
    }

    /** An amount with Indian digit grouping: "1234567" gives "12,34,567"; decimals are kept as they are. */
    public static String getAmountWithCommas(String amount) {
        if (!isValid(amount == null ? null : amount.split("\\.", 2)[0])) {
            return amount;
        }
        String[] parts = amount.split("\\.", 2);
        String digits = parts[0];
        StringBuilder grouped = new StringBuilder();
        int head = digits.length() - 3;
        if (head <= 0) {
            grouped.append(digits);
        } else {
            String rest = digits.substring(0, head);
            for (int i = 0; i < rest.length(); i++) {
                if (i > 0 && (rest.length() - i) % 2 == 0) {
                    grouped.append(',');
                }
                grouped.append(rest.charAt(i));
            }
            grouped.append(',').append(digits.substring(head));
        }
        return parts.length > 1 ? grouped + "." + parts[1] : grouped.toString();
    }

    /** The same as getAmountWithCommas. */
    public static String formatAmount(String amount) {
        return getAmountWithCommas(amount);
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
