/*
 * Holds a read-only address that Gson fills from the JSON keys named in SerializedName. Every
 * field is nullable, including the two ids, which are boxed Long so that a missing id reads null
 * rather than 0. The four address lines are separate fields and nothing here joins them.
 */
package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;

/**
 * The cart's shipping address as the cart answer carries it: the customer's name, up to four
 * address lines, city, state and pincode.
 */
public final class ShippingAddress {
    /**
     * Unboxing getEntityId or getAddressId into a long throws NullPointerException when the id was
     * absent.
     */
    @SerializedName("entity_id")
    private Long entityId;
    @SerializedName("address_id")
    private Long addressId;
    @SerializedName("name")
    private String name;
    @SerializedName("address_line1")
    private String addressLine1;
    @SerializedName("address_line2")
    private String addressLine2;
    @SerializedName("address_line3")
    private String addressLine3;
    @SerializedName("address_line4")
    private String addressLine4;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    /**
     * The pincode is kept as text, so leading zeros survive.
     */
    @SerializedName("pincode")
    private String pincode;

    public Long getEntityId() {
        return entityId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getAddressLine4() {
        return addressLine4;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }
}
