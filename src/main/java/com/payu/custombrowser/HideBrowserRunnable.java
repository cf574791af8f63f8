/*
 * Hides the custom browser and its help view when built with visible set to false. With true, run
 * does nothing.
 */
package com.payu.custombrowser;

import android.view.View;

public final class HideBrowserRunnable implements Runnable {

    public final Bank bank;
    public final boolean visible;

    public HideBrowserRunnable(Bank bank, boolean visible) {
        this.bank = bank;
        this.visible = visible;
    }

    @Override
    public final void run() {
        Bank bank = this.bank;

        if (!this.visible) {
            bank.hideCustomBrowser();
            bank.cbViewState = 1;

            // Hiding the help view and signalling that help is unavailable may throw. Any
            // exception becomes a cb_exception analytics event, or is dropped when it has no
            // message, so it never escapes the runnable.
            try {

                if (bank.cbHelpView != null) {
                    bank.cbHelpView.setVisibility(View.GONE);
                }

                bank.onHelpUnavailable();

            } catch (Exception e) {
                if (null != e.getMessage()) {
                    bank.addEventAnalytics("cb_exception", "showCustomBrowser_"+e.getMessage());
                }

            }
        }
    }
}
