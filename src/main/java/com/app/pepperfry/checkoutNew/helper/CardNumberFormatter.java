/*
 * Keeps a card-number field shown as groups of four digits separated by spaces, and reports the
 * number to onChange. Only afterTextChanged does any work; the other two callbacks are empty. The
 * field formatted holds the last text written and is what each rewrite puts back. onChange runs at
 * the end of every call, whether or not the text was rewritten.
 */
package com.app.pepperfry.checkoutNew.helper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class CardNumberFormatter implements TextWatcher {
    public static final Regex NON_DIGITS = new Regex("[^\\d]");
    public final Function1<String, Unit> onChange;
    public String formatted = "";

    public CardNumberFormatter(Function1<? super String, Unit> onChange) {
        this.onChange = (Function1<String, Unit>) onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Regroups the digits in blocks of four; input longer than 16 digits falls back to the last formatted text
    @Override
    public void afterTextChanged(Editable s) {
        if (!b.f(s.toString(), formatted)) {
            // Everything but digits is stripped, then cut into blocks of four: "4111 11" gives
            // "411111", which becomes "4111 11" again.
            String digits = NON_DIGITS.replace(s.toString(), "");
            if (digits.length() <= 16) {
                formatted = String.join(" ", kotlin.text.StringsKt.chunked(digits, 4));
                s.setFilters(new InputFilter[0]);
            }
            int length = s.length();
            String repl = formatted;
            // Replacing the whole range re-runs this watcher on the rewritten text.
            s.replace(0, length, repl, 0, repl.length());
        }
        onChange.invoke(KBaseExtensions.removeSpaces(s.toString()));
    }
}
