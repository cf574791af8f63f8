/*
 * Forwards each edit of the checkbox search box to its FilterOptionsAdapter's filter, passing the
 * full text after the change; the before and during hooks do nothing.
 */
package com.app.pepperfry.filter.delegate;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.filter.adapter.FilterOptionsAdapter;

import java.util.Objects;

public final class CheckboxSearchTextWatcher implements TextWatcher {
    public final FilterOptionsAdapter adapter;

    public CheckboxSearchTextWatcher(FilterOptionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FilterOptionsAdapter optionsAdapter = adapter;
        // Throws NullPointerException at the first edit if the watcher was built without an
        // adapter.
        Objects.requireNonNull(optionsAdapter);
        // The adapter hands out a fresh filter on every change, so no filter state carries over between
        // keystrokes.
        optionsAdapter.getFilter().filter(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
