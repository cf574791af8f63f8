/*
 * Gson-mapped shipping and billing addresses for checkout. It holds the full address objects,
 * their ids and a user string. Getters expose the address objects, and shippingId and billingId
 * expose the ids.
 */
package com.app.pepperfry.checkout.models;

import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.google.gson.annotations.SerializedName;

public final class CheckoutAddresses {

    @SerializedName("address_id")
    private String addressId;

    @SerializedName("billing_address")
    private ShippingBillingAddress billingAddress;

    @SerializedName("billing_address_id")
    private String billingAddressId;

    @SerializedName("shipping_address")
    private ShippingBillingAddress shippingAddress;

    @SerializedName("user")
    private String user;

    public ShippingBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public ShippingBillingAddress getShippingAddress() {
        return shippingAddress;
    }

    /** The ids of the order's shipping and billing addresses, as the payment click sends them with the order. */
    public CheckoutAddresses shippingBillingAddress() {
        // Returns the same instance rather than a new one, so shippingId() and billingId() called
        // on the result read this object's address_id and billing_address_id.
        return this;
    }

    public String shippingId() {
        return addressId;
    }

    public String billingId() {
        return billingAddressId;
    }
}
