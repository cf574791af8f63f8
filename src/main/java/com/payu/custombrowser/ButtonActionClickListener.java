/*
 * On a click, logs the button's label as a user_input event and then runs the bank config's
 * cb_btn_action script in the WebView.
 */
package com.payu.custombrowser;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;


public final class ButtonActionClickListener implements View.OnClickListener {
    public final Bank bank;
    public final Button button;

    @Override
    public final void onClick(View view) {
        try {
            // The label is read at click time, so a label changed after construction is the one
            // that gets logged.
            this.bank.addEventAnalytics("user_input", "button_click_" + this.button.getText());
            WebView webView = this.bank.webView;
            // A missing cb_btn_action key throws, and the catch reports it as cb_exception; the
            // analytics event has already been logged by then.
            webView.loadUrl("javascript:" + this.bank.bankConfig.getString(this.bank.getString(ResourceKeys.cb_btn_action)));
        } catch (Exception e) {
            if (e.getMessage() != null) {
                ai.welraro.android.wrapper.sdk.g.c(e, new StringBuilder("nb_cb_btn_click_"), this.bank, "cb_exception");
            }
        }
    }

    public ButtonActionClickListener(Bank bank, Button button) {
        this.bank = bank;
        this.button = button;
    }
}
