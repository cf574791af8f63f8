/*
 * Routes asynchronous results from RxJava streams, activity-result launchers and other listeners
 * back into the screen or view model held as target. accept dispatches on the integer type to a
 * static handler for one view model class. apply, onActivityResult and e each cast target to one
 * fixed class and ignore type. Most handlers either pass a Throwable to handleError or post a
 * value into the view model's LiveData. Whoever creates an instance must pair type and target
 * correctly, because every branch casts target without checking it.
 */
package com.app.pepperfry.buy_on_phone.vm;

import android.webkit.GeolocationPermissions;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.databinding.ProductPageBinding;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.nps.vm.NpsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationViewModel;
import com.app.pepperfry.recentlyviewed.RecentlyViewedViewModel;
import com.app.pepperfry.user.login.ui.AccountStatusDialog;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.wishlist.WishlistViewModel;
import com.app.pepperfry.wishlist.model.WishlistItemModel;
import com.app.pepperfry.wishlist.model.WishlistModel;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.app.pepperfry.buy_on_phone.model.GetPinCodeModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared callback target; {@code type} selects which callback body runs against {@code target}.
 */
public final class CallbackAdapter implements io.reactivex.functions.Consumer, androidx.activity.result.ActivityResultCallback,
        com.fueled.snippety.core.a_2.e, io.reactivex.functions.Function,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    /**
     * Read only by accept to pick a branch. Any value without its own case, such as 4, 13 or -1,
     * runs the OrdersViewModel branch.
     */
    public final int type;
    /**
     * Its runtime class must match what the selected branch casts to. A mismatch surfaces as
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Merges freshly loaded items into the cached wishlist, or builds the wishlist on first load.
    @Override
    public final Object apply(Object obj) {
        WishlistViewModel wishlistViewModel = (WishlistViewModel) this.target;
        WishlistResponseModel response = (WishlistResponseModel) obj;
        ch.qos.logback.core.net.ssl.b.j(wishlistViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(response, "it");
        // A null value means nothing has been stored yet, and that selects the construction branch
        // below.
        WishlistModel wishlist = wishlistViewModel.getItems().getValue();
        // Keyed by product id in response order. If an id repeats, it keeps its first position but
        // holds the later item.
        LinkedHashMap<String, WishlistItemModel> itemsById = new LinkedHashMap<>();
        Iterable iterable = response.getRemoteItems();
        // A null remote item list is treated the same as an empty one.
        if (iterable != null) {
            for (WishlistItemModel item : (Iterable<WishlistItemModel>) iterable) {
                itemsById.put(item.getProductId(), item);
            }
        }
        if (wishlist == null) {
            wishlist = new WishlistModel(response.getRecordsCount(), itemsById, response.getPageTitleText(), response.getAddCartButtonText(),
                    response.getInCartButtonText(), response.getEmptyWishlistHeading(), response.getEmptyWishlistSubheading(), response.getEmptyWishlistImage(),
                    response.getShopButtonText(), response.getShopButtonUrl(), response.getWishlistBanner(), response.getTrendingSearches(),
                    response.getRecentlyViewed());
        } else if (!itemsById.isEmpty()) {
            // Mutates the cached model in place, so the returned object is the same instance
            // getItems already holds. Existing ids are replaced and new ones are appended.
            // Example: cached {A, B} plus response [B2, C] gives {A, B2, C}. Only the items
            // change; the other fields keep their first-load values.
            wishlist.items.putAll(itemsById);
        }
        // When a cache exists and the response brings no items, the cached model is returned
        // untouched.
        return wishlist;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts both target and obj to the types that branch expects, so obj must come
        // from a stream of the matching element type.
        switch (this.type) {
            case 0:
                onPinCodeResult((BuyOnPhoneViewModel) this.target, (RemoteResponseV2) obj);
                return;
            case 1:
                onCouponError((CouponViewModel) this.target, (Throwable) obj);
                return;
            case 2:
                onError((CheckoutViewModel) this.target, (Throwable) obj);
                return;
            case 3:
                onError((ClipViewModel) this.target, (Throwable) obj);
                return;
            case 5:
                onHomeItems((HomeViewModel) this.target, (List) obj);
                return;
            case 6:
                onError((NpsViewModel) this.target, (Throwable) obj);
                return;
            case 7:
                onConsultationItems((FreeConsultationViewModel) this.target, (List) obj);
                return;
            case 8:
                onError((GetLocationViewModel) this.target, (Throwable) obj);
                return;
            case 9:
                onError((RecentlyViewedViewModel) this.target, (Throwable) obj);
                return;
            case 10:
                onLinkError((AccountStatusDialog) this.target, (Throwable) obj);
                return;
            case 11:
                onLoginResponse((LoginViewModel) this.target, (RemoteResponse) obj);
                return;
            case 12:
                ValidateOtpDomainModelV2 noResult = null;
                com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel loginViewModel = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                // Posts the mapped OTP result, or null when the response carries no data, and only
                // then updates the loading state.
                MutableLiveData<ValidateOtpDomainModelV2> sVar = loginViewModel.validationResult;
                ValidateOtpResponseV2 validateOtpResponseV2 = (ValidateOtpResponseV2) remoteResponseV2.getData();
                sVar.postValue(validateOtpResponseV2 != null ? ch.qos.logback.core.net.ssl.h.n(validateOtpResponseV2) : noResult);
                androidx.core.content.res.f.n(loginViewModel.getLoadingState());
                return;
            default:
                onError((OrdersViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        PFWebViewFragment fragment = (PFWebViewFragment) this.target;
        Map grants = (Map) obj;
        int initialState = PFWebViewFragment.INITIAL_STATE;
        Objects.requireNonNull(fragment);
        // A null result map invokes no callback, so the pending geolocation request is never
        // answered.
        if (grants != null) {
            Boolean denied = Boolean.FALSE;
            // A missing key counts as denied through the FALSE default, so a map lacking both
            // permissions ends in the deny branch.
            Boolean fineGranted = (Boolean) grants.getOrDefault("android.permission.ACCESS_FINE_LOCATION", denied);
            Boolean coarseGranted = (Boolean) grants.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", denied);
            // Fine location is checked before coarse, and either grant allows the origin. Retain
            // is always false, so the decision is not remembered. Example: {FINE=false,
            // COARSE=true} takes the coarse branch and invokes (origin, true, false).
            if (fineGranted != null && fineGranted) {
                // geoCallback and geoOrigin are read at result time, so they must be set on the
                // fragment before the request is launched. A null callback makes the branch do
                // nothing.
                GeolocationPermissions.Callback callback = fragment.geoCallback;
                if (callback != null) {
                    callback.invoke(fragment.geoOrigin, true, false);
                }
            } else if (coarseGranted != null && coarseGranted) {
                GeolocationPermissions.Callback callback2 = fragment.geoCallback;
                if (callback2 != null) {
                    callback2.invoke(fragment.geoOrigin, true, false);
                }
            } else {
                GeolocationPermissions.Callback callback3 = fragment.geoCallback;
                if (callback3 != null) {
                    callback3.invoke(fragment.geoOrigin, false, false);
                }
            }
        }
    }

    @Override
    public final void e() {
        VipProductFragment fragment = (VipProductFragment) this.target;
        int defaultIndex = VipProductFragment.DEFAULT_INDEX;
        ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
        ProductPageBinding productPageBinding = fragment.binding;
        // A null binding never reaches the scroll. The branch ends in throw null, which raises
        // NullPointerException.
        if (productPageBinding == null) {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        } else {
            // Scrolls smoothly with x held at 0 to the y offset of viewPinCodeTop's top edge,
            // which getTop measures in the coordinates of its parent.
            productPageBinding.layoutNsv.smoothScrollTo(0, productPageBinding.viewPinCodeTop.getTop());
        }
    }

    /**
     * The loading state is updated before any posting. When the list fails isNotEmptyList,
     * sections keeps its previous value instead of being cleared.
     */
    public static void onHomeItems(HomeViewModel homeViewModel, List list) {
        ch.qos.logback.core.net.ssl.b.j(homeViewModel, "this$0");
        androidx.core.content.res.f.n(homeViewModel.getLoadingState());
        if (KBaseExtensions.isNotEmptyList(list)) {
            homeViewModel.sections.postValue(list);
        }
        // Studio data is requested whether or not items arrived, with both parameters at their
        // defaults.
        homeViewModel.config.loadStudioData("homepage", PrefsStore.getString("pincode"));
    }

    /**
     * Like the other onError overloads, this passes the error straight to handleError and changes
     * no local state.
     */
    public static void onError(OrdersViewModel ordersViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        ordersViewModel.handleError(th);
    }

    /**
     * Returns null, ignoring both type and target.
     */
    @Override
    public final Object execute() {
        // The transport runtime's own step (library internals; the library schedules its own work now).
        return null;
    }

    /**
     * Turns the error into an AccountStatus whose first flag is FALSE. It carries the throwable's
     * message, which may be null, and the fixed tag link_sent.
     */
    public static void onLinkError(AccountStatusDialog accountStatusDialog, Throwable th) {
        AccountStatusDialog.Companion companion = AccountStatusDialog.Companion;
        ch.qos.logback.core.net.ssl.b.j(accountStatusDialog, "this$0");
        accountStatusDialog.applyAccountStatus(new AccountStatus(Boolean.FALSE, th.getMessage(), "", "link_sent"));
    }

    /**
     * serviceable is TRUE only when the status test passes and the data has a city that passes
     * hasText. A failed status, null data or such a city all post FALSE. Example: a passing status
     * whose model has a null city posts FALSE.
     */
    public static void onPinCodeResult(BuyOnPhoneViewModel buyOnPhoneViewModel, RemoteResponseV2 remoteResponseV2) {
        Boolean serviceable;
        ch.qos.logback.core.net.ssl.b.j(buyOnPhoneViewModel, "this$0");
        // showProgress runs before the response is examined, whatever the outcome.
        buyOnPhoneViewModel.showProgress();
        if (com.google.android.material.shape.e.t(remoteResponseV2.getStatus())) {
            GetPinCodeModel pinCodeModel = (GetPinCodeModel) remoteResponseV2.getData();
            if (KBaseExtensions.hasText(pinCodeModel == null ? null : pinCodeModel.getCity())) {
                serviceable = Boolean.TRUE;
            } else {
                serviceable = Boolean.FALSE;
            }
        } else {
            serviceable = Boolean.FALSE;
        }
        MutableLiveData<Boolean> pinCodeServiceable = buyOnPhoneViewModel.getPinCodeServiceable;
        // A null LiveData field ends in throw null, so nothing is posted.
        if (pinCodeServiceable == null) {
            ch.qos.logback.core.net.ssl.b.w("getPinCodeServiceable");
            throw null;
        } else {
            pinCodeServiceable.postValue(serviceable);
        }
    }

    /**
     * Same forwarding as the other onError overloads, for the recently viewed screen.
     */
    public static void onError(RecentlyViewedViewModel recentlyViewedViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(recentlyViewedViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        recentlyViewedViewModel.handleError(th);
    }

    /**
     * Forwards the error unchanged to ClipViewModel's handleError.
     */
    public static void onError(ClipViewModel clipViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        clipViewModel.handleError(th);
    }

    /**
     * Unlike the plain onError handlers, this also updates the loading state and posts the
     * throwable's message, possibly null, to couponError before handleError runs.
     */
    public static void onCouponError(CouponViewModel couponViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(couponViewModel, "this$0");
        androidx.core.content.res.f.n(couponViewModel.getLoadingState());
        couponViewModel.couponError.postValue(th.getMessage());
        couponViewModel.handleError(th);
    }

    /**
     * Forwards the error unchanged to GetLocationViewModel's handleError.
     */
    public static void onError(GetLocationViewModel getLocationViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(getLocationViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        getLocationViewModel.handleError(th);
    }

    /**
     * Posts the list as given, even if it is empty, with no loading-state update and no filtering.
     */
    public static void onConsultationItems(FreeConsultationViewModel freeConsultationViewModel, List list) {
        ch.qos.logback.core.net.ssl.b.j(freeConsultationViewModel, "this$0");
        freeConsultationViewModel.optionLabels.postValue(list);
    }

    /**
     * Forwards the error unchanged to NpsViewModel's handleError.
     */
    public static void onError(NpsViewModel npsViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(npsViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        npsViewModel.handleError(th);
    }

    /**
     * Forwards the error unchanged to CheckoutViewModel's handleError.
     */
    public static void onError(CheckoutViewModel checkoutViewModel, Throwable th) {
        ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.i(th, "it");
        checkoutViewModel.handleError(th);
    }

    /**
     * The loading state is always updated first. errorMessage2 receives only a non-null message,
     * so a response without one leaves the previous error text in place.
     */
    public static void onLoginResponse(LoginViewModel loginViewModel, RemoteResponse remoteResponse) {
        ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
        androidx.core.content.res.f.n(loginViewModel.getLoadingState());
        String message = remoteResponse.getMessage();
        if (message != null) {
            loginViewModel.errorMessage2.postValue(message);
        }
    }
}
