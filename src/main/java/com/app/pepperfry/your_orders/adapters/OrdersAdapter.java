/*
 * Feeds a RecyclerView of orders: an optional header row with the total and a filter spinner, then
 * one row per order, or an error row when hasError is set. updateOrders fills the list and the
 * counters from an OrdersMainModel. getItemCount and getItemViewType choose the row layout from
 * withoutHeader and hasError, and bindItem shifts the adapter position past the header before
 * indexing orders. The header holder and the adapter share suppressSelection, so the spinner
 * selection set while binding is not reported back as a user choice. A selectedFilter of -1
 * switches the header and the image adapters to another variant.
 */
package com.app.pepperfry.your_orders.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.OrderTypeFilter;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.views.PagedView;

import java.util.List;
import java.util.Objects;

public final class OrdersAdapter extends BaseItemAdapter {

    /**
     * Orders from the last updateOrders call; they are also handed to the base setItems and are
     * indexed in bindItem after the header shift.
     */
    public List<OrderDataModel> orders;

    /**
     * Receives action-button clicks; if it is also a PagedView, it also gets filter changes from
     * the header spinner.
     */
    public OrdersView actionListener;

    // Display number of total orders
    public int orderCount;

    /**
     * Item count from the model, handed to every OrderHorizontalImageAdapter built in bindItem.
     */
    public int itemTotal;

    /**
     * When true and a header is shown, getItemCount reports two rows, header and error;
     * getItemViewType then returns the error type for every non-header row, and the header shows
     * zero orders. updateOrders resets it to false.
     */
    public boolean hasError;

    /**
     * Raised before the header binds, so the onItemSelected call caused by setSelection is
     * ignored; onItemSelected clears it, so only later choices reach the listener.
     */
    public boolean suppressSelection;

    public OrderTypeFilter[] filterOptions;

    public Context context;

    /**
     * True when the list has no header row: positions then map straight to order indexes and view
     * type 0 is never returned.
     */
    public boolean withoutHeader;

    public String statusLabel;

    /**
     * Index of the spinner choice to show; -1 makes the header show the initiate-return title and
     * know-more link instead of the spinner.
     */
    public int selectedFilter = 0;

