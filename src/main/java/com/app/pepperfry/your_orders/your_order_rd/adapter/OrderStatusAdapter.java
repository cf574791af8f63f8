/*
 * Renders each row of the order-tracking timeline. onCreateViewHolder inflates the status row, and
 * StatusViewHolder records the status text's layout typeface and colors. onBindViewHolder then
 * fills the date, the optional detail label, the status icon, the status text and the connector
 * line from the TimelineItem at that position. Lists are diffed through TimelineItemDiffCallback,
 * and clicks on the detail label go to a ClickDispatcher2 built from the item and this adapter.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.MilestoneDetail;
import com.app.pepperfry.your_orders.models.TimelineItem;

/**
 * Binds one row per TimelineItem of the order-tracking timeline; row identity and change detection
 * come from TimelineItemDiffCallback.
 */
public final class OrderStatusAdapter extends ListAdapter {

  public final OrderSelectionListener interaction;

  public OrderStatusAdapter(OrderSelectionListener interaction) {
    // Rows are matched by milestone key, so submitting a new list rebinds only the rows whose item
    // changed.
    super(new TimelineItemDiffCallback());
    this.interaction = interaction;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holderIn, int position) {
    // The cast holds because onCreateViewHolder, the only place holders are made here, always
    // returns a StatusViewHolder.
    StatusViewHolder holder = (StatusViewHolder) holderIn;
    Object item = this.getItem(position);
    TimelineItem oItem = (TimelineItem) item;
    View itemView = holder.itemView;
    PfTextView tvMilestoneName = (PfTextView) itemView.findViewById(ViewIds.tvMilestoneDate);
    tvMilestoneName.setText(oItem.getMilestoneDate());

    MilestoneDetail detail = oItem.getMilestoneDetail();
    // The tvViewStatus label is set and shown only when a milestone detail exists; it is hidden
    // when the detail is null.
    if (detail != null) {
      PfTextView statusLabel = (PfTextView) itemView.findViewById(ViewIds.tvViewStatus);
      statusLabel.setText(detail.getLabel());
      ViewExtensionsKt.show(statusLabel);
    } else {
      itemView.findViewById(ViewIds.tvViewStatus).setVisibility(View.GONE);
    }

    // Only these four status strings change the icon or text styling. A null or unlisted status
    // leaves ivStatus as it already was on this view; tvStatusText starts from the layout styling.
    PfTextView tvStatusStyle = (PfTextView) itemView.findViewById(ViewIds.tvStatusText);
    // A recycled holder may still carry the font and secondary color set for an earlier
    // "incomplete" row, so the captured layout defaults are restored before the switch can restyle
    // the text.
    tvStatusStyle.setTypeface(holder.defaultTypeface);
    tvStatusStyle.setTextColor(holder.defaultTextColors);
    String status = oItem.getMilestoneStatus();
    if (status != null) {
      switch (status) {
        case "completed": {
          ImageView ivStatus = (ImageView) itemView.findViewById(ViewIds.ivStatus);
          ViewExtensionsKt.setImageResourceCompat(ivStatus, R.drawable.ic_tick_green);
          break;
        }
        case "failed": {
          ImageView ivStatus = (ImageView) itemView.findViewById(ViewIds.ivStatus);
          ViewExtensionsKt.setImageResourceCompat(ivStatus, R.drawable.ic_delivery_failure);
          break;
        }
        case "incomplete": {
          PfTextView tvStatusText = (PfTextView) itemView.findViewById(ViewIds.tvStatusText);
          tvStatusText.setTypeface(FontCache.loadTypeface(itemView.getContext(), 10));
          tvStatusText = (PfTextView) itemView.findViewById(ViewIds.tvStatusText);
          ViewExtensionsKt.setTextViewColor(tvStatusText, R.color.text_secondary);
          ImageView ivStatus = (ImageView) itemView.findViewById(ViewIds.ivStatus);
          ViewExtensionsKt.setImageResourceCompat(ivStatus, R.drawable.circle_gray_border);
          break;
        }
        case "in_progress": {
          ImageView ivStatus = (ImageView) itemView.findViewById(ViewIds.ivStatus);
          ViewExtensionsKt.setImageResourceCompat(ivStatus, R.drawable.ic_inprogress);
          break;
        }
        default:
          break;
      }
    }

    PfTextView tvStatusText = (PfTextView) itemView.findViewById(ViewIds.tvStatusText);
    // Set after the switch, so the display text replaces whatever text the recycled view held,
    // whatever the status.
    tvStatusText.setText(oItem.getDisplayText());
    PfTextView tvViewStatus = (PfTextView) itemView.findViewById(ViewIds.tvViewStatus);
    // A new dispatcher is attached on each bind, so a click carries the item now in this row and
    // not one from an earlier binding.
    tvViewStatus.setOnClickListener(new ClickDispatcher2(oItem, this, 6));
    View connectorLine = itemView.findViewById(ViewIds.vLine);
    // The comparison is null-safe and case-sensitive: only a key exactly equal to "DELIVERED"
    // passes true, while "delivered" or a null key passes false.
    ViewExtensionsKt.setHiddenIf(connectorLine, kotlin.text.StringsKt.equals(oItem.getKey(), "DELIVERED", false));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewExtensionsKt.inflateView(parent, R.layout.item_trackorder_status_redesign, false);
    return new StatusViewHolder(itemView);
  }

  public final class StatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read once from the freshly inflated layout, before any bind restyles it, so every bind can
     * reset the status text to these values.
     */
    final Typeface defaultTypeface;
    final ColorStateList defaultTextColors;

    public StatusViewHolder(View iv) {
      super(iv);
      PfTextView tv = (PfTextView) iv.findViewById(ViewIds.tvStatusText);
      defaultTypeface = tv.getTypeface();
      defaultTextColors = tv.getTextColors();
    }
  }
}
