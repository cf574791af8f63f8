/*
 * On a click, runs JavaScript in the bank's WebView: the snippet is read from the bank's
 * JavaScript config under the key named by the cb_btn_action string. It is prefixed with
 * "javascript:" so that loadUrl evaluates it instead of navigating.
 */
package com.payu.custombrowser;

import android.view.View;
import android.webkit.WebView;

public final class ButtonClickListener implements View.OnClickListener {

    public final Bank bank;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            WebView webView = this.bank.webView;
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:");
            Bank bank = this.bank;
            sb.append(bank.javascriptConfig.getString(bank.getString(ResourceKeys.cb_btn_action)));
            webView.loadUrl(sb.toString());
        } catch (Exception e) {
            if (e.getMessage() != null) {
                ai.welraro.android.wrapper.sdk.g.c(e, new StringBuilder("nb_cb_pwd_btn_click_"), this.bank, "cb_exception");
            }
        }
    }

    public ButtonClickListener(Bank bank) {
        this.bank = bank;
    }
}
