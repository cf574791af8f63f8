/*
 * Shows the signed-in user's orders as a paged list, either every order or only those open for
 * return, depending on the launch arguments. onAttach picks the first status query. onViewCreated
 * either prompts a signed-out user to log in or wires up the list and starts the first load
 * through OrdersPresenter. The presenter then calls back into showData, showLoadMore and
 * hideLoadMore. Loaded pages collect in the orders list that the adapter shows; choosing a filter
 * or finishing a cancellation clears that list and reloads the first page with the current
 * queryParams, and onItemRemoved opens the details screen for the order at that position.
 */
package com.app.pepperfry.your_orders.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.decorators.SpacingDecoration;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.OrderTypeFilter;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.user.account.ui.CustomDialog;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;
import com.app.pepperfry.your_orders.adapters.OrdersAdapter;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.presenter.OrdersPresenter;
import com.app.pepperfry.your_orders.views.PagedView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;

public class OrdersFragment extends BaseOrdersFragment implements PagedView,
        PfRecyclerView.LoadMoreListener,
        MvpPresenterBase {
    @BindView(R.id.rv)
    public PfRecyclerView recyclerView;
    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;
    @BindView(R.id.rvOngoingOrderList)
    public RecyclerView rvOngoingList;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.tvOngoingOrderHeader)
    public PfTextView tvOngoingHeader;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.container)
    public NestedCoordinatorLayout viewContainer;
    @BindView(R.id.actionBtn)
    public FloatingActionButton actionButton;

    /**
     * Query sent with every load, holding a single entry: first status=all or
     * status=initiate_return, later replaced by the chosen filter's type and key.
     */
    public HashMap<String, String> queryParams;
    /**
     * Filter array taken from the first response that has one; later responses don't replace it,
     * so a position given to onItemChanged indexes the same array across reloads.
     */
    public OrderTypeFilter[] filters;
    public OrdersAdapter ordersAdapter;
    /**
     * Index of the active filter passed to the adapter; set to -1 in return mode after the first
     * load is requested.
     */
    public int selectedPosition;

    public OrdersMainModel orderStatus;
    /**
     * Orders accumulated across pages; null means the next showData starts a new list instead of
     * appending.
     */
    public ArrayList orders;

    public boolean fromTrackPackage;
    public String selectedOrderName;
    public boolean isInitiateReturn;
    public boolean signInPromptShown;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_loading;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // getArguments() is read without a null check, so the fragment must be created with an
        // arguments bundle; missing keys read as false.
        fromTrackPackage = args.getBoolean("IS_FROM_TRACK_PACKAGE");
        isInitiateReturn = args.getBoolean("BUNDLE_KEY_IS_INITIATE_RETURN");
        queryParams = new HashMap<>();
        if(isInitiateReturn) {
            queryParams.put("status", "initiate_return");
        } else {
            queryParams.put("status", "all");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here but attached to this view only in onViewCreated, before any load is
        // requested.
        presenter = new OrdersPresenter(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!isInitiateReturn) {
            setupToolbarWithMenu(toolbar, getString(R.string.my_orders), new int[]{R.id.cart});
        } else {
            setupToolbarWithMenu(toolbar, getString(R.string.return_order), new int[]{R.id.search, R.id.wishlist, R.id.cart});
        }

        // Attached before any load so the presenter's callbacks reach this view.
        this.presenter.attachView(this);

        if (!PfApplication.instance.isUserLoggedIn()) {
            // Ask for login once; if the prompt was already shown, leave the screen
            if (!signInPromptShown) {
                signInPromptShown = true;
                AuthenticationBottomSheet bottomSheetDialog = new AuthenticationBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("source", "show_my_orders");
                bottomSheetDialog.setArguments(bundle);
                bottomSheetDialog.show(getChildFragmentManager(), "");
            } else if(getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            ShopEventTracker.trackScreen("My Account || Your Order");
            ShopEventTracker.trackOrdersView();
            enableHomeAsUp();
            recyclerView.addItemDecoration(new SpacingDecoration(activity));
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setNestedScrollingEnabled(false);

            // Leaves 56dp of space, converted to pixels, below the last row of the list.
            recyclerView.setPadding(0, 0, 0, (int) com.facebook.appevents.suggestedevents.ScreenUtils.dpToPx(56.0F, activity));
            // Kept across view recreation, so orders already loaded are shown again without a new
            // request.
            if (ordersAdapter == null) {
                ordersAdapter = new OrdersAdapter(getContext(), this, selectedPosition, fromTrackPackage, getSessionId());
            }
            recyclerView.setAdapter(ordersAdapter);
            // Only an empty adapter triggers the first-page load; emptyPending marks it as
            // outstanding, and showData clears it once a response arrives.
            if (ordersAdapter.getItemCount() <= 0) {
                OrdersPresenter ordersPresenter = (OrdersPresenter) presenter;
                ordersPresenter.emptyPending = true;
                ordersPresenter.loadOrders(true, queryParams);
            }
            if(isInitiateReturn) {
                // No filter is highlighted in return mode; the adapter was built with the earlier
                // value, so -1 reaches it only through later updateOrders calls.
                selectedPosition = -1;
            }
        }
    }


    @Override
    public final void reloadOrders() {
        // Turns off the adapter's loading mode and drops scroll listeners, so no load-more fires
        // until showData installs a new one.
        setEmptyOrdersMode(ordersAdapter, false);
        recyclerView.clearOnScrollListeners();
    }


    @Override
    public final void showNoOrdersDialog() {
        // Falls back to a generic label when no filter was chosen, giving text such as "no orders"
        // + " " + the lowercased label.
        if (selectedOrderName == null) {
            selectedOrderName = getString(R.string.these_orders);
        }
        if (getFragmentManager() != null) {
            CustomDialog.newInstance(getString(R.string.no_orders) + " " + selectedOrderName.toLowerCase(),
                    true, true, getString(R.string.got_it), "")
                    .show(getFragmentManager(), "");
        }
    }

    /**
     * false asks for the next page with the same query, and showData appends it to the loaded
     * orders.
     */
    @Override
    public final void onLoadMore() {
        ((OrdersPresenter) presenter).loadOrders(false, queryParams);
    }

    @Override
    public final void onItemChanged(final int position) {
        // Filter changes are ignored until a response has supplied orderStatus and filters.
        if (orderStatus == null || queryParams == null || filters == null) {
            return;
        }
        // The label comes from the latest response's filter array, while the query uses the stored
        // filters; both are indexed by the same position.
        selectedOrderName = orderStatus.getOrderFilter()[position].getValue();
        TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "select order", "myaccount", selectedOrderName, "myaccount|order");
        this.selectedPosition = position;

        // The query is replaced, not merged: picking a filter with type T and key K leaves exactly
        // {T=K}.
        queryParams.clear();
        queryParams.put(filters[position].getType(), filters[position].getKey());
        ((OrdersPresenter) presenter).loadOrders(true, queryParams);
        // Cleared so the next showData replaces the list instead of appending to the previous
        // filter's orders.
        orders = null;
    }

    @Override
    public final void onItemRemoved(int position) {
        // Nothing can be opened until a page has loaded.
        if (orders == null) {
            return;
        }
        // Index and cast failures are recorded in Crashlytics instead of crashing the screen.
        try {
            ShopEventTracker.trackOrderDetails(((OrderDataModel) orders.get(position)).getOrderId());
            OrderDetailsFragment orderDetailsFragment = OrderDetailsFragment.newInstance((OrderDataModel) orders.get(position), orderStatus.getRatingTitleValues());
            NavigationManager.instance.attachFragment(orderDetailsFragment,true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void showData(Object data) {
        OrdersMainModel ordersMainModel = (OrdersMainModel) data;
        // A null or non-matching response shows the empty state and leaves the loaded orders
        // unchanged.
        if(ordersMainModel == null) {
            showEmptyState(recyclerView);
            return;
        }
        ((OrdersPresenter) presenter).emptyPending = false;
        // Re-enables the adapter's load-more row with each page.
        ordersAdapter.showLoadMore = true;
        this.orderStatus = ordersMainModel;
        // The listener is replaced on each page so only one is attached at a time.
        recyclerView.clearOnScrollListeners();
        setScrollListener(recyclerView, this);
        if (filters == null || filters.length == 0) {
            filters = ordersMainModel.getOrderFilter();
        }

        // A new page is appended to existing orders; a null or empty list is replaced by the
        // response's own list, so the first page after a reset becomes the list itself.
        if(orders != null && !orders.isEmpty()) {
            orders.addAll(ordersMainModel.getOrderData());
        } else {
            orders = ordersMainModel.getOrderData();
        }

        ordersAdapter.updateOrders(orderStatus, orders, selectedPosition);

    }

    /** The list's loading row at its end. */
    @Override
    public final void showLoadMore() {
        setEmptyOrdersMode(ordersAdapter, true);
    }

    @Override
    public final void hideLoadMore() {
        setEmptyOrdersMode(ordersAdapter, false);
    }

    @Override
    public final void onCancellationComplete(OrderDataModel orderDataModel) {
        // Drops the loaded orders and reloads the first page with the current filter, so the
        // cancelled order is shown in its new state.
        orders = null;
        ((OrdersPresenter) presenter).loadOrders(true, queryParams);
    }
}
