/*
 * Adapts TextWatcher to a single lambda: only afterTextChanged forwards the edited text as a
 * String, and a null Editable arrives as the text "null".
 */
package com.app.pepperfry.kbase.extensions

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        callback(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
