package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBindings;

import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;

/**
 * The app's view helpers under their short name: finding a child view by id and hiding or showing
 * the soft keyboard.
 */
public final class q {

    /** Read by the zoom controller's reset; holds no state of its own. */
    public static int b_3;

    private q() {
    }

    /** The view with the given id among the children of root, or null (as ViewBindings finds it). */
    public static <T extends View> T u(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Hides the soft keyboard from the activity's focused view, or from its window. */
    public static void A(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        C(activity, view);
    }

    /** Hides the soft keyboard from the window that holds view. */
    public static void C(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the soft keyboard for the view that has just taken focus. */
    public static void M(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * A social sign-in answer as its domain model: the number flags count as true only when 1, the profile
     * status and customer data map as the OTP answer's do.
     */
    public static SocialSignInSignUpDomainModelV2 P(SocialSignInSignupResponseModelV2 data) {
        Integer resendHide = data.getIsResendHide();
        Integer lastTry = data.getIsLastTry();
        return new SocialSignInSignUpDomainModelV2(data.getMessage(), resendHide != null && resendHide == 1,
                lastTry != null && lastTry == 1, data.getIsRegistration(), data.getIsLoginStatus(),
                data.getIsEmailAlreadyExist(), data.getIsMobileAlreadyExist(),
                data.getProfileCheck() == null ? null : ch.qos.logback.classic.util.ProfileStatusMapper.toDomain(data.getProfileCheck()),
                data.getLoginMode(),
                data.getCustomerData() == null ? null : com.facebook.appevents.iap.CustomerDataMapper.toDomain(data.getCustomerData()));
    }
}
