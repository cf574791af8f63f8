/*
 * Wraps bank.onPageFinished() as a Runnable so that it can be handed to code that takes Runnables.
 */
package com.payu.custombrowser;

public final class PageFinishedRunnable implements Runnable {

    public final Bank bank;

    @Override // java.lang.Runnable
    public final void run() {
        this.bank.onPageFinished();
    }

    public PageFinishedRunnable(Bank bank) {
        this.bank = bank;
    }
}
