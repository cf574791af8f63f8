/*
 * Shows each ongoing order as a row with a nested list of its items, diffed through
 * OrderDiffCallback. A row takes one of three forms. A pending order that has a payment link,
 * outside compact mode, gets retry and cancel buttons. Compact mode uses the tracking-style item
 * adapter. Otherwise the row shows the normal status. Button taps go back through OrderInteraction
 * with the tapped order's payment link or increment id.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.OrderData;

/**
 * Adapter for displaying ongoing orders in a RecyclerView.
 */
public final class OngoingOrdersAdapter extends ListAdapter<OrderData, OngoingOrdersAdapter.OrderViewHolder> {

    public final OrderInteraction interaction;
    /**
     * This is read in the view holder constructor, so it must be set before any rows are created.
     * Holders made earlier keep their old nested adapter and click wiring, while bind reads the
     * current value.
     */
    public boolean isCompactMode;
    /**
     * Whether rows offer a replacement. The compact rows have no such action, so this is kept only
     * for callers that set it.
     */
    public boolean canReplace;


    public OngoingOrdersAdapter(OrderInteraction interaction) {
        super(new OrderDiffCallback());
        this.interaction = interaction;
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, as RecyclerView attaches it itself.
        View view = ViewExtensionsKt.inflateView(parent, R.layout.item_ongoing_orders_redesign, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrderData order = getItem(position);
        holder.bind(order);
    }


    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final YourOrderAdapter subOrderAdapter;
        public final OngoingOrderItemsAdapter compactAdapter;

        /**
         * Each holder owns both nested adapters but attaches only one, chosen by compact mode at
         * creation time.
         */
        public OrderViewHolder(View itemView) {
            super(itemView);
            this.subOrderAdapter = new YourOrderAdapter(interaction);
            this.compactAdapter = new OngoingOrderItemsAdapter(interaction);
            // The compact rows are the tracking rows (with their track button).
            this.compactAdapter.isRedesign = isCompactMode;

            if (isCompactMode) {
                ((RecyclerView) itemView.findViewById(ViewIds.rvOngoingSubOrderList))
                        .setAdapter(compactAdapter);

            } else {
                ((RecyclerView) itemView.findViewById(ViewIds.rvOngoingSubOrderList))
                        .setAdapter(subOrderAdapter);
                // Click listeners are set only in the non-compact layout, where the retry and
                // cancel buttons can appear.
                itemView.findViewById(ViewIds.tvRetryPayment).setOnClickListener(this);
                itemView.findViewById(ViewIds.tvCancelOrder).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION while the row is being removed or rebound, and getItem
            // would then fail, so the click is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Integer id = view == null ? null : view.getId();

            if (id != null && id == R.id.tvRetryPayment) {
                // The order is fetched at click time rather than captured in bind, so the tap acts
                // on the row's current data.
                interaction.onRetryPayment(getItem(position).getL2pLink());

            } else if (id != null && id == R.id.tvCancelOrder) {
                interaction.onCancelOrder(getItem(position).getIncrementId());
            }
        }


        public void bind(OrderData order) {
            // --- Sub-order Adapter Setup ---
            boolean isPending = order.getOrderStatus() != null && kotlin.text.StringsKt.contains(order.getOrderStatus(), "pending", true);
            // Compact mode never shows the retry row, even for pending orders with a link.
            if (isPending && KBaseExtensions.hasText(order.getL2pLink()) && !isCompactMode) {
                // Show pending layout and retry/cancel buttons
                ViewExtensionsKt.hide(itemView.<LinearLayoutCompat>findViewById(ViewIds.llStatusValue));
                ViewExtensionsKt.show(itemView.<PfTextView>findViewById(ViewIds.tvRetryPayment));
                ViewExtensionsKt.show(itemView.<PfTextView>findViewById(ViewIds.tvCancelOrder));
                ViewExtensionsKt.setTextOrHide(itemView.<PfTextView>findViewById(ViewIds.tvRetryPayment), itemView.getResources().getString(R.string.retry_payment));
                // Items are copied into a new list so ListAdapter diffs against a fresh instance.
                // A null item list clears the nested rows.
                subOrderAdapter.submitList(order.getItems() != null ? kotlin.collections.CollectionsKt.toMutableList(order.getItems()) : null);
                subOrderAdapter.orderStatus = order.getStatus();
                // Payment-pending items take the retry-payment row layout.
                subOrderAdapter.isPastOrder = true;
            } else if (isCompactMode) {
                ViewExtensionsKt.show(itemView.<LinearLayoutCompat>findViewById(ViewIds.llStatusValue));
                ViewExtensionsKt.hide(itemView.<PfTextView>findViewById(ViewIds.tvRetryPayment));
                ViewExtensionsKt.hide(itemView.<PfTextView>findViewById(ViewIds.tvCancelOrder));
                // Compact rows never set isPastOrder, because the compact adapter is a different
                // type.
                compactAdapter.submitList(order.getItems() != null ? kotlin.collections.CollectionsKt.toMutableList(order.getItems()) : null);
                compactAdapter.orderStatus = order.getStatus();
            } else {
                // Show normal sub-order layout
                ViewExtensionsKt.show(itemView.<LinearLayoutCompat>findViewById(ViewIds.llStatusValue));
                ViewExtensionsKt.hide(itemView.<PfTextView>findViewById(ViewIds.tvRetryPayment));
                ViewExtensionsKt.hide(itemView.<PfTextView>findViewById(ViewIds.tvCancelOrder));
                subOrderAdapter.submitList(order.getItems() != null ? kotlin.collections.CollectionsKt.toMutableList(order.getItems()) : null);
                subOrderAdapter.orderStatus = order.getStatus();
                // This must be reset here, since a recycled holder may have set it to true for a
                // pending order.
                subOrderAdapter.isPastOrder = false;
            }
            ViewExtensionsKt.setHtmlTextOrHide(itemView.<PfTextView>findViewById(ViewIds.tvOrderItemHeading), order.getIncrementId());
            ViewExtensionsKt.setHtmlTextOrHide(itemView.<PfTextView>findViewById(ViewIds.tvOrderStatus), order.getStatus());
            ViewExtensionsKt.setVisibleIf(itemView.<ConstraintLayout>findViewById(ViewIds.clReplacement), ch.qos.logback.core.net.ssl.b.f(order.getReplacementOrder(), Boolean.TRUE));
        }
    }

}
