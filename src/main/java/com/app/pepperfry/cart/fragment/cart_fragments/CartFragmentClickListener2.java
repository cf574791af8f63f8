/*
 * Runs one screen action per click, picked by the integer given at construction, against the
 * object stored alongside it. The constructor fixes both fields. onClick switches on classId,
 * casts target to the type that case expects and acts on it. Cases 0 to 11 each handle one screen,
 * and any other value falls to the default, which cancels a facebook WebDialog. The actions
 * include opening the coupon screen with the cart's state, dismissing dialogs, forwarding to
 * interaction callbacks, swapping the consultation details for the studio locator, resetting an
 * events list and closing a refund mode picker. The caller has to pair each id with a target of
 * the matching type, because a mismatch fails with ClassCastException at the cast.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupFragment;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.fragment.BinValidationFragment;
import com.app.pepperfry.clip.adapter.PopularFiltersDelegate;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.emi.EmiDialogFragment;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerItemViewHolder;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BfcDetailsFragment;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_events.OcEventsDelegate;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.user.account.view.AccountDisabledDialog;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.base.OrdersPresenter;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.ui.RefundModeSelectionFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener for several screens; {@code classId} selects the handler and
 * {@code target} is the object the handler acts on. Unused static reads keep the
 * owning classes initialised before they are used.
 */
