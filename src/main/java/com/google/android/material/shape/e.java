package com.google.android.material.shape;

import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app's request and user helpers that the shrinker filed under this name (the rest of the merged class,
 * SDK internals, is in e.kt, which stays out of the build; these members are the ones the app
 * calls, taken from it).
 */
public class e {

    /** Adds the disposable to the composite and returns it, so the call can be chained. */
    public static Disposable j(Disposable disposable, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * Whether the response's status says success: its flag (response_code) 1 and its HTTP code
     * (status_code) 200 both.
     */
    public static boolean t(ResponseStatusInfo response) {
        return response.getResponseCode() == 1 && response.getStatusCode() == 200;
    }

    /**
     * The signed-in customer as the app's stored user: id, e-mail, mobile, first and last name, wallet
     * credit text, profile image, name initial, welcome-back text and open order count from the answer,
     * isNewUser from the second argument; the fields the answer does not carry (gender, about me, the
     * congratulation texts, social token, wallet text, the OTP and e-mail flags) keep the model's defaults.
     */
    public static UserModel w(CustomerData customer, boolean isNewUser) {
        return new UserModel(customer.getUserId(), customer.getEmail(), customer.getMobileNo(), customer.getName(),
                customer.getLastname(), null, null, null, null, isNewUser, null, customer.getWalletCreditText(),
                customer.getProfileImage(), null, customer.getUserNameInitial(), customer.getWelcomeBackText(),
                customer.getOpenOrderCount(), 0x20 | 0x40 | 0x400 | 0x800 | 0x2000 | 0x10000 | 0x20000);
    }
}
