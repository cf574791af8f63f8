package com.facebook.appevents.ml;

import java.util.LinkedHashMap;

/**
 * The app's list of the countries an address can be in:
 * the country's name to its ISO code, India first (the address forms take the first one as the
 * default country).
 */
public final class Countries {
    private Countries() {
    }

    public static LinkedHashMap<String, String> codesByName() {
        LinkedHashMap<String, String> countries = new LinkedHashMap<>();
        countries.put("India", "IN");
        countries.put("United Arab Emirates", "AE");
        countries.put("United States", "US");
        countries.put("United Kingdom", "GB");
        countries.put("Singapore", "SG");
        countries.put("Australia", "AU");
        countries.put("Canada", "CA");
        return countries;
    }
}
