package com.app.pepperfry.your_orders.your_order_rd.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.your_orders.models.TimelineItem;

import java.util.Objects;

/**
 * Rows are matched by milestone key and redrawn only when the whole TimelineItem is no longer
 * equal. Two null milestones also count as the same row.
 */
public final class TimelineItemDiffCallback extends DiffUtil.ItemCallback {

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    TimelineItem oldTimelineItem = (TimelineItem) oldItem;
    TimelineItem newTimelineItem = (TimelineItem) newItem;
    String oldMilestone = oldTimelineItem.getKey();
    return Objects.equals(oldMilestone, newTimelineItem.getKey());
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    TimelineItem oldTimelineItem = (TimelineItem) oldItem;
    TimelineItem newTimelineItem = (TimelineItem) newItem;
    // Relies on TimelineItem.equals, so every bound field must take part in that comparison.
    return Objects.equals(oldTimelineItem, newTimelineItem);
  }
}
