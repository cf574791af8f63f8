/*
 * Feeds a RecyclerView with one row per item of an order, reading the order model's item list each
 * time a row is counted, bound or clicked. onBindViewHolder sets text, colours, icons and
 * visibility for each row from the item's rental, status, return reason, cancellation,
 * contribution, invoice and installation data. It also attaches fresh listeners to the
 * return/cancel slot and the installation action. The inner holder binds its views through Butter
 * Knife and handles taps on the image, track, feedback and invoice views itself. To reach the
 * presenter, the ratings and the message display, it casts the supplied view interface to the
 * order details fragment. Rows are recycled, so most branches set both the shown and the hidden
 * state.
 */
package com.app.pepperfry.your_orders.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2;
import com.app.pepperfry.cart.adpaters.coupon.DispatchClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.CartClickListener;
import com.app.pepperfry.checkoutAddress.adapter.DelegateClickListener;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.model.ClickAdditionalInfo;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.lms.models.impressionsource.MyOrdersImpressionSource;
import com.app.pepperfry.needhelp.adapter.ClickDispatchListener;
import com.app.pepperfry.trackyourorder.item.TrackOrderItemFragment;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.presenter.InvoicePresenter;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;
import com.app.pepperfry.your_orders.ui.RateTheExperienceDialog;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

