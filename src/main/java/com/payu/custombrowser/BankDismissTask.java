/*
 * Runs one of two dismiss actions, chosen by mode: mode 0 hides the snooze window and any other
 * mode hides the loader.
 */
package com.payu.custombrowser;

public final class BankDismissTask implements Runnable {
    public final int mode;
    public final Bank bank;

    @Override
    public final void run() {
        // Mode 0 acts only when the snooze window is not pinned, no snooze service is running, the
        // window is shown and no backward journey has started; in every other case it returns
        // without changing anything.
        switch (this.mode) {
            case 0:
                Bank activeBank = this.bank;
                if (!(activeBank.snoozeWindowPinned || activeBank.snoozeServiceRunning)) {
                    boolean snoozeEnabled = activeBank.snoozeWindowShown;
                    if (snoozeEnabled && !activeBank.backwardJourneyStarted) {
                        if (snoozeEnabled) {
                            // The event is logged before the window is dismissed, so it records an
                            // automatic close rather than a user action.
                            activeBank.addEventAnalytics("snooze_window_automatically_disappear_time", "-1");
                        }
                        activeBank.dismissSnoozeWindow();
                        return;
                    }
                    return;
                }
                return;
            default:
                Bank bank = this.bank;
                bank.dismissPayULoader();
                return;
        }
    }

    public BankDismissTask(Bank bank, int mode) {
        this.mode = mode;
        this.bank = bank;
    }
}
