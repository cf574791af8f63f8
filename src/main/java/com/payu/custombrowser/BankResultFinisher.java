/*
 * Closes the host activity with RESULT_CANCELED, passing the given result string as an extra under
 * the key held by the cb_result resource.
 */
package com.payu.custombrowser;

import android.app.Activity;
import android.content.Intent;

public final class BankResultFinisher implements Runnable {
    public final Bank bank;
    public final String result;

    @Override
    public final void run() {
        Activity activity = this.bank.activity;
        // Nothing happens when the activity is gone or already finishing, or when the fragment is
        // no longer added.
        if (activity != null && !activity.isFinishing() && this.bank.isAdded()) {
            Intent intent = new Intent();
            intent.putExtra(this.bank.getString(ResourceKeys.cb_result), this.result);
            this.bank.activity.setResult(Activity.RESULT_CANCELED, intent);
            this.bank.activity.finish();
        }
    }

    public BankResultFinisher(Bank bank, String result) {
        this.bank = bank;
        this.result = result;
    }
}
