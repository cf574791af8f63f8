/*
 * A shared click listener for six screens: type picks the branch, with first and second in the
 * order each branch casts them. Branch 0 removes an item through the cart sheet and closes it, 1
 * leaves the order status screen, 2 applies a home menu category, 3 opens a store contact number
 * and 4 runs an autosuggest search. Any other type opens a tracking milestone. Branch 0 and the
 * default branch repeat those in MultiActionClickListener.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.checkout.fragment.OrderStatusFragment;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.adapter.HomeMetaAdapter;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.CallUsAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.adapter.SearchListAdapter;
import com.app.pepperfry.search.models.AutoSuggestModel;
import com.app.pepperfry.trackyourorder.item.TrackTimelineAdapter;
import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;

import java.util.Objects;

public final class OrderStatusClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CartRemoveWishlistBottomSheet.RemoveActionListener removeActionListener = (CartRemoveWishlistBottomSheet.RemoveActionListener) this.first;
                CartRemoveWishlistBottomSheet cartRemoveWishlistBottomSheet = (CartRemoveWishlistBottomSheet) this.second;
                CartRemoveWishlistBottomSheet.Companion companion = CartRemoveWishlistBottomSheet.Companion;
                b.j(cartRemoveWishlistBottomSheet, "this$0");
                // With no listener, the sheet still closes and nothing is removed.
                if (removeActionListener != null) {
                    removeActionListener.onRemove();
                }
                cartRemoveWishlistBottomSheet.dismiss();
                return;
            case 1:
                OrderStatusFragment orderStatusFragment = (OrderStatusFragment) this.first;
                PostPaymentCheckoutModel postPaymentCheckoutModel = (PostPaymentCheckoutModel) this.second;
                int i = OrderStatusFragment.defaultCode;
                // Only the fragment goes through requireNonNull, which throws NullPointerException
                // when it is null; the model is used directly.
                Objects.requireNonNull(orderStatusFragment);
                // For buy-now orders, is_back_from_buy_now is written before going back to the
                // product page (as the payment page's navigateBack does). Every other order goes
                // back to the cart and leaves that preference untouched.
                if (postPaymentCheckoutModel.isBuyNow()) {
                    // The preference is written before popUntil, so it is already set by the time
                    // the product screen is reached again.
                    PrefsStore.putBoolean("is_back_from_buy_now", true);
                    com.app.pepperfry.common.navigation.NavigationManager.instance.popUntil(com.app.pepperfry.vip.fragment.VipProductFragment.class);
                } else {
                    orderStatusFragment.navigateToHome();
                }
                return;
            case 2:
                HomeMetaAdapter homeMetaAdapter = (HomeMetaAdapter) this.first;
                HamburgerCategory hamburgerCategory = (HamburgerCategory) this.second;
                int i2 = HomeMetaAdapter.MetaViewHolder.VIEW_TYPE;
                b.j(homeMetaAdapter, "this$0");
                b.j(hamburgerCategory, "$item");
                // Passes the category url with false, the same call as the meta branch in
                // CartFragmentClickListener4.
                homeMetaAdapter.interaction.onFilterApplied(hamburgerCategory.getUrl(), false);
                return;
            case 3:
                LandingItemModel landingItemModel = (LandingItemModel) this.first;
                CallUsAdapterDelegate callUsAdapterDelegate = (CallUsAdapterDelegate) this.second;
                int i3 = CallUsAdapterDelegate.CallUsViewHolder.VIEW_TYPE;
                b.j(landingItemModel, "$item");
                b.j(callUsAdapterDelegate, "this$0");
                // A null contact number makes the tap do nothing; otherwise the number string goes
                // to openUrl unchanged.
                String contactNumber = landingItemModel.getContactNumber();
                if (contactNumber != null) {
                    callUsAdapterDelegate.interaction.openUrl(contactNumber);
                    return;
                }
                return;
            case 4:
                AutoSuggestModel autoSuggestModel = (AutoSuggestModel) this.first;
                SearchListAdapter searchListAdapter = (SearchListAdapter) this.second;
                int i4 = SearchListAdapter.SearchListViewHolder.ITEM_TYPE;
                b.j(autoSuggestModel, "$model");
                b.j(searchListAdapter, "this$0");
                // A null name skips the search entirely, even when the suggestion has an id.
                String name = autoSuggestModel.getName();
                if (name != null) {
                    // Arguments: source "Autosuggest_keyword", the name, null, the suggestion id
                    // and the negation of userEnteredText, then 4 and null. Text the user typed
                    // gives false here, and a listed suggestion gives true.
                    SearchInteraction.SearchInteractionDefaults.performSearch$default(searchListAdapter.interaction, "Autosuggest_keyword", name, null, autoSuggestModel.getId(), !autoSuggestModel.userEnteredText, 4, null);
                    return;
                }
                return;
            default:
                TrackTimelineAdapter trackTimelineAdapter = (TrackTimelineAdapter) this.first;
                TyoItemTimeline tyoItemTimeline = (TyoItemTimeline) this.second;
                int i5 = TrackTimelineAdapter.TrackTimelineViewHolder.viewType;
                b.j(trackTimelineAdapter, "this$0");
                b.j(tyoItemTimeline, "$item");
                // Only the milestone detail is passed to the adapter's listener.
                trackTimelineAdapter.listener.onStatusClick(tyoItemTimeline.getMilestoneDetail());
                return;
        }
    }

    /**
     * Argument order is (first, second, type).
     */
    public OrderStatusClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
