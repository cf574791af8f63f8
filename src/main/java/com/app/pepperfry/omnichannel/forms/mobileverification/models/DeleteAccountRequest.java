/*
 * Immutable request body for deleting an account with an OTP. Gson writes each field under the
 * JSON key named in its @SerializedName. The two constructors fill the fields they don't take in
 * different ways.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification.models;

import com.google.gson.annotations.SerializedName;

public final class DeleteAccountRequest {

    @SerializedName("intend")
    private final String intent;

    @SerializedName("email")
    private final String email;

    @SerializedName("otp")
    private final String otp;

    @SerializedName("name")
    private final String name;

    @SerializedName("promotion")
    private final String promotion;

    @SerializedName("mobile")
    private final String mobile;

    /**
     * Fixes intent to "delete_account". Email, name and promotion become empty strings, and mobile
     * is null.
     */
    public DeleteAccountRequest(String otp){
        this.intent = "delete_account";
        this.email = "";
        this.otp = otp;
        this.name = "";
        this.promotion = "";
        this.mobile = null;
    }

    /**
     * Here name and promotion are null rather than the empty strings the one-argument constructor
     * sets.
     */
    public DeleteAccountRequest(String intent, String email, String otp, String mobile) {
        this.intent = intent;
        this.email = email;
        this.otp = otp;
        this.name = null;
        this.promotion = null;
        this.mobile = mobile;
    }

}
