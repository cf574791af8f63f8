/*
 * Handles three LiveData streams by caseId. Case 0 fills the address form's city and state from a
 * pin code lookup and shows any serviceability alert. Case 1 switches MainActivity between
 * logged-in and logged-out states. Any other caseId marks reset-password field errors. Case 1 and
 * the default both skip null and post or set null back afterwards, so each emission is handled
 * once. The target must be the owner type of the chosen case, or the cast throws.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.user.login.LoginField;
import com.app.pepperfry.user.login.LoginFieldState;
import com.app.pepperfry.user.login.ui.ResetPasswordFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared LiveData observer; caseId selects which owner's handler runs.
 */
public final class AddressFieldObserver implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        // Shared empty string, used for the state fallback and for blanking the stored token.
        String emptyText = "";
        switch (i) {
            case 0:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                PincodeResponseBody innerData = (PincodeResponseBody) obj;
                int formIndex = AddressFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
                TextView cityView = (PfEditText) addressFormFragment.getCachedView(ViewIds.etCity);
                // City and state are each written only if the pin code field is non-empty when the
                // result arrives; with an empty pin, both are set to "".
                boolean areEqual = Intrinsics.areEqual(String.valueOf(((PfEditText) addressFormFragment.getCachedView(ViewIds.etPinCode)).getText()), "");
                String cityText = "";
                if (!areEqual) {
                    cityText = innerData.getCity();
                }
                cityView.setText(cityText);
                PfEditText stateView = (PfEditText) addressFormFragment.getCachedView(ViewIds.etState);
                boolean pinCodeEmpty = Intrinsics.areEqual(String.valueOf(((PfEditText) addressFormFragment.getCachedView(ViewIds.etPinCode)).getText()), "");
                String stateText = emptyText;
                if (!pinCodeEmpty) {
                    stateText = innerData.getState();
                }
                stateView.setText(stateText);
                // City and state errors are hidden on every result, including when the address
                // error path follows.
                ViewExtensionsKt.hide((PfTextView) addressFormFragment.getCachedView(ViewIds.tvCityError));
                ViewExtensionsKt.hide((PfTextView) addressFormFragment.getCachedView(ViewIds.tvStateError));
                // With an address error, the pin error and the view-details link become visible
                // only when addressType is not "1", and the alert text is set in either case.
                if (innerData.getAddressError() != null) {
                    ViewExtensionsKt.setVisibleIf((PfTextView) addressFormFragment.getCachedView(ViewIds.tvPincodeError), !Intrinsics.areEqual(addressFormFragment.addressType, "1"));
                    ViewExtensionsKt.setVisibleIf((AppCompatTextView) addressFormFragment.getCachedView(ViewIds.tvViewDetails), !Intrinsics.areEqual(addressFormFragment.addressType, "1"));
                    PfTextView pfTextView = (PfTextView) addressFormFragment.getCachedView(ViewIds.tvPincodeError);
                    pfTextView.setText(innerData.getAddressError().getServiceabilityAlert());
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean loginState = (Boolean) obj;
                Handler handler = MainActivity.handler;
                Objects.requireNonNull(mainActivity);
                // Null is the cleared value posted at the end of this branch, so it is ignored.
                if (loginState != null) {
                    // The emitted Boolean itself is not read; the branch follows the application's
                    // current login state.
                    if (PfApplication.instance.isUserLoggedIn()) {
                        mainActivity.showLoggedInState();
                        mainActivity.viewModel.onUserLoggedIn();
                    } else {
                        mainActivity.showLoggedOutState();
                        // On logout the stored token is blanked, and the logout message is shown
                        // at most once, because is_logout is reset to false right after it is
                        // shown.
                        PrefsStore.putString("fcm_token", emptyText);
                        if (PrefsStore.getBoolean("is_logout")) {
                            mainActivity.showMessage(R.string.logout_sucessful);
                            PrefsStore.putBoolean("is_logout", false);
                        }
                        mainActivity.refreshAfterLogout();
                    }
                    // Clears the event so a re-observing activity does not run the login or logout
                    // handling again.
                    mainActivity.viewModel.loginStatus.postValue(null);
                    return;
                }
                return;
            default:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                LoginFieldState state = (LoginFieldState) obj;
                int resetIndex = ResetPasswordFragment.ZERO;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                if (state != null) {
                    LoginField field = state.field;
                    // Only the new and confirm password fields get an error; any other field just
                    // clears the result.
                    switch (field) {
                        case N_PASSWORD:
                            TextInputLayout newPasswordLayout = (TextInputLayout) resetPasswordFragment.findCachedView(ViewIds.tilNewPassword);
                            Intrinsics.checkNotNullExpressionValue(newPasswordLayout, "tilNewPassword");
                            // The error text comes from the state's string resource and is set on
                            // the matching input layout.
                            ViewExtensionsKt.setErrorWithPadding(newPasswordLayout, resetPasswordFragment.getString(state.placeholderTextRes));
                            break;
                        case C_PASSWORD:
                            TextInputLayout confirmPasswordLayout = (TextInputLayout) resetPasswordFragment.findCachedView(ViewIds.tilConfirmPassword);
                            Intrinsics.checkNotNullExpressionValue(confirmPasswordLayout, "tilConfirmPassword");
                            ViewExtensionsKt.setErrorWithPadding(confirmPasswordLayout, resetPasswordFragment.getString(state.placeholderTextRes));
                            break;
                        default:
                            break;
                    }
                    // The null set here is delivered back to this observer and stopped by the
                    // guard above.
                    resetPasswordFragment.getLoginViewModel().loginResult.setValue(null);
                    return;
                }
                return;
        }
    }

    /**
     * The target must match the branch that caseId selects.
     */
    public AddressFieldObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
