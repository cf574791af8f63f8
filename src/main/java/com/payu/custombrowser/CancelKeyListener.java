/*
 * Turns a released back key on the OTP dialog into the sheet's cancel-transaction UI state.
 */
package com.payu.custombrowser;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CancelKeyListener implements DialogInterface.OnKeyListener {

    public final OtpBottomSheet otpFragment;

    public CancelKeyListener(OtpBottomSheet otpFragment) {
        this.otpFragment = otpFragment;}
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        OtpBottomSheet f = this.otpFragment;

        // Acting only on ACTION_UP fires once per press. Returning false for other keys leaves
        // them to the dialog's own handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            f.showUiState("ui_cancel_transaction");
            return true;
        }
        return false;
    }
}
