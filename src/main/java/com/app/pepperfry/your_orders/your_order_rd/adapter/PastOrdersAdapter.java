/*
 * Binds a list of past orders, and each row holds its own nested list of items shown through a
 * SubOrderAdapter. For each order, onBindViewHolder picks one of three modes. If getOrderStatus
 * contains "declined", or getStatus contains "pending", the status block is hidden and a retry
 * button labelled with order_again_btn is shown. Any other order shows the status block instead.
 * The chosen mode is handed to the nested adapter through submitOrders. Taps on the retry button
 * return the order through the shared OrderInteraction.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.OrderData;

import ch.qos.logback.core.net.ssl.b;

public final class PastOrdersAdapter extends ListAdapter<OrderData, PastOrdersAdapter.OrderViewHolder> {
    /**
     * The same handler is passed to every nested SubOrderAdapter the holders create, so both
     * order-level and item-level events reach it.
     */
    public final OrderInteraction interaction;

    public PastOrdersAdapter(OrderInteraction interaction) {
        super(new OrderDiffCallback());
        b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new OrderViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.item_past_orders_redesign, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(OrderViewHolder orderViewHolder, int i) {
        b.j(orderViewHolder, "holder");
        OrderData orderData = getItem(i);
        b.i(orderData, "getItem(position)");
        OrderData orderData2 = orderData;
        View view = orderViewHolder.itemView;
        // Both matches ignore case, so "Payment Declined" and "DECLINED" both count. A null status
        // counts as not declined.
        boolean declined = false;
        String orderStatus = orderData2.getOrderStatus();
        if (orderStatus != null && kotlin.text.StringsKt.contains(orderStatus, "declined", true)) {
            declined = true;
        }
        // Declined is checked first, so an order whose getOrderStatus contains "declined" is never
        // tested for "pending".
        if (declined) {
            ViewExtensionsKt.hide((LinearLayoutCompat) view.findViewById(ViewIds.llStatusValue));
            ViewExtensionsKt.show((PfTextView) view.findViewById(ViewIds.tvRetryPayment));
            PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvRetryPayment);
            b.i(pfTextView, "tvRetryPayment");
            ViewExtensionsKt.setTextOrHide(pfTextView, view.getResources().getString(R.string.order_again_btn));
            // This passes retryPayment true and declined true, so the nested rows switch to the
            // item_past_order_retry_payment layout.
            orderViewHolder.adapter.submitOrders(orderData2.getItems(), true, true);
        } else if (orderData2.getStatus() != null && kotlin.text.StringsKt.contains(orderData2.getStatus(), "pending", true)) {
            ViewExtensionsKt.hide((LinearLayoutCompat) view.findViewById(ViewIds.llStatusValue));
            ViewExtensionsKt.show((PfTextView) view.findViewById(ViewIds.tvRetryPayment));
            PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvRetryPayment);
            b.i(pfTextView2, "tvRetryPayment");
            ViewExtensionsKt.setTextOrHide(pfTextView2, view.getResources().getString(R.string.order_again_btn));
            // A pending order gets the same retry layout as a declined one; only the declined
            // argument differs.
            orderViewHolder.adapter.submitOrders(orderData2.getItems(), true, false);
        } else {
            ViewExtensionsKt.show((LinearLayoutCompat) view.findViewById(ViewIds.llStatusValue));
            ViewExtensionsKt.hide((PfTextView) view.findViewById(ViewIds.tvRetryPayment));
            // With both flags false, the nested list uses the regular sub-order layout with the
            // rating controls.
            orderViewHolder.adapter.submitOrders(orderData2.getItems(), false, false);
        }
        // The heading and status text are set after the mode branch, so they are written for every
        // order whatever its mode.
        PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvOrderItemHeading);
        b.i(pfTextView3, "tvOrderItemHeading");
        ViewExtensionsKt.setHtmlTextOrHide(pfTextView3, orderData2.getIncrementId());
        PfTextView pfTextView4 = (PfTextView) view.findViewById(ViewIds.tvOrderStatus);
        b.i(pfTextView4, "tvOrderStatus");
        ViewExtensionsKt.setHtmlTextOrHide(pfTextView4, orderData2.getStatus());
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Each holder creates one SubOrderAdapter and keeps it for its whole life. Every bind
         * replaces that adapter's list through submitOrders, even when the holder is recycled for
         * another order.
         */
        public final SubOrderAdapter adapter = new SubOrderAdapter(PastOrdersAdapter.this.interaction);

        /**
         * The nested RecyclerView's adapter and the retry button's listener are set once, at
         * creation. The order itself is looked up only when a click arrives.
         */
        public OrderViewHolder(View view) {
            super(view);
            ((RecyclerView) view.findViewById(ViewIds.rvPastSubOrderList)).setAdapter(this.adapter);
            ((PfTextView) view.findViewById(ViewIds.tvRetryPayment)).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The value -1 is RecyclerView.NO_POSITION, returned while the row is removed or
            // waiting for an update. Such taps are dropped, so getItem is never called with -1.
            if (getBindingAdapterPosition() != -1) {
                OrderInteraction orderInteraction = PastOrdersAdapter.this.interaction;
                Object item = PastOrdersAdapter.this.getItem(getBindingAdapterPosition());
                b.i(item, "getItem(bindingAdapterPosition)");
                orderInteraction.onItemClick((OrderData) item);
            }
        }
    }
}
