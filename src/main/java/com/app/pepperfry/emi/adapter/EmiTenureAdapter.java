/*
 * Shows EMI tenure options as table rows with columns for tenure, interest rate, interest amount,
 * instalment and discount. Position 0 is bound as a header of string resources in title style and
 * has its own view type; every later position shows one EmiOptionModel, with interest and discount
 * formatted by prefixRupee. BankEmiAdapter feeds each bank's options in through submitList, and
 * ListAdapter diffs them with EmiTenureDiffCallback.
 */
package com.app.pepperfry.emi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.emi.model.EmiOptionModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;


public final class EmiTenureAdapter extends ListAdapter<EmiOptionModel, RecyclerView.ViewHolder> {

    public static final class EmiTenureDiffCallback extends DiffUtil.ItemCallback<EmiOptionModel> {
        /**
         * Identity passes the whole options to b.f. Content is judged only on rate and tenure,
         * both of which must pass, so interest, instalment and discount are not part of the
         * content check.
         */
        @Override
        public final boolean areItemsTheSame(EmiOptionModel oldItem, EmiOptionModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(EmiOptionModel oldItem, EmiOptionModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getRate(), newItem.getRate()) && ch.qos.logback.core.net.ssl.b.f(oldItem.getTenure(), newItem.getTenure());
        }
    }

    public EmiTenureAdapter() {
        super(new EmiTenureDiffCallback());
    }

    public final class EmiTenureViewHolder extends RecyclerView.ViewHolder {
        public EmiTenureViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The header check uses getBindingAdapterPosition so it matches getItemViewType's position 0
     * rule, which keeps header styling on type 1 holders.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmiTenureViewHolder holder = (EmiTenureViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        Object item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        EmiOptionModel emiOptionModel = (EmiOptionModel) item;
        View itemView = holder.itemView;
        // The first row shows the column headers.
        if (holder.getBindingAdapterPosition() == 0) {
            ((PfTextView) itemView.findViewById(ViewIds.tvTenure)).setText(itemView.getContext().getString(R.string.tenure));
            ((PfTextView) itemView.findViewById(ViewIds.tvInterestPercent)).setText(itemView.getContext().getString(R.string.interest_percent));
            ((PfTextView) itemView.findViewById(ViewIds.tvInterestValue)).setText(itemView.getContext().getString(R.string.interest_val));
            ((PfTextView) itemView.findViewById(ViewIds.tvTotalEmiPayment)).setText(itemView.getContext().getString(R.string.emi));
            ((PfTextView) itemView.findViewById(ViewIds.tvDiscount)).setText(itemView.getContext().getString(R.string.discount));
            PfTextView tenureView = (PfTextView) itemView.findViewById(ViewIds.tvTenure);
            ch.qos.logback.core.net.ssl.b.i(tenureView, "tvTenure");
            Context tenureContext = itemView.getContext();
            ch.qos.logback.core.net.ssl.b.i(tenureContext, "context");
            // Each column gets its text appearance before its custom typeface further down,
            // because a text appearance can carry its own typeface and would replace one set
            // earlier.
            ViewExtensionsKt.setTextAppearanceCompat(tenureView, tenureContext, R.style.Text_Title);
            PfTextView interestPercentView = (PfTextView) itemView.findViewById(ViewIds.tvInterestPercent);
            ch.qos.logback.core.net.ssl.b.i(interestPercentView, "tvInterestPercent");
            Context interestPercentContext = itemView.getContext();
            ch.qos.logback.core.net.ssl.b.i(interestPercentContext, "context");
            ViewExtensionsKt.setTextAppearanceCompat(interestPercentView, interestPercentContext, R.style.Text_Title);
            PfTextView interestValueView = (PfTextView) itemView.findViewById(ViewIds.tvInterestValue);
            ch.qos.logback.core.net.ssl.b.i(interestValueView, "tvInterestValue");
            Context interestValueContext = itemView.getContext();
            ch.qos.logback.core.net.ssl.b.i(interestValueContext, "context");
            ViewExtensionsKt.setTextAppearanceCompat(interestValueView, interestValueContext, R.style.Text_Title);
            PfTextView totalEmiView = (PfTextView) itemView.findViewById(ViewIds.tvTotalEmiPayment);
            ch.qos.logback.core.net.ssl.b.i(totalEmiView, "tvTotalEmiPayment");
            Context totalEmiContext = itemView.getContext();
            ch.qos.logback.core.net.ssl.b.i(totalEmiContext, "context");
            ViewExtensionsKt.setTextAppearanceCompat(totalEmiView, totalEmiContext, R.style.Text_Title);
            ((PfTextView) itemView.findViewById(ViewIds.tvTenure)).setCustomTypeface(9);
            ((PfTextView) itemView.findViewById(ViewIds.tvInterestPercent)).setCustomTypeface(9);
            ((PfTextView) itemView.findViewById(ViewIds.tvInterestValue)).setCustomTypeface(9);
            ((PfTextView) itemView.findViewById(ViewIds.tvTotalEmiPayment)).setCustomTypeface(9);
            // The first submitted option is covered by the header and is never displayed. Header
            // styling is not undone, so the header has its own view type and is not reused for later rows.
            return;
        }
        ((PfTextView) itemView.findViewById(ViewIds.tvTenure)).setText(emiOptionModel.getTenure());
        ((PfTextView) itemView.findViewById(ViewIds.tvInterestPercent)).setText(emiOptionModel.getRate());
        // Interest goes through prefixRupee only when it is present. A null interest skips that
        // step, so setText receives null, which a TextView shows as empty; if prefixRupee returns
        // null, the raw interest string is shown instead.
        PfTextView interestView = (PfTextView) itemView.findViewById(ViewIds.tvInterestValue);
        String interest = emiOptionModel.getInterest();
        String formattedInterest = null;
        if (interest != null) {
            formattedInterest = KBaseExtensions.prefixRupee(interest);
        }
        interestView.setText(formattedInterest == null ? emiOptionModel.getInterest() : formattedInterest);
        ((PfTextView) itemView.findViewById(ViewIds.tvTotalEmiPayment)).setText(emiOptionModel.getInstallment());
        PfTextView discountView = (PfTextView) itemView.findViewById(ViewIds.tvDiscount);
        // Both locals are assigned inside the condition below, so discountText holds the prefixed
        // value whenever the condition is false.
        String emiDiscount;
        String discountText;
        // Discount falls back to -- -- in three cases, checked in order: the value equals "0"
        // exactly (case-sensitive and null-safe), the value is null, or prefixRupee returns null.
        // For example "0" shows -- --, while "0.0" or "00" do not equal "0" and get the rupee
        // prefix.
        if (kotlin.text.StringsKt.equals(emiOptionModel.getEmiDiscount(), "0", false) || (emiDiscount = emiOptionModel.getEmiDiscount()) == null
                || (discountText = KBaseExtensions.prefixRupee(emiDiscount)) == null) {
            discountText = "-- --";
        }
        discountView.setText(discountText);
    }

    /**
     * Type 1 marks the header at position 0 and type 0 every data row; with four options
     * submitted, the types are 1, 0, 0, 0, and only three options appear as data.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    /**
     * viewType is ignored, so header and data rows both inflate item_emi_tenure; the type split
     * only keeps header-styled holders in their own pool.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new EmiTenureViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_emi_tenure, false));
    }
}
