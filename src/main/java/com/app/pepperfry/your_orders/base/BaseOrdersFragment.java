/*
 * Base fragment for order screens that implements every OrdersView callback for item cancellation,
 * reorder and the empty state. Cancellation runs from onCancelItemSelected, which fetches or
 * reuses the cancellation widget on the presenter. It then goes through the
 * ItemCancellationDialog, the RefundModeSelectionFragment and the success screen, while the
 * presenter keeps the selected order, the selected item and the parsed responses. The presenter
 * field must be set by a subclass before any callback fires. While refundFragment is non-null,
 * onStop2, showCancellationSuccess and showTitle act on that refund screen instead of this
 * fragment.
 */
package com.app.pepperfry.your_orders.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentActionClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener3;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.your_orders.adapters.OrdersAdapter;
import com.app.pepperfry.your_orders.models.AddedItem;
import com.app.pepperfry.your_orders.models.AddedItems;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog;
import com.app.pepperfry.your_orders.models.cancellation.CancellationResult;
import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;
import com.app.pepperfry.your_orders.ui.ItemCancellationDialog;
import com.app.pepperfry.your_orders.ui.RefundModeSelectionFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseOrdersFragment<T> extends BaseFragment implements OrdersView<T>,
        ItemCancellationDialog.CancellationCallback, RefundModeSelectionFragment.RefundCallback {

    /**
     * Used as the size threshold in showReorderResult, so the copy loop runs only when the
     * added-items map has at least one entry.
     */
    public static final int DEFAULT_ACTION = 0;

    /**
     * Raw-typed presenter shared with every flow here. onCancelItemSelected and
     * onOrderDetailsLoaded dereference it without a null check.
     */
    public OrdersPresenter presenter;

    /**
     * Set by showRefundModeSelection or showCancellationSuccess when a refund screen is attached.
     * It is cleared only by showTitle, which also pops that screen.
     */
    public RefundModeSelectionFragment refundFragment;

    @Override
    public final void onCancelItemSelected(final OrderDataModel order, final OrderItemModel item) {
        // The order and item are stored before anything else because the presenter's cancelItem
        // and showCancellationDialog read them later.
        this.presenter.selectedOrder = order;
        presenter.selectedItem = item;
        // The widget config is fetched only when no cached response with a dialog exists. After
        // one successful fetch, later selections go straight to the else branch.
        if (this.presenter.cancelItemWidgetResponse == null || this.presenter.cancelItemWidgetResponse.getCancellationDialog() == null) {
            // onStop2 runs before the request is sent, and onStart2 undoes it in the catch when
            // the request cannot be issued. The presenter uses the same pairing for its own
            // requests.
            this.presenter.view.onStop2();
            final ApiEndpoint endpoint = ApiEndpoint.cancel_item_widget;
            final ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), null), "GET");
            // The endpoint tag goes into the request. The presenter compares
            // response.contentLength with the same tags to route the reply.
            request.retries = endpoint.getTag();
            try {
                ApiClient.getInstance().request(request, presenter);
            } catch (AppException e) {
                this.presenter.view.onStart2();
                this.presenter.showError(e);
            }
        } else {
            this.presenter.showCancellationDialog(this.presenter.cancelItemWidgetResponse.getCancellationDialog());
        }
    }

    @Override
    public final void showRefundModeSelection(final RefundChoices choices) {
        final Bundle args = new Bundle();
        args.putParcelable("choices", choices);
        final RefundModeSelectionFragment refundFragment = new RefundModeSelectionFragment();
        refundFragment.setArguments(args);
        this.refundFragment = refundFragment;
        this.refundFragment.listener = this;
        NavigationManager.instance.attachFragment(this.refundFragment, true);
    }

    @Override
    public final void onCancellationSubmitted(final OrderDataModel order) {
        // The submitted message is shown first, then the subclass hook runs with the cancelled
        // order.
        showPageCount(R.string.cancellation_request_submitted);
        onCancellationComplete(order);
    }

    /**
     * Subclasses update their own screen after a cancellation is submitted.
     */
    public abstract void onCancellationComplete(OrderDataModel order);

    @Override
    public final void onStop2() {
        if (this.refundFragment != null) {
            this.refundFragment.onStop2();
        } else {
            super.onStop2();
        }
    }

    @Override
    public final void showCancellationSuccess(final CancellationResult result) {
        // When no refund screen is open, a new one is attached that carries only the result under
        // "cancellation_success" and has no listener set. Otherwise the existing screen shows the
        // result itself.
        if (this.refundFragment == null) {
            final Bundle args = new Bundle();
            args.putParcelable("cancellation_success", result);
            final RefundModeSelectionFragment refundFragment = new RefundModeSelectionFragment();
            refundFragment.setArguments(args);
            this.refundFragment = refundFragment;
            NavigationManager.instance.attachFragment(this.refundFragment, true);
        } else {
            this.refundFragment.showCancellationSuccess(result);
        }
    }

    @Override
    public final void showTitle(final String title) {
        // When a refund screen is open, the title is shown as a toast after that screen is popped
        // and the reference is cleared. The next call then goes to super.showTitle.
        if (this.refundFragment != null) {
            NavigationManager.instance.popBackStack();
            this.refundFragment = null;
            showToastMessage(title);
        } else {
            super.showTitle(title);
        }
    }

    @Override
    public final void showReorderResult(final AddedItems addedItems) {
        // Opens the cart with event_source "order again" and buy_now false before reading the
        // reorder result.
        NavigationManager navigationManager = NavigationManager.instance;
        final Bundle args = new Bundle();
        args.putString("event_source", "order again");
        args.putBoolean("buy_now", false);
        final Fragment cartFragment = new CartFragment();
        cartFragment.setArguments(args);
        navigationManager.attachFragment(cartFragment, true);
        AddedItem addedItem;
        final Map<String, Integer> quantities = new HashMap<>();
        // A null result, a null map or an empty map skips the copy, leaving quantities empty.
        if (addedItems != null && addedItems.getAddedItems() != null && addedItems.getAddedItems().size() > DEFAULT_ACTION) {
            for (final Map.Entry<String, AddedItem> entry : addedItems.getAddedItems().entrySet()) {
                addedItem = entry.getValue();
                quantities.put(entry.getKey(), addedItem.getQuantity());
            }
        }
    }

    @Override
    public final void showCancellationDialog(final CancellationDialog model) {
        final FragmentManager supportFragmentManager = getChildFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        final ItemCancellationDialog cancellationDialog = new ItemCancellationDialog();
        cancellationDialog.setArguments(bundle);
        cancellationDialog.callback = this;
        cancellationDialog.show(supportFragmentManager, "cancel_dialog");
    }

    /**
     * Writes the flag into the adapter's showLoadMore and redraws every row so the change takes
     * effect at once.
     */
    public final void setEmptyOrdersMode(final OrdersAdapter adapter, final boolean emptyOrdersMode) {
        adapter.showLoadMore = emptyOrdersMode;
        adapter.notifyDataSetChanged();
    }

    public final void showEmptyState(final PfRecyclerView recyclerView) {
        View view;
        // The list is hidden even when the fragment has no view yet.
        recyclerView.setVisibility(View.GONE);
        if (isAdded() && getView() != null) {
            ViewStub vs = getView().findViewById(R.id.no_data_container_view_stub);
            // A ViewStub removes itself from the hierarchy once inflated, so a repeat call finds
            // null here and returns after hiding the list.
            if (vs == null) {
                return;
            }
            // MATCH_PARENT makes the inflated empty layout fill the area the list occupied.
            vs.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            vs.setLayoutResource(R.layout.layout_empty);
            view = (LinearLayout) vs.inflate();

            TextView title = view.findViewById(R.id.tvEmptyTitle);
            TextView message = view.findViewById(R.id.tvEmptyMessage);
            ImageView logo = view.findViewById(R.id.ivEmptyLogo);
            TextView button = view.findViewById(R.id.tvEmptyButton);
            button.setOnClickListener(new CartFragmentActionClickListener(this, 5));

            title.setText(R.string.empty_my_orders_title);
            message.setText(R.string.empty_my_orders_subtitle);
            logo.setImageResource(R.drawable.ic_no_orders);
            button.setText(R.string.start_shopping);
            button.setOnClickListener(new CartFragmentClickListener3(this, 8));

            view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onOrderDetailsLoaded(OrderDataModel order) {
        presenter.reorder(order.getOrderId());
    }
}
