/*
 * Collects address details through setters and has no getters, so its fields can only be read
 * reflectively, as when Gson serializes them under their @SerializedName keys. Two setters cross
 * over field names: setName fills the field called address, which is serialized as name, and
 * setAddress fills address2, which is serialized as address.
 */
package com.app.pepperfry.user.account.model;

import com.google.gson.annotations.SerializedName;

public final class AddressSaveRequest {

    /**
     * Despite its name, this field carries the JSON key name and is set by setName.
     */
    @SerializedName("name")
    private String address;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("city")
    private String city;
    @SerializedName("region")
    private String region;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("postalcode")
    private String postalCode;
    @SerializedName("email")
    private String email;
    @SerializedName("type")
    private String type;
    @SerializedName("address")
    private String address2;
    @SerializedName("update_id")
    private String updateId;
    @SerializedName("country")
    private String country;
    /**
     * Boxed, so it stays null when never set, unlike isDefault and transactionalOptin, which
     * default to false.
     */
    @SerializedName("buy_now")
    private Boolean buyNow;
    @SerializedName("address_tag")
    private String addressTag;
    @SerializedName("area")
    private String area;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("transactional_optin")
    private boolean transactionalOptin;
    @SerializedName("billing_address_id")
    private String billingAddressId;

    /**
     * Writes to address2, whose JSON key is address; the field named address is filled only by
     * setName.
     */
    public final void setAddress(String address) {
        this.address2 = address;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setAddressTag(String addressTag) {
        this.addressTag = addressTag;
    }

    public final void setBillingAddressId(String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public final void setBuyNow(Boolean buyNow) {
        this.buyNow = buyNow;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Writes to the field called address, whose JSON key is name.
     */
    public final void setName(String name) {
        this.address = name;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setTransactionalOptin(boolean transactionalOptin) {
        this.transactionalOptin = transactionalOptin;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdateId(String updateId) {
        this.updateId = updateId;
    }
}
