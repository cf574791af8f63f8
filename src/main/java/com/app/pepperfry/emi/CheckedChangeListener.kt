/*
 * Forwards a toggle to a host chosen by type, casting context to that host; a context of the wrong
 * class throws ClassCastException.
 */
package com.app.pepperfry.emi

import android.widget.CompoundButton
import com.app.pepperfry.nps.adapter.NpsIssueAdapter

class CheckedChangeListener(
    val context: Any?,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val ctx = context as EmiDialogFragment
                if (isChecked)
                    // Checked submits noCostEmiItems, unchecked nonCostEmiItems, replacing what
                    // the dialog shows.
                    ctx.submitEmiList(ctx.noCostEmiItems)
                else
                    ctx.submitEmiList(ctx.nonCostEmiItems)
            }

            else -> {
                val ctx = context as NpsIssueAdapter.IssueViewHolder
                ctx.setReasonSelected(isChecked, ctx.arrivedDamagedKey)
            }
        }
    }
}
