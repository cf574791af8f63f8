/*
 * Handles the confirm action in the snooze backward-journey dialog: it logs the confirmation,
 * counts it, and puts the dialog into a waiting state before starting payment verification through
 * the snooze service. After this, the dialog can no longer be dismissed by touching outside it.
 * Its title and status show the confirm texts, the loader starts, and the confirm button and the
 * three detail views are hidden.
 */
package com.payu.custombrowser;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class SnoozeConfirmClickListener implements View.OnClickListener {
    public final Bank bank;
    public final TextView titleView;
    public final TextView statusView;
    public final Button confirmButton;
    public final TextView detailViewOne;
    public final TextView detailViewTwo;
    public final TextView detailViewThree;

    @Override
    public final void onClick(View v) {
        bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_y");
        // The count goes up on each click, so every repeated confirmation adds one.
        bank.snoozeCountBackwardJourney++;
        bank.snoozeDialog.setCanceledOnTouchOutside(false);
        titleView.setText(bank.activity.getResources().getString(ResourceKeys.cb_confirm_transaction));
        statusView.setText(bank.activity.getString(ResourceKeys.cb_transaction_status));
        bank.snoozeLoaderView.setVisibility(View.VISIBLE);
        bank.snoozeLoaderView.startLoaderAnimation();
        confirmButton.setVisibility(View.GONE);
        detailViewOne.setVisibility(View.GONE);
        detailViewTwo.setVisibility(View.GONE);
        detailViewThree.setVisibility(View.GONE);
        // Verification starts last, once the dialog is in its waiting state, and its argument is
        // the text of the cb_user_input_confirm_transaction resource.
        bank.startSnoozeServiceVerifyPayment(bank.activity.getResources().getString(ResourceKeys.cb_user_input_confirm_transaction));
    }

    public SnoozeConfirmClickListener(Bank bank, TextView titleView, TextView statusView, Button confirmButton, TextView detailViewOne, TextView detailViewTwo, TextView detailViewThree) {
        this.bank = bank;
        this.titleView = titleView;
        this.statusView = statusView;
        this.confirmButton = confirmButton;
        this.detailViewOne = detailViewOne;
        this.detailViewTwo = detailViewTwo;
        this.detailViewThree = detailViewThree;
    }
}
