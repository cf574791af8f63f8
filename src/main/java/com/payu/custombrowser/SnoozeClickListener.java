/*
 * Handles a click on the snooze window: it adds to the snooze count for the current journey, logs
 * analytics and closes the window.
 */
package com.payu.custombrowser;

import android.view.View;

public final class SnoozeClickListener implements View.OnClickListener {

    public final Bank bank;
    public final int mode;

    public SnoozeClickListener(Bank bank, int mode) {
        this.bank = bank;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Bank bank = this.bank;
        int windowOverlap = this.mode;

        // Backward-journey snoozes are counted separately from forward ones.
        if (bank.backwardJourneyStarted)
            bank.snoozeCountBackwardJourney = bank.snoozeCountBackwardJourney+1;
        else
            bank.snoozeCount = bank.snoozeCount+1;

        bank.addEventAnalytics("snooze_interaction_time", "-1");
        // The window-action event is logged only in the forward journey.
        if (!bank.backwardJourneyStarted)
            bank.addEventAnalytics("snooze_window_action", "snooze_cancel_window_click");

        // Mode 2 also stops the snooze service before dismissing. Any other mode only dismisses.
        if (windowOverlap == 2)
            bank.killSnoozeService();

        bank.dismissSnoozeWindow();
    }
}
