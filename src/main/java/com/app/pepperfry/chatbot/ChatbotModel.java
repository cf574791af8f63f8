/*
 * Holds chatbot session credentials read from JSON through Gson: an auth code, an auth id and an
 * expiry time, with value equality over all three fields.
 */
package com.app.pepperfry.chatbot;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ChatbotModel {

    @SerializedName("auth_code")
    private String authCode;

    @SerializedName("auth_id")
    private String authId;

    /**
     * A missing expiry_time leaves the int at 0.
     */
    @SerializedName("expiry_time")
    private int expiryTime;


    public final String getAuthCode() {
        return this.authCode;
    }

    public final String getAuthId() {
        return this.authId;
    }

    public final int getExpiryTime() {
        return this.expiryTime;
    }

    /**
     * setUserId writes the same field, so whichever of the two runs last decides authId.
     */
    public final void setAuthId(String authId) {
        this.authId = authId;
    }

    /** Sign-in names the session's user by the entity id, which the conversation sends as its auth id. */
    public final void setUserId(String userId) {
        setAuthId(userId);
    }


    @Override
    public String toString() {
        return "ChatbotModel(authCode=" + ((Object) this.authCode) + ", authId=" + ((Object) this.authId) + ", expiryTime=" + this.expiryTime + ')';
    }

    @Override
    public int hashCode() {
        String str = this.authCode;
        // Null strings hash as 0; for example, both strings null with expiryTime 5 give (0 * 31 +
        // 0) * 31 + 5 = 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authId;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.expiryTime;
    }

    @Override
    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof ChatbotModel)) {
            return false;
        }

        ChatbotModel other = (ChatbotModel) o2;
        return b.f(this.authCode, other.authCode)
                && b.f(this.authId, other.authId) 
                && this.expiryTime == other.expiryTime;
    }
}
