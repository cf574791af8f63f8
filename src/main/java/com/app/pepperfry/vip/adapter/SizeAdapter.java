/*
 * Shows a product's varieties as selectable chips from a ListAdapter list, diffing items by url.
 * Selection lives on the items themselves. A tap runs select, which sets isSelected so only the
 * tapped item holds it and rebinds just the items that changed, then passes the position to the
 * listener.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.vip.models.getProductDetails.DataVarietyModel;

/**
 * The thickness choices of the size sheet: one chip a variety (its text), the selected one marked; a tap marks it
 * and tells the listener its position.
 */
public final class SizeAdapter extends ListAdapter<DataVarietyModel, SizeAdapter.SizeViewHolder> {

    /**
     * Widened to public, as ListAdapter's own getItem is protected.
     */
    @Override
    public DataVarietyModel getItem(int position) {
        return super.getItem(position);
    }

    /** Told which thickness was picked. */
    public interface OnSizeSelectedListener {
        void onThicknessSelected(int position);
    }

    public final OnSizeSelectedListener listener;
    public int selectedPosition;

    public SizeAdapter(OnSizeSelectedListener listener) {
        super(new DiffUtil.ItemCallback<DataVarietyModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull DataVarietyModel oldItem, @NonNull DataVarietyModel newItem) {
                // Null-safe url match: two varieties without a url count as the same item.
                return oldItem.getUrl() == null ? newItem.getUrl() == null : oldItem.getUrl().equals(newItem.getUrl());
            }

            @Override
            public boolean areContentsTheSame(@NonNull DataVarietyModel oldItem, @NonNull DataVarietyModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_thickness, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        DataVarietyModel item = getItem(position);
        holder.tvSize.setText(item.getText());
        // The chip's selected state comes only from the item's flag, so select must change the
        // flag for the chip to follow.
        holder.tvSize.setSelected(item.isSelected);
    }

    /** Marks the variety at this position as the only one selected. */
    void select(int position) {
        // Example: with 0 selected and 2 tapped, items 0 and 2 change flag and only those two are
        // rebound. The flags are set on the items the adapter's current list holds.
        for (int i = 0; i < getItemCount(); i++) {
            boolean selected = i == position;
            if (getItem(i).isSelected != selected) {
                getItem(i).isSelected = selected;
                notifyItemChanged(i);
            }
        }
    }

    public final class SizeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final PfTextView tvSize;

        SizeViewHolder(View view) {
            super(view);
            tvSize = view.findViewById(R.id.tvSize);
            view.setOnClickListener(v -> {
                // A holder that is being removed, or is not yet laid out, gives NO_POSITION, and
                // the tap is dropped.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    select(position);
                    listener.onThicknessSelected(position);
                }
            });
        }
    }
}
