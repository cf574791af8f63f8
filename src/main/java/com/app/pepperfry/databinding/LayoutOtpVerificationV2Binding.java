/*
 * Holds the views of the OTP verification form: mobile, email and name inputs, the OTP input with
 * its error text, change, timer and resend texts, and a continue button. The constructor passes
 * the first view to NoVariablesBinding. It then finds each field by id under that root and calls
 * setRootTag last. No inflate or bind method exists here, so callers construct it with a view
 * array.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout layout_otp_verification_v2 (data-binding style): its views by id.
 */
public final class LayoutOtpVerificationV2Binding extends NoVariablesBinding {
    @NonNull
    public final PfTextView txtTitle;

    @NonNull
    public final TextInputLayout textInputMobile;

    @NonNull
    public final PfEditText edtTxtMobile;

    @NonNull
    public final PfEditText edtTxtEmail;

    @NonNull
    public final PfEditText edtTxtName;

    @NonNull
    public final TextInputLayout textInputOtp;

    @NonNull
    public final PfEditText edtTxtOtp;

    @NonNull
    public final PfTextView textInputOtpError;

    @NonNull
    public final PfTextView txtChange;

    @NonNull
    public final PfTextView txtTimer;

    @NonNull
    public final PfTextView txtResendOtp;

    @NonNull
    public final PfButton btnContinue;

    /**
     * views[0] alone is used as the root, and later elements are not read. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public LayoutOtpVerificationV2Binding(Object bindingComponent, View[] views) {
        super(bindingComponent, views[0]);
        View root = views[0];
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.textInputMobile = root.findViewById(R.id.textInputMobile);
        this.edtTxtMobile = root.findViewById(R.id.edtTxtMobile);
        this.edtTxtEmail = root.findViewById(R.id.edtTxtEmail);
        this.edtTxtName = root.findViewById(R.id.edtTxtName);
        this.textInputOtp = root.findViewById(R.id.textInputOtp);
        this.edtTxtOtp = root.findViewById(R.id.edtTxtOtp);
        this.textInputOtpError = root.findViewById(R.id.textInputOtpError);
        this.txtChange = root.findViewById(R.id.txtChange);
        this.txtTimer = root.findViewById(R.id.txtTimer);
        this.txtResendOtp = root.findViewById(R.id.txtResendOtp);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        // Called only after all twelve fields are assigned.
        setRootTag(root);
    }
}
