/*
 * Routes a click to one of two behaviours chosen by the mode given at construction. The owner,
 * extra and target values are cast to whatever types that behaviour needs. Mode 0 drives a cart
 * screen's main button: depending on the fragment's pending title, it shows a login sheet, opens
 * the add-address screen, offers to remove items, or, for proceed-to-pay, reports a checkout start
 * to AppsFlyer, Segment and Firebase and then opens the payment screen. Any other mode handles a
 * tap on a checkout price summary row, either notifying the adapter's listener for the wallet row
 * or showing the row's note as a tooltip. The analytics passes read the cart view model's live
 * value, while the final quantity count uses the summary passed in as target.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import ch.qos.logback.core.net.ssl.b;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.checkoutNew.adapter.CheckoutPriceSummaryAdapter;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.cart.models.cart_models.PriceSummaryLite;
import com.app.pepperfry.clip.models.FeaturedProduct;
import com.app.pepperfry.common.analytics.AppsFlyerTracker;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper;
import com.app.pepperfry.common.analytics.firebase.FirebaseCartItemModel;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.B2BEntered;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.util.ProductFilterState;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.ValueMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves several click sources, and the runtime types of owner, extra and target depend
 * entirely on mode. A mismatched combination fails with a ClassCastException on the first cast
 * inside onClick, not at construction.
 */
