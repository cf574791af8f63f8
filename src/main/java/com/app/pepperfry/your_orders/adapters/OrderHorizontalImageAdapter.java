/*
 * Shows each item of a single order as a row, using one of two row layouts, and binds the image,
 * SKU, status texts, rental and B2B tags, and the track, cancel and initiate-return actions. The
 * adapter keeps the order, its index, the tracking values and three flags (useTrackLayout,
 * showStatus, isReturnFlow). The inner holder is non-static and reads all of them. The holder's
 * constructor sets up click listeners based on isReturnFlow, and bindTo sets visibilities in a
 * fixed order in which later steps override earlier ones. Clicks open the track or return screens,
 * navigate to the product link, or go back to the OrdersView listener.
 */
package com.app.pepperfry.your_orders.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.model.ClickAdditionalInfo;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.lms.models.impressionsource.MyOrdersImpressionSource;
import com.app.pepperfry.trackyourorder.item.TrackOrderItemFragment;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.ui.InitiateReturnFragment;
import com.app.pepperfry.your_orders.views.LoadableView;
import com.app.pepperfry.your_orders.views.PagedView;

import java.util.ArrayList;

public final class OrderHorizontalImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Decides which layout onCreateViewHolder inflates; the first constructor always sets it to
     * false.
     */
    public final boolean useTrackLayout;
    public OrdersView listener;
    public ArrayList<OrderItemModel> items;
    public boolean isComplete;
    /**
     * Given to the listener on row clicks and sent to tracking as orderIndex + 1, so index 0 is
     * reported as 1.
     */
    public int orderIndex;
    public OrderDataModel order;
    public String trackingId;
    public int statusColor;
    /**
     * False when the order status is "pending_verification" in any letter case or when the order
     * failed; in that case bindTo clears and hides the status block.
     */
    public final boolean showStatus;
    public MyOrdersImpressionSource impressionSource = new MyOrdersImpressionSource();
    /**
     * Only the first constructor sets this to true; the second leaves it at the default false,
     * which shows the track button and the SKU.
     */
    public boolean isReturnFlow;

    /**
     * viewType is ignored, so all rows of one adapter share the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (useTrackLayout) {
            return new HorizontalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_order, parent, false));
        } else {
            return new HorizontalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_horizontal_image_module, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalViewHolder orderHolder = (HorizontalViewHolder) holder;
        // position comes from the RecyclerView and is bounded by getItemCount, which is
        // items.size().
        OrderItemModel item = items.get(position);
        orderHolder.bindTo(item, showStatus);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OrderHorizontalImageAdapter(OrdersView listener, OrderDataModel order, int orderIndex, String trackingId, int statusColor) {
        this.items = order.getItems();
        this.listener = listener;
        isComplete = order.getIsOrderFailed();
        this.orderIndex = orderIndex;
        this.order = order;
        this.trackingId = trackingId;
        this.useTrackLayout = false;
        this.isReturnFlow = true;
        // For example, a status of "Pending_Verification" on an order that did not fail gives
        // false.
        showStatus = !"pending_verification".equalsIgnoreCase(order.getOrderStatus()) && !order.getIsOrderFailed();
        this.statusColor = statusColor;

    }

    /**
     * Like the first constructor, except the caller chooses the layout and isReturnFlow stays
     * false.
     */
    public OrderHorizontalImageAdapter(OrdersView listener, OrderDataModel order, int orderIndex, boolean showTrackLayout, String trackingId, int statusColor) {
        this.items = order.getItems();
        this.listener = listener;
        isComplete = order.getIsOrderFailed();
        this.orderIndex = orderIndex;
        this.order = order;
        this.useTrackLayout = showTrackLayout;
        showStatus = !"pending_verification".equalsIgnoreCase(order.getOrderStatus()) && !order.getIsOrderFailed();
        this.trackingId = trackingId;
        this.statusColor = statusColor;
    }

    /**
     * An inner class, so every holder reads the current fields of its adapter.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int defaultValue = 0;
        @BindView(R.id.iv_icon)
        public ImageView imageView;
        @BindView(R.id.tvItemStatus)
        public TextView tvItemStatus;
        @BindView(R.id.tvSkuId)
        public TextView tvSkuId;

        @BindView(R.id.tvItemStatusInfo)
        public TextView tvItemStatusInfo;
        @BindView(R.id.linItemStatus)
        public LinearLayout linItemStatus;
        @BindView(R.id.tvTrackItem)
        public TextView tvTrackItem;
        @BindView(R.id.tag_rental)
        public TextView tagRental;

        @BindView(R.id.tvInitiateReturn)
        public TextView tvInitiateReturn;

        @BindView(R.id.tvReturnEligibilityStatus)
        public TextView tvReturnEligibilityStatus;

        @BindView(R.id.tvCancelItem)
        public PfTextView tvCancelItem;
        @BindView(R.id.tag_b2b)
        public PfTextView b2bTag;

        public OrderItemModel item;
        /**
         * Resolved once per holder and then reused by the cancel button in every bind.
         */
        public int primaryColor, disabledColor;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            // Read only at holder creation, so changing isReturnFlow later affects only holders
            // created after the change.
            if (isReturnFlow) {
                tvTrackItem.setVisibility(View.GONE);
                if (tvInitiateReturn != null) {
                    tvInitiateReturn.setOnClickListener(this);
                }
            } else {
                tvTrackItem.setVisibility(View.VISIBLE);
                tvTrackItem.setOnClickListener(this);
            }
            imageView.setOnClickListener(this);
            primaryColor = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary_end);
            disabledColor = ContextCompat.getColor(itemView.getContext(), R.color.disabled_text_color);
        }

        private void bindTo(OrderItemModel item, boolean showStatus) {
            this.item = item;
            ImageLoadUtils.loadImageWithColor(item.getItemImage(), imageView, getBindingAdapterPosition(), 2);

            // INVISIBLE hides the SKU but keeps its space in the layout.
            if (isReturnFlow)
                tvSkuId.setVisibility(View.INVISIBLE);
            else if (tvSkuId != null) {
                tvSkuId.setVisibility(View.VISIBLE);
                tvSkuId.setText(String.format(tvSkuId.getContext().getString(R.string.sku_id), item.getSku()));
                // The listener is set again on every bind, so it refers to the item currently in
                // this recycled holder.
                tvSkuId.setOnLongClickListener(new SkuCopyToastListener(item));
            }

            tagRental.setVisibility(item.isRental() ? View.VISIBLE : View.GONE);
            if (showStatus) {
                tvItemStatus.setText(item.getItemStatus());
                tvItemStatusInfo.setText(item.getSubStatus());

                // Both comparisons ignore case, so "delivered" also gets the track colour; every
                // other status gets the secondary colour.
                if ("Delivered".equalsIgnoreCase(item.getItemStatus()) || "Confirmed".equalsIgnoreCase(item.getItemStatus())) {
                    tvItemStatus.setTextColor(tvItemStatus.getContext().getResources().getColor(R.color.track_item_status_color));
                } else {
                    tvItemStatus.setTextColor(tvItemStatus.getContext().getResources().getColor(R.color.secondary_text_color));
                }

                linItemStatus.setVisibility(View.VISIBLE);
                // The cast requires linItemStatus to sit directly inside a ConstraintLayout; any
                // other parent throws ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linItemStatus.getLayoutParams();
                // A bias of 0 puts the status block at the start; the non-return branch centres it
                // with 0.5.
                if (isReturnFlow) {
                    layoutParams.horizontalBias = 0;
                    // A returnable item shows the initiate-return button; any other item shows its
                    // return status text instead.
                    if (item.isReturn()) {
                        if (tvInitiateReturn != null)
                            tvInitiateReturn.setVisibility(View.VISIBLE);
                        if (tvReturnEligibilityStatus != null)
                            tvReturnEligibilityStatus.setVisibility(View.GONE);
                    } else {
                        if (tvInitiateReturn != null)
                            tvInitiateReturn.setVisibility(View.GONE);
                        if (tvReturnEligibilityStatus != null) {
                            tvReturnEligibilityStatus.setVisibility(View.VISIBLE);
                            tvReturnEligibilityStatus.setText(item.getReturnStatus());
                        }
                    }
                } else {
                    layoutParams.horizontalBias = 0.5f;
                    tvTrackItem.setVisibility(View.VISIBLE);
                }
                if (tvCancelItem != null)
                    switch (item.getPreShipmentCancellationStatus()) {
                        case "available":
                            tvCancelItem.setTextColor(primaryColor);
                            tvCancelItem.setText(R.string.cancel_item);
                            tvCancelItem.setVisibility(View.VISIBLE);
                            tvCancelItem.setOnClickListener(this);
                            break;
                        case "requested":
                            tvCancelItem.setTextColor(disabledColor);
                            tvCancelItem.setText(R.string.cancellation_requested);
                            tvCancelItem.setVisibility(View.VISIBLE);
                            // In the requested state, taps on the button no longer reach onClick,
                            // so no second cancellation can start.
                            tvCancelItem.setOnClickListener(null);
                            break;
                        default:
                            tvCancelItem.setVisibility(View.GONE);
                            break;
                    }

            } else {
                // INVISIBLE rather than GONE keeps the row height the same as rows that show a
                // status.
                tvItemStatus.setText("");
                tvItemStatusInfo.setText("");
                tvItemStatus.setTextColor(tvItemStatus.getContext().getResources().getColor(R.color.text_color_primary));
                linItemStatus.setVisibility(View.INVISIBLE);
                tvTrackItem.setVisibility(View.INVISIBLE);
            }
            // Runs after the status block so it can read the visibility set there. A null item
            // status matches no "hold". "hold" matches in any letter case.
            if (tvReturnEligibilityStatus != null) {
                if ("hold".equalsIgnoreCase(item.getItemStatus())) {
                    tvReturnEligibilityStatus.setVisibility(View.GONE);
                } else if (tvReturnEligibilityStatus.getVisibility() == View.VISIBLE) {
                    // The return status text and the cancel button are never shown together.
                    tvCancelItem.setVisibility(View.GONE);
                }
            }
            // Reset on every bind because holders are recycled; a previously cancelled item could
            // otherwise leave this view hidden.
            tvItemStatusInfo.setVisibility(View.VISIBLE);
            // A cancelled item overrides everything set above: its status info and all action
            // views are hidden.
            if (item.isCancelled()) {
                tvItemStatusInfo.setVisibility(View.INVISIBLE);
                tvTrackItem.setVisibility(View.INVISIBLE);
                if (tvCancelItem != null) {
                    tvCancelItem.setVisibility(View.INVISIBLE);
                }
                if (tvInitiateReturn != null) {
                    tvInitiateReturn.setVisibility(View.GONE);
                }
                if (tvReturnEligibilityStatus != null) {
                    tvReturnEligibilityStatus.setVisibility(View.GONE);
                }
            }
            b2bTag.setVisibility(item.isB2b() ? View.VISIBLE : View.GONE);

            // Runs on every bind, including rebinds while scrolling, but only while the
            // ProductFilterState singleton is visible.
            if (ProductFilterState.getInstance().isVisible) {
                LmsTracker.trackMyOrdersEvent(trackingId, new ProductItem(item.getProductId(), 1, orderIndex + 1, null, null, null, null, 16777208), statusColor, impressionSource);
            }
        }

        /**
         * Dispatches on the ID of the view that was tapped; anything other than the four action
         * IDs counts as a tap on the row itself.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tvTrackItem) {
                String orderId = order.getOrderId();
                String itemId = item.getItemId();
                // Opens item tracking using the order ID from the adapter and the item ID from the
                // bound item.
                TrackOrderItemFragment fragment = TrackOrderItemFragment.Factory.newInstance(orderId, itemId);
                NavigationManager.instance.attachFragment(fragment, true);
            } else if (view.getId() == R.id.iv_icon) {

                String vipLink = item.getVipLink();
                // Navigation happens only when the item has a non-empty product link; the row
                // passes its title, a caller tag, the item count and its adapter position.
                if (StringUtils.isNotEmpty(vipLink)) {
                    Bundle b = new Bundle();
                    b.putString("toolbar_title", item.getItemName());
                    b.putString("caller_screen_tag", "track_your_order");
                    NavigationManager.instance.navigate(vipLink, b, new ClickAdditionalInfo(1,
                        getItemCount(), getBindingAdapterPosition()));
                }
                if (ProductFilterState.getInstance().isVisible) {
                    // Sets the tracker's static impression source to this adapter's source,
                    // whether or not navigation happened.
                    LmsTracker.impressionSource = impressionSource;
                }
            } else if (view.getId() == R.id.tvInitiateReturn) {
                Bundle bundle = new Bundle();
                // The item is passed as a Parcelable, so OrderItemModel must stay Parcelable for
                // this bundle to work.
                bundle.putParcelable("return_item_model", item);
                bundle.putString("increment_id", order.getOrderId());
                Fragment fragment = new InitiateReturnFragment();
                fragment.setArguments(bundle);
                NavigationManager.instance.attachFragment(fragment, true);
            } else if (view.getId() == R.id.tvCancelItem) {
                // Cancellation itself is left to the listener, which receives both the order and
                // the item.
                listener.onCancelItemSelected(order, item);
            } else {
                // PagedView is checked first, so a listener that implements both interfaces gets
                // only onItemRemoved, with this order's index.
                if (listener instanceof PagedView) {
                    getLayoutPosition();
                    ((PagedView) listener).onItemRemoved(orderIndex);
                } else if (listener instanceof LoadableView) {
                    getLayoutPosition();
                    ((LoadableView) listener).onPageChanged(orderIndex);
                }
            }
        }
    }
}
