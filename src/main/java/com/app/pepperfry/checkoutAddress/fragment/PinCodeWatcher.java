/*
 * Keeps the apply button and the cancel icon beside the pin code field of AddressFormFragment in
 * step with its text. Each check reads the field again through getCachedView and tests it with the
 * view model's isValidAddress, instead of using the editable passed in.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class PinCodeWatcher implements TextWatcher {
    public final AddressFormFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        ((PfTextView) this.fragment.getCachedView(ViewIds.tvApply)).setEnabled(this.fragment.getAddressViewModel().isValidAddress(String.valueOf(((PfEditText) this.fragment.getCachedView(ViewIds.etPinCode)).getText())));
        // Apply is enabled exactly when the text is valid, whether or not it ends up shown. The
        // icon is hidden next, before the apply check below reads its visibility, so this order
        // decides whether apply can appear.
        ViewExtensionsKt.hide((AppCompatImageView) this.fragment.getCachedView(ViewIds.ivPincodeCancel));
        PfTextView pfTextView = (PfTextView) this.fragment.getCachedView(ViewIds.tvApply);
        boolean showApply = false;
        // Apply is shown only for a valid pin code, with the cancel icon GONE, and never for
        // long-zipcode countries.
        if (this.fragment.getAddressViewModel().isValidAddress(String.valueOf(((PfEditText) this.fragment.getCachedView(ViewIds.etPinCode)).getText())) && ((AppCompatImageView) this.fragment.getCachedView(ViewIds.ivPincodeCancel)).getVisibility() == View.GONE && !this.fragment.getAddressViewModel().useLongLimit) {
            showApply = true;
        }
        ViewExtensionsKt.setVisibleIf(pfTextView, showApply);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.fragment.getCachedView(ViewIds.ivPincodeCancel);
        boolean showCancel = false;
        // This reads the apply visibility set just above, so the cancel icon appears only for
        // valid text whose apply button ended up GONE; invalid text shows neither control.
        if (this.fragment.getAddressViewModel().isValidAddress(String.valueOf(((PfEditText) this.fragment.getCachedView(ViewIds.etPinCode)).getText())) && ((PfTextView) this.fragment.getCachedView(ViewIds.tvApply)).getVisibility() == View.GONE) {
            showCancel = true;
        }
        ViewExtensionsKt.setVisibleIf(appCompatImageView, showCancel);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    public PinCodeWatcher(AddressFormFragment fragment) {
        this.fragment = fragment;
    }
}
