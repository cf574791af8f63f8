/*
 * Lists the banks offering EMI plans, one row per bank, each with a nested tenure list that opens
 * and closes on tap. Each EmiPlanViewHolder creates its own EmiTenureAdapter once and attaches it
 * to the row's tenure RecyclerView. onBindViewHolder fills in the bank name and logo, hands that
 * adapter the bank's tenures and resets the row to collapsed. EmiPlanToggleListener then opens and
 * closes the row using the model's isExpanded flag.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.BankTenureBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.emi.NoCostEmi;
import com.app.pepperfry.vip.models.emi.NoCostEmiModifiedModel;

import java.util.List;

public final class EmiPlanAdapter extends ListAdapter<NoCostEmiModifiedModel, EmiPlanAdapter.EmiPlanViewHolder> {

    public static final class EmiPlanDiffCallback extends DiffUtil.ItemCallback<NoCostEmiModifiedModel> {

        @Override
        public boolean areContentsTheSame(NoCostEmiModifiedModel oldItem, NoCostEmiModifiedModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(NoCostEmiModifiedModel oldItem, NoCostEmiModifiedModel newItem) {
            // Rows pair by bank name, so a bank whose plans change is rebound in place rather than
            // treated as a new row.
            return ch.qos.logback.core.net.ssl.b.f(oldItem.bankName, newItem.bankName);
        }

    }

    @Override
    public EmiPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BankTenureBinding binding = BankTenureBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new EmiPlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EmiPlanViewHolder holder, int position) {
        NoCostEmiModifiedModel currentItem = getItem(position);
        NoCostEmiModifiedModel emiModifiedModel = currentItem;
        BankTenureBinding binding = holder.binding;
        PfTextView pfTextView = binding.bankNameText;
        ViewExtensionsKt.setTextOrHide(pfTextView, emiModifiedModel.bankName);
        EmiTenureAdapter emiTenureAdapter = holder.tenureAdapter;
        List<NoCostEmi> tenures = emiModifiedModel.subList;
        // Row 0 of the tenure list is a header, so a placeholder item is put in front
        if (!tenures.isEmpty() && !tenures.get(0).isAdded) {
            // The insert changes the model's own subList, so the placeholder stays there for later
            // binds. It is skipped only while the first element has isAdded set. With an empty
            // list nothing is inserted and the tenure adapter gets no rows.
            tenures.add(0, new NoCostEmi(0, 0, Double.valueOf(0.0), 0, 0));
        }
        emiTenureAdapter.submitList(tenures);
        // Every bind resets both the model flag and the views to collapsed, so the toggle
        // listener's flag starts in step with what is on screen.
        emiModifiedModel.isExpanded = false;
        ViewExtensionsKt.hide(binding.tenureList);
        ViewExtensionsKt.setImageResourceCompat(binding.chevronDown, R.drawable.ic_icon_chevron_down);
        // A new toggle listener is attached on every bind, so it always holds the model that is
        // bound to this row now.
        holder.itemView.setOnClickListener(new EmiPlanToggleListener(emiModifiedModel, holder, binding));
        // For example, an image name of "abc" loads the logo from this position's base URL plus
        // "images/abc.png".
        ViewExtensionsKt.loadImage(binding.bankLogo, ImageUrls.getBaseUrl(holder.getBindingAdapterPosition()) + "images/" + emiModifiedModel.image + ".png", false);
    }

    public final class EmiPlanViewHolder extends RecyclerView.ViewHolder {
        public final BankTenureBinding binding;
        public final EmiTenureAdapter tenureAdapter;

        public EmiPlanViewHolder(BankTenureBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // The nested adapter is created once per holder and reused, and each bind only submits
            // a new list to it.
            EmiTenureAdapter emiTenureAdapter = new EmiTenureAdapter();
            this.tenureAdapter = emiTenureAdapter;
            binding.tenureList.setAdapter(emiTenureAdapter);
        }
    }

    public EmiPlanAdapter() {
        super(new EmiPlanDiffCallback());
    }
}
