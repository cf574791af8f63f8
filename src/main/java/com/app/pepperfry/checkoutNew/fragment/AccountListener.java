/*
 * Connects an account action prompt to a checkout fragment: cancelling asks the fragment for its
 * delayed back navigation, and confirming does nothing.
 */
package com.app.pepperfry.checkoutNew.fragment;

import com.app.pepperfry.user.account.presenter.AccountActionCallback;

public final class AccountListener implements AccountActionCallback {

    public final CheckoutBaseFragment fragment;

    public AccountListener(CheckoutBaseFragment checkoutBaseFragment) {
        this.fragment = checkoutBaseFragment;
    }

    @Override // com.app.pepperfry.user.account.presenter.ConfirmationListener
    public void onCancel() {
        this.fragment.navigateBackDelayed();
    }

    /**
     * Confirmation leaves the screen as it is, and no call reaches the fragment.
     */
    @Override // com.app.pepperfry.user.account.presenter.ConfirmationListener
    public void onConfirm() {
    }
}
