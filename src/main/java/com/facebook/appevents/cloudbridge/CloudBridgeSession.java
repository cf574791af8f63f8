/*
 * Holds cloud bridge session values in static mutable fields, and also parses cookie header text
 * and saves bridge credentials. Cookie parsing works one pair at a time: parseCookieValue reads a
 * name and optional value from a start index, gives the trimmed name and the value to addCookie,
 * which appends to the list behind cookies, and returns the index where scanning stopped.
 * cookiesOrEmpty returns that list only when cookies.a() is true, and otherwise the empty list
 * o.a. saveSettings writes the dataset id, URL and access key to shared preferences only when the
 * map supplies all three.
 */
package com.facebook.appevents.cloudbridge;

import android.content.SharedPreferences;
import android.util.Log;

import ch.qos.logback.core.net.ssl.b;

import com.facebook.LoggingBehavior;
import com.facebook.internal.v;
import com.facebook.r;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.o;
import kotlin.text.s;

public final class CloudBridgeSession {
    
    /**
     * Clears most session fields to empty strings or zero, but leaves lastErrorCode,
     * performanceClass and configured unchanged.
     */
    public static void reset() {
        Log.d("EventResult", "Resetting values");
        datasetId = "";
        savedTime = 0;
        url = "";
        lastUpdate = 0;
        requestCount = 0;
        errorCount = 0;
        retryCount = 0;
        startTime = 0;
        endTime = 0;
        accessKey = "";
        sessionId = "";
    }

    /**
     * Reads one cookie starting at i; for "a=1; b=2" with i = 0, the '=' is at 1, the plain value
     * runs to the ';' at 3, so a=1 is added and 3 is returned.
     */
    public static final int parseCookieValue(String cookiesString, int i, kotlin.g cookies) {
        int j;
        for(j = i; j <= s.P(cookiesString); j++) {
            char charAt = cookiesString.charAt(j);
            if(charAt == '=') {
                kotlin.k result = null;
                int valueStartIndex = j + 1;
                // An '=' at the very end gives an empty value, and the string length is returned.
                if(cookiesString.length() == valueStartIndex) {
                    result = new kotlin.k(Integer.valueOf(valueStartIndex), "");
                } else if(cookiesString.charAt(valueStartIndex) == '"') {
                    // Quoted value: backslash escapes the next character, the value ends at a closing quote
                    // followed only by spaces up to ';' or the end of input.
                    int pos = valueStartIndex + 1;
                    StringBuilder stringBuilder = new StringBuilder();
                    while(pos <= s.P(cookiesString)) {
                        char charAt2 = cookiesString.charAt(pos);
                        if(charAt2 == '"') {
                            // A closing quote ends the value only when nothing but spaces follows
                            // before ';' or the end; otherwise the quote is copied into the value
                            // and scanning continues.
                            int valueEndIndex = pos + 1;
                            int n = valueEndIndex;
                            while(n < cookiesString.length() && cookiesString.charAt(n) == ' ')
                                n++;
                            // For a="x y" ; the value is x y and the index just after the quote,
                            // 7, is returned, not the index of the ';'.
                            if(n == cookiesString.length() || cookiesString.charAt(n) == ';') {
                                String valueString2 = stringBuilder.toString();
                                b.i(valueString2, "builder.toString()");
                                result = new kotlin.k(Integer.valueOf(valueEndIndex), valueString2);
                                break;
                            }
                        }
                        // The escape only applies while pos is below s.P(cookiesString) - 2;
                        // closer to the end a backslash is copied as a plain character.
                        if(charAt2 == '\\' && pos < s.P(cookiesString) - 2) {
                            stringBuilder.append(cookiesString.charAt(pos + 1));
                            pos += 2;
                            continue;
                        }
                        stringBuilder.append(charAt2);
                        pos++;
                    }
                    if(result == null) {
                        // Unterminated quote: the value keeps its leading quote.
                        String valueString2 = stringBuilder.toString();
                        b.i(valueString2, "builder.toString()");
                        result = new kotlin.k(Integer.valueOf(pos), "\"" + valueString2);
                    }
                } else {
                    // Unquoted values run to the first ';' or ',' and are trimmed; for "a= 1 ,b"
                    // the value is 1 and the comma index 5 is returned.
                    int valueEndIndex = valueStartIndex;
                    while(valueEndIndex <= s.P(cookiesString)) {
                        char charAt3 = cookiesString.charAt(valueEndIndex);
                        if((charAt3 == ';') || (charAt3 == ','))
                            break;
                        valueEndIndex++;
                    }
                    result = new kotlin.k(Integer.valueOf(valueEndIndex), substringTrimmed(cookiesString, valueStartIndex, valueEndIndex));
                }
                int i1 = ((Number) result.a).intValue();
                // The name is the trimmed text from i up to the '=' at j.
                addCookie(cookies, cookiesString, i, j, (String) result.b_3);
                return i1;
            }
            // A separator before any '=' gives a cookie with an empty value, and the separator
            // index is returned so the next scan starts there.
            if((charAt == ';') || (charAt == ',')) {
                addCookie(cookies, cookiesString, i, j, "");
                return j;
            }
        }
        // With no '=' or separator left, the rest of the text becomes a name with an empty value,
        // and the index where the loop stopped is returned.
        addCookie(cookies, cookiesString, i, j, "");
        return j;
    }

