/*
 * Holds the order-status screen's state and requests. handleOrderStatus turns the model's status
 * text into an OrderStatus, updates the open-order count held by the hamburger view model, resets
 * the shared ProductFilterState and posts the status with its model to statusLiveData.
 * fetchSections starts three independent requests on the io scheduler, turns each answer into
 * CoStatusModel rows and posts a shared map keyed 1 to 3 as each arrives. fetchOrderStatus sends
 * one status request and returns a new LiveData that its success consumer fills. Every
 * subscription joins the base class's disposables, so disposing those cancels pending requests.
 */
package com.app.pepperfry.checkoutNew.orderstatus.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.checkout.models.BuyNowRequest;
import com.app.pepperfry.checkoutAddress.vm.SwitchingConsumer;
import com.app.pepperfry.checkoutNew.orderstatus.OrderStatus;
import com.app.pepperfry.checkoutNew.orderstatus.OrderStatusService;
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel;
import com.app.pepperfry.home.hamburger.model.CustomerData;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.models.recommanded.RecommendationsRequestModel;
import com.app.pepperfry.vip.models.recommanded.Widget;
import com.app.pepperfry.vip.models.recommanded.WidgetItem;
import com.app.pepperfry.wishlist.model.WishlistItemModel;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

public final class OrderStatusViewModel extends KBaseVM {

    public final OrderStatusService repository;
    public final SchedulerProvider scheduler;
    public final ProductFilterState pfStore;
    public final MutableLiveData<Pair<OrderStatus, PostPaymentCheckoutModel>> statusLiveData;
    public final MutableLiveData<Boolean> loadingLiveData2;
    /**
     * Shared hamburger view model from HamburgerModule; handleOrderStatus reads its cached result
     * and writes the new open-order count into it.
     */
    public final HamburgerViewModel tracker;
    public String lastQuery;
    /** The strips below the order by section (fetchSections). */
    public final MutableLiveData<HashMap<Integer, List<CoStatusModel>>> sections = new MutableLiveData<>();

