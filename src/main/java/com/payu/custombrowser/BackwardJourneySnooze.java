package com.payu.custombrowser;

/**
 * The bank page's backward-journey snooze count (a protected field of the SDK's page), raised for the
 * snooze window's "no" button, whose click handler stands outside this package.
 */
public final class BackwardJourneySnooze {
    private BackwardJourneySnooze() {
    }

    /** One more confirmed click of the backward-journey snooze window. */
    public static void countClick(Bank bank) {
        bank.snoozeCountBackwardJourney++;
    }
}
