/*
 * Immutable request body holding an intent, a mobile number and a two-step flag, each serialized
 * under the JSON key in its @SerializedName, including "intend" and "2sv".
 */
package com.app.pepperfry.omnichannel.forms.mobileverification.models;

import com.google.gson.annotations.SerializedName;

public final class MobileVerificationRequest {

    @SerializedName("intend")
    private final String intent;

    @SerializedName("mobile")
    private final String mobile;

    /**
     * Boxed Boolean, so callers may pass null.
     */
    @SerializedName("2sv")
    private final Boolean twoStepVerification;

    public MobileVerificationRequest(String intent, String mobile, Boolean twoStepVerification) {
        this.intent = intent;
        this.mobile = mobile;
        this.twoStepVerification = twoStepVerification;
    }
}
