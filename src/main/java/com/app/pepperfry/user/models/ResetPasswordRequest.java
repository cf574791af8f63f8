/*
 * Request body for a password reset, sent as JSON under the keys resetCode and newPassword.
 */
package com.app.pepperfry.user.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordRequest {

    @SerializedName("newPassword")
    private final String newPassword;

    @SerializedName("resetCode")
    private final String resetCode;

    /**
     * Takes the reset code first and the new password second, and stores both unchanged.
     */
    public ResetPasswordRequest(String resetCode, String newPassword) {
        b.j(resetCode, "resetCode");
        this.resetCode = resetCode;
        this.newPassword = newPassword;
    }
}
