/*
 * Hides the bank's blank overlay whenever the dialog this listener is attached to is dismissed,
 * however that happens.
 */
package com.payu.custombrowser;

import android.content.DialogInterface;
import android.view.View;

public final class BlankOverlayDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final Bank bank;

    public BlankOverlayDismissListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        this.bank.showCbBlankOverlay(View.GONE);
    }
}
