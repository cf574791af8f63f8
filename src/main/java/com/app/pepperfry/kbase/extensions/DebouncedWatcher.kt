package com.app.pepperfry.kbase.extensions

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls [onChanged] with the field's text once typing has paused for [delayMillis]: each change cancels the call
 * that the change before it scheduled. The call runs on the main thread.
 */
fun TextView.addDebouncedWatcher(delayMillis: Long = 500L, onChanged: (String) -> Unit): TextWatcher {
    val handler = Handler(Looper.getMainLooper())
    val watcher = object : TextWatcher {
        private var pending: Runnable? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            pending?.let { handler.removeCallbacks(it) }
            val text = s?.toString() ?: ""
            pending = Runnable { onChanged(text) }.also { handler.postDelayed(it, delayMillis) }
        }
    }
    addTextChangedListener(watcher)
    return watcher
}
