/*
 * Holds one deserialized reply that pairs a pincode with its city, state and country, plus address
 * flags, an amount payable, a price summary and an address error. Gson fills the private fields by
 * the keys given in @SerializedName, and callers read city, state, form message and address error
 * through the four getters. There is no setter and no explicit constructor, so values come only
 * from deserialization or reflection. equals and hashCode both cover all eleven fields in the same
 * order, so two bodies that compare equal also hash equal.
 */
package com.app.pepperfry.checkoutAddress.model;

import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PincodeResponseBody {

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("form_message")
    private String formMessage;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("state")
    private String state;

    @SerializedName("state_requirements")
    private String stateRequirements;

    /**
     * Primitive booleans stay false when the JSON omits the key, so an absent flag and an explicit
     * false look the same here.
     */
    @SerializedName("address_exist")
    private boolean addressExist;

    @SerializedName("skip_address")
    private boolean skipAddress;

    @SerializedName("amount_payable")
    private String amountPayable;

    /**
     * This key is camelCase unlike its snake_case siblings, so the annotation value must match the
     * JSON exactly. Elements are typed only as Object, so equality and hashing rely on the list's
     * element-by-element equals and hashCode.
     */
    @SerializedName("priceSummary")
    private List<Object> priceSummary;

    @SerializedName("address_error")
    private DeliveryIssueResponse addressError;

    /**
     * Some labels differ from the Java field names (form_message, coPriceSummary, address_error),
     * so search logs by these labels rather than by the field names.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PincodeResponseBody(city=");
        sb.append(this.city);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", form_message=");
        sb.append(this.formMessage);
        sb.append(", pincode=");
        sb.append(this.pincode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", stateRequirements=");
        sb.append(this.stateRequirements);
        sb.append(", address_exist=");
        sb.append(this.addressExist);
        sb.append(", skip_address=");
        sb.append(this.skipAddress);
        sb.append(", amount_payable=");
        sb.append(this.amountPayable);
        sb.append(", coPriceSummary=");
        sb.append(this.priceSummary);
        sb.append(", address_error=");
        sb.append(this.addressError);
        sb.append(')');
        return sb.toString();
    }

    public final DeliveryIssueResponse getAddressError() {
        return this.addressError;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getFormMessage() {
        return this.formMessage;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * The class is final, so the instanceof check matches only PincodeResponseBody instances. The
     * booleans are compared with != directly because they cannot be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PincodeResponseBody)) {
            return false;
        }
        PincodeResponseBody pincodeResponseBody = (PincodeResponseBody) obj;
        // Null-safe comparison of each field
        if (!ch.qos.logback.core.net.ssl.b.f(this.city, pincodeResponseBody.city)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.country, pincodeResponseBody.country)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.formMessage, pincodeResponseBody.formMessage)) {
            return false;
        }
        // The remaining fields are checked in one short-circuiting chain, so the first mismatch
        // stops evaluation and returns false.
        if (!ch.qos.logback.core.net.ssl.b.f(
                this.pincode,
                pincodeResponseBody.pincode
        ) || !ch.qos.logback.core.net.ssl.b.f(
                this.state,
                pincodeResponseBody.state
        ) || !ch.qos.logback.core.net.ssl.b.f(
                this.stateRequirements,
                pincodeResponseBody.stateRequirements
        ) || this.addressExist != pincodeResponseBody.addressExist || this.skipAddress != pincodeResponseBody.skipAddress || !ch.qos.logback.core.net.ssl.b.f(
                this.amountPayable,
                pincodeResponseBody.amountPayable
        ) || !ch.qos.logback.core.net.ssl.b.f(
                this.priceSummary,
                pincodeResponseBody.priceSummary
        ) || !ch.qos.logback.core.net.ssl.b.f(
                this.addressError,
                pincodeResponseBody.addressError
        )) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in equals' order with the 31-multiplier scheme, counting null as 0 and true
     * as 1; int overflow wraps silently. Example: with only addressExist true and everything else
     * null or false, i3 is 31, then three more multiplications by 31 give 923521.
     */
    @Override
    public final int hashCode() {
        String str = this.city;
        // i is reused at the end as addressError's hash and stays 0 when addressError is null.
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.formMessage;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.pincode;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.state;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.stateRequirements;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        boolean z = this.addressExist;
        // i2 starts at 1 and is cleared to 0 when skipAddress is false, the same 1/0 mapping used
        // for addressExist.
        int i2 = 1;
        int i3 = (hashCode6 + (z ? 1 : 0)) * 31;
        boolean z2 = this.skipAddress;
        if (!z2) {
            i2 = 0;
        }
        int i4 = (i3 + i2) * 31;
        String str7 = this.amountPayable;
        int hashCode7 = (i4 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List<Object> list = this.priceSummary;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        DeliveryIssueResponse deliveryIssueResponse = this.addressError;
        if (deliveryIssueResponse != null) {
            i = deliveryIssueResponse.hashCode();
        }
        return hashCode8 + i;
    }
}
