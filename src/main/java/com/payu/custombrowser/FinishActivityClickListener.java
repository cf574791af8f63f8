/*
 * Finishes the host's activity on any click of the view the listener is attached to.
 */
package com.payu.custombrowser;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final BankHost fragment;

    public FinishActivityClickListener(BankHost bankHost) {
        this.fragment = bankHost;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.finish();
    }
}
