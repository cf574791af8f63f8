/*
 * Holds a read-only answer that Gson fills from the JSON keys named in SerializedName. It declares
 * no setters, so a field the server omits stays null, false or 0. The getters return the stored
 * objects themselves, so a caller that changes a returned list or object changes this model.
 */
package com.app.pepperfry.cart.models.cart_models;

import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.data.observables.InventoryError;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's pincode check: the city and state of the pincode, the items that can and cannot be
 * delivered there, the stock errors, and the cart's totals recomputed for that pincode.
 */
public final class PincodeResponseModel {
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("city")
    private String cityName;
    @SerializedName("state")
    private String stateName;
    @SerializedName("address_error")
    private AddressErrorModel addressError;
    @SerializedName("assembly_error")
    private DeliveryIssueResponse assemblyError;
    @SerializedName("serviceability_details")
    private ServiceabilityDetails serviceabilityDetails;
    @SerializedName("inventory_error")
    private InventoryError inventoryError;
    /**
     * This JSON key is camel-case priceSummary, unlike the snake_case keys around it, and it must
     * match the server's name exactly.
     */
    @SerializedName("priceSummary")
    private ArrayList<PriceSummary> priceSummaries;
    @SerializedName("coupon")
    private CouponInfo coupon;
    /**
     * Reads false when the key is missing.
     */
    @SerializedName("skip_address")
    private boolean skipAddress;
    @SerializedName("cod_note")
    private String codNote;
    /**
     * The amount payable is parsed as a number and reads 0 when absent. The amount without wallet
     * is kept as text, so comparing the two needs parsing first.
     */
    @SerializedName("amount_payable")
    private float amountPayable;
    @SerializedName("amount_payable_without_wallet")
    private String amountPayableWithoutWallet;

    /** The items that can be delivered to the pincode. */
    public static final class ServiceabilityDetails {
        /**
         * Stays null, not empty, when the JSON has no items key, so callers must check it before
         * iterating.
         */
        @SerializedName("items")
        private List<CartItem> items;

        public List<CartItem> getItems() {
            return items;
        }
    }

    public String getPincode() {
        return pincode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public AddressErrorModel getAddressError() {
        return addressError;
    }

    public DeliveryIssueResponse getAssemblyError() {
        return assemblyError;
    }

    public ServiceabilityDetails getServiceabilityDetails() {
        return serviceabilityDetails;
    }

    public InventoryError getInventoryError() {
        return inventoryError;
    }

    public ArrayList<PriceSummary> getPriceSummaries() {
        return priceSummaries;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    public boolean isSkipAddress() {
        return skipAddress;
    }

    public String getCodNote() {
        return codNote;
    }

    public float getAmountPayable() {
        return amountPayable;
    }

    public String getAmountPayableWithoutWallet() {
        return amountPayableWithoutWallet;
    }
}
