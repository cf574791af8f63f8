/*
 * Shows refund mode choices from the submitted ChoiceDetailModel list, each as a radio button with
 * a label and an HTML description. Binding only copies each model's isSelected flag onto the radio
 * button. A tap on a row does not change the selection itself; it reports the tapped model to
 * OrderCallback.onOrderSelected. The check mark moves only when the callback's handler submits an
 * updated list.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.search.adapter.SearchDiffCallback;
import com.app.pepperfry.your_orders.models.ChoiceDetailModel;

import ch.qos.logback.core.net.ssl.b;

public final class RefundModeAdapter extends ListAdapter<ChoiceDetailModel, RefundModeAdapter.RefundModeViewHolder> {
    public final OrderCallback interaction;

    public RefundModeAdapter(OrderCallback orderCallback) {
        super(new SearchDiffCallback(1));
        b.j(orderCallback, "interaction");
        this.interaction = orderCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RefundModeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new RefundModeViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.refund_mode_item_rd, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RefundModeViewHolder refundModeViewHolder, int i) {
        b.j(refundModeViewHolder, "holder");
        Object item = getItem(i);
        b.i(item, "getItem(position)");
        ChoiceDetailModel choiceDetailModel = (ChoiceDetailModel) item;
        View view = refundModeViewHolder.itemView;
        ((AppCompatRadioButton) view.findViewById(ViewIds.rbMode)).setChecked(choiceDetailModel.isSelected());
        PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvModeHeader);
        b.i(pfTextView, "tvModeHeader");
        // The label is plain text, while the description below is set as HTML through
        // setHtmlTextOrHide.
        ViewExtensionsKt.setTextOrHide(pfTextView, choiceDetailModel.getLabel());
        PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvModeDesc);
        b.i(pfTextView2, "tvModeDesc");
        ViewExtensionsKt.setHtmlTextOrHide(pfTextView2, choiceDetailModel.getDescription());
    }

    public final class RefundModeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RefundModeViewHolder(View view) {
            super(view);
            // The whole row is the click target and the listener is set once per holder. The model
            // is resolved at click time from the binding position.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps that arrive while the row has no adapter position (-1) are ignored, so getItem
            // never receives -1.
            if (getBindingAdapterPosition() != -1) {
                OrderCallback orderCallback = RefundModeAdapter.this.interaction;
                getBindingAdapterPosition();
                orderCallback.onOrderSelected(RefundModeAdapter.this.getItem(getBindingAdapterPosition()));
            }
        }
    }
}
