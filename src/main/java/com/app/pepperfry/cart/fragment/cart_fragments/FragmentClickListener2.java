/*
 * One click listener type covers ten buttons across cart, coupon, checkout, order status, colour
 * picker, menu, studio locator and dialog screens. Each instance keeps an owner fragment and an
 * action id. onClick switches on the id and casts owner to the one fragment type that id expects,
 * so id and owner must be passed as a matching pair or the click fails with ClassCastException.
 * Ids 0 to 8 each have a case, and every other id is treated as the confirm button of a
 * CustomDialog. Most branches dismiss or pop the owner and then notify a callback, or toggle views
 * on the owner.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.fragment.coupon.CouponListener;
import com.app.pepperfry.checkout.fragment.OrderStatusFragment;
import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.checkoutNew.interaction.CheckoutActions;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.clip.fragment.MoreColorBottomSheet;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.home.bottom_bar.NavTab;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.redesign.HamburgerFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.user.account.presenter.AccountActionCallback;
import com.app.pepperfry.user.account.ui.CustomDialog;

/** Click handler shared by several fragments; actionId selects the behaviour. */
public final class FragmentClickListener2 implements View.OnClickListener {
    public final int actionId;

    /**
     * Declared as Fragment because the owners come from different bases; nothing is checked until
     * the cast in onClick.
     */
    public final Fragment owner;

    public FragmentClickListener2(Fragment owner, int id) {
        this.actionId = id;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isVisible;
        int action = this.actionId;
        // Stays false unless case 4 is expanding the summary and business purchase is enabled.
        boolean isVisible2 = false;
        Object obj = this.owner;
        switch (action) {
            case 0:
                CartFragment cartFragment = (CartFragment) obj;
                CartSummary cartSummary = cartFragment.cartData;
                // A missing summary, coupon or code makes the click do nothing, and the pending
                // flag is then left untouched.
                if (cartSummary != null) {
                    CouponInfo couponInfo = cartSummary.getCoupon();
                    if (couponInfo != null) {
                        String couponCode = couponInfo.getCode();
                        if (couponCode != null) {
                            // The pending flag is set before either request goes out.
                            cartFragment.isCouponActionPending = true;
                            // Toggle: a coupon not yet applied is applied with this code, and an
                            // applied one is removed with the same code.
                            if (!cartFragment.getCouponApplied()) {
                                cartFragment.getCartViewModel().applyCoupon(couponCode);
                            } else {
                                cartFragment.getCartViewModel().removeCoupon(couponCode);
                            }
                        }
                    }
                }
                return;
            case 1:
                CouponFragment couponFragment = (CouponFragment) obj;
                // The screen is popped before the callback, and onCouponCleared is sent only when
                // the static sCallback is set.
                couponFragment.popBackStack();
                CouponListener couponListener = CouponFragment.sCallback;
                if (couponListener != null) {
                    couponListener.onCouponCleared();
                    return;
                }
                return;
            case 2:
                BaseFragment orderStatusFragment = (OrderStatusFragment) obj;
                orderStatusFragment.refreshCallback();
                return;
            case 3:
                B2bPaymentErrorFragment b2bPaymentErrorFragment = (B2bPaymentErrorFragment) obj;
                // The sheet is dismissed first, then onDismiss is called only if an interaction is
                // attached.
                b2bPaymentErrorFragment.dismiss();
                CheckoutActions checkoutActions = b2bPaymentErrorFragment.interaction;
                if (checkoutActions != null) {
                    checkoutActions.onDismiss();
                }
                return;
            case 4:
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) obj;
                // A hidden summary means this click expands it, so isVisible is
                // the new state, not the current one.
                if (((RecyclerView) checkoutPaymentFragment.findViewCached(ViewIds.rvPriceSummary)).getVisibility() == View.GONE) {
                    isVisible = true;
                } else {
                    isVisible = false;
                }
                ((ImageView) checkoutPaymentFragment.findViewCached(ViewIds.ivArrow)).setRotation(isVisible ? 180.0f : 0.0f);
                RecyclerView recyclerView = (RecyclerView) checkoutPaymentFragment.findViewCached(ViewIds.rvPriceSummary);
                ViewExtensionsKt.setVisibleIf(recyclerView, isVisible);
                PfTextView pfTextView = (PfTextView) checkoutPaymentFragment.findViewCached(ViewIds.tvBusinessPurchase);
                // The business purchase label shows only while the summary is expanded and the
                // preference is on, so collapsing always hides it.
                if (isVisible && checkoutPaymentFragment.preferenceHelper.businessPurchaseEnabled) {
                    isVisible2 = true;
                }
                ViewExtensionsKt.setVisibleIf(pfTextView, isVisible2);
                return;
            case 5:
                OrderStatusRdFragment orderStatusFragment2 = (OrderStatusRdFragment) obj;
                // Builds the orders screen from the "my_orders" key with an empty Bundle and hands
                // it to the shared NavigationManager.
                Fragment fragment = ScreenFragmentFactory.createFragment("my_orders", new Bundle());
                NavigationManager.instance.attachFragment(fragment, true);
                return;
            case 6:
                MoreColorBottomSheet moreColorBottomSheet = (MoreColorBottomSheet) obj;
                moreColorBottomSheet.dismiss();
                return;
            case 7:
                HamburgerFragment hamburgerFragment = (HamburgerFragment) obj;
                // Logout order: the Facebook session is ended first, then the home tab is
                // selected, the app login is cleared through the view model, and handleAction is
                // called with NO_ACTION.
                com.facebook.login.LoginManager.getInstance().logOut();
                hamburgerFragment.selectBottomBarTab(NavTab.HOME);
                hamburgerFragment.loginViewModel.logout();
                hamburgerFragment.handleAction(HamburgerAction.NO_ACTION);
                return;
            case 8:
                StudioLocatorFragment studioLocatorFragment = (StudioLocatorFragment) obj;
                studioLocatorFragment.openCityPicker();
                return;
            default:
                CustomDialog customDialog = (CustomDialog) obj;
                AccountActionCallback accountActionCallback = customDialog.listener;
                // onConfirm runs before dismiss and is skipped when no listener is set; the dialog
                // closes either way.
                if (accountActionCallback != null) {
                    accountActionCallback.onConfirm();
                }
                customDialog.dismiss();
                return;
        }
    }
}
