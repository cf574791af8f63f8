/*
 * Lists the logged-in user's orders page by page for tracking and sends guests to sign in first.
 * onCreate makes an OrderDetailsPresenter. onViewCreated either pops this screen and shows the
 * authentication sheet, or sets up the list, starts the first load if the adapter is empty, and
 * adds a footer that leads to the guest tracking form. The presenter answers through LoadableView
 * calls: showData appends each page to the shared orders list, and onPageChanged opens the details
 * of the order at a position in that list. onAttach reads the arguments without a null check, so
 * they must be set.
 */
package com.app.pepperfry.your_orders.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.decorators.SpacingDecoration;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.landingpage.StaticPageLandingPageSource;
import com.app.pepperfry.trackyourorder.guestform.TrackOrderGuestFormFragment;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;
import com.app.pepperfry.your_orders.adapters.OrdersAdapter;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.presenter.OrderDetailsPresenter;
import com.app.pepperfry.your_orders.views.LoadableView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

public class TrackOrderFragment extends BaseOrdersFragment implements LoadableView, PfRecyclerView.LoadMoreListener,
  MvpPresenterBase, View.OnClickListener {

  @BindView(R.id.rv)
  public PfRecyclerView recyclerView;
  @BindView(R.id.progressWheel)
  public ProgressWheel progressWheel;
  @BindView(R.id.appBarLayout)
  public AppBarLayout appBarLayout;
  @BindView(R.id.actionBtn)
  public FloatingActionButton actionButton;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.container)
  public NestedCoordinatorLayout viewContainer;
  /**
   * Set to 1 on each attach, and passed to the adapter when it is built and with each page of
   * data.
   */
  public int page;
  /**
   * Grows as pages arrive; the positions passed to onPageChanged index into it.
   */
  public ArrayList<OrderDataModel> orders;
  public OrdersAdapter adapter;
  /**
   * The latest response; it supplies the rating titles passed to order details.
   */
  public OrdersMainModel orderStatusResponse;
  public TrackingHolder holder = new TrackingHolder();
  public boolean fromTrackPackage;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Bundle bnd = getArguments();
    // The options menu is turned off unless the arguments ask for a toolbar.
    if (!bnd.getBoolean("BUNDLE_KEY_TOOLBAR"))
      setHasOptionsMenu(false);
    fromTrackPackage = bnd.getBoolean("IS_FROM_TRACK_PACKAGE");
    page = 1;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.footer_track_item_layout)
      NavigationManager.instance.attachFragment(new TrackOrderGuestFormFragment(), true);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_base_loading;
  }

  @Override
  public void trackScreenTitle() {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new OrderDetailsPresenter(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Guests never see the list: two preference values are stored, this fragment pops itself, and
    // the authentication sheet opens with source "Track_Order" on the parent fragment manager.
    if (!PfApplication.instance.isUserLoggedIn()) {
      PrefsStore.putString2("reset_code", "reset_code");
      PrefsStore.putString2("last_saved_screen", "track_your_order");
      NavigationManager.instance.popBackStack();
      AuthenticationBottomSheet authenticationBottomSheet = new AuthenticationBottomSheet();
      Bundle args = new Bundle();
      args.putString("source", "Track_Order");
      authenticationBottomSheet.setArguments(args);
      authenticationBottomSheet.show(getParentFragmentManager(), "");
    } else {
      if (getArguments().getBoolean("BUNDLE_KEY_TOOLBAR")) {
        setupToolbarWithMenu(toolbar, getString(R.string.track_orders), new int[]{R.id.cart});
        enableHomeAsUp();
      }
      HomeBottomBarController.instance.hideBottomNav();
      recyclerView.addItemDecoration(new SpacingDecoration(activity));
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setPadding(0, 0, 0, (int) com.facebook.appevents.suggestedevents.ScreenUtils.dpToPx(56.0F, activity));
      // The adapter is kept across view recreation so loaded orders survive; a load starts only
      // when it holds no items.
      if (adapter == null)
        adapter = new OrdersAdapter(getContext(), this, page, fromTrackPackage, getSessionId());
      recyclerView.setAdapter(adapter);
      if (adapter.getItemCount() <= 0) {
        OrderDetailsPresenter presenter = (OrderDetailsPresenter) super.presenter;
        Objects.requireNonNull(presenter);
        // The presenter's pagination state is replaced with a new one before the first load;
        // requireNonNull throws if onCreate has not set the presenter.
        presenter.pagination = new BasePresenter.PaginationHandler();
        ((OrderDetailsPresenter) super.presenter).loadOrders();
      }
      // The footer is inflated against the root to get its layout params and is then pinned to the
      // bottom, so the root must be a CoordinatorLayout or the cast fails.
      ViewGroup layoutView = (ViewGroup) getView();
      View footerTrackLayout = LayoutInflater.from(getContext()).inflate(R.layout.footer_enter_details_to_track, layoutView, false);
      CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) footerTrackLayout.getLayoutParams();
      layoutParams.gravity = Gravity.BOTTOM;
      footerTrackLayout.setLayoutParams(layoutParams);
      layoutView.addView(footerTrackLayout);
      // Clicks on the footer reach onClick, which opens the guest tracking form.
      footerTrackLayout.findViewById(R.id.footer_track_item_layout).setOnClickListener(this);
      String screenName = getString(R.string.track_orders);
      LmsTracker.trackLandingPage(new StaticPageLandingPageSource(screenName), false);
    }
  }

  @Override
  public void showError() {
    showEmptyState(recyclerView);
  }

  @Override
  public void onLoadMore() {
    ((OrderDetailsPresenter) presenter).loadOrders();
    // Requests the next page and calls setEmptyOrdersMode with true; onLoadComplete calls it with
    // false and removes the scroll listeners, so scrolling stops asking for more.
    setEmptyOrdersMode(adapter, true);
  }

  @Override
  public void onLoadComplete() {
    setEmptyOrdersMode(adapter, false);
    recyclerView.clearListeners();
  }

  @Override
  public void showData(Object objOrderStatusResponse) {
    OrdersMainModel orderResponse = (OrdersMainModel) objOrderStatusResponse;
    if (getActivity() != null) {
      // Skipped once the fragment has no activity, since getResources needs an attached fragment.
      recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_56));
      recyclerView.setVisibility(View.VISIBLE);
      adapter.showLoadMore = true;
      // Listeners are cleared before one is added, so repeated pages don't stack scroll listeners.
      recyclerView.clearListeners();
      setScrollListener(recyclerView, this);
      orderStatusResponse = orderResponse;
      // A non-empty list gets the new page appended, otherwise the response's own list is taken;
      // for example, 10 orders followed by a page of 10 gives 20, and positions 10 to 19 belong to
      // the second page.
      if (orders != null && !orders.isEmpty())
        orders.addAll(orderResponse.getOrderData());
      else
        orders = orderResponse.getOrderData();
      adapter.updateOrders(orderStatusResponse, orders, page);
    }
  }

  @Override
  public void onCancellationComplete(OrderDataModel dataModel) {

  }

  @Override
  public void onPageChanged(int position) {
    // position indexes orders, so an index beyond its size throws.
    ShopEventTracker.trackOrderDetails(orders.get(position).getOrderId());
    OrderDetailsFragment fragmentOrderDetails = OrderDetailsFragment.newInstance(orders.get(position),
            orderStatusResponse.getRatingTitleValues());
    NavigationManager.instance.attachFragment(fragmentOrderDetails, true);
  }

  /** The first page's loading: the progress wheel. */
  @Override
  public void showLoader() {
    progressWheel.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoader() {
    progressWheel.setVisibility(View.GONE);
  }

  public final class TrackingHolder {
  }
}
