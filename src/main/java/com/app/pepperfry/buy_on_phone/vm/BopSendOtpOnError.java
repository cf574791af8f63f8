/*
 * Routes callbacks for several screens through one object that holds a target and an integer kind.
 * The constructor stores both, and each interface method casts the target to the type that kind
 * expects and runs the matching branch. As an RxJava Function it maps city lists to names or
 * prepares wishlist pages. As a Consumer it posts results or errors to view-model LiveData and
 * loading state. As an activity-result callback, a Play services failure listener and a
 * Continuation it handles a location prompt, location errors and a task outcome. A kind paired
 * with the wrong target type fails with ClassCastException at the cast.
 */
package com.app.pepperfry.buy_on_phone.vm;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.room.j;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.PinCodeLayoutBinding;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.needhelp.NeedHelpViewModel;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;
import com.app.pepperfry.nps.vm.NpsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.recentlyviewed.RecentlyViewedViewModel;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.user.login.ui.AccountStatusDialog;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.vip.vm.VipViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.wishlist.contract.EndlessScrollListener;
import com.app.pepperfry.wishlist.model.WishlistItemModel;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;
import com.app.pepperfry.wishlist.WishlistViewModel;
import com.app.pepperfry.your_orders.models.CancelPendingOrder;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONException;