public final class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Page name sent with every tracking event raised while binding rows.
     */
    public final String pageName;
    /**
     * One impression source shared by every row's tracking event; it is also assigned to
     * LmsTracker when an item image is tapped.
     */
    public final MyOrdersImpressionSource myOrdersImpressionSource;
    /**
     * The adapter reads its data from this model. The item list's size is the row count, and
     * positions index straight into it, so changing the list without notifying the adapter leaves
     * shown rows stale.
     */
    public OrderDataModel orderStatusModel;
    /**
     * Resolved once in the constructor and reused to mark the return, cancel and feedback actions
     * as active (primary) or inactive (disabled).
     */
    public int primaryColor;
    public int disabledColor;
    /**
     * Must be an OrderDetailsFragment, because the holder's click handler casts it to one.
     */
    public TrackOrderItemView detailsView;
    public Context context;

    /**
     * The context is used to resolve both colours here and later to inflate rows and format
     * strings, so it must be non-null.
     */
    public OrderDetailAdapter(Context context, TrackOrderItemView detailsView, OrderDataModel orderStatusModel, String pageName) {
        this.context = context;
        this.orderStatusModel = orderStatusModel;
        this.detailsView = detailsView;
        this.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary_end);
        this.disabledColor = ContextCompat.getColor(context, R.color.disabled_text_color);
        this.pageName = pageName;
        myOrdersImpressionSource = new MyOrdersImpressionSource();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, and viewType is ignored. attachToRoot is
        // false because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast always holds, since onCreateViewHolder creates nothing but ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;

        OrderItemModel orderItems = orderStatusModel.getItems().get(position);
        ImageLoadUtils.loadImageWithColor(orderItems.getItemImage(), viewHolder.itemImage, viewHolder.getBindingAdapterPosition(), 1);
        viewHolder.txtOrderSku.setText(context.getString(R.string.sku_id, orderItems.getSku()));
        // A new listener is built on each bind, so a long press acts on the item now shown and not
        // on one bound earlier into this recycled row.
        viewHolder.txtOrderSku.setOnLongClickListener(new SkuCopyListener(orderItems));
        viewHolder.itemName.setText(orderItems.getItemName());
        // The quantity int is turned into text before formatting; for example 2 becomes "2" and
        // fills the qty string's placeholder.
        viewHolder.orderQty.setText(context.getString(R.string.qty, new StringBuilder("").append(orderItems.getQtyOrdered()).toString()));
        viewHolder.orderPrice.setText(context.getString(R.string.rupee_text, orderItems.getPrice()));
        // Reset to visible because a contribution item bound earlier into this row hides the
        // price.
        viewHolder.orderPrice.setVisibility(View.VISIBLE);
        // Rental items show the tag and tenure. Their rental period appears only when the item is
        // Delivered, in any letter case, and the period is non-empty. Non-rental rows hide all
        // five rental views.
        if (orderItems.isRental()) {
             viewHolder.tagRental.setVisibility(View.VISIBLE);
            viewHolder.labelTenure.setVisibility(View.VISIBLE);
            viewHolder.tvTenure.setVisibility(View.VISIBLE);
            viewHolder.tvTenure.setText(orderItems.getTenure());
            // Calling equalsIgnoreCase on the constant means a null status yields false instead of
            // throwing.
            if ("Delivered".equalsIgnoreCase(orderItems.getItemStatus())) {
                if (!TextUtils.isEmpty(orderItems.getRentalPeriod())) {
                    viewHolder.labelRentalPeriod.setVisibility(View.VISIBLE);
                    viewHolder.tvRentalPeriod.setVisibility(View.VISIBLE);
                    viewHolder.tvRentalPeriod.setText(orderItems.getRentalPeriod());
                } else {
                    viewHolder.labelRentalPeriod.setVisibility(View.GONE);
                    viewHolder.tvRentalPeriod.setVisibility(View.GONE);
                }
            } else {
                viewHolder.labelRentalPeriod.setVisibility(View.GONE);
                viewHolder.tvRentalPeriod.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tagRental.setVisibility(View.GONE);
            viewHolder.labelTenure.setVisibility(View.GONE);
            viewHolder.tvTenure.setVisibility(View.GONE);
            viewHolder.labelRentalPeriod.setVisibility(View.GONE);
            viewHolder.tvRentalPeriod.setVisibility(View.GONE);
        }

        // Delivered or Confirmed, in any letter case, gets the highlight status colour. Every
        // other status, null included, gets the secondary colour.
        if ("Delivered".equalsIgnoreCase(orderItems.getItemStatus()) ||
                "Confirmed".equalsIgnoreCase(orderItems.getItemStatus()))
            viewHolder.itemStatus.setTextColor(context.getResources().getColor(R.color.track_item_status_color));
        else viewHolder.itemStatus.setTextColor(context.getResources().getColor(R.color.secondary_text_color));

        // Three cases. Refunded with a message shows the reason without the return statement. Any
        // other status with a message shows the statement and the reason. No message hides all
        // three and clears the text, so a recycled row keeps no old reason.
        if ("Refunded".equalsIgnoreCase(orderItems.getItemStatus()) && !TextUtils.isEmpty(orderItems.getReturnReasonMessage())) {
            viewHolder.tvReturnStatement.setVisibility(View.GONE);
            viewHolder.tvReasonForReturn.setVisibility(View.VISIBLE);
            viewHolder.tvReturnReason.setVisibility(View.VISIBLE);
            viewHolder.tvReturnReason.setText(orderItems.getReturnReasonMessage());
        } else if (!TextUtils.isEmpty(orderItems.getReturnReasonMessage())) {
            viewHolder.tvReturnStatement.setVisibility(View.VISIBLE);
            viewHolder.tvReasonForReturn.setVisibility(View.VISIBLE);
            viewHolder.tvReturnReason.setVisibility(View.VISIBLE);
            viewHolder.tvReturnReason.setText(orderItems.getReturnReasonMessage());
        } else {
            viewHolder.tvReturnStatement.setVisibility(View.GONE);
            viewHolder.tvReasonForReturn.setVisibility(View.GONE);
            viewHolder.tvReturnReason.setVisibility(View.GONE);
            viewHolder.tvReturnReason.setText("");
        }


        /* In case of failed order, at order level. */
        if (orderStatusModel.getIsOrderFailed() || "pending_verification".equalsIgnoreCase(orderStatusModel.getOrderStatus())) {
            viewHolder.itemStatus.setVisibility(View.GONE);
            viewHolder.tvItemStatusInfo.setVisibility(View.GONE);
            viewHolder.tvTrackItem.setVisibility(View.GONE);
            viewHolder.tvReturnItem.setVisibility(View.GONE);
            viewHolder.tvFeedback.setVisibility(View.GONE);
            viewHolder.separator.setVisibility(View.GONE);
            viewHolder.separator1.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.itemStatus.setVisibility(View.VISIBLE);
            viewHolder.tvItemStatusInfo.setVisibility(View.VISIBLE);
            viewHolder.tvTrackItem.setVisibility(View.VISIBLE);
            viewHolder.tvReturnItem.setVisibility(View.VISIBLE);
            viewHolder.tvFeedback.setVisibility(View.VISIBLE);
            viewHolder.separator.setVisibility(View.VISIBLE);
            viewHolder.separator1.setVisibility(View.VISIBLE);
            // Status and sub-status text are set only in this branch; a failed order leaves
            // whatever text the recycled row had, but hidden.
            viewHolder.itemStatus.setText(orderItems.getItemStatus());
            viewHolder.tvItemStatusInfo.setText(orderItems.getSubStatus());

            // The pin is active only when the item allows tracking. A disabled view does not
            // deliver clicks, so the holder's track handler never runs for it.
            if (orderItems.isShowTrackOrder()) {
                viewHolder.tvTrackItem.setEnabled(true);
                viewHolder.tvTrackItem.setDrawableTop(R.drawable.ic_track_pin);
            } else {
                viewHolder.tvTrackItem.setEnabled(false);
                viewHolder.tvTrackItem.setDrawableTop(R.drawable.ic_track_pin_disabled);
            }

            // The cancellation status picks the slot's state: available, requested and cancelled
            // each set their own label, and any other value falls through to the return state.
            // equals is called on the value, so it must be non-null.
            if (orderItems.getPreShipmentCancellationStatus().equals("available")) {
                viewHolder.tvReturnItem.setTextColor(primaryColor);
                viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_cancel_active);
                viewHolder.tvReturnItem.setText(R.string.cancel_item);
                viewHolder.tvReturnItem.setOnClickListener(new CartClickListener(this, orderItems, 4));
            } else if (orderItems.getPreShipmentCancellationStatus().equals("requested")) {
                viewHolder.tvReturnItem.setTextColor(disabledColor);
                viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_cancel_inactive);
                viewHolder.tvReturnItem.setText(R.string.cancellation_requested);
                // Requested and cancelled remove the listener, so a tap on the inactive slot does
                // nothing.
                viewHolder.tvReturnItem.setOnClickListener(null);
            } else if (orderItems.getPreShipmentCancellationStatus().equals("cancelled")) {
                viewHolder.tvReturnItem.setTextColor(disabledColor);
                viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_cancel_inactive);
                viewHolder.tvReturnItem.setText(R.string.item_cancelled);
                viewHolder.tvReturnItem.setOnClickListener(null);
            } else {
                // Returnable items get the active icon and one listener. Non-returnable items
                // still get a listener, of another class, so the greyed slot remains tappable.
                if (orderItems.isReturn()) {
                    viewHolder.tvReturnItem.setTextColor(primaryColor);
                    viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_return_order);
                    viewHolder.tvReturnItem.setOnClickListener(new DelegateClickListener(this, orderItems, 4));
                } else {
                    viewHolder.tvReturnItem.setTextColor(disabledColor);
                    viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_return_order_disabled);
                    viewHolder.tvReturnItem.setOnClickListener(new ActionClickListener2(this, orderItems, 6));
                }
            }

            // Only the look changes here. The feedback view stays clickable, and when no rating is
            // pending, onClick shows a message instead of the dialog.
            if (orderItems.isRatingPending()) {
                viewHolder.tvFeedback.setTextColor(primaryColor);
                viewHolder.tvFeedback.setDrawableTop(R.drawable.ic_feedback);
            } else {
                viewHolder.tvFeedback.setTextColor(disabledColor);
                viewHolder.tvFeedback.setDrawableTop(R.drawable.ic_feedback_disabled);
            }
        }

        // Runs after the status block, so an invoice link shows separator again even for a failed
        // order, and a missing link hides it even when the status block showed it.
        if (TextUtils.isEmpty(orderItems.getInvoiceLink())) {
            viewHolder.tvRequestInvoice.setVisibility(View.GONE);
            viewHolder.separator.setVisibility(View.GONE);
        } else {
            viewHolder.tvRequestInvoice.setVisibility(View.VISIBLE);
            viewHolder.separator.setVisibility(View.VISIBLE);
        }

        // Contribution items override the earlier choices, and this applies after the failed-order
        // block too. Tracking is disabled, the slot gets the inactive return icon and another
        // listener, and the sub-status is hidden. The price is hidden and its amount is shown in
        // the quantity line instead.
        if (orderItems.isContribution()) {
            viewHolder.tvTrackItem.setEnabled(false);
            viewHolder.tvTrackItem.setDrawableTop(R.drawable.ic_track_pin_disabled);

            viewHolder.tvReturnItem.setTextColor(disabledColor);
            viewHolder.tvReturnItem.setDrawableTop(R.drawable.ic_return_order_disabled);
            viewHolder.tvReturnItem.setOnClickListener(new ClickDispatchListener(this, orderItems, 3));

            viewHolder.orderPrice.setVisibility(View.GONE);
            viewHolder.orderQty.setText(context.getString(R.string.rupee_text, orderItems.getPrice()));
            viewHolder.tvItemStatusInfo.setVisibility(View.GONE);
        }


        // Tracking fires on every bind while the shared filter state is visible, so a row scrolled
        // back into view is reported again. Positions are reported one-based, so row 0 goes out as
        // 1, with the item list's size as the total.
        if (ProductFilterState.getInstance().isVisible) {
            LmsTracker.trackMyOrdersEvent(pageName, new ProductItem(orderItems.getProductId(),
                    1, position + 1, null, null, null, null, 16777208),
                    orderStatusModel.getItems().size(), myOrdersImpressionSource);
        }

        viewHolder.b2bTag.setVisibility(orderItems.isB2b() ? View.VISIBLE : View.GONE);
        // Booking shows only when the flag equals exactly 1 and a URL is present. Otherwise the
        // listener is cleared too, so a recycled row cannot start a booking for another item.
        if (orderItems.getBookAppointment() == 1 && StringUtils.isNotEmpty(orderItems.getBookAppointmentUrl())) {
            viewHolder.tvBookInstallation.setVisibility(View.VISIBLE);
            viewHolder.tvBookInstallation.setOnClickListener(new DispatchClickListener(this, orderItems,5));
        } else {
            viewHolder.tvBookInstallation.setVisibility(View.GONE);
            viewHolder.tvBookInstallation.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count matches the indexes used in binding and clicks.
        return orderStatusModel.getItems().size();
    }
    /**
     * Inner, not static, so clicks can read the adapter's current order model, details view and
     * shared impression source.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Each field is filled by the generated binding during ButterKnife.bind, and each id must
         * exist in the row layout.
         */
        @BindView(R.id.account_order_item_image)
        public ImageView itemImage;
        @BindView(R.id.order_sku)
        public TextView txtOrderSku;
        @BindView(R.id.item_status)
        public TextView itemStatus;
        @BindView(R.id.item_name)
        public TextView itemName;
        @BindView(R.id.tvRequestInvoice)
        public PfTextView tvRequestInvoice;
        @BindView(R.id.order_quentity)
        public TextView orderQty;
        @BindView(R.id.order_price)
        public TextView orderPrice;
        @BindView(R.id.tvTrackItem)
        public PfTextView tvTrackItem;
        @BindView(R.id.tvReturnItem)
        public PfTextView tvReturnItem;
        @BindView(R.id.tvFeedback)
        public PfTextView tvFeedback;
        @BindView(R.id.item_status_info)
        public TextView tvItemStatusInfo;
        @BindView(R.id.tvReturnStatement)
        public TextView tvReturnStatement;
        @BindView(R.id.tvReasonForReturn)
        public TextView tvReasonForReturn;
        @BindView(R.id.tvReturnReason)
        public TextView tvReturnReason;
        @BindView(R.id.separator)
        public View separator;
        @BindView(R.id.separator1)
        public View separator1;
        @BindView(R.id.tag_rental)
        public TextView tagRental;
        @BindView(R.id.label_tenure)
        public TextView labelTenure;
        @BindView(R.id.tv_tenure)
        public TextView tvTenure;
        @BindView(R.id.label_rental_period)
        public TextView labelRentalPeriod;
        @BindView(R.id.tv_rental_period)
        public TextView tvRentalPeriod;
        @BindView(R.id.tag_b2b)
        public PfTextView b2bTag;
        @BindView(R.id.tvBookInstallation)
        public PfTextView tvBookInstallation;

        /**
         * Binding must come before the listener calls, since the fields stay null until
         * ButterKnife.bind fills them. Only these four views use the holder as listener; the
         * return slot and the installation action get listeners on each bind instead.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvTrackItem.setOnClickListener(this);
            tvFeedback.setOnClickListener(this);
            itemImage.setOnClickListener(this);
            tvRequestInvoice.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The shared impression source is assigned only for image taps while tracking is
            // visible, before the navigation below runs.
            if (ProductFilterState.getInstance().isVisible && v.getId() == itemImage.getId())
                LmsTracker.impressionSource = myOrdersImpressionSource;

            // The position is read at click time, so it reflects the row's current place in the
            // adapter and not its place when it was bound.
            int position = getBindingAdapterPosition();
            // Every click, even an image tap, performs this cast, so detailsView must be an
            // OrderDetailsFragment or the first click throws ClassCastException.
            OrderDetailsFragment fragment = (OrderDetailsFragment) detailsView;
            switch (v.getId()) {
                case R.id.account_order_item_image: {
                    // An image tap navigates only when the item's link is non-empty. It passes the
                    // item name as toolbar title, a fixed caller tag, and the row position with
                    // the list size.
                    String vipLink = orderStatusModel.getItems().get(position).getVipLink();
                    if (StringUtils.isNotEmpty(vipLink)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("toolbar_title", orderStatusModel.getItems().get(position).getItemName());
                        bundle.putString("caller_screen_tag", "Order");
                        NavigationManager.instance.navigate(vipLink, bundle,
                                new ClickAdditionalInfo(1, orderStatusModel.getItems().size(), position));
                    }
                    break;
                }
                case R.id.tvFeedback:
                    // Feedback flow: with no user, show a login toast. With a pending rating, open
                    // the dialog. Otherwise the message depends on whether the status is exactly
                    // Delivered, which is case-sensitive here, unlike the bind-time checks.
                    if (PrefsStore.getUser() == null) {
                        Toast.makeText(fragment.getContext(), R.string.please_login, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (orderStatusModel.getItems().get(position).isRatingPending()) {
                        RateTheExperienceDialog dialog = new RateTheExperienceDialog();
                        OrderItemModel orderItem = orderStatusModel.getItems().get(position);
                        String[] feedbackReasons = fragment.ratings;
                        dialog.order = orderItem;
                        dialog.ratingTitles = feedbackReasons;
                        // Setting the details fragment as target, with request code 102, lets the
                        // dialog hand its result back to it.
                        dialog.setTargetFragment(fragment, 102);
                        dialog.show(fragment.getFragmentManager(), "feedback");
                        break;
                    }
                    if ("Delivered".equals(orderStatusModel.getItems().get(position).getItemStatus())) {
                        fragment.showPageCount(R.string.feedback_only_once);
                        break;
                    }
                    fragment.showPageCount(R.string.feedback_only_complete_orders);
                    break;
                case R.id.tvRequestInvoice: {
                    // The fragment's presenter must be an InvoicePresenter. If a view is attached,
                    // the view's onStop2 runs before the request. onStart2 runs only when the
                    // request call throws AppException, and then the error is shown through the
                    // presenter.
                    BasePresenter presenter = (InvoicePresenter) fragment.presenter;
                    String incrementId = orderStatusModel.getOrderId();
                    String itemId = orderStatusModel.getItems().get(position).getItemId();
                    if (presenter.isViewAttached()) {
                        ((OrdersView) presenter.view).onStop2();
                    }
                    ApiEndpoint requestInvoice = ApiEndpoint.request_invoice;
                    // The endpoint path is built with no parameters, and its format placeholders
                    // are then filled with the order id and the item id, in that order.
                    String url = String.format(UrlHelper.buildUrl(requestInvoice.getApi(), null),
                            incrementId, itemId);
                    ApiRequest request = new ApiRequest(url, "GET");
                    request.skipCache = false;
                    request.retries = requestInvoice.getTag();
                    try {
                        ApiClient.getInstance().request(request, presenter);
                    } catch (AppException e) {
                        ((OrdersView) presenter.view).onStart2();
                        presenter.showError(e);
                    }
                    break;
                }
                case R.id.tvTrackItem: {
                    // A track tap opens a new tracking fragment, passing the order id and item id
                    // under the keys incrementId and itemId.
                    String incrementId = orderStatusModel.getOrderId();
                    String itemId = orderStatusModel.getItems().get(position).getItemId();
                    Fragment trackFragment = new TrackOrderItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("incrementId", incrementId);
                    bundle.putString("itemId", itemId);
                    trackFragment.setArguments(bundle);
                    NavigationManager.instance.attachFragment(trackFragment, true);
                    break;
                }
                // The four views registered in the constructor are each handled above, so other
                // ids fall through here and nothing happens.
                default:
                    break;
            }
        }
    }

}
