/*
 * When a question field inside BFCDetailsAdapter gains focus, it reports the holder's adapter
 * position and the question's id to the holder's SelectionListener.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details;

import android.view.View;

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel;

public final class OptionFocusListener implements View.OnFocusChangeListener {
    public final BfcQuestionModel option;
    public final BFCDetailsAdapter.ItemViewHolder parent;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BFCDetailsAdapter.ItemViewHolder holder = this.parent;
        BfcQuestionModel option = this.option;
        ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
        ch.qos.logback.core.net.ssl.b.j(option, "$option");
        if (hasFocus) {
            String id = option.getId();
            // The listener may be null, and then the focus gain is dropped.
            BFCDetailsAdapter.SelectionListener selectionListener = holder.listener;
            if (selectionListener != null) {
                // The position is read at focus time, so it reflects moves since binding; a
                // RecyclerView.NO_POSITION (-1) is passed on unchanged.
                selectionListener.onDateChanged(holder.getBindingAdapterPosition(), id);
            }
        }
    }

    public OptionFocusListener(BFCDetailsAdapter.ItemViewHolder itemViewHolder, BfcQuestionModel bfcQuestionModel) {
        this.parent = itemViewHolder;
        this.option = bfcQuestionModel;
    }
}
