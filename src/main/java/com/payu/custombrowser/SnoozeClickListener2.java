/*
 * Handles the snooze button: it records the snooze on the bank, stops the page load, binds the
 * bank's service when a browser callback is registered, and switches the given views from the
 * snooze prompt to a transaction-paused card with a retry button.
 */
package com.payu.custombrowser;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.payu.custombrowser.bean.BrowserSession;

public final class SnoozeClickListener2 implements View.OnClickListener {
    public final Bank bank;
    public final TextView titleView;
    public final TextView messageView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView pausedText;
    public final TextView detailView;
    public final TextView statusText;
    public final TextView contentView;
    public final Button retryButton;

    public SnoozeClickListener2(final Bank bank, final TextView titleView, final TextView messageView, final Button firstButton, final Button secondButton, final TextView pausedText, final TextView detailView, final TextView statusText, final TextView contentView, final Button retryButton) {
        this.bank = bank;
        this.titleView = titleView;
        this.messageView = messageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pausedText = pausedText;
        this.detailView = detailView;
        this.statusText = statusText;
        this.contentView = contentView;
        this.retryButton = retryButton;
    }

    @Override
    public final void onClick(View view) {
        String version = Bank.Version;
        // The snooze is counted and timestamped on the bank before any view changes, snoozeState
        // becomes 1, and the help view is hidden if present.
        bank.isRetryNowPressed = true;
        bank.snoozeCount++;
        bank.addEventAnalytics("snooze_interaction_time", "-1");
        bank.onSnoozeInteraction();
        bank.snoozeState = 1;
        View helpView = bank.helpView;
        if (helpView != null) {
            helpView.setVisibility(View.GONE);
        }
        bank.onHelpUnavailable();
        bank.snoozeClickedTime = System.currentTimeMillis();
        bank.isSnoozeBroadCastReceiverRegistered = true;
        bank.snoozeClicked = true;
        // Loading stops before the paused card appears; the service is bound only when
        // BrowserSession has a callback, with OtpBankBase.hasToStart raised first.
        bank.webView.stopLoading();
        if (BrowserSession.SINGLETON.getPayuCustomBrowserCallback() != null) {
            OtpBankBase.hasToStart = true;
            bank.bindService();
        }
        bank.otpData = null;
        // The prompt's title, message, both buttons and detail view are hidden, while the status
        // text, content view and retry button are shown.
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        firstButton.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
        pausedText.setText(bank.getString(R.string.cb_we_have_paused_your_transaction_because_the_network_was_unable_to_process_it_now));
        detailView.setVisibility(View.GONE);
        statusText.setText(bank.activity.getResources().getString(R.string.cb_transaction_paused));
        contentView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        bank.setOverlayVisibility(View.GONE);
        bank.addEventAnalytics("snooze_window_action", "snooze_click");
        // The logged URL falls back to bank.lastLoadedUrl when the WebView reports none.
        bank.addEventAnalytics("snooze_load_url", bank.webView.getUrl() == null ? bank.lastLoadedUrl : bank.webView.getUrl());
        // The bank's slow-user countdown reference is cleared before the blank overlay covers the
        // page.
        bank.slowUserCountDownTimer = null;
        bank.showCbBlankOverlay(View.VISIBLE);
    }
}
