/*
 * Holds six strings, each written and read through its own plain setter and getter pair.
 */
package ai.welraro.android.wrapper.sdk.model;

/** Stand-in for the chat bot SDK's signed-up customer: the setters the app calls and their getters. */
public final class SignupData {
    private String authCode;
    private String authId;
    private String userName;
    private String email;
    private String mobileNo;
    private String signupType;

    public void setAuthCode(String v) { authCode = v; }
    public String getAuthCode() { return authCode; }
    public void setAuthId(String v) { authId = v; }
    public String getAuthId() { return authId; }
    public void setUserName(String v) { userName = v; }
    public String getUserName() { return userName; }
    public void setEmail(String v) { email = v; }
    public String getEmail() { return email; }
    public void setMobileNo(String v) { mobileNo = v; }
    public String getMobileNo() { return mobileNo; }
    public void setSignupType(String v) { signupType = v; }
    public String getSignupType() { return signupType; }
}
