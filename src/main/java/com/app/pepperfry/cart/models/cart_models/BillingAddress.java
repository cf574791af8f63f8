/*
 * Carries one address record parsed from JSON: first and last name, status, mobile, street, area,
 * city, region, postcode, country id, email, address id, entity id and address tag, each under its
 * own snake_case key. All fourteen fields are final Strings initialised to null. No constructor or
 * setter changes them, so only Gson reflection fills them. Nine fields have getters, while
 * toString, equals and hashCode use all fourteen.
 */
package com.app.pepperfry.cart.models.cart_models;


import com.google.gson.annotations.SerializedName;


public final class BillingAddress {

    @SerializedName("firstname")
    private final String firstName = null;

    @SerializedName("lastname")
    private final String lastName = null;

    @SerializedName("status")
    private final String status = null;

    @SerializedName("mobile")
    private final String mobile = null;

    @SerializedName("street")
    private final String street = null;

    @SerializedName("area")
    private final String area = null;

    @SerializedName("city")
    private final String city = null;

    @SerializedName("region")
    private final String region = null;

    @SerializedName("postcode")
    private final String postcode = null;

    @SerializedName("country_id")
    private final String countryId = null;

    @SerializedName("email")
    private final String email = null;

    /**
     * Kept apart from entityId: each is read from its own key, and both take part in toString,
     * equals and hashCode.
     */
    @SerializedName("address_id")
    private final String addressId = null;

    @SerializedName("entity_id")
    private final String entityId = null;

    @SerializedName("address_tag")
    private final String addressTag = null;

    public final String getAddressTag() {
        return this.addressTag;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * Labels are capitalised and several differ from the JSON keys, such as PostalCode for
     * postcode and CountryId for country_id. Logged output therefore does not show the payload key
     * names.
     */
    public final String toString() {
        StringBuilder v = new StringBuilder("BillingAddress(FirstName=");
        v.append(this.firstName);
        v.append(", LastName=");
        v.append(this.lastName);
        v.append(", Status=");
        v.append(this.status);
        v.append(", Mobile=");
        v.append(this.mobile);
        v.append(", Street=");
        v.append(this.street);
        v.append(", Area=");
        v.append(this.area);
        v.append(", City=");
        v.append(this.city);
        v.append(", Region=");
        v.append(this.region);
        v.append(", PostalCode=");
        v.append(this.postcode);
        v.append(", CountryId=");
        v.append(this.countryId);
        v.append(", Email=");
        v.append(this.email);
        v.append(", addressId=");
        v.append(this.addressId);
        v.append(", entityId=");
        v.append(this.entityId);
        v.append(", addressTag=");
        return v.append(this.addressTag).append(')').toString();
    }

    /**
     * Returns true at once for the same reference, and false for null or any other class.
     * Otherwise the fields are compared in declaration order, and the first mismatch returns false
     * without checking the rest.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BillingAddress) {
            BillingAddress billingAddress = (BillingAddress) obj;
            if (!ch.qos.logback.core.net.ssl.b.f(this.firstName, billingAddress.firstName)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.lastName, billingAddress.lastName)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.status, billingAddress.status)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.mobile, billingAddress.mobile)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.street, billingAddress.street)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.area, billingAddress.area)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.city, billingAddress.city)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.region, billingAddress.region)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.postcode, billingAddress.postcode)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.countryId, billingAddress.countryId)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.email, billingAddress.email)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.addressId, billingAddress.addressId)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, billingAddress.entityId)) {
                return false;
            }
            return ch.qos.logback.core.net.ssl.b.f(this.addressTag, billingAddress.addressTag);
        }
        return false;
    }

    /**
     * 31-based fold over all fourteen fields in declaration order, with 0 for each null field and
     * silent int wraparound on overflow. An instance with every field null hashes to 0. One whose
     * only non-null field is addressTag "a" hashes to 97, since the last field is added without a
     * further multiply.
     */
    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.status;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mobile;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.street;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.area;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.city;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.region;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.postcode;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.countryId;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.email;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.addressId;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.entityId;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.addressTag;
        if (str14 != null) {
            i = str14.hashCode();
        }
        return hashCode13 + i;
    }
}
