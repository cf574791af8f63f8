package com.app.pepperfry.util;

import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.B2BEntered;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared filter and cart state. The two counters must track the sizes of observables and strings,
 * so every method that changes those collections resets them.
 */
public final class ProductFilterState {

    // Singleton
    public static volatile ProductFilterState sInstance;
    public String category;
    public String tag;
    public float rating;
    public String query;
    public boolean isLoading = false;
    public boolean isEnabled = true;
    public int selectedIndex = -1;
    public boolean isRefreshing = false;
    public String label;
    public int position;
    public boolean isVisible = true;
    public int pageIndex = 0;
    public int pageOffset = 0;
    public long timestamp;

    public int observableCount;

    /**
     * Insertion order is kept, so iteration follows the order items were added.
     */
    public final LinkedHashMap<String, CartItem> observables = new LinkedHashMap<>();

    public int stringCount;

    /** The menu's two counts (CustomerData's primary and secondary count), kept by the menu's fetch. */
    public int primaryCount;
    public int secondaryCount;

    public final ArrayList strings = new ArrayList();

    public final ArrayList<String> selectedIds = new ArrayList<>();

    public B2BEntered selectedFilter;

    public boolean hasSelection;

    public String subtitle;

    public String sourceName;

    public String sourceId;

    public ImpressionSource impressionSource;

    // Checkout state that the cart and checkout part's screens share (cart, address, payment, order status).
    /** The cart's id as the last cart answer gave it, or null. */
    public String cartId;
    /** The order being paid again (link to pay, wallet credit breakup): its entity id, 0 for none. */
    public long orderEntityId;
    /** The order is paid through a link to pay. */
    public boolean l2pOrder;
    /** A payment option already chosen for the pending payment: its id (0 for none) and amount. */
    public long pendingPaymentId;
    public Float pendingPaymentAmount;
    /** The order goes with GST details (b2b). */
    public boolean b2bEnabled;
    /** The gift cards applied to the order, as the order request sends them. */
    public String giftCardDetails;

    /** The applied gift card's details, as the payment handler names them. */
    public String getGiftCardCode() {
        return giftCardDetails;
    }
    /** Gift cards applied to the order leave a balance to pay by another method: their details, null or empty for none. */
    public String getBalanceAmount() {
        return giftCardDetails;
    }
    /** The last address choice was checked against its pincode. */
    public boolean pincodeCheckFlag;
    /** The customer has a saved address. */
    public boolean hasAddress;
    /** The order's address was changed on the checkout address screen (addressId the chosen one, -1 for none). */
    public boolean hasAddressUpdate;
    public int addressId = -1;
    /** A payment option is still to be chosen on the payment screen. */
    public boolean pendingSelection;
    /** Filters were applied to the orders list. */
    public boolean filtersApplied;
    /** The coupon or gift card code that the payment screen applies, "" for none. */
    public String couponCode = "";
    /** The payment screen's amount to pay, as the checkout answer gives it (its secondary amount when that one is used). */
    public String amountPayable;
    /** The link-to-pay answer carries a secondary amount, and that one is paid. */
    public boolean useSecondaryAmount;
    /** The order that the link-to-pay answer names. */
    public String orderId;
    /** The cart's item count and value as the last cart answer gave them. */
    public long cartItemCount;
    public float cartValue;
    /** The payment screen is in front (its back key clears it). */
    public boolean active;
    /** The order may be billed as a business purchase (the price summary then names it). */
    public boolean businessPurchaseEnabled;

    /** The payment screen's name for a link-to-pay order. */
    public boolean isFeLinkToPay() {
        return l2pOrder;
    }

    public void setFeLinkToPay(boolean linkToPay) {
        l2pOrder = linkToPay;
    }

    public final void saveCartId(String id, int source) {
        this.cartId = id;
    }

    public final void clearCartId() {
        this.cartId = null;
    }

    public static ProductFilterState getInstance() {
        if (sInstance == null) {
            synchronized (ProductFilterState.class) {
                if (sInstance == null) {
                    sInstance = new ProductFilterState();
                }
            }
        }
        return sInstance;
    }

    public ProductFilterState() {
    }

    /**
     * A null value is stored too, and it is counted.
     */
    public final void addString(String value) {
        strings.add(value);
        stringCount = strings.size();
    }

    /**
     * Replace observables map and update counter
     */
    public final void replaceObservables(Map<String, CartItem> map) {
        // A null map just empties the collection and sets the count to 0.
        observables.clear();
        if (map != null) {
            observables.putAll(map);
        }
        observableCount = observables.size();
    }

    public final void replaceStrings(List<String> items) {
        strings.clear();
        if (items != null) {
            strings.addAll(items);
        }
        stringCount = strings.size();
    }

    public final void clearObservables() {
        observables.clear();
        observableCount = 0;
    }

    /**
     * selectedIds is left as it is.
     */
    public final void resetSelection() {
        hasSelection = false;
        selectedFilter = null;
    }

    /**
     * A null list does nothing. Ids that are not present are ignored.
     */
    public final void removeObservables(List<String> list) {
        if (list == null) return;

        observables.keySet().removeAll(list);
        observableCount = observables.size();
    }
    /**
     * Update existing observables from incoming cart items.
     * Stops at the first item that is not stored; only actions 1, 2 and 3 copy fields.
     */
    public final void updateObservables(List<CartItem> newItems, int action) {
        // Items are changed in place, so anyone holding the same CartItem sees the new values.
        // Items updated before an unknown id stay updated.
        for (CartItem newItem : newItems) {
            String key = newItem.getItemId();
            CartItem existingItem = observables.get(key);

            if (existingItem == null) {
                return;
            }

            if (action == 1 ||
                    action == 2 ||
                    action == 3) {

                existingItem.setItemQuantity(newItem.getItemQuantity());
                existingItem.setAvailableQuantity(newItem.getAvailableQuantity());
                existingItem.setItemPrice(newItem.getItemPrice());
                existingItem.setItemAvailable(newItem.isAvailableForPurchase());
                existingItem.setDeliveryChargesTitle(newItem.getDeliveryChargesTitle());
                existingItem.setAssemblyChargesTitle(newItem.getAssemblyChargesTitle());
                existingItem.setPriceSummary(newItem.getPriceSummary());

                // An offer price of 0 or less keeps the old offer price.
                if (newItem.getOfferPrice() > 0.0f) {
                    existingItem.setOfferPrice(newItem.getOfferPrice());
                }

                // An empty ship date keeps the old one.
                if (StringUtils.isNotEmpty(newItem.getShipDate())) {
                    existingItem.setShipDate(newItem.getShipDate());
                }

                // Unlike the ship date, an empty discount clears the stored one to "".
                if (StringUtils.isNotEmpty(newItem.getDiscount())) {
                    existingItem.setDiscount(newItem.getDiscount());
                } else {
                    existingItem.setDiscount("");
                }
            }
        }

    }

    public final boolean hasObservable(String id) {
        return observables.containsKey(id);
    }

    public final boolean containsString(String value) {
        try {
            return strings.contains(value);
        } catch (Exception e) {
            return false;
        }


    }
}
