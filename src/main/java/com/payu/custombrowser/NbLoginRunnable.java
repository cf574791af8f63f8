/*
 * Builds the native helper bar shown under a net-banking login page. It closes any snooze window
 * and logs arrival analytics, then inflates a layout holding a continue button and a checkbox and
 * fills it from the JSON options string. The buttonTag picks the mode. The cb_button tag gives a
 * login button with an optional remember-login checkbox. The cb_pwd_btn tag gives a button plus a
 * show-password checkbox that drives the page's password field through JavaScript. Either mode
 * replaces whatever the helper container held and sets isNbHelperShown. Any exception, bad JSON
 * included, ends as a cb_exception analytics event.
 */
package com.payu.custombrowser;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.payu.custombrowser.util.BrowserUtils;

public final class NbLoginRunnable implements Runnable {

    public final Bank bank;
    public final String buttonTag;
    public final String jsonData;

    public NbLoginRunnable(Bank bank, String buttonTag, String jsonData) {
        this.bank = bank;
        this.buttonTag = buttonTag;
        this.jsonData = jsonData;
    }

    @Override
    public final void run() {
        Bank bank = this.bank;
        String buttonTag = this.buttonTag;
        String jsonObject = this.jsonData;

        try {
            // The snooze window is closed before the helper appears, and analytics record that the
            // browser, not the user, closed it.
            if (bank.isSnoozeWindowVisible) {
                bank.dismissSnoozeWindow();
                bank.addEventAnalytics("snooze_window_action", "snooze_window_dismissed_by_cb");
                bank.addEventAnalytics("snooze_window_automatically_disappear_time", "-1");
            }

            bank.pageType = "NBLogin Page";
            bank.addEventAnalytics("arrival", "-1");
            bank.onHelpAvailable();
            bank.addEventAnalytics("cb_status", "NB_CUSTOM_BROWSER");

            // The page type, arrival analytics and onHelpAvailable have already run. A null tag or
            // a missing host activity still marks this as an NB login page but shows no helper.
            if (buttonTag == null || bank.hostActivity == null) {
                return;
            }


            bank.dismissSnoozeWindow();

            final View customNativeBackSecureLayout = bank.hostActivity.getLayoutInflater().inflate(LayoutRes.cb_nb_layout, null);
            final Button nativeBackSecureLayout = customNativeBackSecureLayout.findViewById(IdRes.b_continue);
            CheckBox checkBox = customNativeBackSecureLayout.findViewById(IdRes.checkbox);

            // A null or malformed options string throws here and is caught below, so the helper
            // container is left untouched.
            JSONObject nativeOptions = new JSONObject(jsonObject);
            String buttonTextKey = bank.getString(ResourceKeys.cb_btn_text);

            // With no usable button text, help is marked unavailable and the container is emptied,
            // so a helper from an earlier page does not stay on screen.
            if (!nativeOptions.has(buttonTextKey) || nativeOptions.getString(buttonTextKey) == null || nativeOptions.getString(buttonTextKey).equalsIgnoreCase("")) {
                // no valid button or button text
                bank.onHelpUnavailable();
                bank.nbHelperContainer.removeAllViews();
                return;
            }

            // Tags are compared case-sensitively with string resources, so a tag matching neither
            // resource adds no helper.
            if (buttonTag.equals(bank.getString(ResourceKeys.cb_button))) {
                int rememberLoginKey = ResourceKeys.cb_checkbox;
                if (nativeOptions.has(bank.getString(rememberLoginKey))) {
                    // A true value shows the checkbox, with its initial state taken from
                    // isRememberLoginChecked. A false value or a missing key hides it.
                    boolean hideRememberLogin = nativeOptions.getBoolean(bank.getString(rememberLoginKey));
                    if (hideRememberLogin) {
                        if (bank.isRememberLoginChecked) {
                            bank.addEventAnalytics("nb_checkbox_init_state", "y");
                            // Both branches log the same load event. The last argument is the
                            // whole seconds since Bank.cbLoadStartTime, so 4,700 ms becomes "4"
                            // because toSeconds truncates.
                            BrowserUtils.logAnalyticsEvent(bank.getActivity().getApplicationContext(), "Custom Browser Loaded", Bank.eventSource, "CB Loaded", Bank.eventCategory, Bank.eventAction, Bank.eventSource, "L1", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - Bank.cbLoadStartTime)));
                            checkBox.setChecked(true);
                        } else {
                            bank.addEventAnalytics("nb_checkbox_init_state", "n");
                            BrowserUtils.logAnalyticsEvent(bank.getActivity().getApplicationContext(), "Custom Browser Loaded", Bank.eventSource, "CB Loaded", Bank.eventCategory, Bank.eventAction, Bank.eventSource, "L1", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - Bank.cbLoadStartTime)));
                            checkBox.setChecked(false);
                        }
                        checkBox.setOnClickListener(new RememberLoginClickListener(bank, checkBox));
                        checkBox.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                nativeBackSecureLayout.setText(nativeOptions.getString(buttonTextKey));
                nativeBackSecureLayout.setTransformationMethod(null); // show the text as given, not in caps
                nativeBackSecureLayout.setOnClickListener(new ButtonActionClickListener(bank, nativeBackSecureLayout));
                // The container is cleared before adding, so running this again swaps the helper
                // instead of stacking a second one.
                bank.nbHelperContainer.removeAllViews();
                bank.nbHelperContainer.addView(customNativeBackSecureLayout);
                bank.isNbHelperShown = true;

            } else if (buttonTag.equals(bank.getString(ResourceKeys.cb_pwd_btn))) {
                nativeBackSecureLayout.setText(nativeOptions.getString(buttonTextKey));
                if (bank.isShowPasswordChecked) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // When show-password was already on, the page's toggle function named in
                // nbJsonConfig is called again with "true". A config value of showPwd, for
                // example, loads javascript:showPwd("true").
                if (checkBox.isChecked()) {
                    try {
                        bank.cbWebView.loadUrl("javascript:" + bank.nbJsonConfig.getString(bank.getString(ResourceKeys.cb_toggle_field)) + "(\"true\")");
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            bank.addEventAnalytics("cb_exception", "nb_cb_pwd_btn_click_" + e.getMessage());
                        }
                    }
                }
                checkBox.setText(bank.getString(ResourceKeys.cb_show_password));
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnClickListener(new CheckBoxToggleListener(bank, checkBox));
                // This mode wires ButtonClickListener, not the ButtonActionClickListener used for
                // the login button.
                nativeBackSecureLayout.setOnClickListener(new ButtonClickListener(bank));
                bank.isNbHelperShown = true;
                bank.nbHelperContainer.removeAllViews();
                bank.nbHelperContainer.addView(customNativeBackSecureLayout);
            }

        } catch (Exception e) {
            if (null != e.getMessage()) {
                bank.addEventAnalytics("cb_exception", "nativeHelperForNB_" + e.getMessage());
            }
        }
    }
}
