/*
 * Forwards every text change in a free-text question's field to the holder's listener, along with
 * the bound question's id.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel

class FreeTextChangeListener constructor(
    private val holder: BFCDetailsAdapter.ItemViewHolder,
    private val item: BfcQuestionModel
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        holder.listener?.onFreeTextChanged(item.id, input)
    }

}