public final class BopSendOtpOnError implements Function, OnFailureListener, io.reactivex.functions.Consumer,
        androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.Continuation {
    /**
     * Selects the branch in apply and accept; onActivityResult, onFailure and then ignore it.
     */
    public final int kind;
    /**
     * Owner the branches act on; its runtime type must match what the chosen kind casts to.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a bad target and kind pairing only surfaces when a callback
     * fires.
     */
    public BopSendOtpOnError(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 turns a city list into names; every other kind treats the input as a wishlist page.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 9:
                FreeConsultationViewModel freeConsultationViewModel = (FreeConsultationViewModel) this.target;
                List cities = (List) obj;
                ch.qos.logback.core.net.ssl.b.j(freeConsultationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(cities, "list");
                // The full list is kept even though names are dropped below, so options can be
                // longer than the returned list; for cities A, one with a null name, and C,
                // options keeps three entries while ["A", "C"] is returned.
                freeConsultationViewModel.options = cities;
                ArrayList names = new ArrayList();
                Iterator cityIterator = cities.iterator();
                while (cityIterator.hasNext()) {
                    String name = ((CityItemModel) cityIterator.next()).getName();
                    // Null names are skipped rather than added, so no null reaches the caller's
                    // list.
                    if (name != null) {
                        names.add(name);
                    }
                }
                return names;
            default:
                WishlistViewModel wishlistViewModel = (WishlistViewModel) this.target;
                WishlistResponseModel wishlistResponseModel = (WishlistResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(wishlistViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(wishlistResponseModel, "model");
                List<WishlistItemModel> wishlistItems = wishlistResponseModel.getRemoteItems();
                // With no remote items the model is returned unchanged and pageSize is left as it
                // was.
                if (wishlistItems != null) {
                    // Only while pageSize is still 1 is it replaced, so page size and scroll
                    // threshold come from the first page that arrives.
                    if (wishlistViewModel.pageSize == 1) {
                        // An empty page falls back to 1, so pageSize and threshold never become 0;
                        // a first page of 20 items sets both to 20.
                        int size = KBaseExtensions.isNotEmptyList(wishlistItems) ? wishlistItems.size() : 1;
                        wishlistViewModel.pageSize = size;
                        EndlessScrollListener endlessScrollListener = wishlistViewModel.contract;
                        if (endlessScrollListener != null) {
                            endlessScrollListener.threshold = size;
                        }
                    }
                    // The capacity hint comes from the list's size, since the list is a
                    // collection.
                    ArrayList updatedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wishlistItems, 10));
                    for (WishlistItemModel wishlistItemModel : wishlistItems) {
                        ch.qos.logback.core.net.ssl.b.j(wishlistItemModel, "item");
                        // inCart is set only for items with a non-empty id; other items keep
                        // whatever inCart value they already had.
                        if (KBaseExtensions.isNotNullOrEmpty(wishlistItemModel.getItemId())) {
                            wishlistItemModel.inCart = ProductFilterState.getInstance().hasObservable(wishlistItemModel.getItemId());
                        }
                        // Case-insensitive match, so "Configurable" also sets the flag; a null
                        // type id yields false.
                        wishlistItemModel.isConfigurable = kotlin.text.StringsKt.equals("configurable", wishlistItemModel.getTypeId(), true);
                        updatedItems.add(wishlistItemModel);
                    }
                }
                // Items were changed in place, so the returned model carries the inCart and
                // isConfigurable values set above.
                return wishlistResponseModel;
        }
    }

    /**
     * Kinds without their own case, such as 5 or 14, fall through to the orders branch at the end.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BuyOnPhoneViewModel buyOnPhoneViewModel = (BuyOnPhoneViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(buyOnPhoneViewModel, "this$0");
                buyOnPhoneViewModel.showProgress();
                ch.qos.logback.core.net.ssl.b.i(throwable, "it");
                buyOnPhoneViewModel.handleError(throwable);
                return;
            case 1:
                CouponViewModel couponViewModel = (CouponViewModel) this.target;
                CouponResponse couponResponse = (CouponResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(couponViewModel, "this$0");
                androidx.core.content.res.f.n(couponViewModel.getLoadingState());
                couponViewModel.couponData.postValue(couponResponse);
                return;
            case 2:
                KBaseVM addressViewModel = (AddressViewModel) this.target;
                Throwable addressError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(addressError, "it");
                addressViewModel.handleError(addressError);
                return;
            case 3:
                OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) this.target;
                Throwable orderStatusError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(orderStatusViewModel, "this$0");
                androidx.core.content.res.f.n(orderStatusViewModel.getLoadingState());
                // On an order-status error the second loading LiveData is set to false, and the
                // error itself is not forwarded.
                orderStatusViewModel.loadingLiveData2.postValue(Boolean.FALSE);
                return;
            case 4:
                ClipViewModel clipViewModel = (ClipViewModel) this.target;
                List clips = (List) obj;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                androidx.core.content.res.f.n(clipViewModel.getLoadingState());
                // The delivered clips are posted before a fresh fetch starts, so observers see the
                // current list while the next request runs.
                clipViewModel.clipsLiveData.postValue(clips);
                // The request runs on the io scheduler and its results come back on the ui
                // scheduler.
                io.reactivex.Observable source = clipViewModel.repo.getClips()
                        .subscribeOn(clipViewModel.scheduler.io())
                        .observeOn(clipViewModel.scheduler.ui());
                j mapper = j.KIND_2;
                BuyOnPhoneListener bopCallback = new BuyOnPhoneListener(clipViewModel, 3);
                // Successes go to a BuyOnPhoneListener and errors to a CartCallback, both bound to
                // the same view model with kind 3.
                io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(bopCallback, new CartCallback(clipViewModel, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                // Subscribe is wrapped the way RxJava's own subscribe does it: a
                // NullPointerException passes through unchanged.
                Objects.requireNonNull(observer, "observer is null");
                try {
                    source.map(mapper).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable subscribeError) {
                    // Fatal errors are rethrown here; any other error is first reported through
                    // RxJavaPlugins.onError.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(subscribeError);
                    io.reactivex.plugins.RxJavaPlugins.onError(subscribeError);
                    // The error is then rethrown as a NullPointerException that keeps the real
                    // cause.
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(subscribeError);
                    throw nullPointerException;
                }
                io.reactivex.disposables.CompositeDisposable compositeDisposable = clipViewModel.getDisposables();
                ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                // Registering the observer with the view model's CompositeDisposable lets clearing
                // that composite cancel the fetch.
                compositeDisposable.add(observer);
                return;
            case 6:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Throwable mainError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(mainViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(mainError, "it");
                mainViewModel.handleError(mainError);
                // Besides the shared error handling, the error is posted to a second LiveData, and
                // an all-null Pair is posted so observers of config and user info still get a
                // value.
                mainViewModel.errorLiveData2.postValue(mainError);
                mainViewModel.configAndUserInfo.postValue(new Pair(null, null));
                return;
            case 7:
                NeedHelpViewModel needHelpViewModel = (NeedHelpViewModel) this.target;
                Throwable helpError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(needHelpViewModel, "this$0");
                MutableLiveData<Resource<NeedHelpDataModel>> helpData = needHelpViewModel.getHelpData();
                // The message is passed to the check before it is wrapped, and the Resource
                // carries ERROR status with no data.
                String message = helpError.getMessage();
                ch.qos.logback.core.net.ssl.b.h(message);
                helpData.postValue(new Resource<>(ResponseStatus.ERROR, null, message, null));
                return;
            case 8:
                NpsViewModel npsViewModel = (NpsViewModel) this.target;
                NpsSubmitFeedbackModel npsSubmitFeedbackModel = (NpsSubmitFeedbackModel) obj;
                ch.qos.logback.core.net.ssl.b.j(npsViewModel, "this$0");
                androidx.core.content.res.f.n(npsViewModel.getLoadingState());
                npsViewModel.getFeedbackData().postValue(npsSubmitFeedbackModel);
                return;
            case 10:
                RecentlyViewedViewModel recentlyViewedViewModel = (RecentlyViewedViewModel) this.target;
                RecentlyViewedResponseModel recentlyViewedResponseModel = (RecentlyViewedResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(recentlyViewedViewModel, "this$0");
                androidx.core.content.res.f.n(recentlyViewedViewModel.getLoadingState());
                MutableLiveData<RecentlyViewedResponseModel> recentlyViewedData = recentlyViewedViewModel.items;
                // When the items LiveData was never set, the field name goes to b.w and throw null
                // then raises a NullPointerException.
                if (recentlyViewedData != null) {
                    recentlyViewedData.postValue(recentlyViewedResponseModel);
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("recentlyViewedData");
                    throw null;
                }
            case 11:
                AccountStatusDialog accountStatusDialog = (AccountStatusDialog) this.target;
                RemoteResponse remoteResponse = (RemoteResponse) obj;
                AccountStatusDialog.Companion companion = AccountStatusDialog.Companion;
                ch.qos.logback.core.net.ssl.b.j(accountStatusDialog, "this$0");
                // The dialog gets an account status built from the server message with the fixed
                // state "link_sent".
                accountStatusDialog.applyAccountStatus(new AccountStatus(Boolean.TRUE, remoteResponse.getMessage(), "", "link_sent"));
                return;
            case 12:
                KBaseVM loginViewModel = (LoginViewModel) this.target;
                Throwable loginError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(loginError, "it");
                loginViewModel.handleError(loginError);
                return;
            case 13:
                com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel loginV2ViewModel =
                        (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
                Throwable loginV2Error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginV2ViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(loginV2Error, "it");
                loginV2ViewModel.handleError(loginV2Error);
                // After the shared handling the raw message is also posted as a toast; it may be
                // null if the exception has none.
                loginV2ViewModel.toastMessage.postValue(loginV2Error.getMessage());
                return;
            case 15:
                KBaseVM vipViewModel = (VipViewModel) this.target;
                Throwable vipError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(vipError, "it");
                vipViewModel.handleError(vipError);
                return;
            default:
                OrdersViewModel ordersViewModel = (OrdersViewModel) this.target;
                CancelPendingOrder cancelPendingOrder = (CancelPendingOrder) obj;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(cancelPendingOrder, "it");
                androidx.core.content.res.f.n(ordersViewModel.getLoadingState());
                // Case-insensitive match, so "CANCELLED" also triggers the reload.
                if (kotlin.text.StringsKt.equals(cancelPendingOrder.getOrderStatus(), "cancelled", true)) {
                    // The orders list reloads with an empty parameter map before the cancel result
                    // is posted, so the reload starts first.
                    ordersViewModel.loadOrders(true, new java.util.HashMap<>());
                }
                ordersViewModel.getCancelResult().postValue(cancelPendingOrder);
                return;
        }
    }

    /**
     * Reacts to the result of the location prompt for the product screen this callback is bound
     * to.
     */
    @Override
    public void onActivityResult(Object obj) {
        VipProductFragment vipProductFragment = (VipProductFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int i = VipProductFragment.DEFAULT_INDEX;
        ch.qos.logback.core.net.ssl.b.j(vipProductFragment, "this$0");
        // RESULT_OK counts as success. Any other value is treated as denial.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The loader is shown before location is requested; when clickHelper is null, nothing
            // else happens after this.
            vipProductFragment.getVipViewModel().showLoader();
            LocationHelper locationHelper = vipProductFragment.clickHelper;
            if (locationHelper != null) {
                locationHelper.requestLocation();
                return;
            }
            return;
        }
        // Any other result hides the loader and asks the user for a valid pincode instead.
        vipProductFragment.getVipViewModel().hideLoader();
        PinCodeLayoutBinding pinCodeLayoutBinding = vipProductFragment.pinCodeLayoutBinding;
        if (pinCodeLayoutBinding != null) {
            PfTextView pfTextView = pinCodeLayoutBinding.tvStatusPinCode;
            ch.qos.logback.core.net.ssl.b.i(pfTextView, "pinCodeLayoutBinding.tvStatusPinCode");
            // setTextOrHide puts the pincode prompt in the status text view.
            ViewExtensionsKt.setTextOrHide(pfTextView, vipProductFragment.getString(R.string.please_enter_valid_pincode));
            return;
        }
        // A null binding goes to b.w by field name and then throw null raises a
        // NullPointerException.
        ch.qos.logback.core.net.ssl.b.w("pinCodeLayoutBinding");
        throw null;
    }

    /**
     * Turns a location request failure into a call on LocationHelper's callback; with no callback
     * set, only the log line remains.
     */
    @Override
    public void onFailure(Exception exc) {
        LocationHelper locationHelper = (LocationHelper) this.target;
        ch.qos.logback.core.net.ssl.b.j(locationHelper, "this$0");
        Log.e("LocationHelper", ch.qos.logback.core.net.ssl.b.u("ex -> ", exc));
        // Only ApiException carries a status code; every other exception takes the generic message
        // at the end.
        if (exc instanceof ApiException) {
            ApiException apiException = (ApiException) exc;
            Log.e("LocationHelper", ch.qos.logback.core.net.ssl.b.u("ex -> ", Integer.valueOf(apiException.getStatusCode())));
            int statusCode = apiException.getStatusCode();
            // Status 6 leads to the resolution path below, 17 and 8502 get their own fixed
            // messages, and every other code gets the generic something_went_wrong text.
            if (statusCode != 6) {
                if (statusCode != 17) {
                    if (statusCode != 8502) {
                        LocationHelper.Callback callback = locationHelper.callback;
                        if (callback != null) {
                            callback.onError(ViewExtensionsKt.getStringText(locationHelper.context, R.string.something_went_wrong));
                            return;
                        }
                        return;
                    }
                    LocationHelper.Callback settingsCallback = locationHelper.callback;
                    if (settingsCallback != null) {
                        settingsCallback.onError("Location settings are inadequate, and cannot be fixed here. Please fix in settings.");
                        return;
                    }
                    return;
                }
                LocationHelper.Callback unavailableCallback = locationHelper.callback;
                if (unavailableCallback != null) {
                    unavailableCallback.onError("Location Services API is not available on this device.");
                    return;
                }
                return;
            } else if (exc instanceof ResolvableApiException) {
                LocationHelper.Callback resolutionCallback = locationHelper.callback;
                if (resolutionCallback != null) {
                    resolutionCallback.onResolutionRequired((ResolvableApiException) exc);
                    return;
                }
                return;
            } else {
                // Status 6 without a resolvable exception falls back to the generic message.
                LocationHelper.Callback fallbackCallback = locationHelper.callback;
                if (fallbackCallback != null) {
                    fallbackCallback.onError(ViewExtensionsKt.getStringText(locationHelper.context, R.string.something_went_wrong));
                    return;
                }
                return;
            }
        }
        // Reached only for exceptions that are not ApiException, and gives the same generic
        // message.
        LocationHelper.Callback errorCallback = locationHelper.callback;
        if (errorCallback != null) {
            errorCallback.onError(ViewExtensionsKt.getStringText(locationHelper.context, R.string.something_went_wrong));
        }
    }

    /**
     * The task's result is never read, so a failed or cancelled task raises nothing here and
     * becomes Boolean.FALSE; only a successful task gives Boolean.TRUE.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // Remote Config's activation step (library internals; the library is not in the build): whether the
        // fetched configs were activated.
        return task.isSuccessful() ? Boolean.TRUE : Boolean.FALSE;
    }
}
