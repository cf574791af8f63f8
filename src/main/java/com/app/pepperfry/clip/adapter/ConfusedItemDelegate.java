/*
 * Renders the CategoryDataModel row. The text fills the buying-guide string with the category's
 * name. The action view passes its tap to the shared ClipInteraction through onAllFiltersClicked.
 * The delegate keeps no state apart from that interaction.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.CategoryDataModel;
import com.app.pepperfry.clip.models.ClipItem;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/** The category card of a listing (its CategoryDataModel row): the category's buying guide, and a call to the shop's expert. */
public final class ConfusedItemDelegate extends AbsListItemAdapterDelegate<CategoryDataModel, ClipItem, ConfusedItemDelegate.ConfusedViewHolder> {
    public final ClipInteraction interaction;

    public ConfusedItemDelegate(ClipInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected boolean isForViewType(@NonNull ClipItem item, @NonNull List<ClipItem> items, int position) {
        // Only CategoryDataModel items reach this delegate.
        return item instanceof CategoryDataModel;
    }

    @NonNull
    @Override
    protected ConfusedViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ConfusedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_confused, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryDataModel item, @NonNull ConfusedViewHolder holder, @NonNull List<Object> payloads) {
        // The category's name fills the placeholder of R.string.here_buying_guide. For example, a
        // category named Sofas gives that string with Sofas in its place.
        holder.tvConfused.setText(holder.itemView.getContext().getString(R.string.here_buying_guide, item.getName()));
        // Set again on each bind; the call carries no position or model, so every card makes the
        // same call.
        holder.tvCallExpert.setOnClickListener(v -> interaction.onAllFiltersClicked());
    }

    public static final class ConfusedViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvConfused;
        /**
         * Held as a plain View, because only its click is used.
         */
        public final View tvCallExpert;

        public ConfusedViewHolder(View view) {
            super(view);
            tvConfused = view.findViewById(R.id.tvConfused);
            tvCallExpert = view.findViewById(R.id.tvCallExpert);
        }
    }
}
