package com.app.pepperfry.cart.fragment.coupon;

import com.app.pepperfry.home.bus.HomeBottomBarController;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * The methods keep no state, so the three instances behave alike. Each is named for the role it is
 * handed to.
 * (The Firebase installer-source extractor and remote config's fetch continuation that the shrinker
 * merged in are left to Firebase, which runs its own.)
 */
public final class CouponHelpers implements KeyboardVisibilityEventListener {
    public static final CouponHelpers installerSourceResolver = new CouponHelpers();
    public static final CouponHelpers keyboardVisibilityHandler = new CouponHelpers();

    public static final CouponHelpers taskContinuation = new CouponHelpers();

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        CouponListener couponListener = CouponFragment.sCallback;
        HomeBottomBarController.instance.hideBottomNav();
    }

}
