package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the WebEngage SDK (no registry serves it): the user profile, kept in memory (no WebEngage server here). */
public class User {
    private final Map<String, Object> attributes = new HashMap<>();

    public synchronized void setPhoneNumber(String phoneNumber) {
        attributes.put("we_phone", phoneNumber);
    }

    public synchronized void setFirstName(String firstName) {
        attributes.put("we_first_name", firstName);
    }

    public synchronized void setLastName(String lastName) {
        attributes.put("we_last_name", lastName);
    }

    public synchronized Object getAttribute(String key) {
        return attributes.get(key);
    }
}
