/*
 * Reacts to each edit of the cart's pincode field in afterTextChanged and sorts the text into
 * three cases. Text the validator accepts that does not start with "0" starts a pincode check,
 * shows the status view, stores the auto-apply text in the fragment and locks the field. Six
 * characters starting with "0" show a red error message and cap input at six characters. Empty
 * text hides the message and raises the cap back to 30. Any other text, such as "0123", changes
 * nothing.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class PinCodeWatcher implements TextWatcher {
  public final CartFragment fragment;

  public PinCodeWatcher(CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable it) {
    // A null Editable is ignored.
    if (it != null) {
      // The leading-zero test runs in addition to the validator, so "012345" never reaches this
      // branch whatever the validator says; it falls to the next one.
      if (Validator.isValidPincodeNoLeadingZero(it.toString()) &&
              !kotlin.text.StringsKt.startsWith(it.toString(), "0", false)) {
        FragmentActivity activity1 = fragment.getActivity();
        FragmentCartBinding binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        com.google.android.play.core.appupdate.q.C(activity1, binding.layoutCartLocationRedesign.etPincode);
        // The check request receives the whole field text as typed.
        fragment.getCartViewModel().checkPincode(it.toString());
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        ViewExtensionsKt.show2(binding.layoutCartLocationRedesign.pincodeStatusView);
        String autoApply = fragment.getString(R.string.auto_apply);
        b.i(autoApply, "getString(R.string.auto_apply)");
        // The fragment's locateText becomes the auto-apply string, so later code reading that
        // field sees it once a check has started.
        fragment.locateText = autoApply;
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        // Clearing focus and disabling the field stop further typing, so no new text reaches this
        // watcher while the check is pending.
        binding.layoutCartLocationRedesign.etPincode.clearFocus();
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        binding.layoutCartLocationRedesign.etPincode.setEnabled(false);
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        PfEditText pinCodeView = binding.layoutCartLocationRedesign.etPincode;
        b.i(pinCodeView, "binding.layoutCartLocationRedesign.etPincode");
        // The cap is set to 30 in this branch and in the empty-text branch; only the leading-zero
        // error branch sets 6.
        ViewExtensionsKt.setMaxLength(pinCodeView, 30);
      } else if (kotlin.text.StringsKt.startsWith(it.toString(), "0", false) && it.toString().length() == 6) {
        FragmentCartBinding binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        // The message text and its red colour are set before the message is shown, so it appears
        // already styled.
        binding.layoutCartLocationRedesign.tvPincodeMessage.setText(fragment.getString(R.string.enter_a_valid_pincode));
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        binding.layoutCartLocationRedesign.tvPincodeMessage.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.bg_red));
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        ViewExtensionsKt.show2(binding.layoutCartLocationRedesign.tvPincodeMessage);
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        ViewExtensionsKt.show2(binding.layoutCartLocationRedesign.pincodeStatusView);
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        PfEditText pinCodeView = binding.layoutCartLocationRedesign.etPincode;
        b.i(pinCodeView, "binding.layoutCartLocationRedesign.etPincode");
        // Capping at 6 keeps the rejected entry from growing past six characters while the error
        // is shown.
        ViewExtensionsKt.setMaxLength(pinCodeView, 6);
      } else if (it.toString().length() == 0) {
        FragmentCartBinding binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        ViewExtensionsKt.hide(binding.layoutCartLocationRedesign.tvPincodeMessage);
        binding = fragment.binding;
        if (binding == null) {
          b.w("binding");
          throw null;
        }
        PfEditText pinCodeView = binding.layoutCartLocationRedesign.etPincode;
        b.i(pinCodeView, "binding.layoutCartLocationRedesign.etPincode");
        ViewExtensionsKt.setMaxLength(pinCodeView, 30);
      }
    }
  }

  /**
   * Only afterTextChanged reacts to edits; this callback and onTextChanged are empty because
   * TextWatcher requires them.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
