/*
 * Maps a validated OTP answer to its domain model: the integer flags become booleans, the profile
 * status and customer data go through their own mappers, and each listed e-mail becomes a
 * MultipleEmailData.
 */
@file:JvmName("h")
@file:JvmMultifileClass

package ch.qos.logback.core.net.ssl

import com.app.pepperfry.user.login_v2.data.model.domain.MultipleEmailData
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2

// The OTP answer's mapper, one of the app helpers of facade h; the rest of h stands in h.kt.

fun ValidateOtpResponseV2.n(): ValidateOtpDomainModelV2 {
    val fetchedErrorBody = this.message
    // Only 1 gives true; 0, any other number or a missing value gives false, and lastTry below
    // follows the same rule.
    val isResendHide = this.resendHide?.let { it == 1 } ?: false
    val isLastAttempt = this.lastTry?.let { it == 1 } ?: false
    val isExistingCustomer = this.isRegistration
    val isLoggedIn = this.isLoginStatus
    val isEmailAlreadyAvailable = this.emailAlreadyExist
    val isPhoneNumberAvailable = this.isMobileAlreadyExist
    // A missing profile status stays null and is never handed to the mapper.
    val profileStatus = this.profileStatus?.let { ch.qos.logback.classic.util.ProfileStatusMapper.toDomain(it) }
    val informationTitle = this.title
    val authToken = this.loginMode
    val customerData = this.customerData?.let { com.facebook.appevents.iap.CustomerDataMapper.toDomain(it) }
    val emailList = this.emailList?.map {
        MultipleEmailData(
            it.entityId,
            it.email,
            it.previouslyLogin
        )
    }
    // Arguments are positional, so informationTitle goes last, after emailList, though it is read
    // earlier.
    return ValidateOtpDomainModelV2(
        fetchedErrorBody,
        isResendHide,
        isLastAttempt,
        isExistingCustomer,
        isLoggedIn,
        isEmailAlreadyAvailable,
        isPhoneNumberAvailable,
        profileStatus,
        authToken,
        customerData,
        emailList,
        informationTitle
    )
}
