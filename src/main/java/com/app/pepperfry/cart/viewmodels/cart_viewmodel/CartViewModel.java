package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.content.Context;

import androidx.core.content.res.f;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher;
import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.cart_models.CheckPincodeRequestModel;
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel;
import com.app.pepperfry.cart.repository.cart_repository.CartRepository;
import com.app.pepperfry.cart.services.CouponApi;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.productactions.models.ProductIdsRequest;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;

/**
 * The cart screen's state. cartLiveData holds the cart as the server last sent it in full;
 * partialResponseLiveData the last partial answer (after a quantity change, a removal, a coupon);
 * cartResult the cart with the partial answers merged in, which the screen renders. The callback
 * classes of this package (CartSummaryUpdater, CartResponseMapper, CartItemsMapper ...) do the
 * work of each request.
 */
public final class CartViewModel extends KBaseVM {
    public final CartRepository cartRepository;
    public final SchedulerProvider scheduler;
    public final ProductActionsViewModel productActionsViewModel;
    /** The app-wide cart state (items in the cart, removed ids, the GST selection). */
    public final ProductFilterState pfStore;
    /** The cart is the buy-now cart of one product: it must not replace the app-wide cart state. */
    public boolean isBuyNow;

    public final MutableLiveData<CartSummary> cartLiveData = new MutableLiveData<>();
    public final MutableLiveData<PartialCartMainResponseModel> partialResponseLiveData = new MutableLiveData<>();
    public final MediatorLiveData<CartSummary> cartResult = new MediatorLiveData<>();
    public final MutableLiveData<PincodeResponseModel> updateLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> cartToastMessage = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, String>> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<NotifyMeResponseModel, String>> notifyMeResult = new MutableLiveData<>();
    public final MutableLiveData<CartSummary> addressLiveData = new MutableLiveData<>();

    /** The partial answer last merged into cartResult, so that none is merged twice. */
    private PartialCartMainResponseModel mergedPartial;

    public CartViewModel(CartRepository cartRepository, SchedulerProvider scheduler,
                         ProductActionsViewModel productActionsViewModel, ProductFilterState pfStore) {
        this.cartRepository = cartRepository;
        this.scheduler = scheduler;
        this.productActionsViewModel = productActionsViewModel;
        this.pfStore = pfStore;
        cartResult.addSource(cartLiveData, new CartDataObserver(this, cartResult));
        cartResult.addSource(partialResponseLiveData, new CartObserver(this, cartResult, 0));
    }

    /** The data of an answer; an answer without data fails the request. */
    public static <T> Single<T> data(Single<RemoteResponse<T>> request) {
        return request.map(RemoteResponse::getData);
    }

    /**
     * Brings cartResult up to date: a new full cart is taken as it is, a new partial answer is
     * merged into the cart held.
     */
    public static void mergeCartSources(CartViewModel viewModel, MediatorLiveData<CartSummary> result) {
        CartSummary summary = viewModel.cartLiveData.getValue();
        PartialCartMainResponseModel partial = viewModel.partialResponseLiveData.getValue();
        if (summary != null && partial != null && partial != viewModel.mergedPartial) {
            viewModel.mergePartialCart(partial, summary);
        }
        viewModel.mergedPartial = partial;
        result.setValue(summary);
    }

    public void showLoading() {
        f.A(getLoadingState());
    }

    public void hideLoading() {
        f.n(getLoadingState());
    }

    /** The location settings were turned on: the location is being fetched. */
    public void onLocationSettingsEnabled() {
        showLoading();
    }

    /** The location settings stay off: no location will come. */
    public void onLocationSettingsDenied() {
        hideLoading();
    }

    /** The location permission was refused: no location will come. */
    public void onLocationPermissionDenied() {
        hideLoading();
    }

    /** The cart as the address step answered it after an address was chosen. */
    public void updateAddress(CartSummary summary) {
        if (summary != null) {
            cartLiveData.setValue(summary);
        }
    }

    /** Loads the cart (the buy-now cart when buyNow is set). */
    public void requestInitCart(Context context, boolean buyNow) {
        isBuyNow = buyNow;
        showLoading();
        Disposable disposable = data(cartRepository.getCartSummary(new CartDetailsRequestModel(buyNow, null)))
                .subscribeOn(scheduler.io())
                .map(new CartSummaryUpdater(this))
                .observeOn(scheduler.ui())
                .subscribe(new CallbackDispatcher(this, 1), new CartDataConsumer(this, 1));
        getDisposables().add(disposable);
    }

    /** Checks the pincode against the cart's items and applies the answer to the cart held. */
    public void checkPincode(String pincode) {
        CartSummary summary = cartLiveData.getValue();
        float total = summary == null ? 0f : summary.getAmountPayable();
        showLoading();
        Disposable disposable = data(cartRepository.getCart(new CheckPincodeRequestModel(pincode, total, isBuyNow)))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .map(new CartResponseMapper(this))
                .doFinally(this::hideLoading)
                .subscribe(new CartResponseMapper(this), new CartDataConsumer(this, 1));
        getDisposables().add(disposable);
    }

