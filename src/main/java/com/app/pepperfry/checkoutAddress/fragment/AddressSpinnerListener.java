/*
 * Restyles the text a spinner shows for its selection on AddressFormFragment. It uses the primary
 * colour when the fragment's view model has useLongLimit set and the secondary colour otherwise,
 * at 14 scaled pixels.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddressFormFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PfTextView textView;
        // No position is tracked here, so this runs on every selection, repeated ones included,
        // and changes no form state.
        View view2 = parent != null ? parent.getChildAt(0) : null;
        // A missing parent or child returns quietly, while a child that is not a PfTextView throws
        // ClassCastException.
        if (view2 == null || (textView = (PfTextView) view2) == null) {
            return;
        }
        AddressFormFragment addressFormFragment = this.fragment;
        ViewExtensionsKt.setTextViewColor(textView, addressFormFragment.getAddressViewModel().useLongLimit ? R.color.text_primary : R.color.text_secondary);
        textView.setTextSize(14.0f);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    public AddressSpinnerListener(AddressFormFragment fragment) {
        this.fragment = fragment;
    }
}
