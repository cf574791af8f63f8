/*
 * Holds the buy-on-phone form's inputs and their status lines as final fields, filled by whoever
 * looks the views up and passed into BopBinding as bopForm. Each entry field has a matching
 * tvStatus field (name, number, OTP, pincode) for its message. The OTP entry and the resend rows
 * sit in their own containers, clEnterOtp and clResendOtp, alongside tvOtpTimer.
 */
package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The buy-on-phone form's views (name, number, OTP, pincode and their messages), looked up by its sheet. */
public final class BopFormBinding {
    public final ConstraintLayout clEnterOtp;
    public final ConstraintLayout clResendOtp;
    public final PfEditText etEnteredName;
    public final PfEditText etEnteredNumber;
    public final PfEditText etEnteredOtp;
    public final PfEditText etEnteredPinCode;
    public final PfTextView tvChange;
    public final PfTextView tvOtpTimer;
    public final PfTextView tvResendOtp;
    public final PfTextView tvStatusName;
    public final PfTextView tvStatusNumber;
    public final PfTextView tvStatusOtp;
    public final PfTextView tvStatusPinCode;

    /**
     * Takes thirteen arguments, one per field, stored in the declared order. Nothing is checked
     * for null, so a missing view shows up only when a caller first uses that field.
     */
    public BopFormBinding(ConstraintLayout clEnterOtp, ConstraintLayout clResendOtp, PfEditText etEnteredName,
            PfEditText etEnteredNumber, PfEditText etEnteredOtp, PfEditText etEnteredPinCode, PfTextView tvChange,
            PfTextView tvOtpTimer, PfTextView tvResendOtp, PfTextView tvStatusName, PfTextView tvStatusNumber,
            PfTextView tvStatusOtp, PfTextView tvStatusPinCode) {
        this.clEnterOtp = clEnterOtp;
        this.clResendOtp = clResendOtp;
        this.etEnteredName = etEnteredName;
        this.etEnteredNumber = etEnteredNumber;
        this.etEnteredOtp = etEnteredOtp;
        this.etEnteredPinCode = etEnteredPinCode;
        this.tvChange = tvChange;
        this.tvOtpTimer = tvOtpTimer;
        this.tvResendOtp = tvResendOtp;
        this.tvStatusName = tvStatusName;
        this.tvStatusNumber = tvStatusNumber;
        this.tvStatusOtp = tvStatusOtp;
        this.tvStatusPinCode = tvStatusPinCode;
    }
}
