/*
 * Carries the profile fields sent to the server for a Facebook sign-in as an immutable request
 * body, with Gson's @SerializedName keys naming the JSON fields. All seven values are Strings
 * taken as given by the constructor. equals and hashCode compare and fold all seven fields in
 * declaration order.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class FacebookSignInRequestModel {

    /**
     * Serialized under the JSON key "authToken" while the Java field is named token. Renaming the
     * field leaves the wire key unchanged, but changing the annotation changes it.
     */
    @SerializedName("authToken")
    private final String token;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("photoUrl")
    private final String photoUrl;

    public FacebookSignInRequestModel(String token, String id, String name, String email, String firstName, String lastName, String photoUrl) {
        this.token = token;
        this.id = id;
        this.name = name;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FacebookSignInRequestModel(token=").append(this.token).append(", id=").append(this.id)
                .append(", name=").append(this.name).append(", email=").append(this.email).append(", firstName=")
                .append(this.firstName).append(", lastName=").append(this.lastName).append(", photoUrl=").append(this.photoUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacebookSignInRequestModel)) {
            return false;
        }
        FacebookSignInRequestModel facebookSignInRequestModel = (FacebookSignInRequestModel) obj;
        // Checks the seven fields in declaration order through b.f and returns false at the first
        // pair for which it returns false.
        if (!b.f(this.token, facebookSignInRequestModel.token) || !b.f(this.id, facebookSignInRequestModel.id) || !b.f(this.name, facebookSignInRequestModel.name) || !b.f(this.email, facebookSignInRequestModel.email) || !b.f(this.firstName, facebookSignInRequestModel.firstName) || !b.f(this.lastName, facebookSignInRequestModel.lastName) || !b.f(this.photoUrl, facebookSignInRequestModel.photoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with a 31 multiplier, a null field adding 0, and adds photoUrl
        // last without a multiply. With only photoUrl set, the result is just its hash; with only
        // token set, it is token's hash times 31 to the sixth power, wrapping on overflow.
        String str = this.token;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.id;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.email;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firstName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.lastName;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.photoUrl;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }
}
