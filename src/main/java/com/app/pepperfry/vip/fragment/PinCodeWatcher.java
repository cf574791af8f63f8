/*
 * Drives the pincode box on the product page as the user types. After each edit the text falls
 * into one of three cases. A valid pincode starts a lookup through the fragment. A six-character
 * string that fails validation shows an error and hides the delivery details. Anything else hides
 * the status line and shows a prompt to add a pincode. Every step reads the fragment's
 * pinCodeLayoutBinding afresh, so that binding must exist whenever the text changes.
 */
package com.app.pepperfry.vip.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.PinCodeLayoutBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import ch.qos.logback.core.net.ssl.b;

public final class PinCodeWatcher implements TextWatcher {
    /**
     * Owner of the pincode views and of checkPincode, which performs the lookup.
     */
    public final VipProductFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf never returns null, so the validator always gets a String, even for a
        // null Editable.
        if (Validator.isValidPincode(String.valueOf(s))) {
            FragmentActivity activity = this.fragment.getActivity();
            PinCodeLayoutBinding pinBinding = this.fragment.pinCodeLayoutBinding;
            if (pinBinding != null) {
                // Receives the activity and the pincode field before any view in this branch
                // changes state.
                com.google.android.play.core.appupdate.q.C(activity, pinBinding.etEnteredPinCode);
                PinCodeLayoutBinding pinBinding2 = this.fragment.pinCodeLayoutBinding;
                if (pinBinding2 != null) {
                    // The loader is shown, then the field loses focus and is disabled. This method
                    // never re-enables the field, so it stays disabled until something else
                    // enables it.
                    ViewExtensionsKt.show(pinBinding2.pinCodeLoader);
                    PinCodeLayoutBinding pinBinding3 = this.fragment.pinCodeLayoutBinding;
                    if (pinBinding3 != null) {
                        pinBinding3.etEnteredPinCode.clearFocus();
                        PinCodeLayoutBinding pinBinding4 = this.fragment.pinCodeLayoutBinding;
                        if (pinBinding4 != null) {
                            pinBinding4.etEnteredPinCode.setEnabled(false);
                            PinCodeLayoutBinding pinBinding5 = this.fragment.pinCodeLayoutBinding;
                            if (pinBinding5 != null) {
                                ViewExtensionsKt.hide(pinBinding5.tvStatusPinCode);
                                // The lookup starts only after every view change in this branch,
                                // including hiding the old status text.
                                this.fragment.checkPincode(String.valueOf(s));
                                return;
                            }
                            b.w("pinCodeLayoutBinding");
                            throw null;
                        }
                        b.w("pinCodeLayoutBinding");
                        throw null;
                    }
                    b.w("pinCodeLayoutBinding");
                    throw null;
                }
                b.w("pinCodeLayoutBinding");
                throw null;
            }
            b.w("pinCodeLayoutBinding");
            throw null;
        } else if (String.valueOf(s).length() == 6) {
            PinCodeLayoutBinding pinBinding6 = this.fragment.pinCodeLayoutBinding;
            if (pinBinding6 != null) {
                PfTextView pfTextView = pinBinding6.tvStatusPinCode;
                b.i(pfTextView, "pinCodeLayoutBinding.tvStatusPinCode");
                ViewExtensionsKt.setTextOrHide(pfTextView, this.fragment.getString(R.string.please_enter_valid_pincode));
                PinCodeLayoutBinding pinBinding7 = this.fragment.pinCodeLayoutBinding;
                if (pinBinding7 != null) {
                    ViewExtensionsKt.hide(pinBinding7.tvPinDelivery);
                    PinCodeLayoutBinding pinBinding8 = this.fragment.pinCodeLayoutBinding;
                    if (pinBinding8 != null) {
                        // These hides clear any delivery details left on screen by an earlier
                        // valid pincode.
                        ViewExtensionsKt.hide(pinBinding8.deliveryAssemblyContent);
                        PinCodeLayoutBinding pinBinding9 = this.fragment.pinCodeLayoutBinding;
                        if (pinBinding9 != null) {
                            ViewExtensionsKt.hide(pinBinding9.tvAssemblyCharges);
                            return;
                        }
                        b.w("pinCodeLayoutBinding");
                        throw null;
                    }
                    b.w("pinCodeLayoutBinding");
                    throw null;
                }
                b.w("pinCodeLayoutBinding");
                throw null;
            }
            b.w("pinCodeLayoutBinding");
            throw null;
        } else {
            // Covers every other length, such as an empty box or a partial entry of 4 digits. The
            // status line is hidden and the delivery line shows the add-pincode prompt.
            PinCodeLayoutBinding pinBinding10 = this.fragment.pinCodeLayoutBinding;
            if (pinBinding10 != null) {
                ViewExtensionsKt.hide(pinBinding10.tvStatusPinCode);
                PinCodeLayoutBinding pinBinding11 = this.fragment.pinCodeLayoutBinding;
                if (pinBinding11 != null) {
                    PfTextView pfTextView2 = pinBinding11.tvPinDelivery;
                    b.i(pfTextView2, "pinCodeLayoutBinding.tvPinDelivery");
                    ViewExtensionsKt.setTextOrHide(pfTextView2, this.fragment.getString(R.string.add_pin_code_for_details));
                    return;
                }
                b.w("pinCodeLayoutBinding");
                throw null;
            }
            b.w("pinCodeLayoutBinding");
            throw null;
        }
    }

    public PinCodeWatcher(VipProductFragment vipProductFragment) {
        this.fragment = vipProductFragment;
    }
}
