/*
 * One class serves as several callback types, and the integer kind chosen at construction picks
 * the branch that runs. It can act as an activity-result callback, an RxJava Consumer and
 * Function, a Play services failure listener and a Task continuation. Each entry point casts
 * target to the object its branch expects and forwards the callback argument into that object's
 * state, view or store. A kind paired with the wrong target fails with ClassCastException only
 * when the callback fires. Each switch's default branch takes every kind that switch does not
 * list, so a kind must be routed to the method that handles it.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler;
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.delivery_issue.vm.DeliveryIssueViewModel;
import com.app.pepperfry.home.hamburger.model.CustomerData;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.imagepicker.ImagePicker;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.needhelp.NeedHelpViewModel;
import com.app.pepperfry.notifications.NotificationRepository;
import com.app.pepperfry.notifications.NotificationViewModel;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.vm.NpsViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.omnichannel.vip.models.VipModel;
import com.app.pepperfry.omnichannel.vip.repovm.VipViewModel;
import com.app.pepperfry.productactions.ProductActionFunction;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.productactions.models.AddToCartResponse;
import com.app.pepperfry.search.fragment.SearchFragment;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.login.vm.TransportEventLoader;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.wishlist.WishlistViewModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.common.Utils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;


import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every method except then dispatches on kind; then ignores kind and always treats target as a
 * TaskCompletionSource.
 */
