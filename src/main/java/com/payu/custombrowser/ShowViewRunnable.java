package com.payu.custombrowser;

import android.app.Activity;
import android.view.View;

/**
 * Makes the target view visible unless the host's activity is missing or finishing.
 */
public final class ShowViewRunnable implements Runnable {

    public final BankBase host;
    public final View targetView;

    public ShowViewRunnable(BankBase host, View targetView) {
        this.host = host;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        final Activity activity = host.activity;
        if (activity != null && !activity.isFinishing()) {
            targetView.setVisibility(View.VISIBLE);
        }
    }
}