    /**
     * Names that trim to empty are ignored, so stray separators such as ";;" add nothing;
     * otherwise each call appends a new pair, even when the name repeats.
     */
    public static final void addCookie(kotlin.g cookies, String input, int pos, int end, String value) {
        String subsequence = substringTrimmed(input, pos, end);
        if(subsequence.length() == 0)
            return;
        ((ArrayList) cookies.getValue()).add(new io.ktor.http.g(subsequence, value));
    }

    public static final void saveSettings(Map map) {
        r sdk = r.a;
        // Mode 0 is the private mode; when no preferences object comes back, nothing is saved.
        SharedPreferences sharedPreferences = r.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if(sharedPreferences == null)
            return;
        n datasetIdName = n.DATASETID;
        Object datasetIdValue = map.get(datasetIdName.getRawValue());
        n urlName = n.URL;
        Object urlValue = map.get(urlName.getRawValue());
        n accessKeyName = n.ACCESSKEY;
        Object accessKeyValue = map.get(accessKeyName.getRawValue());
        // A map missing any of the three keys writes nothing, so this method never stores only
        // part of the credentials.
        if((datasetIdValue != null) && (urlValue != null) && (accessKeyValue != null)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(datasetIdName.getRawValue(), datasetIdValue.toString());
            editor.putString(urlName.getRawValue(), urlValue.toString());
            editor.putString(accessKeyName.getRawValue(), accessKeyValue.toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so there is no result to check.
            editor.apply();
            LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
            String tag = "com.facebook.appevents.cloudbridge.d";
            String format = " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ";
            // The access key is masked so it never reaches the log.
            v.e.c(behavior, tag, format, datasetIdValue, urlValue, "****");
        }
    }

    /**
     * Both indices refer to positions in the untrimmed input, so the scan indices can be passed
     * straight in; the slice is then passed through s.l0.
     */
    public static final String substringTrimmed(String str, int originalStartIndex, int originalEndIndex) {
        String substr = str.substring(originalStartIndex, originalEndIndex);
        b.i(substr, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return s.l0(substr).toString();
    }

    public static final List cookiesOrEmpty(kotlin.g cookies) {
        return cookies.a() ? (List) cookies.getValue() : o.a;
    }


    public static String datasetId = "";
    public static String url = "";
    public static String accessKey = "";
    public static String lastErrorCode = "-1";
    public static String performanceClass = "default_performance";
    public static String sessionId = "";
    public static boolean configured;
    public static long savedTime;
    public static long lastUpdate;
    public static int requestCount;
    public static int errorCount;
    public static int retryCount;
    public static long startTime;
    public static long endTime;

}
