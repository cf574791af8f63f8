/*
 * Holds the texts for a login-help prompt that Gson parses from JSON: a heading, a sub heading,
 * customer-care text and the care number, with the number kept as a string. equals, hashCode and
 * toString each work over the same four fields, in declaration order.
 */
package com.app.pepperfry.data.models.parse;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class HavingTroubleLogin {
    @SerializedName("heading")
    private String heading;
    @SerializedName("sub_heading")
    private String subHeading;
    @SerializedName("customer_care_text")
    private String customerCareText;
    @SerializedName("customer_care_number")
    private String customerCareNumber;

    public final String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public final String getCustomerCareText() {
        return customerCareText;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HavingTroubleLogin))
            return false;
        HavingTroubleLogin havingTroubleLogin = (HavingTroubleLogin) other;
        // Each pair goes through b.f, and the first one rejected returns false; the identity and
        // type checks above settle the cheap cases first.
        if (!b.f(this.heading, havingTroubleLogin.heading))
            return false;
        if (!b.f(this.subHeading, havingTroubleLogin.subHeading))
            return false;
        if (!b.f(this.customerCareText, havingTroubleLogin.customerCareText))
            return false;
        if (!b.f(this.customerCareNumber, havingTroubleLogin.customerCareNumber))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.heading;
        int i = 0;
        // Result is 29791·h(heading) + 961·h(subHeading) + 31·h(customerCareText) +
        // h(customerCareNumber), with int wrap-around included; with only the number set to "a",
        // it is 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.subHeading;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.customerCareText;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.customerCareNumber;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints the sub heading under the label sub_heading, its JSON key, while the other labels
        // use field names.
        return new StringBuilder("HavingTroubleLogin(heading=").append(this.heading).append(", sub_heading=")
                .append(this.subHeading).append(", customerCareText=").append(this.customerCareText)
                .append(", customerCareNumber=").append(this.customerCareNumber).append(')').toString();
    }
}