    public OrdersAdapter(Context context, OrdersView actionListener, int selectedFilter, boolean withoutHeader, String statusLabel) {
        this.context = context;
        this.actionListener = actionListener;
        this.withoutHeader = withoutHeader;
        this.selectedFilter = selectedFilter;
        this.statusLabel = statusLabel;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BindingViewHolder holder;

        switch (viewType) {
            case 0:
                View header = layoutInflater.inflate(R.layout.item_orders_header, parent, false);
                holder = new OrdersHeaderViewHolder(header);
                break;

            case 3:
                View error = layoutInflater.inflate(R.layout.item_order_error_page, parent, false);
                holder = new ErrorPageViewHolder(error);
                break;

            default:
                View multiple = layoutInflater.inflate(R.layout.item_orders_multiple_items, parent, false);
                holder = new OrdersMultipleViewHolder(multiple);
                break;
        }

        return holder;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder vh, int bindingAdapterPosition) {
        BindingViewHolder holder = (BindingViewHolder) vh;
        // With a header, adapter position 1 is orders index 0, so position 3 reads orders.get(2);
        // without a header the positions match.
        int position = !withoutHeader ? bindingAdapterPosition - 1 : bindingAdapterPosition;

        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                OrdersHeaderViewHolder filterViewHolder = (OrdersHeaderViewHolder) holder;
                // Raised before bind because bind calls setSelection, which makes the spinner call
                // onItemSelected; the flag keeps that call from reaching the listener.
                this.suppressSelection = true;
                filterViewHolder.bind(orderCount);
                break;

            case 2:
                OrdersMultipleViewHolder multipleViewHolder = (OrdersMultipleViewHolder) holder;
                multipleViewHolder.bind(orders.get(position));
                // The -1 filter uses the constructor that takes no withoutHeader flag; any other
                // filter passes the flag along.
                if (selectedFilter == -1) {
                    multipleViewHolder.recyclerView.setAdapter(new OrderHorizontalImageAdapter(actionListener, multipleViewHolder.order, position, statusLabel, itemTotal));
                } else {
                    multipleViewHolder.recyclerView.setAdapter(new OrderHorizontalImageAdapter(
                            actionListener, multipleViewHolder.order, position, withoutHeader, statusLabel, itemTotal
                    ));
                }
                break;

            case 3:
                ErrorPageViewHolder epvh = (ErrorPageViewHolder) holder;
        }
    }

    /**
     * Replaces the rows. A null model leaves everything as it was, even when items1 is given.
     * Otherwise it takes the filter position, stores items1 both here and in the base items that
     * getItemCount reads, copies the order count, item count and filter options from the model,
     * and clears hasError.
     */
    public final void updateOrders(OrdersMainModel items, List<OrderDataModel> items1, int filterPosition) {

        if (items == null) {
            return;
        }

        if (selectedFilter != filterPosition) {
            selectedFilter = filterPosition;
        }

        this.orders = items1;
        setItems(orders);

        orderCount = items.getOrderCount();
        itemTotal = items.getItemCount();
        filterOptions = items.getOrderFilter();

        this.hasError = false;

    }


    @Override
    public final int getItemCount() {
        if (withoutHeader) {
            return items == null ? 0 : items.size();
        } else {
            return hasError ? 2 : (items == null || items.size() == 0 ? 0 : items.size() + 1);
        }
    }

    // View types: 0 = header, 2 = order, 3 = error page
    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header whenever one is shown, even when hasError is set.
        if (position == 0 && !withoutHeader) {
            return 0;
        }

        // These checks send every row to the error type once hasError is set or orders is still
        // null, so position 1 with a header, or position 0 without one, becomes the error page.
        if (position == 0 && withoutHeader && hasError) return 3;
        if (position == 1 && hasError) return 3;
        if (hasError || orders == null) return 3;

        return 2;
    }

    /**
     * Row that shows the no-data text; the bound object is ignored.
     */
    public static class ErrorPageViewHolder extends BindingViewHolder {

        public ErrorPageViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.tvNoData)
        public TextView tvNoData;

        @Override
        public final void bind(Object order) {
            this.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row for one order: date, id, status, a replacement tag and an action button, with a nested
     * RecyclerView that bindItem fills with the order's images.
     */
    public class OrdersMultipleViewHolder extends BindingViewHolder<OrderDataModel> implements View.OnClickListener {

        // Enclosing adapter, read by listeners declared outside this class
        final OrdersAdapter outer = OrdersAdapter.this;

        @BindView(R.id.text_order_date)
        public TextView textOrderDate;

        @BindView(R.id.text_order_id)
        public TextView textOrderId;

        @BindView(R.id.text_order_status)
        public TextView textOrderStatus;

        @BindView(R.id.tvOrderReplacement)
        public TextView tvOrderReplacement;

        @BindView(R.id.recyclerview)
        public RecyclerView recyclerView;

        @BindView(R.id.order_order_again)
        public Button btnOrderAgain;

        /**
         * Order last bound; read by onClick and passed to the image adapter right after bind.
         */
        public OrderDataModel order;

        public OrdersMultipleViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields must already be filled when the super constructor returns,
            // since they are used here.
            btnOrderAgain.setOnClickListener(this);

            // The nested list is laid out vertically once per holder; only its adapter changes on
            // each bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            Objects.requireNonNull(recyclerView);
        }

        @Override
        public final void bind(OrderDataModel order) {
            this.order = order;
            this.textOrderDate.setText(order.getCreatedAt());

            // A new long-press listener is made on each bind with this id, so a recycled holder
            // copies the id of the order it now shows.
            final String orderId = order.getOrderId();
            this.textOrderId.setText(context.getString(R.string.order_id, orderId));
            this.textOrderId.setOnLongClickListener(new OrderIdCopyListener(this, orderId));
            this.textOrderStatus.setText(order.getStatus());

            // A declined payment wins over getOrderAgain, and the button reads retry payment;
            // otherwise the button shows order again only when allowed and is hidden in every
            // other case.
            if ("declined_payment".equalsIgnoreCase(order.getOrderStatus())) {
                this.btnOrderAgain.setVisibility(View.VISIBLE);
                this.btnOrderAgain.setText(R.string.retry_payment);
            } else if (order.getOrderAgain()) {
                this.btnOrderAgain.setVisibility(View.VISIBLE);
                this.btnOrderAgain.setText(R.string.order_again);
            } else {
                this.btnOrderAgain.setVisibility(View.GONE);
            }

            if (order.getReplacementOrder()) {
                this.tvOrderReplacement.setVisibility(View.VISIBLE);
            } else {
                this.tvOrderReplacement.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onClick(View view) {
            // Both button labels end here: the listener gets the bound order either way.
            actionListener.onOrderDetailsLoaded(order);
        }
    }

    /**
     * Header row: the order total and filter spinner, or in the -1 mode an initiate-return title
     * with a know-more link.
     */
    public class OrdersHeaderViewHolder extends BindingViewHolder implements AdapterView.OnItemSelectedListener {

        @BindView(R.id.orders_total_header)
        public TextView orderTotalHeaders;

        @BindView(R.id.tvKnowMore)
        public TextView tvKnowMore;

        @BindView(R.id.spinner)
        public Spinner orderSpinner;

        public @BindView(R.id.line)
        View line;
        public OrderFilterSpinnerAdapter mFilterAdapter;

        public OrdersHeaderViewHolder(View itemView) {
            super(itemView);
            // Raised on creation so the first selection reported by a fresh spinner is not
            // forwarded.
            suppressSelection = true;
        }

        @Override
        public final void bind(Object order) {
            // An error shows zero orders; this writes the adapter field, so the count stays 0
            // until updateOrders sets it again.
            if (hasError) {
                orderCount = 0;
            }

            if (selectedFilter == -1) {
                this.orderTotalHeaders.setText(context.getResources().getString(R.string.initiate_return));
                this.orderTotalHeaders.setAllCaps(true);
                this.orderTotalHeaders.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                this.orderSpinner.setVisibility(View.GONE);
                this.line.setVisibility(View.INVISIBLE);
                this.tvKnowMore.setVisibility(View.VISIBLE);
                // The label text comes from stored preferences under learn_more_label, the same
                // key onKnowMoreClicked uses for the page title.
                this.tvKnowMore.setText(PrefsStore.getString("learn_more_label"));
            } else {
                this.orderSpinner.setVisibility(View.VISIBLE);
                this.orderTotalHeaders.setText(context.getResources().getString(R.string.order_count, new StringBuilder("").append(orderCount).toString()));
                this.orderSpinner.setOnItemSelectedListener(this);
                // A fresh spinner adapter is made on each bind, so its selectedPosition restarts
                // at 0 until onItemSelected runs.
                mFilterAdapter = new OrderFilterSpinnerAdapter(context, filterOptions);
                this.orderSpinner.setAdapter(mFilterAdapter);
                // Makes the spinner report selectedFilter through onItemSelected, which
                // suppressSelection keeps from reaching the listener.
                this.orderSpinner.setSelection(selectedFilter);
                line.setVisibility(View.INVISIBLE);
                tvKnowMore.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only a PagedView listener hears of changes; any other listener gets nothing.
            if (!suppressSelection && actionListener instanceof PagedView) {
                ((PagedView) actionListener).onItemChanged(position);
            }
            // Cleared after every call, so the first call after a bind is swallowed and the next
            // one is forwarded.
            suppressSelection = false;
            // Lets the drop-down highlight the row just chosen.
            mFilterAdapter.selectedPosition = position;
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }

        @OnClick(R.id.tvKnowMore)
        public void onKnowMoreClicked(View view) {
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
            builder.extras = new Bundle();
            builder.type = "custom";
            builder.title = PrefsStore.getString("learn_more_label");
            builder.url = PrefsStore.getString("learn_more_url");
            new NavigationRequest(builder).navigate();
        }
    }

    public abstract class OrderSingleViewHolder extends BindingViewHolder<OrderDataModel> implements View.OnClickListener {

        protected OrderSingleViewHolder() {
            super(null);
        }
    }
}
