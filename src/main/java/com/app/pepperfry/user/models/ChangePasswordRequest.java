package com.app.pepperfry.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a password change: the current password, the new one and its confirmation, in the order the
 * form reads them.
 */
public final class ChangePasswordRequest {

    @SerializedName("current_password")
    private final String currentPassword;

    @SerializedName("new_password")
    private final String newPassword;

    @SerializedName("confirm_password")
    private final String confirmPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
