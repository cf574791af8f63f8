/*
 * Request body carrying a name, mobile number and OTP under the keys name, mobile and otp.
 */
package com.app.pepperfry.user.models;

import com.google.gson.annotations.SerializedName;

public final class UserOtpRequest {

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("name")
    private final String name;

    @SerializedName("otp")
    private final String otp;

    /**
     * Sets all three fields to null. Gson omits null fields by default, so this form serializes as
     * an empty object.
     */
    public UserOtpRequest() {
        this(null, null, null);
    }

    public UserOtpRequest(String name, String mobile, String otp) {
        this.name = name;
        this.mobile = mobile;
        this.otp = otp;
    }
}
