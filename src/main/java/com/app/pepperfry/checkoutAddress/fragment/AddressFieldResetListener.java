/*
 * Handles a selection on the add-address form's spinner by updating state it shares with
 * AddAddressFragment and by clearing that form's inputs. It both reads and writes the fragment's
 * lastSpinnerPosition and isDefaultCountry fields, so this listener and the fragment must agree on
 * what they hold. updateFieldStates runs only after isDefaultCountry is set. lastSpinnerPosition
 * is stored after the reset, which is what lets a repeated selection be ignored.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class AddressFieldResetListener implements AdapterView.OnItemSelectedListener {

    public final AddAddressFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PfTextView textView;
        // Child 0 of the spinner is the view that shows the current selection; it is captured here
        // and styled at the end.
        View view2 = parent != null ? parent.getChildAt(0) : null;
        // A repeat of the recorded position returns before any work, including the restyling
        // below.
        if (this.fragment.lastSpinnerPosition == position) {
            return;
        }
        // Only the first entry counts as the default; for example position 0 sets it true and
        // position 2 sets it false.
        this.fragment.isDefaultCountry = position == 0;
        // -1 marks that no earlier selection was recorded, so the first selection keeps whatever
        // the inputs hold; for example going from -1 to 0 clears nothing, while going from 0 to 2
        // empties the fields.
        if (this.fragment.lastSpinnerPosition != -1) {
            AddAddressFragment addAddressFragment = this.fragment;
            SignupFormBinding signupFormBinding2 = addAddressFragment.binding;
            // binding is read again before each field, and a null binding ends the call with an
            // exception.
            if (signupFormBinding2 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding2.editInputSix.setText("");
            SignupFormBinding signupFormBinding3 = addAddressFragment.binding;
            if (signupFormBinding3 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding3.editInputOne.setText("");
            SignupFormBinding signupFormBinding4 = addAddressFragment.binding;
            if (signupFormBinding4 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding4.editInputTwo.setText("");
            SignupFormBinding signupFormBinding5 = addAddressFragment.binding;
            if (signupFormBinding5 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding5.editInputThree.setText("");
            SignupFormBinding signupFormBinding6 = addAddressFragment.binding;
            if (signupFormBinding6 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding6.editInputSeven.setText("");
            SignupFormBinding signupFormBinding7 = addAddressFragment.binding;
            if (signupFormBinding7 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            signupFormBinding7.editInputTwo.setText("");
        }
        this.fragment.updateFieldStates();
        this.fragment.lastSpinnerPosition = position;
        // The cast means a child that is not a PfTextView throws ClassCastException instead of
        // returning.
        if (view2 == null || (textView = (PfTextView) view2) == null) {
            return;
        }
        AddAddressFragment addAddressFragment2 = this.fragment;
        // The colour follows the view model's useLongLimit flag, not the selected position;
        // setTextSize with a bare float uses scaled-pixel units.
        ViewExtensionsKt.setTextViewColor(textView, addAddressFragment2.getAddressViewModel().useLongLimit ? R.color.text_primary : R.color.text_secondary);
        textView.setTextSize(14.0f);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    public AddressFieldResetListener(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }
}
