/*
 * Routes one LiveData callback to six unrelated screen handlers chosen by caseId. The constructor
 * stores an owner object and a caseId. onChanged then casts both the owner and the emitted value
 * to the types that caseId expects before it updates that owner's views or navigation. Cases 0 to
 * 4 each have their own owner type, and every other caseId falls to the VipProductFragment
 * handler. The caller must pair each caseId with the matching owner and value type, or the casts
 * throw ClassCastException.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.os.Handler;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.user.account.ui.ChangePasswordFragment;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Shared LiveData observer; caseId selects which owner's handler runs.
 */
public final class AddressErrorObserver implements Observer {
    /**
     * Fixed at construction; any value outside 0 to 4 takes the default VipProductFragment branch.
     */
    public final int caseId;
    /**
     * Stored as a plain Object and cast on every onChanged call, so a mismatch only shows up when
     * a value is emitted.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                Boolean showError = (Boolean) obj;
                int formIndex = AddressFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
                PfTextView pfTextView = (PfTextView) addressFormFragment.getCachedView(ViewIds.tvPhoneNumerError);
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(showError, "it");
                // Shows the phone-number error text when the value is true and hides it when
                // false.
                ViewExtensionsKt.setVisibleIf(pfTextView, showError.booleanValue());
                return;
            case 1:
                AddAddressFragment editFragment = (AddAddressFragment) this.target;
                PincodeResponseBody pincodeData = (PincodeResponseBody) obj;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                // City and state are filled only when the lookup returned text for both; if either
                // is missing, only the tooltip is shown and the fields keep their current values.
                if (KBaseExtensions.hasText(pincodeData.getCity()) && KBaseExtensions.hasText(pincodeData.getState())) {
                    SignupFormBinding cityBinding = editFragment.binding;
                    if (cityBinding != null) {
                        TextView textView = cityBinding.editInputThree;
                        String pinCode = String.valueOf(cityBinding.editInputSix.getText());
                        String emptyText = "";
                        // The city is written only while the pin code field still has text, so a
                        // result that arrives after the pin was cleared writes an empty city
                        // instead, e.g. an empty pin field gives city "".
                        textView.setText(!Intrinsics.areEqual(pinCode, "") ? pincodeData.getCity() : "");
                        // Each step rereads editFragment.binding and throws the
                        // uninitialized-property error if it is null at that point.
                        SignupFormBinding stateBinding = editFragment.binding;
                        if (stateBinding != null) {
                            stateBinding.editInputSeven.setText(!Intrinsics.areEqual(String.valueOf(stateBinding.editInputSix.getText()), "") ? pincodeData.getState() : emptyText);
                            SignupFormBinding labelBinding = editFragment.binding;
                            if (labelBinding != null) {
                                // After a successful lookup, both the hint and the terms text are
                                // hidden.
                                ViewExtensionsKt.hide(labelBinding.tvHint);
                                SignupFormBinding termsBinding = editFragment.binding;
                                if (termsBinding != null) {
                                    ViewExtensionsKt.hide(termsBinding.tvTos);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SignupFormBinding noteBinding = editFragment.binding;
                    if (noteBinding != null) {
                        ViewExtensionsKt.show(noteBinding.tvToolTip);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 2:
                AddressListFragment addressListFragment = (AddressListFragment) this.target;
                PincodeResponseBody shippingData = (PincodeResponseBody) obj;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                // A non-null address error shows its serviceability alert and disables Continue;
                // otherwise the error block is hidden and Continue is enabled, so every emission
                // sets both states.
                if (shippingData.getAddressError() != null) {
                    ((PfTextView) addressListFragment.findCachedView(ViewIds.tvShippingAddressError)).setText(shippingData.getAddressError().getServiceabilityAlert());
                    ViewExtensionsKt.show((ConstraintLayout) addressListFragment.findCachedView(ViewIds.clShippingError));
                    ((PfTextView) addressListFragment.findCachedView(ViewIds.tvContinue)).setEnabled(false);
                    return;
                }
                ViewExtensionsKt.hide((ConstraintLayout) addressListFragment.findCachedView(ViewIds.clShippingError));
                ((PfTextView) addressListFragment.findCachedView(ViewIds.tvContinue)).setEnabled(true);
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                // The pair carries the destination first and a toast message second.
                Pair destination = (Pair) obj;
                Handler handler = MainActivity.handler;
                Objects.requireNonNull(mainActivity);
                // Null is skipped; it is the reset value posted at the end of this branch.
                if (destination != null) {
                    NavigationManager instance = NavigationManager.INSTANCE;
                    // The message is stored on the navigation singleton before navigate is called
                    // with its current arguments.
                    instance.toastMessage = (String) destination.getSecond();
                    instance.navigate((String) destination.getFirst(), instance.arguments, null);
                    // Posting null clears the event so a later re-observe does not receive the
                    // same destination again; that null then lands in the guard above.
                    mainActivity.viewModel.navigationEvent.postValue(null);
                    return;
                }
                return;
            case 4:
                BaseKbaseFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                String message = (String) obj;
                int changeIndex = ChangePasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Shows the message briefly, then pops back until ProfileFragment is on top.
                changePasswordFragment.showSnackbar(message, Snackbar.LENGTH_SHORT);
                NavigationManager.INSTANCE.popUntil(ProfileFragment.class);
                return;
            default:
                VipProductFragment vipProductFragment = (VipProductFragment) this.target;
                Boolean shouldRebind = (Boolean) obj;
                int vipIndex = VipProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(vipProductFragment, "this$0");
                // A null value throws; false does nothing, and true rebinds the product details
                // with a null argument.
                Intrinsics.checkNotNullExpressionValue(shouldRebind, "it");
                boolean booleanValue = shouldRebind.booleanValue();
                if (booleanValue) {
                    vipProductFragment.bindProductDetails3(null);
                    return;
                }
                return;
        }
    }

    /**
     * p1 is accepted without a type check; the caseId decides later what it is cast to.
     */
    public AddressErrorObserver(final Object p1, final int caseId) {
        this.caseId = caseId;
        this.target = p1;
    }
}
