/*
 * Shows notification records in a RecyclerView and reports row taps to a listener supplied by the
 * caller. Callers swap in data by assigning the public items list; RecyclerView is not told of
 * that assignment, so a notify call must follow it. Each row comes from one layout, binding fills
 * its title, body and display date, and the holder maps a tap back to the item at its current
 * adapter position.
 */
package com.app.pepperfry.notifications;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 and no row is bound before data is assigned.
     */
    public List<? extends Notification> items = CollectionsKt.emptyList();
    public final OnNotificationClickListener listener;

    public interface OnNotificationClickListener {
        void onNotificationClicked(Notification item);
    }

    public NotificationAdapter(@NonNull final OnNotificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent,
                                                                               int viewType) {
        return new NotificationViewHolder(
                ViewExtensionsKt.inflateView(parent, R.layout.notification_list_item, false));
    }

    @Override
    public final void onBindViewHolder(NotificationAdapter.NotificationViewHolder viewHolder,
                                       int position) {
        Notification item = items.get(position);
        PfTextView titleTv = viewHolder.itemView.findViewById(ViewIds.nTitle);
        titleTv.setText(item.getTitle());
        PfTextView descriptionTv = viewHolder.itemView.findViewById(ViewIds.nMessage);
        descriptionTv.setText(item.getBody());
        PfTextView dateTv = viewHolder.itemView.findViewById(ViewIds.nDate);
        dateTv.setText(item.getDisplayDate());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public NotificationViewHolder(final View itemView) {
            super(itemView);
            // The holder is its own row's click listener, so each row is wired once when it is
            // created rather than on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // A tap can arrive while the row is being removed or before layout settles;
            // NO_POSITION (-1) then means no item is bound, and indexing items with it would
            // throw.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onNotificationClicked(items.get(getBindingAdapterPosition()));
        }
    }
}
