/*
 * Holds the sign-in reply that Gson fills from snake_case JSON keys. Every parameter has a
 * default, so an absent key leaves its flag false or its field null.
 */
package com.app.pepperfry.user.login

import com.google.gson.annotations.SerializedName

data class SignInResponseModel(
     @SerializedName("is_2sv_enabled")  val is2svEnabled: Boolean = false,
     @SerializedName("otp_header") val otpHeader: String? = null,
     @SerializedName("user_data") val userData: UserModel? = null,
     @SerializedName("otp_sent")  val isOtpSent: Boolean = false,
     @SerializedName("otp_message") val otpMessage: String? = null,
     @SerializedName("enable_resend")  val enableResend: Boolean = false,
     @SerializedName("new_user")  val newUser: Boolean = false
)
