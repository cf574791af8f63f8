/*
 * Draws the tenure table inside one bank row of the EMI plan list. Position 0 is a header, so its
 * texts come from the layout and its model is never read. Every later position fills in tenure,
 * interest rate, interest paid, discount and monthly instalment from a NoCostEmi, each through
 * setTextOrHide. For diffing, rows pair by tenure.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.EmiChildBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.emi.NoCostEmi;

public final class EmiTenureAdapter extends ListAdapter<NoCostEmi, EmiTenureAdapter.EmiTenureViewHolder> {

    public static final class EmiTenureDiffCallback extends DiffUtil.ItemCallback<NoCostEmi> {

        @Override
        public boolean areContentsTheSame(NoCostEmi oldItem, NoCostEmi newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(NoCostEmi oldItem, NoCostEmi newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getTenure(), newItem.getTenure());
        }

    }

    @Override
    public EmiTenureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmiChildBinding binding = EmiChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new EmiTenureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EmiTenureViewHolder holder, int position) {
        NoCostEmi currentItem = getItem(position);
        final NoCostEmi noCostEmi = currentItem;
        final EmiChildBinding binding = holder.binding;
        // Row 0 is the header row and keeps its layout texts
        if (holder.getBindingAdapterPosition() != 0) {
            PfTextView tvTenure = binding.tenureText;
            ViewExtensionsKt.setTextOrHide(tvTenure, noCostEmi.getTenure());
            PfTextView tvInterestPerc = binding.interestPercText;
            Object[] formatArgs = new Object[2];
            Double interestRate = noCostEmi.getInterestRate();
            // A null rate leaves a null first argument, which %s prints as "null". Otherwise the
            // formatDecimal text is followed directly by "%" with no space.
            formatArgs[0] = interestRate == null ? null : KBaseExtensions.formatDecimal(interestRate.doubleValue());
            formatArgs[1] = "%";
            String interestPerc = String.format("%s%s", formatArgs);
            ViewExtensionsKt.setTextOrHide(tvInterestPerc, interestPerc);
            PfTextView tvInterest = binding.interestText;
            ViewExtensionsKt.setTextOrHide(tvInterest, KBaseExtensions.formatPriceString(String.valueOf(noCostEmi.getInterestPaid())));
            int i = 0;
            // A null discount is checked first, so the comparison with 0 never unboxes null. A
            // discount of exactly 0 shows "-". Any other value, including null, goes through
            // String.valueOf and formatPriceString, so null arrives there as the text "null".
            if (noCostEmi.getEmiDiscount() == null || noCostEmi.getEmiDiscount() != i) {
                PfTextView tvDiscount = binding.discountText;
                ViewExtensionsKt.setTextOrHide(tvDiscount, KBaseExtensions.formatPriceString(String.valueOf(noCostEmi.getEmiDiscount())));
            } else {
                PfTextView tvDiscount2 = binding.discountText;
                ViewExtensionsKt.setTextOrHide(tvDiscount2, "-");
            }
            PfTextView tvEmi = binding.emiText;
            // The monthly instalment is formatted as a price, the same way as interest paid and
            // discount.
            ViewExtensionsKt.setTextOrHide(tvEmi, KBaseExtensions.formatPriceString(String.valueOf(noCostEmi.getMonthlyInstallments())));
        }
    }

    public final class EmiTenureViewHolder extends RecyclerView.ViewHolder {
        public final EmiChildBinding binding;

        public EmiTenureViewHolder(EmiChildBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public EmiTenureAdapter() {
        super(new EmiTenureDiffCallback());
    }

}