public final class CartFragmentClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it is final, so a given instance always runs the same
     * case.
     */
    public final int classId;
    /**
     * Object the selected case acts on; its runtime type must match the cast in that case,
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Never assigned, so it supplies null as the cart id when the fragment has no cart
        // summary.
        String s = null;
        switch (classId) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.target;
                CartFragment.Factory cartCompanion = CartFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                boolean canApplyForSelectedGifts = cartFragment.buyNow;
                CouponCallback couponCallback = cartFragment.analyticsHelper.getValue();
                CartSummary cartSummary = cartFragment.cartData;
                // With no cartData, "cart_id" is put into the bundle as null rather than omitted.
                String cartId = cartSummary != null ? cartSummary.getCartId() : s;
                CouponFragment couponFragment = new CouponFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("buy_now", canApplyForSelectedGifts);
                bundle.putString("cart_id", cartId);
                couponFragment.setArguments(bundle);
                // The callback goes into a static field, not the bundle, so each opening replaces
                // the callback left by any earlier coupon screen.
                CouponFragment.sCallback = couponCallback;
                NavigationManager.instance.pushFragment(couponFragment);
                return;
            case 1:
                CreditBreakupFragment creditBreakupFragment = (CreditBreakupFragment) this.target;
                int creditClassInit = CreditBreakupFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(creditBreakupFragment, "this$0");
                creditBreakupFragment.dismiss();
                return;
            case 2:
                BinValidationFragment binValidationFragment = (BinValidationFragment) this.target;
                int codeNone = BinValidationFragment.CODE_NONE;
                ch.qos.logback.core.net.ssl.b.j(binValidationFragment, "this$0");
                CheckoutDelegateAdapter.CheckoutInteraction checkoutInteraction = binValidationFragment.interaction;
                if (checkoutInteraction != null) {
                    // Installment 0 is reported before the sheet closes; with no interaction
                    // attached the sheet just dismisses.
                    checkoutInteraction.onInstallmentSelected(0);
                }
                binValidationFragment.dismiss();
                return;
            case 3:
                PopularFiltersDelegate popularFiltersDelegate = (PopularFiltersDelegate) this.target;
                int viewType = PopularFiltersDelegate.PopularFiltersViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(popularFiltersDelegate, "this$0");
                // interaction is dereferenced without a check, so the delegate must have one set
                // before this click can fire.
                popularFiltersDelegate.interaction.onPopularFilterClick();
                return;
            case 4:
                EmiDialogFragment emiDialogFragment = (EmiDialogFragment) this.target;
                int emiClassInit = EmiDialogFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(emiDialogFragment, "this$0");
                emiDialogFragment.dismiss();
                return;
            case 5:
                HamburgerItemViewHolder hamburgerViewHolder = (HamburgerItemViewHolder) this.target;
                HamburgerItemViewHolder.HamburgerItemCompanion hamburgerItemCompanion = HamburgerItemViewHolder.Companion;
                ch.qos.logback.core.net.ssl.b.j(hamburgerViewHolder, "this$0");
                HamburgerCategory hamburgerCategory = hamburgerViewHolder.item;
                // The click is dropped unless an item is bound and a listener is attached.
                if (hamburgerCategory != null) {
                    HamburgerItemViewHolder.HamburgerItemClickListener<HamburgerCategory> hamburgerItemClickListener = hamburgerViewHolder.listener;
                    if (hamburgerItemClickListener != null) {
                        // Position is read at click time, so it reflects where the holder sits now
                        // rather than when it was bound.
                        int position = hamburgerViewHolder.getBindingAdapterPosition();
                        hamburgerItemClickListener.onItemClick(hamburgerCategory, position);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Here target is a Kotlin Function1, and the clicked view is passed to it; its
                // return value is ignored.
                Function1 tmp0 = (Function1) this.target;
                ch.qos.logback.core.net.ssl.b.j(tmp0, "$tmp0");
                tmp0.invoke(view);
                return;
            case 7:
                BfcDetailsFragment bfcDetailsFragment = (BfcDetailsFragment) this.target;
                BfcDetailsFragment.Companion bfcCompanion = BfcDetailsFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(bfcDetailsFragment, "this$0");
                // The details screen is popped first, so the locator is attached after it is gone.
                bfcDetailsFragment.popBackStack();
                StudioLocatorFragment fragment = new StudioLocatorFragment();
                Bundle locatorArgs = new Bundle();
                // Only detect_location carries a value; url, cities_data and marker_data are
                // written as explicit nulls.
                locatorArgs.putString("url", null);
                locatorArgs.putBoolean("detect_location", true);
                locatorArgs.putParcelable("cities_data", null);
                locatorArgs.putParcelableArrayList("marker_data", null);
                fragment.setArguments(locatorArgs);
                NavigationManager.instance.attachFragment(fragment, true);
                return;
            case 8:
                OcEventsDelegate ocEventsDelegate = (OcEventsDelegate) this.target;
                int eventsViewType = OcEventsDelegate.OcEventsHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(ocEventsDelegate, "this$0");
                ocEventsDelegate.interaction.onCallUsClicked();
                return;
            case 9:
                StudioEventsListFragment eventsListFragment = (StudioEventsListFragment) this.target;
                // Clearing the city ids and setting the date to 0 drops both filters before the
                // visibility update and the reload use them.
                eventsListFragment.cityIds = null;
                eventsListFragment.date = 0L;
                eventsListFragment.updateFilterVisibility();
                // The reload runs with the just cleared values: null cities, date 0 and an empty
                // string.
                eventsListFragment.presenter.loadEvents(eventsListFragment.cityIds, eventsListFragment.date, "");
                return;
            case 10:
                AccountDisabledDialog accountDisabledDialog = (AccountDisabledDialog) this.target;
                AccountDisabledDialog.Companion accountDisabledCompanion = AccountDisabledDialog.Companion;
                ch.qos.logback.core.net.ssl.b.j(accountDisabledDialog, "this$0");
                // getDialog is null when the fragment holds no dialog at this moment, so cancel
                // runs only when one exists.
                Dialog dialog = accountDisabledDialog.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            case 11:
                RefundModeSelectionFragment refundFragment = (RefundModeSelectionFragment) this.target;
                int refundClassInit = RefundModeSelectionFragment.DEFAULT_MODE;
                // A null target throws NullPointerException here.
                Objects.requireNonNull(refundFragment);
                // The screen is popped before the listener is told, so the notification happens
                // after the picker has left the stack.
                NavigationManager.instance.popBackStack();
                RefundModeSelectionFragment.RefundCallback refundCallback = refundFragment.listener;
                if (refundCallback != null) {
                    // The callback is cast to BaseOrdersFragment, so any other implementation
                    // fails here. Its presenter's view is told the cancellation was submitted for
                    // the presenter's selected order.
                    BaseOrdersFragment baseOrdersFragment = (BaseOrdersFragment) refundCallback;
                    OrdersPresenter ordersPresenter = baseOrdersFragment.presenter;
                    ((OrdersView) ordersPresenter.view).onCancellationSubmitted(ordersPresenter.selectedOrder);
                    return;
                }
                return;
            default:
                // Every classId not matched above, including negatives, ends here with target
                // treated as a WebDialog.
                com.facebook.internal.WebDialog facebookDialog = (com.facebook.internal.WebDialog) this.target;
                com.facebook.internal.WebDialog.Companion dialogCompanion = com.facebook.internal.WebDialog.Companion;
                ch.qos.logback.core.net.ssl.b.j(facebookDialog, "this$0");
                facebookDialog.cancel();
                return;
        }
    }

    /**
     * Arguments come in the order target, then classId, which is the reverse of the field order.
     */
    public CartFragmentClickListener2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
