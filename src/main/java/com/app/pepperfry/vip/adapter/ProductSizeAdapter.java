/*
 * Shows a product's size choices as a list in which the chosen size is highlighted.
 * onBindViewHolder writes each model's size text and marks its view selected from the model's
 * isSelected flag. It records the position of a selected row in selectedPosition. Taps go to a
 * shared ViewClickListener that each holder creates with this adapter, which is why getItem is
 * widened to public.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.cart.adpaters.cart_adapters.ViewClickListener;
import com.app.pepperfry.clip.models.ConfigurableMappedModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.FileLockHolder;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class ProductSizeAdapter extends ListAdapter<ConfigurableMappedModel, ProductSizeAdapter.ProductSizeViewHolder> {

    public ProductSizeListener interAction;

    public static final class ProductSizeDiffCallback extends DiffUtil.ItemCallback<ConfigurableMappedModel> {

        @Override
        public boolean areContentsTheSame(ConfigurableMappedModel oldItem, ConfigurableMappedModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ConfigurableMappedModel oldItem, ConfigurableMappedModel newItem) {
            // Rows pair by mattress size, and Objects.equals also treats two null sizes as the
            // same item.
            return java.util.Objects.equals(oldItem.getMattressSize(), newItem.getMattressSize());
        }

    }

    public ProductSizeAdapter(ProductSizeListener interAction) {
        super(new ProductSizeDiffCallback());
        this.interAction = interAction;
    }

    /** The row's item, for the shared click listeners outside the adapter. */
    @Override
    public ConfigurableMappedModel getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Holds the adapter position of the last bound row whose model is selected. It is not cleared
     * when an unselected row binds, so it keeps its value until another selected row binds, and it
     * stays at the int default of 0 until one does.
     */
    public int selectedPosition;

    @Override
    public ProductSizeAdapter.ProductSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FileLockHolder binding = FileLockHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ProductSizeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductSizeViewHolder holder, int position) {
        final Object item = getItem(position);
        ConfigurableMappedModel model = (ConfigurableMappedModel) item;
        final FileLockHolder binding = holder.binding;
        PfTextView tvSize = (PfTextView) binding.tvSize;
        ViewExtensionsKt.setTextOrHide(tvSize, model.getMattressSize());
        ((PfTextView) binding.tvSize).setSelected(model.isSelected);
        if(model.isSelected)
            selectedPosition = holder.getBindingAdapterPosition();

    }

    public final class ProductSizeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public FileLockHolder binding;

        public ProductSizeViewHolder(FileLockHolder binding) {
            super((ConstraintLayout) binding.llChannel);
            this.binding = binding;
            // The listener is set once when the holder is made, not on each bind, and it receives
            // the adapter and this holder rather than a model.
            this.itemView.setOnClickListener(new ViewClickListener(ProductSizeAdapter.this, this, 5));
        }
    }

    public interface ProductSizeListener {
        public void onSizeSelected(int pos);
    }
}
