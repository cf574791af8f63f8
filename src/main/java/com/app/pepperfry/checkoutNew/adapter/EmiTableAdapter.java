/*
 * Shows EMI breakdown rows as key and value text pairs in a RecyclerView, with ListAdapter doing
 * the diffing through diffCallback. Binding styles each row from where it sits and from what its
 * key says: the final row gets larger text, one fixed key label turns green, and keys listed in
 * interestLabels show a divider.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.model.EmiTableEntry;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class EmiTableAdapter extends ListAdapter<EmiTableEntry, EmiTableAdapter.EmiTableViewHolder> {

    /**
     * Keys whose rows show a divider, matched by exact, case-sensitive string equality through
     * ArraysKt.contains.
     */
    public static final String[] interestLabels = new String[]{
            "Interest Rate",
            "Interest Charged by Bank",
            "Interest Cost Borne by Brightwood"
    };

    /**
     * Row identity is checked on the entries' keys and content on the entries themselves, both
     * through b.f.
     */
    public static final DiffUtil.ItemCallback<EmiTableEntry> diffCallback =
            new DiffUtil.ItemCallback<>() {

                @Override
                public boolean areItemsTheSame(EmiTableEntry oldPS, EmiTableEntry newPS) {
                    return b.f(oldPS.getKey(), newPS.getKey());
                }

                @Override
                public boolean areContentsTheSame(EmiTableEntry oldPS, EmiTableEntry newPS) {
                    return b.f(oldPS, newPS);
                }
            };

    public EmiTableAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public EmiTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewExtensionsKt.inflate(parent, R.layout.item_emi_table, false);
        return new EmiTableViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmiTableViewHolder holder, int position) {
        View itemView = holder.itemView;
        EmiTableEntry data = getItem(position);
        ((PfTextView) itemView.findViewById(ViewIds.tvKey)).setText(data.getKey());
        ((PfTextView) itemView.findViewById(ViewIds.tvValue)).setText(data.getValue());
        // Every styling property is set in both branches because holders are recycled, so a view
        // that last showed the final row must be reset to typeface 8 and 12sp when it is reused
        // for another row. With five entries, only position 4 takes this branch.
        if (holder.getBindingAdapterPosition() == getItemCount() - 1) {
            PfTextView tvKeyLabel = itemView.findViewById(ViewIds.tvKey);
            tvKeyLabel.setCustomTypeface(9);
            ViewExtensionsKt.setTextColorRes(tvKeyLabel, R.color.text_primary);
            tvKeyLabel.setTextSize(14f);

            PfTextView tvValueLabel = itemView.findViewById(ViewIds.tvValue);
            tvValueLabel.setCustomTypeface(9);
            ViewExtensionsKt.setTextColorRes(tvValueLabel, R.color.text_primary);
            tvValueLabel.setTextSize(14f);
        } else {
            PfTextView tvKeyLabel = itemView.findViewById(ViewIds.tvKey);
            tvKeyLabel.setCustomTypeface(8);
            ViewExtensionsKt.setTextColorRes(tvKeyLabel, R.color.text_tertiary);
            tvKeyLabel.setTextSize(12f);

            PfTextView tvValueLabel = itemView.findViewById(ViewIds.tvValue);
            tvValueLabel.setCustomTypeface(8);
            ViewExtensionsKt.setTextColorRes(tvValueLabel, R.color.text_tertiary);
            tvValueLabel.setTextSize(12f);
        }
        // These calls run after the branch above, so they decide the final text colour of key and
        // value: green_1 when the key equals the interest-cost label (case-sensitive), and
        // text_tertiary for any other key, the last row included.
        PfTextView tvKeyLabel = itemView.findViewById(ViewIds.tvKey);
        ViewExtensionsKt.setTextColorRes(tvKeyLabel, kotlin.text.StringsKt.equals(data.getKey(), "Interest Cost Borne by Brightwood", false) ? R.color.green_1 : R.color.text_tertiary);
        PfTextView tvValueLabel = itemView.findViewById(ViewIds.tvValue);
        ViewExtensionsKt.setTextColorRes(tvValueLabel, kotlin.text.StringsKt.equals(data.getKey(), "Interest Cost Borne by Brightwood", false) ? R.color.green_1 : R.color.text_tertiary);
        // Only the interest rows show a divider
        View divider = itemView.findViewById(ViewIds.divider);
        // Visible for exactly the three keys in interestLabels and hidden otherwise, so a recycled
        // view never keeps a stale divider.
        ViewExtensionsKt.setVisible(divider, kotlin.collections.ArraysKt.contains(interestLabels, data.getKey()));
    }

    public static final class EmiTableViewHolder extends RecyclerView.ViewHolder {

        public EmiTableViewHolder(View view) {
            super(view);
        }
    }
}
