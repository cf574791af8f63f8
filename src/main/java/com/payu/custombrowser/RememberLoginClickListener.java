/*
 * On each click, copies the checkbox state into the bank's rememberLogin flag and logs it as a
 * user_input event: nb_remember_login_y when checked and nb_remember_login_n otherwise.
 */
package com.payu.custombrowser;

import android.view.View;
import android.widget.CheckBox;

public final class RememberLoginClickListener implements View.OnClickListener {
    public final Bank bank;
    public final CheckBox checkBox;

    @Override
    public final void onClick(View view) {
        // The flag is set before it is logged, so the event always matches the stored value.
        this.bank.rememberLogin = this.checkBox.isChecked();
        if (this.bank.rememberLogin) {
            this.bank.addEventAnalytics("user_input", "nb_remember_login_y");
        } else {
            this.bank.addEventAnalytics("user_input", "nb_remember_login_n");
        }
    }

    public RememberLoginClickListener(Bank bank, CheckBox checkBox) {
        this.bank = bank;
        this.checkBox = checkBox;
    }
}