    /** Removes these products from the cart in one request. */
    public void removeItems(List<String> itemIds) {
        showLoading();
        Disposable disposable = data(cartRepository.addToWishlist(new ProductIdsRequest(new ArrayList<>(itemIds), null, isBuyNow)))
                .subscribeOn(scheduler.io())
                .map(new CartItemsMapper(this))
                .observeOn(scheduler.ui())
                .doFinally(this::hideLoading)
                .subscribe(new MultiCallbackHandler(this, 0), new CartItemsMapper(this));
        getDisposables().add(disposable);
    }

    /** Applies the coupon to the cart. */
    public void applyCoupon(String couponCode) {
        showLoading();
        CouponApi service = f.retrofit.create(CouponApi.class);
        Disposable disposable = data(service.applyCoupon(couponCode, new CartDetailsRequestModel(isBuyNow, null)))
                .subscribeOn(scheduler.io())
                .map(new CartDiscountMapper(this))
                .observeOn(scheduler.ui())
                .doFinally(this::hideLoading)
                .subscribe(new CartItemConsumer(this, 1), new CartItemConsumer(this, 0));
        getDisposables().add(disposable);
    }

    /** Removes the coupon from the cart. */
    public void removeCoupon(String couponCode) {
        showLoading();
        Disposable disposable = data(cartRepository.addItemToCart(couponCode, new CartDetailsRequestModel(isBuyNow, null)))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doFinally(this::hideLoading)
                .subscribe(new CouponRemovedConsumer(couponCode, this), new CartItemConsumer(this, 0));
        getDisposables().add(disposable);
    }

    /** Applies a partial answer that came from another screen (the coupon list) to the cart. */
    public void updateCartItems(PartialCartMainResponseModel response, CartSummary summary) {
        mergePartialCart(response, summary);
        cartLiveData.setValue(summary);
    }

    /**
     * Copies what a partial answer carries into the cart: the items (in the answer's order), the
     * totals and texts, the coupon and cashback; then recomputes the cart's flags.
     */
    public void mergePartialCart(PartialCartMainResponseModel partial, CartSummary summary) {
        List<CartItem> items = partial.getCartItems();
        if (items != null) {
            Map<String, CartItem> byId = new LinkedHashMap<>();
            for (CartItem item : items) {
                byId.put(item.getItemId(), item);
            }
            summary.setCartItems(byId);
        }
        if (partial.getPriceSummaries() != null && !partial.getPriceSummaries().isEmpty()) {
            summary.setPriceSummary(partial.getPriceSummaries());
        }
        summary.setCoupon(partial.getCoupon());
        summary.setCouponCashback(partial.getCouponCashback());
        summary.setCouponCongratulations(partial.getCouponCongratulations());
        summary.setCouponCategory(partial.getCouponCategory());
        summary.setCouponSubCategory(partial.getCouponSubCategory());
        summary.setCashback(partial.getCashback());
        summary.setCodNote(partial.getCodNote());
        summary.setNoCostEmi(partial.getNoCostEmi());
        summary.setAmountPayable(partial.getAmountPayable());
        summary.setAmountPayableWithoutWallet(partial.getAmountPayableWithoutWallet());
        summary.setGiftRegistryNote(partial.getGiftRegistryNote());
        summary.setPreCouponCartTotal(partial.getPreCouponCartTotal());
        summary.setSavingsText(partial.getSavingsText());
        String total = partial.getTotalCartPrice();
        if (total != null && total.matches("\\d+")) {
            summary.setTotalCartPrice(Integer.valueOf(total));
        }
        updateCartState(summary);
    }

    /** Recomputes the cart's flags from its items. */
    public void updateCartState(CartSummary summary) {
        summary.updateCodFlag();
        summary.updateAllItemsAvailable();
        summary.updateHasUnavailableItems();
    }

    private List<CartItem> items() {
        CartSummary summary = cartResult.getValue() != null ? cartResult.getValue() : cartLiveData.getValue();
        List<CartItem> items = new ArrayList<>();
        if (summary != null && summary.getCartItems() != null) {
            items.addAll(summary.getCartItems().values());
        }
        return items;
    }

    /** The number of pieces in the cart, all quantities added. */
    public int itemsInCartCount() {
        int n = 0;
        for (CartItem item : items()) {
            n += item.getItemQuantity();
        }
        return n;
    }

    public int deliverableCount() {
        int n = 0;
        for (CartItem item : items()) {
            if (item.isAvailableForPurchase() && item.isDeliverable()) n++;
        }
        return n;
    }

    public int notDeliverableCount() {
        int n = 0;
        for (CartItem item : items()) {
            if (item.isAvailableForPurchase() && !item.isDeliverable()) n++;
        }
        return n;
    }

    public int outOfStockCount() {
        int n = 0;
        for (CartItem item : items()) {
            if (!item.isAvailableForPurchase()) n++;
        }
        return n;
    }

    /** The pincode the cart was last checked against, or null. */
    public String getPincode() {
        CartSummary summary = cartLiveData.getValue();
        return summary == null ? null : summary.displayLabel;
    }
}