public final class CartCallback implements ActivityResultCallback, Consumer, Function, OnFailureListener, com.google.android.gms.tasks.Continuation {
    /**
     * Kinds handled per method: 0 and default in onActivityResult; 1, 2, 3, 5, 7, 8, 9, 12, 14,
     * 15, 16, 17, 18 and default in accept; 10 and default in onFailure; 4, 13 and default in
     * apply.
     */
    public final int kind;
    /**
     * The type of this object depends on kind.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 receives the location permission map from a multiple-permission request; the
        // default branch receives the Boolean outcome of a camera capture.
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.target;
                Map permissionResults = (Map) obj;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                // Fine location is checked first, and a key missing from the map counts as denied
                // because the default is false. When fine is granted, coarse is never consulted.
                Object orDefault = permissionResults.getOrDefault( "android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
                ch.qos.logback.core.net.ssl.b.i(orDefault, "result.getOrDefault(Mani…ESS_FINE_LOCATION, false)");
                if (((Boolean) orDefault).booleanValue()) {
                    // The runnable is posted 500 ms later on the main looper, but
                    // checkLocationSettings runs right after posting. For a grant at time t, the
                    // settings check starts at t and the runnable runs at about t + 500 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(cartFragment, 0), 500L);
                    com.app.pepperfry.common.util.LocationHelper locationHelper = cartFragment.locationHelper;
                    // A null locationHelper skips only the settings check; the delayed runnable is
                    // already queued and still runs.
                    if (locationHelper != null) {
                        locationHelper.checkLocationSettings();
                        return;
                    }
                    return;
                }
                Object orDefault2 = permissionResults.getOrDefault( "android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE);
                ch.qos.logback.core.net.ssl.b.i(orDefault2, "result.getOrDefault(Mani…S_COARSE_LOCATION, false)");
                // A coarse-only grant takes the same path, except that the delayed work is a
                // FragmentRunnable instead of a DeferredActionRunnable.
                if (((Boolean) orDefault2).booleanValue()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(cartFragment, 0), 500L);
                    com.app.pepperfry.common.util.LocationHelper locationHelper2 = cartFragment.locationHelper;
                    if (locationHelper2 != null) {
                        locationHelper2.checkLocationSettings();
                        return;
                    }
                    return;
                }
                // With both permissions denied, the view model is told first and then the location
                // error text is set and made visible.
                cartFragment.getCartViewModel().onLocationPermissionDenied();
                FragmentCartBinding cartBinding = cartFragment.binding;
                // A null binding throws here, after onLocationPermissionDenied has already run, so
                // the view model state changes even when the view update fails.
                if (cartBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                // The text is set before the view is shown, so the error never appears with stale
                // text.
                cartBinding.layoutCartLocationRedesign.tvErrorMessage.setText(cartFragment.getString(com.app.pepperfry.R.string.change_location_settings_error));
                FragmentCartBinding cartBinding2 = cartFragment.binding;
                if (cartBinding2 != null) {
                    com.app.pepperfry.kbase.extensions.ViewExtensionsKt.show(cartBinding2.layoutCartLocationRedesign.tvErrorMessage);
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
            default:
                ImagePicker imagePicker = (ImagePicker) this.target;
                Boolean success = (Boolean) obj;
                ch.qos.logback.core.net.ssl.b.j(imagePicker, "this$0");
                ch.qos.logback.core.net.ssl.b.i(success, "success");
                // A false result, a null cameraImageUri or a null context all end the callback
                // without cropping or showing any error.
                if (success.booleanValue()) {
                    Uri uri = imagePicker.cameraImageUri;
                    if (uri != null) {
                        // A null context means the picker's fragment is not attached, so
                        // validation is skipped.
                        Context context = imagePicker.fragment.getContext();
                        if (context != null) {
                            try {
                                // A valid image goes straight to cropping; an invalid one shows
                                // the size error instead.
                                if (imagePicker.isValidImage(context, uri)) {
                                    imagePicker.cropImage(uri);
                                    return;
                                } else {
                                    imagePicker.showImageSizeError();
                                    return;
                                }
                            } catch (Exception unused) {
                                // Any exception from validation or cropping is swallowed, and the
                                // user gets no feedback.
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // (Another kind was the Facebook SDK's model download callback, which R8 merged here; the
    // served SDK runs its own.)

    @Override
    public final void accept(Object obj) {
        // Most accept branches deliver either a successful payload or a Throwable to the view
        // model in target.
        switch (this.kind) {
            case 1:
                CouponViewModel couponViewModel = (CouponViewModel) this.target;
                Throwable couponError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(couponViewModel, "this$0");
                // The raw message, which may be null, is posted for the coupon view before the
                // shared error handling runs.
                couponViewModel.couponError.postValue(couponError.getMessage());
                couponViewModel.handleError(couponError);
                return;
            case 2:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                CheckoutMainModel checkoutMainModel = (CheckoutMainModel) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                // The loading state is updated before the checkout data is posted, so observers
                // see the new data after the loading change.
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                checkoutViewModel.checkoutData.postValue(checkoutMainModel);
                return;
            case 3:
                ClipViewModel clipViewModel = (ClipViewModel) this.target;
                Throwable clpError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                clipViewModel.handleError(clpError);
                return;
            case 5:
                HamburgerViewModel hamburgerViewModel = (HamburgerViewModel) this.target;
                HamburgerDataR hamburgerDataR = (HamburgerDataR) obj;
                ch.qos.logback.core.net.ssl.b.j(hamburgerViewModel, "this$0");
                CustomerData customerData = hamburgerDataR.getCustomerData();
                // Only the customer name is passed on, with null for the other values and 29 as
                // the last argument. When the response has no customer data, nothing is updated.
                if (customerData != null) {
                    HamburgerViewModel.updateHamburgerWithDefaults(hamburgerViewModel, null, customerData.getName(), null, null, null, 29);
                    return;
                }
                return;
            case 7:
                KBaseVM needHelpViewModel = (NeedHelpViewModel) this.target;
                Throwable needHelpError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(needHelpViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(needHelpError, "it");
                needHelpViewModel.handleError(needHelpError);
                return;
            case 8:
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.target;
                List notifications = (List) obj;
                ch.qos.logback.core.net.ssl.b.j(notificationViewModel, "this$0");
                androidx.core.content.res.f.n(notificationViewModel.getLoadingState());
                NotificationRepository repository = notificationViewModel.getRepo();
                ch.qos.logback.core.net.ssl.b.i(notifications, "it");
                // The notifications list is stored through the repository; this branch posts no
                // LiveData of its own.
                repository.saveNotifications(notifications);
                return;
            case 9:
                NpsViewModel npsViewModel = (NpsViewModel) this.target;
                NpsMainModel npsMainModel = (NpsMainModel) obj;
                ch.qos.logback.core.net.ssl.b.j(npsViewModel, "this$0");
                androidx.core.content.res.f.n(npsViewModel.getLoadingState());
                npsViewModel.feedbackOptions.postValue(npsMainModel);
                return;
            case 12:
                VipViewModel vipViewModel = (VipViewModel) this.target;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                // The cast accepts null, so a null payload is posted to vipModel as null.
                vipViewModel.vipModel.postValue((VipModel) obj);
                return;
            case 16:
                String message = null;
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                androidx.core.content.res.f.n(loginViewModel.getLoadingState());
                ResponseStatusInfo loginStatus;
                // Success needs all three: a non-null response, a non-null status, and a passing
                // status check. If any is missing, the failure path runs.
                boolean succeeded = remoteResponseV2 != null && (loginStatus = remoteResponseV2.getStatus()) != null && com.google.android.material.shape.e.t(loginStatus);
                if (!succeeded) {
                    if (remoteResponseV2 != null) {
                        ResponseStatusInfo messageStatus = remoteResponseV2.getStatus();
                        if (messageStatus != null) {
                            message = messageStatus.getStatusMessage();
                        }
                    }
                    // A non-empty server message is shown as is; otherwise the login_failed string
                    // is used. For example, a null response leaves message null, which posts
                    // login_failed.
                    if (KBaseExtensions.isNotNullOrEmpty(message)) {
                        // getStatus is read again here; it cannot be null because a non-empty
                        // message was just taken from it.
                        loginViewModel.userMessage.postValue(remoteResponseV2.getStatus().getStatusMessage());
                        return;
                    }
                    loginViewModel.userMessage.postValue(PfApplication.instance.getString(com.app.pepperfry.R.string.login_failed));
                    return;
                }
                SendOtpResponseModelV2 response = (SendOtpResponseModelV2) remoteResponseV2.getData();
                // A successful response with null data posts null to signInResult instead of a
                // converted value.
                loginViewModel.signInResult.postValue(response != null ? com.facebook.appevents.internal.l.y(response) : null);
                return;
            case 14:
                SearchFragment searchFragment = (SearchFragment) this.target;
                String query = (String) obj;
                int noArgIndex = SearchFragment.NO_ARG_INDEX;
                ch.qos.logback.core.net.ssl.b.j(searchFragment, "this$0");
                // Suggestions are requested only for queries of three or more characters: "ab"
                // does nothing, while "abc" starts a request.
                if (query != null && query.length() > 2) {
                    SearchViewModel searchViewModel = searchFragment.getViewModel();
                    Objects.requireNonNull(searchViewModel);
                    // The suggestion request runs on the io scheduler, and its result is delivered
                    // on the ui scheduler.
                    io.reactivex.Single suggestions = searchViewModel.repository.getSuggestions(query).subscribeOn(searchViewModel.scheduler.io()).observeOn(searchViewModel.scheduler.ui());
                    androidx.room.g roomCallback = androidx.room.g.e;
                    // The second map step is built with the query, so its mapping can depend on
                    // the text that started the request.
                    ProductActionFunction successHandler = new ProductActionFunction(query, searchViewModel, 1);
                    MultiCallbackHandler onSuccess = new MultiCallbackHandler(searchViewModel, 12);
                    CallbackDispatcher onError = new CallbackDispatcher(searchViewModel, 14);
                    // Results reach onSuccess and failures reach onError through this one
                    // observer, which is also what gets added to the disposables.
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        // Two map steps are chained before subscribing. A NullPointerException is
                        // rethrown as is, and throwIfFatal rethrows fatal errors. Any other
                        // Throwable is wrapped as a NullPointerException with "subscribeActual
                        // failed" and the original as its cause.
                        io.reactivex.Single successObserver = suggestions.map(roomCallback).map(successHandler);
                        Objects.requireNonNull(successObserver, "observer is null");
                        try {
                            successObserver.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                            NullPointerException subscribeError = new NullPointerException("subscribeActual failed");
                            subscribeError.initCause(e);
                            throw subscribeError;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                    }
                    // Adding the observer to the view model's CompositeDisposable means disposing
                    // that composite also disposes this request. Earlier suggestion requests are
                    // not cancelled here, so several can be in flight at once.
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = searchViewModel.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(observer);
                    return;
                }
                return;
            case 15:
                KBaseVM trackOrderViewModel = (TrackOrderViewModel) this.target;
                Throwable trackOrderError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(trackOrderViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(trackOrderError, "it");
                trackOrderViewModel.handleError(trackOrderError);
                return;
            case 17:
                WishlistViewModel wishlistViewModel = (WishlistViewModel) this.target;
                Throwable wishlistError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(wishlistViewModel, "this$0");
                // The refreshing state is updated first, then the error is handled, and the
                // loading flag is set back to false last.
                androidx.core.content.res.f.n(wishlistViewModel.refreshing);
                ch.qos.logback.core.net.ssl.b.i(wishlistError, "it");
                wishlistViewModel.handleError(wishlistError);
                wishlistViewModel.loading = false;
                return;
            case 18:
                KBaseVM writeToUsViewModel = (WriteToUsQueryViewModel) this.target;
                Throwable writeToUsError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(writeToUsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(writeToUsError, "it");
                writeToUsViewModel.handleError(writeToUsError);
                return;
            default:
                // The default branch handles an item-cancel result: loading is turned off first,
                // then the model is posted to the invoice state.
                OrdersViewModel ordersViewModel = (OrdersViewModel) this.target;
                ItemCancelModel itemCancelModel = (ItemCancelModel) obj;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ordersViewModel.getLoadingState().postValue(Boolean.FALSE);
                ordersViewModel.getInvoiceStateLazy().getValue().postValue(itemCancelModel);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 10 reports a verification failure; the default branch handles a location request
        // failure on the studio locator screen.
        switch (this.kind) {
            case 10:
                MobileVerificationFragment mobileVerificationFragment = (MobileVerificationFragment) this.target;
                MobileVerificationFragment.Factory factory = MobileVerificationFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationFragment, "this$0");
                // When the fragment is no longer added to its activity, the failure is dropped so
                // no fragment UI work runs.
                if (mobileVerificationFragment.isAdded()) {
                    mobileVerificationFragment.onVerificationFailed();
                    return;
                }
                return;
            default:
                Fragment studioLocatorFragment = (StudioLocatorFragment) this.target;
                int defaultIndex = StudioLocatorFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(studioLocatorFragment, "this$0");
                // Only ResolvableApiException is acted on; any other exception type ends the
                // callback with nothing done.
                if (exc instanceof ResolvableApiException) {
                    try {
                        ApiException resolvableApiException = (ResolvableApiException) exc;
                        ComponentActivity activity = studioLocatorFragment.requireActivity();
                        Status status = resolvableApiException.getStatus();
                        // A status without a resolution is ignored, and the user is not asked
                        // anything.
                        if (status.hasResolution()) {
                            PendingIntent pendingIntent = status.getResolution();
                            com.google.android.gms.common.internal.Preconditions.checkNotNull(pendingIntent);
                            // The resolution is launched from the host activity with request code
                            // 111, no fill-in intent and zero flags, so its result comes back to
                            // that activity under code 111.
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 111, null, 0, 0, 0);
                            return;
                        }
                        return;
                    } catch (IntentSender.SendIntentException sendException) {
                        // A SendIntentException from launching the resolution is caught here and
                        // the method returns without retrying.
                        ch.qos.logback.core.net.ssl.b.j(ch.qos.logback.core.net.ssl.b.u("fetchUserLocation failed ex: ", sendException), "log");
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Because trySetResult and trySetException do not throw on a source that is already completed,
     * later finishing tasks are ignored instead of crashing.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        // Crashlytics' race step: the first task to finish settles the shared source.
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        // The continuation's own result is always null; the outcome is delivered only through the
        // shared source.
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        // The apply branches act as map steps: each stores data as a side effect and passes a
        // value downstream.
        switch (this.kind) {
            case 4:
                DeliveryIssueViewModel deliveryIssueViewModel = (DeliveryIssueViewModel) this.target;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(deliveryIssueViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(partialCartMainResponseModel, "it");
                // The store changes only when the response has product ids. The response is
                // returned unchanged whether or not the store was updated.
                if (KBaseExtensions.isNotNullOrEmpty(partialCartMainResponseModel.getProductIds())) {
                    // The stored product ids are replaced with a mutable copy of the response's
                    // list, not merged with it.
                    deliveryIssueViewModel.pfStore.replaceStrings(kotlin.collections.CollectionsKt.toMutableList(partialCartMainResponseModel.getProductIds()));
                    // A non-empty cart id is saved, and an empty or null one clears the stored id,
                    // so the store never keeps an id from an earlier cart.
                    if (KBaseExtensions.isNotNullOrEmpty(partialCartMainResponseModel.getCartId())) {
                        deliveryIssueViewModel.pfStore.saveCartId(partialCartMainResponseModel.getCartId(), 2);
                    } else {
                        deliveryIssueViewModel.pfStore.clearCartId();
                    }
                }
                return partialCartMainResponseModel;
            case 13:
                ProductActionsViewModel productActionsViewModel = (ProductActionsViewModel) this.target;
                RemoteResponse remoteResponse = (RemoteResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(productActionsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(remoteResponse, "it");
                // Null data skips the cart store update, and null is returned downstream.
                if (remoteResponse.getData() != null) {
                    Objects.requireNonNull((AddToCartResponse) remoteResponse.getData());
                    ProductFilterState filterState = productActionsViewModel.cartStore;
                    Map<String, CartItem> observables = ((AddToCartResponse) remoteResponse.getData()).getAddedItems();
                    Objects.requireNonNull(filterState);
                    if (observables != null) {
                        // putAll overwrites entries whose keys already exist, and the count is
                        // then taken from the map size instead of being added to. For example,
                        // with a, b stored and b, c added, the count becomes 3, not 4.
                        filterState.observables.putAll(observables);
                        filterState.observableCount = filterState.observables.size();
                    }
                }
                return (AddToCartResponse) remoteResponse.getData();
            default:
                com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target;
                Objects.requireNonNull(eventStore);
                // The transport runtime's event store step: its dropped-event rows are deleted and
                // last_metrics_upload_ms is set to now, through the store's own public call.
                eventStore.resetClientMetrics();
                // This map step always emits null, after resetting the store's client metrics.
                return null;
        }
    }

    /**
     * The target comes first and kind second; both are fixed for the life of the callback.
     */
    public CartCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
