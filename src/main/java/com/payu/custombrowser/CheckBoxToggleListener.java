/*
 * Keeps a bank's checkbox flag in step with a CheckBox and tells the page about each change. On
 * each click the new checked state is copied to bank.checkBoxChecked. Then the JavaScript function
 * named in the bank's config under the cb_toggle_field key is called in the bank's WebView. The
 * argument is the quoted string "true" or "false", not a boolean. Exceptions from either branch
 * are swallowed, and only those with a non-null message are passed on.
 */
package com.payu.custombrowser;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {

    public final Bank bank;
    public final CheckBox checkBox;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isChecked = this.checkBox.isChecked();
        Bank bank = this.bank;
        // The flag is stored before any script runs, so the bank's state reflects the click even
        // when the lookup or loadUrl below throws.
        bank.checkBoxChecked = isChecked;
        if (this.checkBox.isChecked()) {
            try {
                WebView webView = bank.webView;
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:");
                sb.append(bank.javascriptConfig.getString(bank.getString(ResourceKeys.cb_toggle_field)));
                // Turns the configured function name into a call with a string argument. For a
                // configured name f, the URL becomes javascript:f("true").
                sb.append("(\"true\")");
                webView.loadUrl(sb.toString());
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    ai.welraro.android.wrapper.sdk.g.c(e, new StringBuilder("nb_checkbox_unchecked_"), bank, "cb_exception");
                }
            }
        } else {
            try {
                WebView webView2 = bank.webView;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("javascript:");
                sb2.append(bank.javascriptConfig.getString(bank.getString(ResourceKeys.cb_toggle_field)));
                // Same call as the checked branch but with the string "false". For the name f this
                // gives javascript:f("false").
                sb2.append("(\"false\")");
                webView2.loadUrl(sb2.toString());
            } catch (Exception e2) {
                if (e2.getMessage() != null) {
                    ai.welraro.android.wrapper.sdk.g.c(e2, new StringBuilder("nb_checkbox_checked_"), bank, "cb_exception");
                }
            }
        }
    }

    public CheckBoxToggleListener(Bank bank, CheckBox checkBox) {
        this.bank = bank;
        this.checkBox = checkBox;
    }
}
