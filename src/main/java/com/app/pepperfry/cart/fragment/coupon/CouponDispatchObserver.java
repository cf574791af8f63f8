/*
 * Applies a LiveData update to whichever screen this instance was built for, with the branch fixed
 * by the case id. The coupon case fills the available and unavailable coupon lists, and two
 * address cases show or hide a view from a Boolean. The gift card case lays out the buy and redeem
 * sections from one model, the lambda case forwards non-null values, and the default case closes
 * an order sheet, opens the cart and reports the re-added items. Each case casts the target and
 * the value, so a mismatched pairing fails with ClassCastException on the first update.
 */
package com.app.pepperfry.cart.fragment.coupon;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.coupon.CouponAdapter;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.cart.models.coupon.AvailableCouponDetailsItem;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.giftcard.fragment.ContactUsSpan;
import com.app.pepperfry.giftcard.fragment.GiftCardLandingFragment;
import com.app.pepperfry.giftcard.adapter.RedeemGuideAdapter;
import com.app.pepperfry.giftcard.model.BodyModel;
import com.app.pepperfry.giftcard.model.BuyModel;
import com.app.pepperfry.giftcard.model.GiftCardModel;
import com.app.pepperfry.giftcard.model.RedeemModel;
import com.app.pepperfry.giftcard.model.UrlModel;
import com.app.pepperfry.giftcard.model.VirtualModel;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.AddedItem;
import com.app.pepperfry.your_orders.models.AddedItems;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared LiveData observer; {@code caseId} selects which screen the update is applied to.
 */
public final class CouponDispatchObserver implements Observer {
    /**
     * This never changes after construction, so every update to one instance takes the same
     * branch.
     */
    public final int caseId;
    public final Object target;

