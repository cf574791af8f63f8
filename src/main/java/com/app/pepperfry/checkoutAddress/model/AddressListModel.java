/*
 * Holds one deserialized address-list response: a list of ShippingBillingAddress entries plus the
 * entity ids of the last shipping and billing addresses, each bound to the JSON key named in its
 * Gson @SerializedName. The getters return the stored references, and equals, hashCode and
 * toString all read the same three fields in the same order.
 */
package com.app.pepperfry.checkoutAddress.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AddressListModel {

    /**
     * Gson leaves this null when "address_list" is absent, and getAddressList returns it as is, so
     * callers must handle null.
     */
    @SerializedName("address_list")
    private ArrayList<ShippingBillingAddress> addressList;

    @SerializedName("last_shipping_entity_id")
    private String lastShippingEntityId;

    @SerializedName("last_billing_entity_id")
    private String lastBillingEntityId;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed labels are COAddressListModel and coAddressListModelItem, not the class and
        // field names, so logs show those words.
        sb.append("COAddressListModel(coAddressListModelItem=");
        sb.append(this.addressList);
        sb.append(", lastShippingEntityId=");
        sb.append(this.lastShippingEntityId);
        sb.append(", lastBillingEntityId=");
        return sb.append(this.lastBillingEntityId).append(')').toString();
    }

    public final ArrayList<ShippingBillingAddress> getAddressList() {
        return this.addressList;
    }

    public final String getLastBillingEntityId() {
        return this.lastBillingEntityId;
    }

    public final String getLastShippingEntityId() {
        return this.lastShippingEntityId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof AddressListModel)) {
            return false;
        }
        AddressListModel other = (AddressListModel) obj;
        if (!b.f(this.addressList, other.addressList)) {
            return false;
        }
        if (!b.f(this.lastShippingEntityId, other.lastShippingEntityId)) {
            return false;
        }
        return b.f(this.lastBillingEntityId, other.lastBillingEntityId);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0. Example: with only lastBillingEntityId set to "a", result
        // is 0, result2 is 0*31+0 = 0, and the return is 0*31+97 = 97.
        int result = this.addressList == null ? 0 : this.addressList.hashCode();
        int i = 0;
        int result2 = (result * 31) + (this.lastShippingEntityId == null ? 0 : this.lastShippingEntityId.hashCode());
        String lastBillingEntityId = this.lastBillingEntityId;
        if (lastBillingEntityId != null) {
            i = lastBillingEntityId.hashCode();
        }
        return (result2 * 31) + i;
    }
}
