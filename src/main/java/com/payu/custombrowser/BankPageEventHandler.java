/*
 * Turns a message and its data, reported by the bank page, into changes on the Bank fragment: its
 * bottom sheet, its help and loader views, its OTP retry state and its page flags. run compares
 * the message against resource strings in a fixed order, so the first matching branch wins and the
 * later ones are skipped. An exception thrown inside is reported as a cb_exception through the
 * wrapper helper. After that, an arrival event is logged whenever pageType holds a non-empty
 * value, including a value set by an earlier message.
 */
package com.payu.custombrowser;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.payu.custombrowser.util.BrowserUtils;

public final class BankPageEventHandler implements Runnable {
    public final Bank bank;
    public final String message;
    public final String data;

    // Switches the native view according to the page state reported by the bank page.
    @Override
    public final void run() {
        Bank bank = this.bank;
        String message = this.message;
        String data = this.data;
        try {
            // The error resource and the literal "parse error" are handled the same way: the sheet
            // shows the message only if it is currently added, and then the bank is told of the
            // error.
            if (message.equals(bank.getString(ResourceKeys.cb_error))) {
                Fragment sheet = bank.bottomSheet;
                if (sheet != null && sheet.isAdded()) {
                    bank.bottomSheet.showError(message);
                }
                bank.onBankError();
            } else if (message.equals("parse error")) {
                Fragment sheet = bank.bottomSheet;
                if (sheet != null && sheet.isAdded()) {
                    bank.bottomSheet.showError(message);
                }
                bank.onBankError();
            } else if (message.contentEquals("loading") && !bank.isPinPage && bank.otpAvailable) {
                bank.onHelpAvailable();
                View view = bank.helpView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else if (message.equals(bank.getString(ResourceKeys.cb_choose))) {
                bank.resetPageState();
                bank.chooseViewState = 2;
                bank.otpAvailable = true;
                View view = bank.helpView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                Fragment sheet = bank.bottomSheet;
                // The sheet is shown and filled with the choices only when it is not yet added, so
                // a repeated choose message leaves an open sheet as it is.
                if (sheet != null && !sheet.isAdded()) {
                    bank.bottomSheet.showSheet(bank.getActivity().getSupportFragmentManager());
                    bank.bottomSheet.showChooseOptions(data);
                }
            } else if (message.equals(bank.getString(ResourceKeys.cb_incorrect_OTP_2))) {
                bank.pageType = message;
                bank.resetPageState();
                bank.otpAvailable = true;
                // With the sheet expanded, OTP entry is enabled again with the new page data and
                // an invalid-OTP error is shown; otherwise only the retry view is updated and
                // retryTimestamp is reset to 0.
                if (bank.isCbBottomSheetExpanded) {
                    Fragment sheet = bank.bottomSheet;
                    if (sheet != null) {
                        if (!sheet.isAdded()) {
                            bank.bottomSheet.showSheet(bank.getActivity().getSupportFragmentManager());
                        }
                        bank.bottomSheet.otpEntered = false;
                        bank.bottomSheet.enableOtpInput(true);
                        bank.bottomSheet.otpPageData = data;
                        bank.bottomSheet.refreshOtpView();
                        bank.bottomSheet.errorMessageView.setText(bank.bottomSheet.getString(ResourceKeys.cb_invalid_otp_please_try_again));
                        bank.bottomSheet.errorMessageView.setVisibility(View.VISIBLE);
                        BankHost host = bank.bottomSheet.host;
                        // The resend view is hidden only while the host has no OTP countdown
                        // timer.
                        if (host != null && host.otpCountDownTimer == null) {
                            bank.bottomSheet.resendView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    bank.otpRetryState = 1;
                    bank.updateRetryView();
                    bank.retryTimestamp = 0L;
                }
            } else if (message.equals(bank.getString(ResourceKeys.cb_retry_otp))) {
                // This is handled like an incorrect OTP, but pageType and page state are left as
                // they are, and a resend event is tracked with the seconds elapsed since
                // cbStartTime; for example, 65,400 ms elapsed gives "65".
                bank.otpAvailable = true;
                if (bank.isCbBottomSheetExpanded) {
                    Fragment sheet = bank.bottomSheet;
                    if (sheet != null) {
                        if (!sheet.isAdded()) {
                            bank.bottomSheet.showSheet(bank.getActivity().getSupportFragmentManager());
                        }
                        bank.bottomSheet.otpEntered = false;
                        bank.bottomSheet.enableOtpInput(true);
                        bank.bottomSheet.otpPageData = data;
                        bank.bottomSheet.refreshOtpView();
                        bank.bottomSheet.errorMessageView.setText(bank.bottomSheet.getString(ResourceKeys.cb_invalid_otp_please_try_again));
                        bank.bottomSheet.errorMessageView.setVisibility(View.VISIBLE);
                        Context applicationContext = bank.getActivity().getApplicationContext();
                        String sessionId = Bank.analyticsSessionId;
                        BrowserUtils.trackEvent(applicationContext, "Custom Browser Resend", sessionId, "CB Resend",
                                Bank.analyticsMerchantKey, Bank.analyticsBankName, sessionId, "",
                                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - Bank.cbStartTime)));
                    }
                } else {
                    bank.otpRetryState = 1;
                    bank.updateRetryView();
                    bank.retryTimestamp = 0L;
                }
            } else if (message.equals(bank.getString(ResourceKeys.cb_enter_pin))) {
                bank.pageType = "PIN Page";
                bank.resetPageState();
                View view = bank.loaderView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // isPinPage stays set after this, which keeps later loading messages from
                // revealing help.
                bank.isPinPage = true;
                bank.pinPageShown = Boolean.TRUE;
                bank.dismissCb();
            } else if (message.equals(bank.getString(ResourceKeys.cb_enter_otp))) {
                bank.pageType = message;
                bank.otpAvailable = true;
                bank.otpData = data;
                // When otpViewDisabled is set, only the flags and otpData are stored and no view
                // changes.
                if (!bank.otpViewDisabled) {
                    bank.resetPageState();
                    bank.prepareOtpView();
                    Fragment sheet = bank.bottomSheet;
                    if (sheet != null) {
                        if (!sheet.isAdded()) {
                            Context applicationContext = bank.getActivity().getApplicationContext();
                            String sessionId = Bank.analyticsSessionId;
                            // This event is tracked only when the sheet is first added, and its
                            // last value is the current time in seconds, not an elapsed time.
                            BrowserUtils.trackEvent(applicationContext, "Custom Browser Loaded", sessionId,
                                    "CB Loaded", Bank.analyticsMerchantKey, Bank.analyticsBankName, sessionId, Bank.analyticsPaymentMode,
                                    String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            bank.bottomSheet.showSheet(bank.getActivity().getSupportFragmentManager());
                        }
                        bank.bottomSheet.showOtpEntry(data);
                    }
                }
            } else if (message.equals(bank.getString(ResourceKeys.cb_incorrect_pin))) {
                bank.pageType = "Choose Screen";
                bank.resetPageState();
                try {
                    // The options are shown only when the otp key is present and true; a parse
                    // failure is caught here and logged with the cb_incorrect_pin_ prefix, so it
                    // never reaches the outer handler.
                    JSONObject json = new JSONObject(data);
                    if (json.has(bank.getString(ResourceKeys.cb_otp)) && json.getBoolean(bank.getString(ResourceKeys.cb_otp))) {
                        bank.otpAvailable = true;
                        Fragment sheet = bank.bottomSheet;
                        if (sheet != null && !sheet.isAdded()) {
                            bank.bottomSheet.showSheet(bank.getActivity().getSupportFragmentManager());
                            bank.bottomSheet.showChooseOptions(data);
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "cb_incorrect_pin_" + e.getMessage());
                    }
                }
            } else if (!message.equals(bank.getString(ResourceKeys.cb_register_option))) {
                bank.addEventAnalytics("arrival", "-1");
            }
        } catch (Exception e) {
            // Exceptions without a message are dropped without any report.
            if (e.getMessage() != null) {
                ai.welraro.android.wrapper.sdk.g.c(e, new StringBuilder("convertToNative_"), bank, "cb_exception");
            }
        }
        // This runs after every branch, including after an exception has been caught.
        String pageType = bank.pageType;
        if (pageType != null && !pageType.equalsIgnoreCase("")) {
            bank.addEventAnalytics("arrival", "-1");
        }
    }

    public BankPageEventHandler(Bank bank, String message, String data) {
        this.bank = bank;
        this.message = message;
        this.data = data;
    }
}
