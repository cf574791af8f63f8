package com.app.pepperfry.cart.fragment.coupon;

import android.content.Context;

import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * The methods keep no state, so the three instances behave alike. Each is named for the role it is
 * handed to.
 */
public final class CouponHelpers implements KeyboardVisibilityEventListener, com.google.firebase.platforminfo.f.a_2,
        SuccessContinuation {
    public static final CouponHelpers installerSourceResolver = new CouponHelpers();
    public static final CouponHelpers keyboardVisibilityHandler = new CouponHelpers();

    public static final CouponHelpers taskContinuation = new CouponHelpers();

    @Override
    public final String a(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The installer name is null when the package manager knows none. In that case an empty
        // string is returned and b is not called.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        CouponListener couponListener = CouponFragment.sCallback;
        HomeBottomBarController.instance.hideBottomNav();
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.androidx.appcompat.app.AlertDialog.Builder response = (com.google.firebase.remoteconfig.internal.androidx.appcompat.app.AlertDialog.Builder) obj;
        // The response is not read, and the result comes from com.google.android.gms.tasks.Tasks.forResult(null) whatever the input.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

}