public final class CartFragmentClickListener5 implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other value falls into the price summary branch.
     */
    public final int mode;
    /**
     * For mode 0 a CartFragment, otherwise a CheckoutPriceSummaryAdapter.
     */
    public final Object owner;
    /**
     * For mode 0 the Bundle handed to the add-address screen as its arguments, otherwise the
     * tapped row's PriceSummaryViewHolder.
     */
    public final Object extra;
    /**
     * For mode 0 the CartSummary whose item quantities are summed before opening payment,
     * otherwise the row's item view, which is searched for the info icon.
     */
    public final Object target;

    /**
     * Stores the four values unchanged; no type or null check happens here, so wrong arguments
     * only surface when a click arrives.
     */
    public CartFragmentClickListener5(Object owner, Object extra, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.owner;
                Bundle bundle = (Bundle) this.extra;
                CartSummary cartMainModel = (CartSummary) this.target;
                b.j(cartFragment, "this$0");
                b.j(bundle, "$bundle");
                b.j(cartMainModel, "$cartMainModel");
                // The pending title is compared with three string resources in a fixed order:
                // login, add address, then proceed to pay. A title that matches none of them leads
                // to the removal dialog.
                String pendingTitle = cartFragment.pendingTitle;
                if (b.f(pendingTitle, cartFragment.getResources().getString(R.string.login_to_proceed))) {
                    // Returns straight after showing the sheet, so no analytics event or
                    // navigation happens for a logged-out user.
                    cartFragment.showLoginSheet();
                    return;
                }
                if (b.f(pendingTitle, cartFragment.getResources().getString(R.string._add_new_address))) {
                    // A new add-address screen receives the Bundle from extra as its arguments.
                    // The cart fragment is registered through the companion's setBackListener
                    // before the screen is pushed.
                    AddAddressFragment checkoutAddressFragment2 = new AddAddressFragment();
                    checkoutAddressFragment2.setArguments(bundle);
                    AddAddressFragment.Companion.setBackListener(cartFragment);
                    NavigationManager.instance.pushFragment(checkoutAddressFragment2);
                    return;
                }
                // This check is negated, so the code after this block runs only for the
                // proceed-to-pay title. Otherwise the removal dialog opens with the
                // non-deliverable button text and the checkoutItems count as a string; for
                // example, three pending items give "3".
                if (!b.f(pendingTitle, cartFragment.getResources().getString(R.string.proceed_to_pay))) {
                    String string = cartFragment.getResources().getString(R.string.remove);
                    b.i(string, "resources.getString(R.string.remove)");
                    cartFragment.showRemoveItemsDialog(string, cartFragment.nonDeliverableButtonText, String.valueOf(cartFragment.checkoutItems.size()), cartFragment.checkoutItems);
                    return;
                }
                // requireNonNull throws a NullPointerException here if there is no holder, before
                // any tracking event is sent.
                CartFragment.AnalyticsHolder holder = cartFragment.getHolder();
                Objects.requireNonNull(holder);
                // Records two GA events and checkout step 1. The second event's action, Select or
                // Unselect, comes from the shared ProductFilterState isLoading flag, the same flag
                // that later chooses which total is reported.
                ShopEventTracker.trackGaEvent("Click", "Cart", "Place Order", "Cart");
                ShopEventTracker.trackGaEvent(ProductFilterState.getInstance().isLoading ? "Select" : "Unselect", "Grow Tree", "Cart", "Cart");
                ShopEventTracker.trackCheckoutStep(1);
                // AppsFlyer data is read from the fragment's cartData, while the Segment and
                // Firebase passes below read the view model's cartLiveData instead.
                CartSummary cartSummary = holder.cartFragment.cartData;
                // Four parallel lists get one entry per cart item in map iteration order, so index
                // i in each list describes the same item. String.valueOf turns a null id or name
                // into the text "null".
                ArrayList itemPrices = new ArrayList();
                ArrayList itemIds = new ArrayList();
                ArrayList itemQuantities = new ArrayList();
                ArrayList itemNames = new ArrayList();
                for (Map.Entry<String, CartItem> entry : cartSummary.getCartItems().entrySet()) {
                    CartItem value = entry.getValue();
                    itemPrices.add(String.valueOf(value.getItemPrice()));
                    itemIds.add(String.valueOf(value.getItemId()));
                    itemQuantities.add(String.valueOf(value.getItemQuantity()));
                    itemNames.add(String.valueOf(value.getItemName()));
                }
                // Content type and payment info are sent as the literal "NA", and the currency is
                // always INR.
                HashMap hashMap = new HashMap();
                hashMap.put("af_price", itemPrices);
                hashMap.put("af_content_type", "NA");
                hashMap.put("af_content_id", itemIds);
                hashMap.put("af_content", itemNames);
                hashMap.put("af_currency", "INR");
                hashMap.put("af_quantity", itemQuantities);
                hashMap.put("af_payment_info_available", "NA");
                // With no coupon the code is "NA"; with a coupon, whatever getCode returns is
                // passed through.
                hashMap.put("af_coupon_code", cartSummary.getCoupon() != null ? cartSummary.getCoupon().getCode() : "NA");
                // Logged under the af_initiated_checkout event name, using the tracker's stored
                // application context.
                AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_initiated_checkout", hashMap);
                // The whole Segment block is skipped when the live data has no value, so no
                // checkout-started event is tracked in that case.
                CartSummary segmentSummary = holder.cartFragment.getCartViewModel().cartLiveData.getValue();
                if (segmentSummary != null) {
                    // Properties is written through the raw Map interface. Optional strings fall
                    // back to an empty string and missing numbers fall back to 0.
                    Properties eventProperties = new Properties();
                    ((Map) eventProperties).put((Object) "cart_id", (Object) segmentSummary.getCartId());
                    // cashback_credited is present only when the summary carries a coupon cashback
                    // model.
                    CouponCashbackModel n = segmentSummary.getCouponCashback();
                    if (n != null) {
                        String credited = n.getCashbackAmt();
                        ((Map) eventProperties).put((Object) "cashback_credited", credited == null ? "" : (Object) credited);
                    }
                    // All four coupon keys are added together and only when a coupon exists. A
                    // null saved amount reports a total_discount of 0.
                    CouponInfo m = segmentSummary.getCoupon();
                    if (m != null) {
                        String code = m.getCode();
                        ((Map) eventProperties).put((Object) "coupon_code", code == null ? "" : (Object) code);
                        String discount = m.getSavedAmount();
                        ((Map) eventProperties).put((Object) "total_discount", (Object) Float.valueOf(discount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(discount)));
                        String couponCategory = segmentSummary.getCouponCategory();
                        ((Map) eventProperties).put((Object) "coupon_category", couponCategory == null ? "" : (Object) couponCategory);
                        String couponSubCategory = segmentSummary.getCouponSubCategory();
                        ((Map) eventProperties).put((Object) "coupon_sub_category", couponSubCategory == null ? "" : (Object) couponSubCategory);
                    }
                    // gst_no is added only while a B2B entry is selected in the shared
                    // ProductFilterState.
                    B2BEntered b2bEntered = ProductFilterState.getInstance().selectedFilter;
                    if (b2bEntered != null) {
                        ((Map) eventProperties).put((Object) "gst_no", (Object) b2bEntered.getGstin());
                    }
                    ((Map) eventProperties).put((Object) "pincode", (Object) PrefsStore.getString2("pincode"));
                    // isLoading selects the amount payable with charity over the plain amount
                    // payable, in step with the Select/Unselect GA event above.
                    if (ProductFilterState.getInstance().isLoading) {
                        ((Map) eventProperties).put((Object) "total", (Object) Float.valueOf(segmentSummary.getAmountPayableWithCharity()));
                    } else {
                        ((Map) eventProperties).put((Object) "total", (Object) Float.valueOf(segmentSummary.getAmountPayable()));
                    }
                    Map<String, CartItem> cartItems = segmentSummary.getCartItems();
                    b.i(cartItems, "cartMainModel.cartItemList");
                    // assemblyTotal collects assembly charges and deliveryTotal collects delivery charges, which is the
                    // reverse of the order they are filled in below. Example: two items with
                    // online_shipping_charge "300" and "150" give total_delivery_charges 450.
                    float assemblyTotal = 0.0F;
                    float deliveryTotal = 0.0F;
                    // Each item adds at most one delivery amount and one assembly amount; an item
                    // whose price summary list is null adds nothing.
                    for (Map.Entry<String, CartItem> entry2 : cartItems.entrySet()) {
                        Iterable priceSummaries = entry2.getValue().getPriceSummary();
                        if (priceSummaries != null) {
                            // only counted when exactly one entry has this key
                            PriceSummaryLite priceSummaryLite = null;
                            boolean found = false;
                            for (Object element : priceSummaries) {
                                if (!b.f(((PriceSummaryLite) element).getTag(), "online_shipping_charge")) {
                                    continue;
                                }
                                // On a second match, found resets the candidate to null and the
                                // loop stops, which the null check below treats the same as having
                                // no match.
                                if (found) {
                                    priceSummaryLite = null;
                                    break;
                                }
                                found = true;
                                priceSummaryLite = (PriceSummaryLite) element;
                            }
                            if (priceSummaryLite != null) {
                                String deliveryValue = priceSummaryLite.getValue();
                                // Commas are removed before the digits-only test, so "1,200" is
                                // added while "12.50" or "-5" is skipped and adds nothing.
                                if (deliveryValue != null && TextUtils.isDigitsOnly(kotlin.text.StringsKt.replace(deliveryValue, ",", "", false))) {
                                    String deliveryAmount = priceSummaryLite.getValue();
                                    deliveryTotal += deliveryAmount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(deliveryAmount);
                                }
                            }
                        }
                        Iterable priceSummaries2 = entry2.getValue().getPriceSummary();
                        if (priceSummaries2 != null) {
                            // only counted when exactly one entry has this key
                            PriceSummaryLite priceSummaryLite2 = null;
                            boolean found2 = false;
                            for (Object element : priceSummaries2) {
                                // Same single-match scan as above, this time for
                                // total_assembly_charges, feeding assemblyTotal.
                                if (!b.f(((PriceSummaryLite) element).getTag(), "total_assembly_charges")) {
                                    continue;
                                }
                                if (found2) {
                                    priceSummaryLite2 = null;
                                    break;
                                }
                                found2 = true;
                                priceSummaryLite2 = (PriceSummaryLite) element;
                            }
                            if (priceSummaryLite2 != null) {
                                String assemblyValue = priceSummaryLite2.getValue();
                                if (assemblyValue != null && TextUtils.isDigitsOnly(kotlin.text.StringsKt.replace(assemblyValue, ",", "", false))) {
                                    String assemblyAmount = priceSummaryLite2.getValue();
                                    assemblyTotal += assemblyAmount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(assemblyAmount);
                                }
                            }
                        }
                    }
                    ((Map) eventProperties).put((Object) "total_delivery_charges", (Object) Float.valueOf(deliveryTotal));
                    ((Map) eventProperties).put((Object) "total_assembly_charges", (Object) Float.valueOf(assemblyTotal));
                    // Wallet credits used come from parsing the debit buckets amount. The cashback
                    // and promo credit totals are already Floats and default to 0 when null.
                    String r = segmentSummary.getDebitBucketsAmount();
                    b.i(r, "it.debitBucketAmount");
                    ((Map) eventProperties).put((Object) "total_wallet_credits_used", (Object) Float.valueOf(KBaseExtensions.parseFloatWithCommas(r)));
                    Float E = segmentSummary.getTotalWalletCashbackCreditsUsed();
                    ((Map) eventProperties).put((Object) "total_wallet_cashback_credits_used", (Object) Float.valueOf(E == null ? 0.0F : E.floatValue()));
                    Float F = segmentSummary.getTotalWalletPromoCreditsUsed();
                    ((Map) eventProperties).put((Object) "total_wallet_promo_credits_used", (Object) Float.valueOf(F == null ? 0.0F : F.floatValue()));
                    // Each product is its own Properties, nested under the key "items" inside a
                    // wrapper Properties, and the wrappers form the products list.
                    ArrayList products = new ArrayList();
                    Iterator<CartItem> cartItemIterator = segmentSummary.getCartItems().values().iterator();
                    while (cartItemIterator.hasNext()) {
                        CartItem cartItem = cartItemIterator.next();
                        ValueMap eventProperties2 = new Properties();
                        String brand = cartItem.getBrandName();
                        ((Map) eventProperties2).put((Object) "brand", brand == null ? "" : (Object) brand);
                        String name = cartItem.getItemName();
                        if (name == null) {
                            name = "";
                        }
                        ((Map) eventProperties2).put((Object) "name", (Object) name);
                        String pid = cartItem.getItemId();
                        if (pid == null) {
                            pid = "";
                        }
                        ((Map) eventProperties2).put((Object) "pid", (Object) pid);
                        ((Map) eventProperties2).put((Object) "url", (Object) b.u("https://www.pepperfry.com", cartItem.getItemUrl()));
                        ((Map) eventProperties2).put((Object) "mrp", (Object) cartItem.getItemPrice());
                        ((Map) eventProperties2).put((Object) "offer_price", (Object) cartItem.getOfferPrice());
                        ((Map) eventProperties2).put((Object) "qty", (Object) cartItem.getItemQuantity());
                        ((Map) eventProperties2).put((Object) "sku_id", (Object) cartItem.getSku());
                        ((Map) eventProperties2).put((Object) "special_price", (Object) cartItem.getSpecialPrice());
                        ((Map) eventProperties2).put((Object) "assembly_required", (Object) cartItem.isAssemblyRequired());
                        ((Map) eventProperties2).put((Object) "delivery_required", (Object) cartItem.isDeliveryRequired());
                        ((Map) eventProperties2).put((Object) "assembly_charges", (Object) cartItem.getAssemblyCharges());
                        ((Map) eventProperties2).put((Object) "delivery_charges", (Object) cartItem.getDeliveryCharges());
                        ((Map) eventProperties2).put((Object) "discount_vip", (Object) cartItem.getDiscount());
                        // Category levels are taken by position: index 1 becomes category_meta and
                        // indexes 2 to 5 become category_l1 to category_l4, while index 0 is never
                        // sent. For example, a five-entry list sets meta, l1, l2 and l3 and leaves
                        // l4 out.
                        List<String> n2 = cartItem.getCategoryDescent();
                        if (n2 != null && KBaseExtensions.isNotNullOrEmpty(n2)) {
                            int size = n2.size();
                            if (size > 1) {
                                ((Map) eventProperties2).put((Object) "category_meta", (Object) n2.get(1));
                                if (size > 2) {
                                    ((Map) eventProperties2).put((Object) "category_l1", (Object) n2.get(2));
                                    if (size > 3) {
                                        ((Map) eventProperties2).put((Object) "category_l2", (Object) n2.get(3));
                                        if (size > 4) {
                                            ((Map) eventProperties2).put((Object) "category_l3", (Object) n2.get(4));
                                            if (size > 5) {
                                                ((Map) eventProperties2).put((Object) "category_l4", (Object) n2.get(5));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ((Map) eventProperties2).put((Object) "dimensions", (Object) cartItem.getDimension());
                        ((Map) eventProperties2).put((Object) "primary_material", (Object) cartItem.getPrimaryMaterial());
                        ((Map) eventProperties2).put((Object) "rating_count", (Object) cartItem.getRatingCount());
                        ((Map) eventProperties2).put((Object) "rating", (Object) cartItem.getRating());
                        // The tag is the label of the first featured product only; the key is left
                        // out entirely when there are no featured products.
                        if (KBaseExtensions.isNotNullOrEmpty(cartItem.getFeaturedProducts())) {
                            String tag = cartItem.getFeaturedProducts().get(0).getLabel();
                            if (tag == null) {
                                tag = "";
                            }
                            ((Map) eventProperties2).put((Object) "tag", (Object) tag);
                        }
                        Properties eventProperties3 = new Properties();
                        eventProperties3.putValue("items", eventProperties2);
                        products.add(eventProperties3);
                    }
                    ((Map) eventProperties).put((Object) "products", (Object) products);
                    // Tracked through the Segment client for the application context, using the
                    // event name of CHECKOUT_STARTED.
                    SegmentEvent segmentEvent = SegmentEvent.CHECKOUT_STARTED;
                    androidx.room.l.d(eventProperties, "platform", "app_android", "fet-id", "pf_session_id");
                    Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent.getEventName(), eventProperties);
                }
                // Firebase gets a second, independent pass over the live cart value, with the same
                // fields placed in a Bundle. As with Segment, nothing is logged when the value is
                // null.
                CartSummary firebaseSummary = holder.cartFragment.getCartViewModel().cartLiveData.getValue();
                if (firebaseSummary != null) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("cart_id", firebaseSummary.getCartId());
                    CouponCashbackModel n = firebaseSummary.getCouponCashback();
                    if (n != null) {
                        String credited = n.getCashbackAmt();
                        eventBundle.putString("cashback_credited", credited == null ? "" : credited);
                    }
                    CouponInfo m = firebaseSummary.getCoupon();
                    if (m != null) {
                        String code = m.getCode();
                        eventBundle.putString("coupon_code", code == null ? "" : code);
                        String discount = m.getSavedAmount();
                        eventBundle.putFloat("total_discount", discount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(discount));
                        String couponCategory = firebaseSummary.getCouponCategory();
                        eventBundle.putString("coupon_category", couponCategory == null ? "" : couponCategory);
                        String couponSubCategory = firebaseSummary.getCouponSubCategory();
                        eventBundle.putString("coupon_sub_category", couponSubCategory == null ? "" : couponSubCategory);
                    }
                    B2BEntered b2bEntered = ProductFilterState.getInstance().selectedFilter;
                    if (b2bEntered != null) {
                        eventBundle.putString("gst_no", b2bEntered.getGstin());
                    }
                    eventBundle.putString("pincode", PrefsStore.getString2("pincode"));
                    // The same isLoading flag picks the reported total, so Segment and Firebase
                    // agree when they read the same summary.
                    if (ProductFilterState.getInstance().isLoading) {
                        eventBundle.putFloat("total", firebaseSummary.getAmountPayableWithCharity());
                    } else {
                        eventBundle.putFloat("total", firebaseSummary.getAmountPayable());
                    }
                    Map<String, CartItem> cartItems = firebaseSummary.getCartItems();
                    b.i(cartItems, "cartMainModel.cartItemList");
                    float deliveryTotal = 0.0F;
                    float assemblyTotal = 0.0F;
                    // The delivery and assembly totals are recomputed from this summary with the
                    // same single-match and digits-only rules as the Segment pass.
                    for (Map.Entry<String, CartItem> entry2 : cartItems.entrySet()) {
                        Iterable priceSummaries = entry2.getValue().getPriceSummary();
                        if (priceSummaries != null) {
                            // only counted when exactly one entry has this key
                            PriceSummaryLite priceSummaryLite = null;
                            boolean found = false;
                            for (Object element : priceSummaries) {
                                if (!b.f(((PriceSummaryLite) element).getTag(), "online_shipping_charge")) {
                                    continue;
                                }
                                if (found) {
                                    priceSummaryLite = null;
                                    break;
                                }
                                found = true;
                                priceSummaryLite = (PriceSummaryLite) element;
                            }
                            if (priceSummaryLite != null) {
                                String deliveryValue = priceSummaryLite.getValue();
                                if (deliveryValue != null && TextUtils.isDigitsOnly(kotlin.text.StringsKt.replace(deliveryValue, ",", "", false))) {
                                    String amount = priceSummaryLite.getValue();
                                    deliveryTotal += amount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(amount);
                                }
                            }
                        }
                        Iterable priceSummaries2 = entry2.getValue().getPriceSummary();
                        if (priceSummaries2 != null) {
                            // only counted when exactly one entry has this key
                            PriceSummaryLite priceSummaryLite2 = null;
                            boolean found2 = false;
                            for (Object element : priceSummaries2) {
                                if (!b.f(((PriceSummaryLite) element).getTag(), "total_assembly_charges")) {
                                    continue;
                                }
                                if (found2) {
                                    priceSummaryLite2 = null;
                                    break;
                                }
                                found2 = true;
                                priceSummaryLite2 = (PriceSummaryLite) element;
                            }
                            if (priceSummaryLite2 != null) {
                                String assemblyValue = priceSummaryLite2.getValue();
                                if (assemblyValue != null && TextUtils.isDigitsOnly(kotlin.text.StringsKt.replace(assemblyValue, ",", "", false))) {
                                    String amount = priceSummaryLite2.getValue();
                                    assemblyTotal += amount == null ? 0.0F : KBaseExtensions.parseFloatWithCommas(amount);
                                }
                            }
                        }
                    }
                    eventBundle.putFloat("total_delivery_charges", deliveryTotal);
                    eventBundle.putFloat("total_assembly_charges", assemblyTotal);
                    String r = firebaseSummary.getDebitBucketsAmount();
                    b.i(r, "it.debitBucketAmount");
                    eventBundle.putFloat("total_wallet_credits_used", KBaseExtensions.parseFloatWithCommas(r));
                    Float E = firebaseSummary.getTotalWalletCashbackCreditsUsed();
                    eventBundle.putFloat("total_wallet_cashback_credits_used", E == null ? 0.0F : E.floatValue());
                    Float F = firebaseSummary.getTotalWalletPromoCreditsUsed();
                    eventBundle.putFloat("total_wallet_promo_credits_used", F == null ? 0.0F : F.floatValue());
                    // Each item here becomes a FirebaseCartItemModel and is added directly to the
                    // list, without the "items" wrapper used for Segment.
                    ArrayList products = new ArrayList();
                    for (CartItem cartItem : firebaseSummary.getCartItems().values()) {
                        String brand = cartItem.getBrandName();
                        String brandName = brand == null ? "" : brand;
                        String name = cartItem.getItemName();
                        String itemName = name == null ? "" : name;
                        String pid = cartItem.getItemId();
                        String productId = pid == null ? "" : pid;
                        String url = b.u("https://www.pepperfry.com", cartItem.getItemUrl());
                        Float mrp = cartItem.getItemPrice();
                        Float offerPrice = cartItem.getOfferPrice();
                        Integer quantity = cartItem.getItemQuantity();
                        String skuId = cartItem.getSku();
                        Float specialPrice = cartItem.getSpecialPrice();
                        Boolean assemblyRequired = cartItem.isAssemblyRequired();
                        Boolean deliveryRequired = cartItem.isDeliveryRequired();
                        Float assemblyCharges = cartItem.getAssemblyCharges();
                        Float deliveryCharges = cartItem.getDeliveryCharges();
                        // The discount passed here comes from getDiscountValue, whereas the
                        // Segment product map uses getDiscount.
                        Float discountVip = cartItem.getDiscountValue();
                        String dimensions = cartItem.getDimension();
                        String primaryMaterial = cartItem.getPrimaryMaterial();
                        Integer ratingCount = cartItem.getRatingCount();
                        Float rating = cartItem.getRating();
                        String tag;
                        // The tag is empty when there are no featured products or the first one
                        // has no label. The assignment sits inside the condition, so the label is
                        // read only when the list is non-empty.
                        if (!KBaseExtensions.isNotNullOrEmpty(cartItem.getFeaturedProducts())
                                || (tag = cartItem.getFeaturedProducts().get(0).getLabel()) == null) {
                            tag = "";
                        }
                        // Category fields are not constructor arguments, so they are filled in on
                        // the model after it is built.
                        FirebaseCartItemModel itemModel = new FirebaseCartItemModel(brandName, itemName, productId, url,
                                mrp, offerPrice, quantity, skuId, specialPrice, assemblyRequired, deliveryRequired,
                                assemblyCharges, deliveryCharges, discountVip, dimensions, primaryMaterial, ratingCount,
                                rating, tag, 16252928);
                        // Same positional mapping as the Segment pass: indexes 1 to 5 fill
                        // categoryMeta through categoryL4.
                        List<String> categories = cartItem.getCategoryDescent();
                        if (categories != null && KBaseExtensions.isNotNullOrEmpty(categories)) {
                            int size = categories.size();
                            if (size > 1) {
                                itemModel.categoryMeta = categories.get(1);
                                if (size > 2) {
                                    itemModel.categoryL1 = categories.get(2);
                                    if (size > 3) {
                                        itemModel.categoryL2 = categories.get(3);
                                        if (size > 4) {
                                            itemModel.categoryL3 = categories.get(4);
                                            if (size > 5) {
                                                itemModel.categoryL4 = categories.get(5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        products.add(itemModel);
                    }
                    eventBundle.putParcelableArrayList("products", products);
                    // user_id is added only when a user is logged in, and its value is the stored
                    // fet-id preference rather than a field of the user object.
                    if (PrefsStore.getLoggedInUser() != null) {
                        eventBundle.putString("user_id", PrefsStore.getString2("fet-id"));
                    }
                    eventBundle.putString("platform", "app_android");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHelper.firebaseAnalytics;
                    // When the shared FirebaseAnalytics instance has not been set, the event is
                    // dropped without any error.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("initiated_checkout", eventBundle);
                    }
                }
                // Quantity is summed from the CartSummary passed as target, not from the live data
                // used for analytics; for example, quantities 2 and 3 give totalItemQty 5. A null
                // quantity would throw when unboxed.
                Map<String, CartItem> cartItems = cartMainModel.getCartItems();
                b.i(cartItems, "cartMainModel.cartItemList");
                int totalItemQty = 0;
                for (Map.Entry<String, CartItem> entry3 : cartItems.entrySet()) {
                    totalItemQty += entry3.getValue().getItemQuantity();
                }
                boolean buyNow = cartFragment.buyNow;
                // The callback from cartHelper is stored in the static
                // CheckoutPaymentFragment.interactionCallback before the payment fragment is
                // created, so it is shared across instances rather than passed through arguments.
                B2bCheckoutCallback b2bCheckoutCallback = cartFragment.cartHelper.getValue();
                Bundle bundle2 = new Bundle();
                // The payment screen always opens with the assembly-issue flag false and express
                // checkout true; buy_now is copied from the fragment.
                bundle2.putBoolean("is_assembly_issue_shown", false);
                bundle2.putBoolean("is_extressCheckout", true);
                bundle2.putBoolean("buy_now", buyNow);
                CheckoutPaymentFragment.interactionCallback = b2bCheckoutCallback;
                bundle2.putInt("totalItemQty", totalItemQty);
                CheckoutPaymentFragment checkoutPaymentFragment = new CheckoutPaymentFragment();
                checkoutPaymentFragment.setArguments(bundle2);
                NavigationManager.instance.attachFragment(checkoutPaymentFragment, true);
                return;
            default:
                CheckoutPriceSummaryAdapter checkoutPriceSummaryAdapter = (CheckoutPriceSummaryAdapter) this.owner;
                CheckoutPriceSummaryAdapter.PriceSummaryViewHolder priceSummaryViewHolder = (CheckoutPriceSummaryAdapter.PriceSummaryViewHolder) this.extra;
                View view2 = (View) this.target;
                int i2 = CheckoutPriceSummaryAdapter.VIEW_TYPE;
                b.j(checkoutPriceSummaryAdapter, "this$0");
                b.j(priceSummaryViewHolder, "this$1");
                b.j(view2, "$itemView");
                // A holder that is no longer bound reports NO_POSITION (-1), and returning here
                // keeps that value from being used as a list index.
                if (priceSummaryViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row is looked up in the adapter's current list at the holder's position at
                // click time, so a list changed since binding is still read at the right index.
                PriceSummary priceSummary = checkoutPriceSummaryAdapter.getCurrentList().get(priceSummaryViewHolder.getBindingAdapterPosition());
                // The wallet_amount row only notifies the adapter's listener, does nothing when no
                // listener is set, and never shows a tooltip.
                if (b.f("wallet_amount", priceSummary.getTag())) {
                    CheckoutPriceSummaryAdapter.PriceSummaryListener priceSummaryListener = checkoutPriceSummaryAdapter.listener;
                    if (priceSummaryListener != null) {
                        priceSummaryListener.onInfoClick();
                        return;
                    }
                    return;
                }
                // Every other row shows its note as an HTML tooltip anchored to the ivInfo image
                // inside the row's item view.
                String note = priceSummary.getNote();
                ImageView imageView = (ImageView) view2.findViewById(ViewIds.ivInfo);
                b.i(imageView, "itemView.ivInfo");
                WebUrlHelper.showHtmlTooltip(note, imageView);
                return;
        }
    }
}
