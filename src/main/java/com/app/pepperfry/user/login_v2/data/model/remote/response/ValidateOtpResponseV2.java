/*
 * Holds the body of an OTP validation reply as Gson fills it from JSON, each field bound to its
 * snake_case key by @SerializedName, with the getters handing the values back unchanged. Flags and
 * counters are boxed Boolean and Integer, so a key missing from the JSON leaves null rather than
 * false or 0, and callers must check for null. equals, hashCode and toString all cover every one
 * of the twelve fields, so two replies with identical content compare equal.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ValidateOtpResponseV2{
	@SerializedName("title")
	private String title;

	public final CustomerDataResponseModelV2 getCustomerData() {
		return customerData;
	}

	public final List<MultipleEmailResponseModelV2> getEmailList() {
		return emailList;
	}

	public final String getLoginMode() {
		return loginMode;
	}

	public final String getMessage() {
		return message;
	}

	public final ProfileStatusResponseModelV2 getProfileStatus() {
		return profileStatus;
	}

	/**
	 * Unlike the other Boolean getters this one drops the Is from its name; it returns null when
	 * the key was absent.
	 */
	public final Boolean getEmailAlreadyExist() {
		return isEmailAlreadyExist;
	}

	/**
	 * Integer, not Boolean, even though the key reads as a flag; the value is returned as sent, or
	 * null when absent.
	 */
	public final Integer getLastTry() {
		return isLastTry;
	}

	public final Boolean getIsLoginStatus() {
		return isLoginStatus;
	}

	public final Boolean getIsMobileAlreadyExist() {
		return isMobileAlreadyExist;
	}

	public final Boolean getIsRegistration() {
		return isRegistration;
	}

	public final Integer getResendHide() {
		return isResendHide;
	}

	@SerializedName("is_resend_hide")
	private Integer isResendHide;

	@SerializedName("is_last_try")
	private Integer isLastTry;

	@SerializedName("is_registration")
	private Boolean isRegistration;

	@SerializedName("is_login_status")
	private Boolean isLoginStatus;

	@SerializedName("is_email_already_exist")
	private Boolean isEmailAlreadyExist;

	@SerializedName("is_mobile_already_exist")
	private Boolean isMobileAlreadyExist;

	@SerializedName("profile_status")
	private ProfileStatusResponseModelV2 profileStatus;

	@SerializedName("login_mode")
	private String loginMode;

	@SerializedName("customer_data")
	private CustomerDataResponseModelV2 customerData;

	/**
	 * Null when the key is missing, not an empty list.
	 */
	@SerializedName("email_list")
	private List<MultipleEmailResponseModelV2> emailList;

	@SerializedName("message")
	private String message;

	@Override
	public final String toString(){
		return "ValidateOtpResponseModelV2(" +
				"message=" + message + ", " +
				"isResendHide=" + isResendHide + ", " +
				"isLastTry=" + isLastTry + ", " +
				"isRegistration=" + isRegistration + ", " +
				"isLoginStatus=" + isLoginStatus + ", " +
				"isEmailAlreadyExist=" + isEmailAlreadyExist + ", " +
				"isMobileAlreadyExist=" + isMobileAlreadyExist + ", " +
				"profileStatus=" + profileStatus + ", " +
				"loginMode=" + loginMode + ", " +
				"customerData=" + customerData + ", " +
				"emailList=" + emailList + ", " +
				"title=" + title +
				")";
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Leaves every field null; Gson uses a no-argument constructor like this one before writing
	 * fields from the JSON.
	 */
	public ValidateOtpResponseV2() {
	}

	@Override
	public final int hashCode(){
		// Folds the fields in a fixed order with a multiplier of 31, counting null as 0; for
		// example, if only title is "a" (hash 97), every earlier step stays 0 and the result is
		// 97.
		int result = message == null ? 0 : message.hashCode();
		result = 31 * result + (isResendHide == null ? 0 : isResendHide.hashCode());
		result = 31 * result + (isLastTry == null ? 0 : isLastTry.hashCode());
		result = 31 * result + (isRegistration == null ? 0 : isRegistration.hashCode());
		result = 31 * result + (isLoginStatus == null ? 0 : isLoginStatus.hashCode());
		result = 31 * result + (isEmailAlreadyExist == null ? 0 : isEmailAlreadyExist.hashCode());
		result = 31 * result + (isMobileAlreadyExist == null ? 0 : isMobileAlreadyExist.hashCode());
		result = 31 * result + (profileStatus == null ? 0 : profileStatus.hashCode());
		result = 31 * result + (loginMode == null ? 0 : loginMode.hashCode());
		result = 31 * result + (customerData == null ? 0 : customerData.hashCode());
		result = 31 * result + (emailList == null ? 0 : emailList.hashCode());
		result = 31 * result + (title == null ? 0 : title.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object other){
		// The same reference is equal at once; any other type is unequal, and so is null, because
		// instanceof is false for null.
		if(this == other) return true;
		if( !(other instanceof ValidateOtpResponseV2) ) return false;
		ValidateOtpResponseV2 rhs = (ValidateOtpResponseV2) other;
		// Fields are checked in the same order as in hashCode, and the && chain stops at the first
		// check that fails.
		return  ch.qos.logback.core.net.ssl.b.f(this.message, rhs.message) &&
				ch.qos.logback.core.net.ssl.b.f(this.isResendHide, rhs.isResendHide) &&
				ch.qos.logback.core.net.ssl.b.f(this.isLastTry, rhs.isLastTry) &&
				ch.qos.logback.core.net.ssl.b.f(this.isRegistration, rhs.isRegistration) &&
				ch.qos.logback.core.net.ssl.b.f(this.isLoginStatus, rhs.isLoginStatus) &&
				ch.qos.logback.core.net.ssl.b.f(this.isEmailAlreadyExist, rhs.isEmailAlreadyExist) &&
				ch.qos.logback.core.net.ssl.b.f(this.isMobileAlreadyExist, rhs.isMobileAlreadyExist) &&
				ch.qos.logback.core.net.ssl.b.f(this.profileStatus, rhs.profileStatus) &&
				ch.qos.logback.core.net.ssl.b.f(this.loginMode, rhs.loginMode) &&
				ch.qos.logback.core.net.ssl.b.f(this.customerData, rhs.customerData) &&
				ch.qos.logback.core.net.ssl.b.f(this.emailList, rhs.emailList) &&
				ch.qos.logback.core.net.ssl.b.f(this.title, rhs.title);
	}
}
