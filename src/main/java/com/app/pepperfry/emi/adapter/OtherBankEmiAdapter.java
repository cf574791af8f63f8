/*
 * Lists other banks' EMI offers as rows with a bank image and an extra note. ListAdapter diffs
 * submitted EmiModel lists with OtherBankEmiDiffCallback, which matches rows by option id, and
 * onBindViewHolder sets the image and note on each bound row.
 */
package com.app.pepperfry.emi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.emi.model.EmiModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class OtherBankEmiAdapter extends ListAdapter<EmiModel, RecyclerView.ViewHolder> {

    public static final class OtherBankEmiDiffCallback extends DiffUtil.ItemCallback<EmiModel> {
        /**
         * DiffUtil calls this only for pairs whose option ids passed b.f in areItemsTheSame; the
         * whole models then go to b.f to decide whether the row must be rebound.
         */
        @Override
        public final boolean areContentsTheSame(EmiModel oldItem, EmiModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(EmiModel oldItem, EmiModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getOptionId(), newItem.getOptionId());
        }
    }

    public OtherBankEmiAdapter() {
        super(new OtherBankEmiDiffCallback());
    }

    public final class OtherBankEmiViewHolder extends RecyclerView.ViewHolder {
        public OtherBankEmiViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Both views are set again on every bind, since a recycled row arrives holding the previous
     * item's image and note; the extra note goes into tvMinAmount.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OtherBankEmiViewHolder holder = (OtherBankEmiViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        Object item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        EmiModel emiModel = (EmiModel) item;
        View itemView = holder.itemView;
        ViewExtensionsKt.loadImage((ImageView) itemView.findViewById(ViewIds.ivEmiBank), emiModel.getBankImage(), false);
        ((PfTextView) itemView.findViewById(ViewIds.tvMinAmount)).setText(emiModel.getExtraNote());
    }

    /**
     * viewType is ignored because every row is the same; the row view comes from u.c with the
     * item_other_bank_emi layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new OtherBankEmiViewHolder(u.c(parent, R.layout.item_other_bank_emi, parent, false, "from(parent.context)\n   …_bank_emi, parent, false)"));
    }
}
