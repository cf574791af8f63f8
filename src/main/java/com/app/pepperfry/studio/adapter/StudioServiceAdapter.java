/*
 * Shows studio services in a RecyclerView as an accordion. onBindViewHolder fills each row and
 * shows the description and up arrow only for the row whose index equals selectedPosition. Every
 * other row shows the down arrow and hides its description. Tapping a row goes through its
 * holder's onClickLayout, which sets or clears selectedPosition and redraws all rows, so at most
 * one row is open at a time. The adapter and its holders share selectedPosition, and each holder's
 * position field must match the row it shows.
 */
package com.app.pepperfry.studio.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.studio.models.ExpandableStudioItem;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

/**
 * Adapter for studio services; one item at a time can be expanded to show its description.
 */
public final class StudioServiceAdapter extends RecyclerView.Adapter {
    public List<ExpandableStudioItem> services;
    // Position of the expanded item, -1 when none is expanded
    public int selectedPosition;

    public StudioServiceAdapter(List<ExpandableStudioItem> services) {
        new ArrayList<>();
        // Set before the first bind, so every row starts collapsed.
        this.selectedPosition = -1;
        this.services = services;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_studio_services, group, false);
        return new ViewHolder(view, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExpandableStudioItem expandableStudioItem = this.services.get(i);
        ImageLoadUtils.loadImageWithColor(expandableStudioItem.getImageUrl(), viewHolder.ivServiceIcon, viewHolder.getBindingAdapterPosition(), 1);
        viewHolder.tvTitle1.setText(this.services.get(i).getTitle1());
        viewHolder.tvTitle2.setText(this.services.get(i).getTitle2());
        viewHolder.tvDescription.setText(this.services.get(i).getDescription());
        // Recorded so the click handler knows which index to open. It is set on every bind because
        // holders are recycled across rows.
        viewHolder.position = i;
        if (this.selectedPosition == i) {
            viewHolder.ivArrowDown.setVisibility(View.GONE);
            viewHolder.ivArrowUp.setVisibility(View.VISIBLE);
            viewHolder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivArrowDown.setVisibility(View.VISIBLE);
            viewHolder.ivArrowUp.setVisibility(View.GONE);
            viewHolder.tvDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StudioServiceAdapter adapter;
        @BindView(R.id.iv_arrow_down)
        public ImageView ivArrowDown;
        @BindView(R.id.iv_arrow_up)
        public ImageView ivArrowUp;
        @BindView(R.id.iv_service_icon)
        public ImageView ivServiceIcon;
        @BindView(R.id.llLayoutComplete)
        public View llCompleteLayout;
        public int position;
        @BindView(R.id.tv_service_description)
        public TextView tvDescription;
        @BindView(R.id.tv_service_title1)
        public TextView tvTitle1;
        @BindView(R.id.tv_service_title2)
        public TextView tvTitle2;

        public ViewHolder(View view, StudioServiceAdapter studioServiceAdapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = studioServiceAdapter;
        }

        @OnClick
        public void onClickLayout() {
            // A visible down arrow means this row is collapsed, so a tap opens it; otherwise this
            // is the open row and the tap closes it. For example, with row 2 open, tapping row 4
            // sets selectedPosition to 4, and the full refresh collapses row 2.
            if (this.ivArrowDown.getVisibility() == View.VISIBLE) {
                StudioServiceAdapter.this.selectedPosition = this.position;
                this.adapter.notifyDataSetChanged();
                return;
            }
            StudioServiceAdapter.this.selectedPosition = -1;
            this.adapter.notifyDataSetChanged();
        }
    }
}
