/*
 * Shows one card per bank, each with a logo and a nested, collapsible list of EMI tenure options.
 * ListAdapter diffs each submitted list of EmiDataModel with BankEmiDiffCallback, and every holder
 * owns an EmiTenureAdapter that receives that bank's options on each bind. Tapping the arrow image
 * toggles the nested list's visibility, and each bind puts it back to how the inflated layout
 * showed it.
 */
package com.app.pepperfry.emi.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.emi.model.EmiDataModel;
import com.app.pepperfry.emi.model.EmiOptionModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;


public final class BankEmiAdapter extends ListAdapter<EmiDataModel, RecyclerView.ViewHolder> {

    public static final class BankEmiDiffCallback extends DiffUtil.ItemCallback<EmiDataModel> {
        /**
         * The whole old and new items are handed to b.f here; DiffUtil asks areContentsTheSame
         * only for pairs this method accepts.
         */
        @Override
        public final boolean areItemsTheSame(EmiDataModel oldItem, EmiDataModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        /**
         * Only label and bank image are checked, and both must pass for the contents to match; the
         * options list is not part of this check.
         */
        @Override
        public final boolean areContentsTheSame(EmiDataModel oldItem, EmiDataModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getLabel(), newItem.getLabel()) && ch.qos.logback.core.net.ssl.b.f(oldItem.getBankImage(), newItem.getBankImage());
        }
    }

    public BankEmiAdapter() {
        super(new BankEmiDiffCallback());
        new SparseArray<>();
    }

    /**
     * Runs on every bind, including binds of recycled holders, so the logo, the nested options and
     * the expanded state are all set again here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankEmiViewHolder holder = (BankEmiViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        Object item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        EmiDataModel emiDataModel = (EmiDataModel) item;
        ViewExtensionsKt.loadImage((ImageView) holder.itemView.findViewById(ViewIds.icBankLogo), emiDataModel.getBankImage(), false);
        List<EmiOptionModel> options = emiDataModel.getOptions();
        // When options is null, the nested list is cleared, so a recycled holder does not keep
        // the tenure rows it showed before.
        if (options != null) {
            // The options are copied into a new mutable list before submitting, because
            // AsyncListDiffer ignores a submit of the very list instance it already holds; a fresh
            // copy is always diffed against what the nested adapter showed.
            EmiTenureAdapter tenureAdapter = holder.tenureAdapter;
            List optionList = kotlin.collections.CollectionsKt.toMutableList(options);
            // tenureAdapter is a final field set when the holder is created, so this check does
            // not fail here.
            Objects.requireNonNull(tenureAdapter);
            tenureAdapter.submitList(optionList);
        } else {
            holder.tenureAdapter.submitList(null);
        }
        // The up arrow goes with a shown list and the down arrow with a hidden one, the same
        // pairing that onClick uses.
        if (holder.expandedByDefault) {
            ViewExtensionsKt.show((RecyclerView) holder.itemView.findViewById(ViewIds.rvTenureList));
            ((ImageView) holder.itemView.findViewById(ViewIds.ivTenureToggleImage)).setImageResource(R.drawable.ic_arrow_up_black);
        } else {
            ViewExtensionsKt.hide((RecyclerView) holder.itemView.findViewById(ViewIds.rvTenureList));
            ((ImageView) holder.itemView.findViewById(ViewIds.ivTenureToggleImage)).setImageResource(R.drawable.ic_arrow_down_black);
        }
    }

    /**
     * viewType is ignored and every row inflates item_bank_wise_emi_plan; each new holder builds
     * its own nested adapter and layout manager.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new BankEmiViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_bank_wise_emi_plan, false));
    }

    /**
     * Owns the nested tenure adapter for one row and handles taps on the toggle image; the holder
     * itself is the click listener, so no listener object is created per bind.
     */
    public final class BankEmiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final EmiTenureAdapter tenureAdapter = new EmiTenureAdapter();

        // Whether the freshly inflated layout shows the tenure list; each bind restores this.
        private final boolean expandedByDefault;

        /**
         * This wiring happens once per inflated view, not on each bind, so a recycled holder keeps
         * its nested adapter and only the list contents change.
         */
        public BankEmiViewHolder(View view) {
            super(view);
            ((RecyclerView) view.findViewById(ViewIds.rvTenureList)).setLayoutManager(new LinearLayoutManager(view.getContext()));
            ((RecyclerView) view.findViewById(ViewIds.rvTenureList)).setAdapter(this.tenureAdapter);
            ((ImageView) view.findViewById(ViewIds.ivTenureToggleImage)).setOnClickListener(this);
            // Read after wiring but before any bind, so it captures the visibility set in the
            // layout resource.
            this.expandedByDefault = view.findViewById(ViewIds.rvTenureList).getVisibility() == View.VISIBLE;
        }

        // Toggles the tenure list and the arrow icon.
        @Override
        public final void onClick(View view) {
            // The state is read from the list's visibility on each tap rather than from a field,
            // so it stays correct after a bind resets the views.
            boolean isExpanded;
            View itemView = this.itemView;
            RecyclerView tenureList = (RecyclerView) itemView.findViewById(ViewIds.rvTenureList);
            // A missing list, or one that is INVISIBLE or GONE, counts as collapsed,
            // so a click on it expands.
            if (tenureList != null && tenureList.getVisibility() == View.VISIBLE) {
                isExpanded = true;
            } else {
                isExpanded = false;
            }
            // The expanded state lives on the views, not on the item; binding resets it to the
            // layout's default.
            if (isExpanded) {
                ViewExtensionsKt.hide((RecyclerView) itemView.findViewById(ViewIds.rvTenureList));
                ((ImageView) itemView.findViewById(ViewIds.ivTenureToggleImage)).setImageResource(R.drawable.ic_arrow_down_black);
                // Returns early so that the expand steps below run only for a collapsed list.
                return;
            }
            ViewExtensionsKt.show((RecyclerView) itemView.findViewById(ViewIds.rvTenureList));
            ((ImageView) itemView.findViewById(ViewIds.ivTenureToggleImage)).setImageResource(R.drawable.ic_arrow_up_black);
        }
    }
}
