/*
 * Filters the bank list as the user types, running a new BankListFilter over the whole text after
 * each edit.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

public final class SearchTextWatcher implements TextWatcher {
    public final BankListAdapter adapter;

    public SearchTextWatcher(BankListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BankListAdapter bankListAdapter = this.adapter;
        // A null adapter throws NullPointerException here, before any filter is built; the other
        // two TextWatcher methods do nothing, so filtering follows only applied edits.
        Objects.requireNonNull(bankListAdapter);
        bankListAdapter.new BankListFilter().filter(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