    public OrderStatusViewModel(OrderStatusService repo, SchedulerProvider scheduler, ProductFilterState pfStore) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(pfStore, "pfStore");
        this.repository = repo;
        this.scheduler = scheduler;
        this.pfStore = pfStore;
        this.statusLiveData = new MutableLiveData<>();
        this.loadingLiveData2 = new MutableLiveData<>();
        this.tracker = HamburgerModule.getViewModel();
        this.lastQuery = "";
    }

    public final void handleOrderStatus(PostPaymentCheckoutModel model) {
        OrderStatus orderStatus;
        // Matches ignore case, so "Confirmed" and "CONFIRMED" both give CONFIRMED; any other text,
        // or none, leaves orderStatus null and null is posted.
        if (kotlin.text.StringsKt.equals(model.getOrderStatus(), "confirmed", true)) {
            orderStatus = OrderStatus.CONFIRMED;
        } else if (kotlin.text.StringsKt.equals(model.getOrderStatus(), "pending", true)) {
            orderStatus = OrderStatus.PENDING;
        } else {
            orderStatus = kotlin.text.StringsKt.equals(model.getOrderStatus(), "cancelled", true) ? OrderStatus.CANCELLED : null;
        }
        // The hamburger is updated only when the model has a count and the hamburger already holds
        // loaded customer data; otherwise this step does nothing.
        Number openOrderCount = model.getOpenOrderCount();
        if (openOrderCount != null) {
            int intValue = openOrderCount.intValue();
            Resource<HamburgerDataR> resource = tracker.hamburgerResult.getValue();
            if (resource != null) {
                HamburgerDataR hamburgerDataR = resource.getData();
                if (hamburgerDataR != null) {
                    CustomerData customerData = hamburgerDataR.getCustomerData();
                    if (customerData != null) {
                        Integer openOrderCount2 = customerData.getOpenOrderCount();
                        // A different or missing stored count is replaced by the model's count,
                        // and an equal one is raised by one. Example: model 3 with hamburger 2
                        // gives 3; model 3 with hamburger 3 gives 4.
                        if (openOrderCount2 == null || openOrderCount2.intValue() != intValue) {
                            HamburgerViewModel.updateHamburgerWithDefaults(tracker, null, model.getWalletText(), null, null, intValue, 13);
                        } else {
                            HamburgerViewModel.updateHamburgerWithDefaults(tracker, null, model.getWalletText(), null, null, intValue + 1, 13);
                        }
                    }
                }
            }
        }
        // The filter store is cleared and its index set to -1 before the status is posted, so by
        // the time observers receive the status the filter state is already reset.
        ProductFilterState productFilterState = this.pfStore;
        productFilterState.clearObservables();
        productFilterState.resetSelection();
        productFilterState.selectedIndex = -1;
        // postValue hands the pair to the main thread, so this may run on any thread; if several
        // posts land before delivery, observers get only the last.
        statusLiveData.postValue(new Pair<>(orderStatus, model));
    }

    /**
     * The three strips below the order (OrderStatusSectionsBinder): 1 recommended for the order's products, 2 the
     * customer's wishlist, 3 what they viewed. Each answer fills its section and posts the map.
     */
    public final void fetchSections(String productIds) {
        // One map is shared by all three answers: each puts its own section and reposts the same
        // map, so observers see one, two, then three keys in arrival order, and a failed request
        // leaves its key absent.
        HashMap<Integer, List<CoStatusModel>> itemsBySection = new HashMap<>();
        getDisposables().add(repository.getRecommendedProducts(new RecommendationsRequestModel(productIds, null))
                .subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                .subscribe(res -> {
                    List<CoStatusModel> items = new ArrayList<>();
                    // Missing data, widget or item list gives an empty list, and section 1 is
                    // still posted, only empty.
                    Widget widget = res.getData() == null ? null : res.getData().getWidget2();
                    for (WidgetItem item : widget == null || widget.getWidgetItems() == null ? new ArrayList<WidgetItem>() : widget.getWidgetItems()) {
                        // The fourth argument is false here, true for wishlist rows and the item's
                        // own isFromWishList for recently viewed rows.
                        items.add(new CoStatusModel(item.getId(), item.getName(), item.getImage(), false, item.getPrice(), item.getYouPayPrice(), item.getSavePercent()));
                    }
                    postSection(itemsBySection, 1, items);
                }, new CartTaskCallback(this, 3)));
        getDisposables().add(repository.getOrderCount().subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                .subscribe(res -> {
                    WishlistResponseModel page = ((RemoteResponse<WishlistResponseModel>) res).getData();
                    List<CoStatusModel> items = new ArrayList<>();
                    for (WishlistItemModel item : page == null || page.getRemoteItems() == null ? new ArrayList<WishlistItemModel>() : page.getRemoteItems()) {
                        // Wishlist prices arrive as text and go through amount; a price that is
                        // not a number throws before postSection, so section 2 is not posted.
                        items.add(new CoStatusModel(item.getProductId(), item.getName(), item.getImage(), true, amount(item.getPrice()), amount(item.getYouPay()), item.getSavePercent()));
                    }
                    postSection(itemsBySection, 2, items);
                }, new CartViewModelCallback(this, 3)));
        getDisposables().add(repository.getVipOrders().subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                .subscribe(res -> {
                    RecentlyViewedResponseModel page = ((RemoteResponse<RecentlyViewedResponseModel>) res).getData();
                    List<CoStatusModel> items = new ArrayList<>();
                    // Recently viewed rows list the last day's items before the last month's: 2
                    // and 3 items give 5 rows with the day's 2 first; a null page or null part
                    // adds nothing.
                    for (List<RecentlyViewedItemModel> part : page == null ? new ArrayList<List<RecentlyViewedItemModel>>()
                            : Arrays.asList(page.getLastDayItems(), page.getLastMonthItems())) {
                        for (RecentlyViewedItemModel item : part == null ? new ArrayList<RecentlyViewedItemModel>() : part) {
                            items.add(new CoStatusModel(item.getEntityId(), item.getName(), item.getImage(), item.isFromWishList(), amount(item.getPrice()), amount(item.getYouPay()), item.getSavePercent()));
                        }
                    }
                    postSection(itemsBySection, 3, items);
                }, new BuyOnPhoneListener(this, 2)));
    }

    private void postSection(HashMap<Integer, List<CoStatusModel>> map, int section, List<CoStatusModel> list) {
        map.put(section, list);
        sections.postValue(map);
    }

    /**
     * Null stays null so a missing price passes through; "1299.0" becomes 1299.0f, and text that
     * is not a number throws NumberFormatException.
     */
    private static Float amount(String text) {
        return text == null ? null : Float.valueOf(text);
    }

    public final LiveData<RetryOrderResponseModel> fetchOrderStatus(String str, boolean z) {
        MutableLiveData<RetryOrderResponseModel> sVar = new MutableLiveData<>();
        // When hasText rejects the id, nothing below runs, no request is sent and the returned
        // LiveData never gets a value.
        if (!KBaseExtensions.hasText(str)) {
            return sVar;
        }
        androidx.core.content.res.f.A(getLoadingState());
        // The request carries the buy-now flag and LMS data tagged "payment failure screen".
        BuyNowRequest buyNowRequest = new BuyNowRequest(z, LmsTracker.fetchLmsData("payment failure screen", new CartImpressionSource()));
        io.reactivex.Single<RemoteResponse<RetryOrderResponseModel>> source = this.repository.getOrderStatus(str, buyNowRequest).subscribeOn(this.scheduler.io2());
        io.reactivex.Single scheduled = source.observeOn(this.scheduler.mainThread());
        // The success consumer is given sVar, the same LiveData returned below, which is how the
        // answer reaches the caller.
        SwitchingConsumer onSuccess = new SwitchingConsumer(sVar, this, 1);
        BuyOnPhoneListener onError = new BuyOnPhoneListener(this, 2);
        // The observer is built explicitly so that, being a Disposable, it can join the
        // disposables after subscribing and be cancelled with them.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        scheduled.subscribe(observer);
        CompositeDisposable compositeDisposable = this.getDisposables();
        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
        getDisposables().add(observer);
        return sVar;
    }
}
