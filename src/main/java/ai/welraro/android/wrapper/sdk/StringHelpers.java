/*
 * Builds strings by plain concatenation, with a Fragment added through its toString(), and reports
 * an error by appending its message to a builder and sending the result to the bank's event
 * analytics.
 */
package ai.welraro.android.wrapper.sdk;

import androidx.fragment.app.Fragment;

import com.payu.custombrowser.Bank;

public final class StringHelpers {
    public static String concatWithInt(String str, int count, String suffix) {
        return str + count + suffix;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * A null message is appended as the text null.
     */
    public static void logException(Exception error, StringBuilder builder, Bank bank, String eventName) {
        builder.append(error.getMessage());
        bank.addEventAnalytics(eventName, builder.toString());
    }
}
