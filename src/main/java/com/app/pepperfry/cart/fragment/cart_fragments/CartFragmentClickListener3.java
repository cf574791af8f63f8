/*
 * Handles clicks for several unrelated screens through one listener: the constructor stores a
 * target object and an integer action, and onClick switches on the action to pick a handler,
 * casting target to the type that handler expects. Whoever creates the listener must pair each
 * action with a target of the matching type, because a mismatch only shows up at click time as a
 * ClassCastException. The handlers leave the cart, close the coupon screen, back out of checkout
 * payment, show a rich-text tooltip, reset the hamburger menu, open the cart from a cart icon, ask
 * for location permission, open a consultation form and navigate from the orders screen.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.fragment.coupon.CouponListener;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.clp.fragment.ClpFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.home.bottom_bar.NavTab;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.redesign.HamburgerFragment;
import com.app.pepperfry.homeRd.fragment.HomeRdFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.omnichannel.vip.fragment.OcVipFragment;
import com.app.pepperfry.tooltip.builder.TooltipBuilder;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;

/**
 * Both fields are final, so a given listener always runs the same branch against the same target.
 */
public final class CartFragmentClickListener3 implements View.OnClickListener {
    /**
     * Values 0 to 7 select a dedicated case; any other value, including a negative one, falls
     * through to the orders handler in default.
     */
    public final int action;
    /**
     * Its runtime type depends on action: action 5 expects a BaseKbaseFragment, for example, and
     * action 3 a rich-text object whose c() yields the tooltip text.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                {
                    CartFragment cartFragment = (CartFragment) this.target;
                    CartFragment.Factory factory = CartFragment.FACTORY;
                    ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                    // In buy-now mode the cart's cached observables are put back into the shared
                    // ProductFilterState singleton before the cart is popped; a regular cart
                    // leaves the filter state untouched.
                    if (cartFragment.buyNow) {
                        ProductFilterState.getInstance().replaceObservables(cartFragment.cachedObservables);
                    }
                    // The cart is popped first and only then is the Home tab selected in the
                    // bottom bar.
                    cartFragment.popBackStack();
                    cartFragment.selectBottomBarTab(NavTab.HOME);
                    return;
                }
            case 1:
                {
                    CouponFragment couponFragment = (CouponFragment) this.target;
                    CouponListener couponListener = CouponFragment.sCallback;
                    ch.qos.logback.core.net.ssl.b.j(couponFragment, "this$0");
                    CartCouponBinding cartCouponBinding = couponFragment.binding;
                    // With no binding the branch ends by throwing, since throw null raises a
                    // NullPointerException.
                    if (cartCouponBinding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = cartCouponBinding.clTransparent.clTransparentView;
                    ch.qos.logback.core.net.ssl.b.i(constraintLayout, "binding.clTransparent.clTransparentView");
                    // The overlay is set on the transparent layer before popping, while the coupon
                    // screen is still in place.
                    ViewExtensionsKt.setBackgroundOverlay(constraintLayout, 1);
                    couponFragment.popBackStack();
                    return;
                }
            case 2:
                {
                    CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.target;
                    CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                    ch.qos.logback.core.net.ssl.b.j(checkoutPaymentFragment, "this$0");
                    ComponentActivity activity = checkoutPaymentFragment.getActivity();
                    // getActivity returns null when the fragment is detached; the back press is
                    // then skipped, but the preferenceHelper flag below is still cleared.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    checkoutPaymentFragment.preferenceHelper.active = false;
                    return;
                }
            case 3:
                {
                    com.fueled.snippety.core.b richText = (com.fueled.snippety.core.b) this.target;
                    int code = OrderStatusRdFragment.DEFAULT_CODE;
                    ch.qos.logback.core.net.ssl.b.j(richText, "$toolTipText");
                    CharSequence charSequence = richText.c();
                    ch.qos.logback.core.net.ssl.b.i(view, "it");
                    // Null or empty text shows no tooltip; a non-null value is assumed to be a
                    // SpannableStringBuilder, and any other CharSequence type would fail the cast.
                    if (charSequence != null && ((SpannableStringBuilder) charSequence).length() != 0) {
                        TooltipBuilder tooltipBuilder = new TooltipBuilder(view);
                        tooltipBuilder.text = charSequence;
                        tooltipBuilder.setTextColor(Color.WHITE);
                        tooltipBuilder.textGravity = Gravity.START;
                        // Dimensions are resolved through the anchor view's resources and returned
                        // in pixels, so corner radius, text size and margin follow screen density.
                        tooltipBuilder.cornerRadius = tooltipBuilder.anchorView.getResources().getDimension(R.dimen.dp_4);
                        tooltipBuilder.isCancelable = true;
                        tooltipBuilder.backgroundColor = Color.BLACK;
                        tooltipBuilder.typeface = FontCache.loadTypeface(view.getContext(), 10);
                        tooltipBuilder.textSize = tooltipBuilder.anchorView.getResources().getDimension(R.dimen.sp_10);
                        // The tooltip gravity and the arrow gravity are both bottom, and the
                        // tooltip can be cancelled or dismissed by a touch outside it.
                        tooltipBuilder.enableArrow();
                        tooltipBuilder.margin = tooltipBuilder.anchorView.getResources().getDimension(R.dimen.dp_8);
                        tooltipBuilder.gravity = Gravity.BOTTOM;
                        tooltipBuilder.dismissOnOutsideTouch = true;
                        tooltipBuilder.arrowGravity = Gravity.BOTTOM;
                        // Every setting has to be assigned before build, which creates the tooltip
                        // anchored to the clicked view and then shows it.
                        tooltipBuilder.build().show();
                    }
                    return;
                }
            case 4:
                {
                    HamburgerFragment hamburgerFragment = (HamburgerFragment) this.target;
                    int code = HamburgerFragment.defaultValue;
                    ch.qos.logback.core.net.ssl.b.j(hamburgerFragment, "this$0");
                    // NO_ACTION is passed, so the hamburger handles a click that carries no menu
                    // action.
                    hamburgerFragment.handleAction(HamburgerAction.NO_ACTION);
                    return;
                }
            case 5:
                {
                    BaseKbaseFragment baseFragment = (BaseKbaseFragment) this.target;
                    int code = BaseKbaseFragment.ZERO_FLAG;
                    ch.qos.logback.core.net.ssl.b.j(baseFragment, "this$0");
                    NavigationManager navigationManager = NavigationManager.instance;
                    // The first matching type wins: a HomeRdFragment gives "home cart icon", a
                    // ClpFragment gives "clp cart icon", and any other BaseKbaseFragment gives the
                    // generic "cart icon".
                    String eventSource = baseFragment instanceof HomeRdFragment ? "home cart icon"
                            : baseFragment instanceof ClipFragment ? "clip cart icon"
                            : baseFragment instanceof VipProductFragment ? "vip cart icon"
                            : baseFragment instanceof ClpFragment ? "clp cart icon" : "cart icon";
                    // Each click builds a fresh CartFragment, puts the source string and a false
                    // buy_now flag in its arguments, and attaches it through the shared
                    // NavigationManager.
                    Bundle bundle = new Bundle();
                    bundle.putString("event_source", eventSource);
                    bundle.putBoolean("buy_now", false);
                    Fragment fragment = new CartFragment();
                    fragment.setArguments(bundle);
                    navigationManager.attachFragment(fragment, true);
                    return;
                }
            case 6:
                {
                    StudioLocatorFragment studioLocatorFragment = (StudioLocatorFragment) this.target;
                    int code = StudioLocatorFragment.DEFAULT_CODE;
                    ch.qos.logback.core.net.ssl.b.j(studioLocatorFragment, "this$0");
                    // The permission flow lives in StudioLocatorFragment; this case only starts
                    // it.
                    studioLocatorFragment.requestLocationPermission();
                    return;
                }
            case 7:
                {
                    OcVipFragment ocVipFragment = (OcVipFragment) this.target;
                    int code = OcVipFragment.DEFAULT_CODE;
                    ch.qos.logback.core.net.ssl.b.j(ocVipFragment, "this$0");
                    BookFreeConsultationFragment bookFreeConsultationFragment = new BookFreeConsultationFragment();
                    // Each click creates a new consultation form, and nothing from the VIP
                    // fragment is passed into it.
                    NavigationManager.instance.attachFragment(bookFreeConsultationFragment, true);
                    return;
                }
            default:
                {
                    // Reached by every action other than 0 to 7. requireActivity throws
                    // IllegalStateException if the fragment is detached, and the cast requires the
                    // host activity to be a MainActivity.
                    Fragment ordersFragment = (BaseOrdersFragment) this.target;
                    int code = BaseOrdersFragment.DEFAULT_ACTION;
                    ((MainActivity) ordersFragment.requireActivity()).handleNavigationClick();
                    return;
                }
        }
    }

    /**
     * The parameters come target first and action second, the reverse of the field order.
     */
    public CartFragmentClickListener3(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
