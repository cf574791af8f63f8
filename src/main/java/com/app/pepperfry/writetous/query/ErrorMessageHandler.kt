/*
 * Shows or hides the info message and the submit section of WriteToUsQueryFragment. It takes a
 * pair whose first value is the message text and whose second says whether to show the submit
 * section, the same shape SubmitHandler posts to messageState.
 */
package com.app.pepperfry.writetous.query

import android.view.View
import android.widget.LinearLayout
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show

class ErrorMessageHandler(private val owner: WriteToUsQueryFragment) : (Pair<String?, Boolean>) -> Unit {
    override fun invoke(pair: Pair<String?, Boolean>) {
        val errorMessage = pair.first
        // Null and empty both hide the box. For example, (null, true) hides the message but still
        // shows the submit section, while ("Order not found", false) shows the text and hides
        // submit.
        if (errorMessage.isNullOrEmpty()) {
            with(owner.requireView().findViewById<View>(R.id.flInfoMsg)) { hide() }
        } else {
            with(owner) {
                requireView().findViewById<View>(R.id.flInfoMsg).show()
                val html: String = errorMessage
                requireView().findViewById<PfTextView>(R.id.tvMsg).setHtmlTextWithLinks(html)
            }
        }
        val show = pair.second
        if (show) {
            with(owner.requireView().findViewById<LinearLayout>(R.id.llSubmitSection)) { show() }
        } else {
            with(owner.requireView().findViewById<LinearLayout>(R.id.llSubmitSection)) { hide() }
        }
    }
}
