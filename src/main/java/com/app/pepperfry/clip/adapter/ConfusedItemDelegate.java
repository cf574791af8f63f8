package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/** The "still confused?" card of a listing (a "confused" row): it calls the shop's expert. */
public final class ConfusedItemDelegate extends AbsListItemAdapterDelegate<StaticDataModel, ClipItem, ConfusedItemDelegate.ConfusedViewHolder> {
    public final ClipInteraction interaction;

    public ConfusedItemDelegate(ClipInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected boolean isForViewType(@NonNull ClipItem item, @NonNull List<ClipItem> items, int position) {
        return item instanceof StaticDataModel && "confused".equalsIgnoreCase(((StaticDataModel) item).getLayoutType());
    }

    @NonNull
    @Override
    protected ConfusedViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ConfusedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_confused, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StaticDataModel item, @NonNull ConfusedViewHolder holder, @NonNull List<Object> payloads) {
        holder.tvCallExpert.setOnClickListener(v -> interaction.onAllFiltersClicked());
    }

    public static final class ConfusedViewHolder extends RecyclerView.ViewHolder {
        public final View tvCallExpert;

        public ConfusedViewHolder(View view) {
            super(view);
            tvCallExpert = view.findViewById(R.id.tvCallExpert);
        }
    }
}
