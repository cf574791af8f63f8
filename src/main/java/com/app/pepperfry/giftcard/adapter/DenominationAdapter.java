/*
 * Shows gift card denominations as a list. A row offers an add label, or, once its selectedQty is
 * above zero, a quantity count with increase and decrease buttons. Rows are diffed by key. Clicks
 * change no count in this adapter: the holder resolves the row's item and reports the direction to
 * the listener. A new quantity shows on screen only when a new list is submitted and the row
 * rebinds.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.u;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.giftcard.model.OptionsModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class DenominationAdapter extends ListAdapter {

    /**
     * May be null; every click path checks it before calling, so with no listener the buttons do
     * nothing.
     */
    public final OnDenominationChangeListener listener;

    public interface OnDenominationChangeListener {
        void onDenominationChanged(boolean increase, OptionsModel item);
    }

    public DenominationAdapter(OnDenominationChangeListener listener) {
        super(new DenominationDiffCallback());
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new DenominationViewHolder(u.c(viewGroup, R.layout.denomination_item, viewGroup, false,
                "from(parent.context)\n   \u2026tion_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DenominationViewHolder viewHolder = (DenominationViewHolder) holder;
        b.j(viewHolder, "holder");
        Object data = this.getItem(i);
        b.i(data, "getItem(position)");
        OptionsModel item = (OptionsModel) data;
        View itemView = viewHolder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvValue)).setText(item.getValue());
        // Each branch sets every toggled view and both backgrounds because a recycled holder can
        // carry the other state from a previous row. For example, a row with selectedQty 2 shows
        // minus, plus and the count "2" and hides the add label. A row with selectedQty 0 shows
        // only the add label.
        if (item.selectedQty > 0) {
            LinearLayout linearLayout = itemView.findViewById(ViewIds.viewQuantity);
            b.i(linearLayout, "viewQuantity");
            ViewExtensionsKt.setBackgroundDrawableRes(linearLayout, R.drawable.bg_denomination);
            ViewExtensionsKt.show((AppCompatImageView) itemView.findViewById(ViewIds.ivDecrease));
            ViewExtensionsKt.show((AppCompatImageView) itemView.findViewById(ViewIds.ivIncrease));
            ViewExtensionsKt.show((PfTextView) itemView.findViewById(ViewIds.tvQuantity));
            ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvAdd));
            LinearLayout viewItem = (LinearLayout) itemView.findViewById(ViewIds.viewItem);
            b.i(viewItem, "viewItem");
            ViewExtensionsKt.setBackgroundColorRes(viewItem, R.color.window_color);
            ((PfTextView) itemView.findViewById(ViewIds.tvQuantity)).setText(String.valueOf(item.selectedQty));
        } else {
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(ViewIds.viewQuantity);
            b.i(linearLayout, "viewQuantity");
            ViewExtensionsKt.setBackgroundColorRes(linearLayout, R.color.window_color);
            ViewExtensionsKt.hide((AppCompatImageView) itemView.findViewById(ViewIds.ivDecrease));
            ViewExtensionsKt.hide((AppCompatImageView) itemView.findViewById(ViewIds.ivIncrease));
            ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvQuantity));
            ViewExtensionsKt.show((PfTextView) itemView.findViewById(ViewIds.tvAdd));
             LinearLayout viewItem = (LinearLayout) itemView.findViewById(ViewIds.viewItem);
            b.i(viewItem, "viewItem");
            ViewExtensionsKt.setBackgroundDrawableRes(viewItem, R.drawable.bg_window_color);
        }

    }

    public static final class DenominationDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            OptionsModel oldItem = (OptionsModel) oldObject;
            OptionsModel newItem = (OptionsModel) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Identity looks only at the key, so a denomination whose quantity changes keeps its
            // row identity.
            return b.f(oldItem.getKey(), newItem.getKey());
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            OptionsModel oldItem = (OptionsModel) oldObject;
            OptionsModel newItem = (OptionsModel) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // The content check passes both whole items, unlike the key-only identity check above.
            return b.f(oldItem, newItem);
        }
    }

    public final class DenominationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DenominationViewHolder(View view) {
            super(view);
            b.j(DenominationAdapter.this, "this$0");
            View itemView = view;
            ((PfTextView) itemView.findViewById(ViewIds.tvAdd)).setOnClickListener(this);
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivIncrease)).setOnClickListener(this);
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivDecrease)).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is fetched once, before the view id is checked, for any click on this
            // holder while it has an adapter position.
            int position = getBindingAdapterPosition();
            // The position is NO_POSITION while the holder is not bound to a row, for example
            // during removal. Returning here keeps an invalid index out of getItem.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            OptionsModel item = (OptionsModel) DenominationAdapter.this.getItem(position);

            Integer viewId = v == null ? null : v.getId();
            // The add label and the increase button both report increase as true, so the first tap
            // from the add state and a later plus tap reach the listener the same way. Only
            // ivDecrease sends false.
            if (viewId != null && viewId == R.id.tvAdd) {
                if (listener != null) {
                    b.i(item, "item");
                    getBindingAdapterPosition();
                    listener.onDenominationChanged(true, item);
                }
            } else if (viewId != null && viewId == R.id.ivIncrease) {
                if (listener != null) {
                    b.i(item, "item");
                    getBindingAdapterPosition();
                    listener.onDenominationChanged(true, item);
                }
            } else if (viewId != null && viewId == R.id.ivDecrease && listener != null) {
                b.i(item, "item");
                getBindingAdapterPosition();
                listener.onDenominationChanged(false, item);
            }
        }
    }

}
