/*
 * Maps each sign-up form field to the string resource id of the message shown when that field's
 * input is missing or invalid, kept as an int on each constant that can be read and replaced.
 */
package com.app.pepperfry.pepperfry_social;

import com.app.pepperfry.R;

// Each field carries the string resource shown when its input is missing or invalid.
public enum FormField {
    NAME(R.string.enter_valid_name),
    EMAIL(R.string.enter_valid_email_address),
    MOBILE(R.string.enter_valid_mobile),
    OTP(R.string.verify_your_mobile_number),
    DOB(R.string.select_dob),
    GENDER(R.string.select_gender),
    PINCODE(R.string.enter_your_pin_code),
    INSTA_HANDLE(R.string.enter_your_insta_handle),
    NUM_OF_FOLLOWERS(R.string.select_num_of_followers),
    CATEGORY(R.string.select_category),
    CITY(R.string.enter_valid_pincode);

    private int message;

    FormField(int message) {
        this.message = message;
    }

    public final int getMessage() {
        return message;
    }

    /**
     * Each enum constant exists once per process, so an id set here is what every later getMessage
     * call returns, until it is set again.
     */
    public final void setMessage(int message) {
        this.message = message;
    }
}
