/*
 * Routes the hardware back key on a dialog to the bank's back-button confirmation dialog, with
 * analytics, and keeps every key from reaching the dialog.
 */
package com.payu.custombrowser;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackButtonKeyListener implements android.content.DialogInterface.OnKeyListener {

    public final Bank bank;

    public BackButtonKeyListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        Bank b = this.bank;

        // Both paths return true, so the dialog never handles a key itself. Only the back key's
        // ACTION_DOWN acts, so its matching ACTION_UP does not open a second dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // What to do on BACK
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                b.addEventAnalytics("user_input", "payu_back_button".toLowerCase());
                b.showBackButtonDialog();
            }
            return true;
        }
        return true; // Do nothing on other keys
    }
}
