/*
 * Runs one of two page tasks, chosen by mode: mode 0 puts the user id stored in preferences into
 * the bank page through a JavaScript call, and any other mode forwards to onPageFinished.
 */
package com.payu.custombrowser;


public final class BankPageTask implements Runnable {
    public final int mode;
    public final Bank bank;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Bank activeBank = this.bank;
                try {
                    // Prefills the stored user id on the bank page.
                    if (activeBank.cbUtil.readPreference(activeBank.activity.getApplicationContext(), activeBank.userIdKey) != null
                            && !activeBank.cbUtil.readPreference(activeBank.activity.getApplicationContext(), activeBank.userIdKey).equals("")) {
                        // The function name comes from bankConfig under cb_populate_user_id and
                        // the id is wrapped in double quotes; for example, name f and id abc give
                        // javascript:f("abc").
                        activeBank.webView.loadUrl("javascript:" + activeBank.bankConfig.getString(activeBank.getString(ResourceKeys.cb_populate_user_id)) + "(\"" + activeBank.cbUtil.readPreference(activeBank.activity.getApplicationContext(), activeBank.userIdKey) + "\")");
                    }
                } catch (Exception e) {
                    // A failure such as a missing config key is reported as cb_exception only when
                    // it carries a message.
                    if (e.getMessage() != null) {
                        ai.welraro.android.wrapper.sdk.g.c(e, new StringBuilder("getUserId_"), activeBank, "cb_exception");
                    }
                }
                return;
            default:
                this.bank.onPageFinished();
                return;
        }
    }

    public BankPageTask(Bank bank, int mode) {
        this.mode = mode;
        this.bank = bank;
    }
}
