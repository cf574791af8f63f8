/*
 * Dispatches LiveData emissions to one of four fragment handlers picked by caseId. The handlers
 * finish the address form after a save, toggle the add-address hint, return the chosen cart
 * summary from checkout address selection, or open the cart from the physical gift card preview.
 * The constructor fixes the owner and the case, and onChanged casts both the owner and the value
 * to that case's types.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.checkoutAddress.AddressFlowListener;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.giftcard.fragment.GiftCardPreviewFragment;
import com.app.pepperfry.giftcard.fragment.PhysicalGiftCardPreviewFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared LiveData observer; caseId selects which owner fragment's handler runs.
 */
public final class MultiCaseObserver implements Observer {
    /**
     * caseId picks the branch, and any value other than 0, 1 or 2 falls to the
     * PhysicalGiftCardPreviewFragment branch. The target passed with a caseId must be that branch's
     * fragment type, or the cast throws ClassCastException.
     */
    public final int caseId;
    /**
     * Held as the base fragment type and narrowed by each branch's cast.
     */
    public final BaseKbaseFragment target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                Fragment addressFormFragment = (AddressFormFragment) this.target;
                Boolean isAdded = (Boolean) obj;
                int formIndex = AddressFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
                // A null Boolean throws; only true records the new-address flag and goes back,
                // while false is ignored.
                Intrinsics.checkNotNullExpressionValue(isAdded, "it");
                if (isAdded.booleanValue()) {
                    // The flag is written before onBackPressed runs, so it is stored before the
                    // form is left.
                    PrefsStore.putBoolean("is_new_address_added", true);
                    addressFormFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 1:
                AddAddressFragment editFragment = (AddAddressFragment) this.target;
                Boolean showHint = (Boolean) obj;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                // A null binding throws the uninitialized-property error instead of updating the
                // hint.
                SignupFormBinding signupFormBinding = editFragment.binding;
                if (signupFormBinding != null) {
                    PfTextView pfTextView = signupFormBinding.tvHint;
                    Intrinsics.checkNotNullExpressionValue(showHint, "it");
                    ViewExtensionsKt.setVisibleIf(pfTextView, showHint.booleanValue());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                CheckoutAddressFragment checkoutFragment = (CheckoutAddressFragment) this.target;
                // Any emission hands the cart summary of the new selection to the listener and
                // closes the screen.
                CartSummary summary = (CartSummary) obj;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                // flowListener is static on CheckoutAddressFragment and so shared by all its
                // instances; when it is null the summary is dropped, but the screen still closes.
                AddressFlowListener addressFlowListener = CheckoutAddressFragment.flowListener;
                if (addressFlowListener != null) {
                    addressFlowListener.onAddressResult(summary);
                }
                checkoutFragment.popBackStack();
                return;
            default:
                PhysicalGiftCardPreviewFragment giftCardFragment = (PhysicalGiftCardPreviewFragment) this.target;
                // The emitted Boolean is not read, so any emission, true or false, opens the cart.
                Boolean openCartSignal = (Boolean) obj;
                int giftCardIndex = GiftCardPreviewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(giftCardFragment, "this$0");
                NavigationManager instance = NavigationManager.INSTANCE;
                // The cart is opened with event source physical_gift_card and buy_now false, and
                // passed to attachFragment with true.
                Bundle navigationArgs = new Bundle();
                navigationArgs.putString("event_source", "physical_gift_card");
                navigationArgs.putBoolean("buy_now", false);
                Fragment fragment = new CartFragment();
                fragment.setArguments(navigationArgs);
                instance.attachFragment(fragment, true);
                return;
        }
    }

    /**
     * The fragment must be the type that the caseId branch casts to.
     */
    public MultiCaseObserver(BaseKbaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }
}
