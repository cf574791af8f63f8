/*
 * Groups callbacks chosen by kind, with argument holding the captured value. apply kind 0 records
 * a product id in the cart store, merges a partial cart response into the held cart summary and
 * returns that summary or null. Any other kind applies a user-update response to the stored login
 * profile, the hamburger view model and the WebEngage user, then returns the response unchanged.
 * accept ignores kind and posts a throwable to a MutableLiveData captured for a
 * ProductActionsViewModel.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.user.account.model.UserUpdateResponseModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

public final class UserProfileSync implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * kind only affects apply; accept always expects a ProductActionsViewModel source and a
     * MutableLiveData argument.
     */
    public final int kind;
    public final ViewModel source;
    public final Object argument;

    public UserProfileSync(ViewModel source, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CartViewModel cartViewModel = (CartViewModel) this.source;
                String productId = (String) this.argument;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) obj;
                b.j(cartViewModel, "this$0");
                b.j(productId, "$productId");
                b.j(partialCartMainResponseModel, "it");
                // The product id is recorded before the merge, even when no summary is held.
                cartViewModel.pfStore.addString(productId);
                CartSummary cartSummary = cartViewModel.cartLiveData.getValue();
                if (cartSummary != null) {
                    cartViewModel.mergePartialCart(partialCartMainResponseModel, cartSummary);
                }
                return cartSummary;

            default:
                LoginViewModel loginViewModel = (LoginViewModel) this.source;
                String mobile = (String) this.argument;
                RemoteResponse response = (RemoteResponse) obj;
                b.j(loginViewModel, "this$0");
                b.j(response, "it");
                UserUpdateResponseModel userUpdateResponseModel = (UserUpdateResponseModel) response.getData();
                // A response without data leaves every stored profile untouched but is still
                // returned.
                if (userUpdateResponseModel != null) {
                    UserModel loggedInUser = PrefsStore.getLoggedInUser();
                    loggedInUser.setFirstName(userUpdateResponseModel.getFirstName());
                    loggedInUser.setLastName(userUpdateResponseModel.getLastName());
                    loggedInUser.setUserMobile(userUpdateResponseModel.getMobile());
                    // The hamburger view model is refreshed from the in-memory user, which already
                    // carries the new names, before the profile is saved below.
                    HamburgerViewModel.updateHamburgerWithDefaults(loginViewModel.hamburgerViewModel, loggedInUser.getFullName(), null, null, null, null, 30);
                    User user = WebEngage.get().user();
                    // The checks run in order, and at most one WebEngage field is set per call:
                    // the phone number when the stored mobile differs from the one captured in
                    // argument, otherwise the first name, otherwise the last name.
                    if (!b.f(PrefsStore.getLoggedInUser().getMobileNumber(), mobile)) {
                        user.setPhoneNumber(b.u("+91", mobile));
                    } else if (!b.f(PrefsStore.getLoggedInUser().getGivenName(), userUpdateResponseModel.getFirstName())) {
                        user.setFirstName(userUpdateResponseModel.getFirstName());
                    } else if (!b.f(PrefsStore.getLoggedInUser().getSurname(), userUpdateResponseModel.getLastName())) {
                        user.setLastName(userUpdateResponseModel.getLastName());
                    }

                    // The profile is saved only after the checks above, which read the stored user
                    // through getLoggedInUser.
                    PrefsStore.saveLoggedInUser(loggedInUser);
                }

                return response;
        }
    }

    @Override
    public final void accept(Object obj) {
        ProductActionsViewModel productActionsViewModel = (ProductActionsViewModel) this.source;
        MutableLiveData error = (MutableLiveData) this.argument;
        Throwable throwable = (Throwable) obj;
        b.j(productActionsViewModel, "this$0");
        b.j(error, "$error");
        b.i(throwable, "it");

        // The error is posted rather than set, so accept can run on any thread and observers
        // receive it on the main thread.
        error.postValue(throwable);
    }
}
