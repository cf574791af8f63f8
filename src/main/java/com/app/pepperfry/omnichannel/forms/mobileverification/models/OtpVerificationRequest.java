/*
 * Immutable request body that sends an OTP along with the mobile number, intent, source page and
 * buy-now flag, each under the JSON key in its @SerializedName.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification.models;

import com.google.gson.annotations.SerializedName;

public final class OtpVerificationRequest {

    @SerializedName("intend")
    private final String intent;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("otp")
    private final String otp;

    @SerializedName("from_page")
    private final String fromPage;

    /**
     * Boxed Boolean, so callers may pass null as well as true or false.
     */
    @SerializedName("buy_now")
    private final Boolean buyNow;

    public OtpVerificationRequest(String intent, String mobile, String otp, String fromPage, Boolean buyNow) {
        this.intent = intent;
        this.mobile = mobile;
        this.otp = otp;
        this.fromPage = fromPage;
        this.buyNow = buyNow;
    }
}
