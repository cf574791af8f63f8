/*
 * Passes the full text of the radio search box to its FilterRadioAdapter's filter after each edit;
 * the other two text hooks do nothing.
 */
package com.app.pepperfry.filter.delegate;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.filter.adapter.FilterRadioAdapter;

import java.util.Objects;

public final class RadioSearchTextWatcher implements TextWatcher {
    public final FilterRadioAdapter adapter;

    public RadioSearchTextWatcher(FilterRadioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FilterRadioAdapter radioAdapter = adapter;
        // Fails with NullPointerException on the first edit if the watcher was built with a null
        // adapter.
        Objects.requireNonNull(radioAdapter);
        // The adapter hands out a fresh filter on every change, so no filter state carries over between
        // keystrokes.
        radioAdapter.getFilter().filter(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