    /**
     * target must match caseId: 0 a CouponFragment, 1 an AddressFormFragment, 2 a
     * AddAddressFragment, 3 a GiftCardLandingFragment, 4 a Function1, and any other value an
     * OrderRdFragment.
     */
    public CouponDispatchObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {

        switch(this.caseId) {
            case 0:
                // The value is cast to CouponResponse, and a null response skips both lists below.
                CouponFragment couponFragment = (CouponFragment) this.target;
                CouponResponse couponResponse = (CouponResponse) obj;
                CouponListener couponListener = CouponFragment.sCallback;
                ch.qos.logback.core.net.ssl.b.j(couponFragment, "this$0");
                // A list that is null or empty leaves its RecyclerView untouched, so rows from an
                // earlier response stay on screen.
                if (couponResponse != null && KBaseExtensions.isNotNullOrEmpty(couponResponse.getAvailableCouponDetails())) {
                    CartCouponBinding binding = couponFragment.binding;
                    if (binding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.rvAvailable;
                    // The adapter is attached on every update before data is submitted, so the
                    // list is shown here even on the first update.
                    recyclerView.setAdapter(couponFragment.getAvailableAdapter());
                    CouponAdapter availableAdapter = couponFragment.getAvailableAdapter();
                    List<AvailableCouponDetailsItem> availableCoupons = couponResponse.getAvailableCouponDetails();
                    Objects.requireNonNull(availableAdapter);
                    ch.qos.logback.core.net.ssl.b.j(availableCoupons, "data");
                    // The flag is set before submitList so that rows bound from this submission
                    // see it; the unavailable adapter gets false below.
                    availableAdapter.showActiveCoupons = true;
                    // The coupons are copied into a new mutable list before they are handed to the
                    // adapter.
                    availableAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(availableCoupons));
                }
                if (couponResponse != null && KBaseExtensions.isNotNullOrEmpty(couponResponse.getUnavailableCouponDetails())) {
                    CartCouponBinding binding = couponFragment.binding;
                    if (binding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    // These are the same steps as above, for the second RecyclerView and adapter
                    // with the flag false. The two blocks are independent, so one response can
                    // fill both lists.
                    RecyclerView recyclerView2 = binding.rvUnAvailable;
                    recyclerView2.setAdapter(couponFragment.getUnavailableAdapter());
                    CouponAdapter unavailableAdapter = couponFragment.getUnavailableAdapter();
                    List<AvailableCouponDetailsItem> unavailableCoupons = couponResponse.getUnavailableCouponDetails();
                    Objects.requireNonNull(unavailableAdapter);
                    ch.qos.logback.core.net.ssl.b.j(unavailableCoupons, "data");
                    unavailableAdapter.showActiveCoupons = false;
                    unavailableAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(unavailableCoupons));
                }
                return;
            case 1:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                // The value is a Boolean: true shows the city error view and false hides it,
                // through setVisibleIf.
                Boolean cityErrorVisible = (Boolean) obj;
                int i = AddressFormFragment.PLACEHOLDER_ZERO;
                ch.qos.logback.core.net.ssl.b.j(addressFormFragment, "this$0");
                // The view is found by id through the fragment's view cache, not through a
                // binding.
                PfTextView cityErrorView = (PfTextView) addressFormFragment.getCachedView(ViewIds.tvCityError);
                ch.qos.logback.core.net.ssl.b.i(cityErrorVisible, "it");
                ViewExtensionsKt.setVisibleIf(cityErrorView, cityErrorVisible);
                return;
            case 2:
                AddAddressFragment checkoutAddressFragment2 = (AddAddressFragment) this.target;
                // This is the same Boolean-to-visibility step as case 1, applied to the page
                // subtitle from the fragment's binding. A null binding ends in an exception before
                // any view is touched.
                Boolean subtitleVisible = (Boolean) obj;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(checkoutAddressFragment2, "this$0");
                SignupFormBinding signupBinding = checkoutAddressFragment2.binding;
                if (signupBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                PfTextView subtitleView = signupBinding.tvPageSubtitle;
                ch.qos.logback.core.net.ssl.b.i(subtitleVisible, "it");
                ViewExtensionsKt.setVisibleIf(subtitleView, subtitleVisible);
                return;
            case 3:
                GiftCardLandingFragment giftCardLandingFragment = (GiftCardLandingFragment) this.target;
                // A null model leaves the screen unchanged. Otherwise the buy and redeem sections
                // are filled independently, each only when its sub-model is present.
                GiftCardModel giftCardModel = (GiftCardModel) obj;
                int argIndex = GiftCardLandingFragment.argIndex;
                ch.qos.logback.core.net.ssl.b.j(giftCardLandingFragment, "this$0");
                if (giftCardModel != null) {
                    BuyModel buyModel = giftCardModel.getBuyModel();
                    if (buyModel != null) {
                        // The buy section is made visible first. Below, the fragment itself is set
                        // as the click listener for both buy buttons and the balance link.
                        ViewExtensionsKt.show(giftCardLandingFragment.findCachedView(ViewIds.viewBuyGC));
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvHappyGifting)).setText(buyModel.getHeading());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvHappyGiftingSubText)).setText(buyModel.getSubHeading());
                        VirtualModel virtual = buyModel.getVirtual();
                        // virtualShown stays null when there is no virtual option, and that null
                        // hides the virtual card below. A card shown by an earlier update is
                        // therefore hidden again when a later model lacks it.
                        Unit virtualShown = null;
                        if (virtual != null) {
                            ViewExtensionsKt.show(giftCardLandingFragment.findCachedView(ViewIds.cvVirtual));
                            ViewExtensionsKt.loadImage((ImageView) giftCardLandingFragment.findCachedView(ViewIds.ivEMail), virtual.getIcon(), false);
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvGoGreen)).setText(virtual.getHeading());
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvSendGiftCard)).setText(virtual.getSubHeading());
                            ViewExtensionsKt.loadImage((ImageView) giftCardLandingFragment.findCachedView(ViewIds.ivBuyEGC), virtual.getImage(), false);
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvBuyEGc)).setText(virtual.getButton().getText());
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvBuyEGc)).setOnClickListener(giftCardLandingFragment);
                            virtualShown = Unit.INSTANCE;
                        }
                        if (virtualShown == null) {
                            ViewExtensionsKt.hide(giftCardLandingFragment.findCachedView(ViewIds.cvVirtual));
                        }
                        VirtualModel physical = buyModel.getPhysical();
                        // This uses the same show-or-hide pattern as the virtual card, tracked by
                        // physicalShown.
                        Unit physicalShown = null;
                        if (physical != null) {
                            ViewExtensionsKt.show(giftCardLandingFragment.findCachedView(ViewIds.cvPhysical));
                            ViewExtensionsKt.loadImage((ImageView) giftCardLandingFragment.findCachedView(ViewIds.ivPMail), physical.getIcon(), false);
                            ViewExtensionsKt.loadImage((ImageView) giftCardLandingFragment.findCachedView(ViewIds.ivBuyPGC), physical.getImage(), false);
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvGoPersonal)).setText(physical.getHeading());
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvpersonalizeGc)).setText(physical.getSubHeading());
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvBuyPGc)).setText(physical.getButton().getText());
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvBuyPGc)).setOnClickListener(giftCardLandingFragment);
                            physicalShown = Unit.INSTANCE;
                        }
                        if (physicalShown == null) {
                            ViewExtensionsKt.hide(giftCardLandingFragment.findCachedView(ViewIds.cvPhysical));
                        }
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvFooter)).setText(buyModel.getFooter().getReceivedGiftCard());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvCheckBalance)).setText(buyModel.getFooter().getCheckBalance());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvCheckBalance)).setOnClickListener(giftCardLandingFragment);
                    }
                }
                // The model is checked again so the redeem section is filled even when the buy
                // model is absent.
                if (giftCardModel != null) {
                    RedeemModel redeemModel = giftCardModel.getRedeemModel();
                    if (redeemModel != null) {
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvHeading)).setText(redeemModel.getCheckBalance().getForm().getHeading());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvCheckBalnVal)).setText(redeemModel.getCheckBalance().getForm().getButton());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvGuideTitle)).setText(redeemModel.getContent().getHeading());
                        ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvCheckBalnVal)).setOnClickListener(giftCardLandingFragment);
                        // Only the FAQ entry of the redeem footer is used; when it is null the FAQ
                        // view keeps its earlier text. LinkMovementMethod is set first so that
                        // spans in the view's text can react to taps.
                        UrlModel contactUs = redeemModel.getFooter().getFaq();
                        if (contactUs != null) {
                            ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvFAQ)).setMovementMethod(LinkMovementMethod.getInstance());
                            String text = contactUs.getText();
                            String linkText = contactUs.getText();
                            // Both strings must have text. The span runs from the first match of
                            // linkText in text to that match plus linkText's length. Since both
                            // come from getText(), the match is at 0 and the whole string is
                            // spanned; for example, a 10-character text gives the range 0 to 10.
                            if (KBaseExtensions.hasText(text) && KBaseExtensions.hasText(linkText)) {
                                // make the link part of the text clickable
                                int start = kotlin.text.StringsKt.indexOf(text, linkText, 0, false);
                                SpannableString spannableString = new SpannableString(text);
                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                                // either edge would not join the span.
                                spannableString.setSpan(new ContactUsSpan(giftCardLandingFragment, contactUs), start, linkText.length() + start, 33);
                                ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvFAQ)).setText(spannableString);
                            }
                        }
                        // A new RedeemGuideAdapter is created and attached on every update, then
                        // given a mutable copy of the steps. A null body leaves the earlier guide
                        // list as it is.
                        List<BodyModel> guideSteps = redeemModel.getContent().getBody();
                        if (guideSteps != null) {
                            RedeemGuideAdapter redeemGuideAdapter = new RedeemGuideAdapter();
                            ((RecyclerView) giftCardLandingFragment.findCachedView(ViewIds.rvGuide)).setAdapter(redeemGuideAdapter);
                            redeemGuideAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(guideSteps));
                        }
                    }
                }
                return;
            case 4:
                Function1 function = (Function1) this.target;
                int zeroFlag = BaseKbaseFragment.ZERO_FLAG;
                ch.qos.logback.core.net.ssl.b.j(function, "$onChanged");
                // Null values are dropped, so the wrapped function only ever receives non-null
                // values.
                if (obj != null) {
                    function.invoke(obj);
                }
                return;
            default:
                OrderRdFragment orderRdFragment = (OrderRdFragment) this.target;
                // Unlike case 4, this value must be non-null, because getAddedItems() is called on
                // it unconditionally.
                AddedItems addedItems = (AddedItems) obj;
                int sheetState = OrderRdFragment.SHEET_STATE;
                ch.qos.logback.core.net.ssl.b.j(orderRdFragment, "this$0");
                // The sheet is dismissed first, the cart is opened next, and the analytics event
                // is sent last.
                orderRdFragment.dismiss();
                NavigationManager navigationManager = NavigationManager.instance;
                // The new CartFragment gets event_source "order again" and buy_now false in its
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putString("event_source", "order again");
                bundle.putBoolean("buy_now", false);
                Fragment fragment = new CartFragment();
                fragment.setArguments(bundle);
                navigationManager.attachFragment(fragment, true);
                // Keys are copied from addedItems.getAddedItems(). Null or empty items still send the
                // event, with an empty map.
                HashMap<String, Integer> quantities = new HashMap<>();
                // For example, items {"A": quantity 2, "B": quantity 1} give the map {A=2, B=1}.
                if (addedItems.getAddedItems() != null && !addedItems.getAddedItems().isEmpty()) {
                    for (Map.Entry<String, AddedItem> entry : addedItems.getAddedItems().entrySet()) {
                        quantities.put(entry.getKey(), entry.getValue().getQuantity());
                    }
                }
                SegmentEvent segmentEvent = SegmentEvent.ADD_TO_CART;
                // The quantity map is sent through sendProductEvents with SegmentEvent.ADD_TO_CART
                // and the string "Order Again" as the first SegmentData argument.
                ProductEventDispatcher.sendProductEvents(quantities,
                        new SegmentData("Order Again", segmentEvent, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, -4, 7), null, null);
                return;
        }
    }

}
