/*
 * Adapts one stored target object to several single-method callback interfaces: activity results,
 * RxJava Consumer and Function, a datatransport critical section, a Play services task
 * Continuation, and the interface that supplies e(). The kind fixed at construction picks the
 * branch in accept, onActivityResult and e, and each branch casts the target to the type that
 * branch expects. apply, execute and then ignore the kind and always cast the target to one fixed
 * type each. accept's branches post a result to LiveData or pass an error to a view model's
 * handleError. onActivityResult's branches react to location, camera, menu and voice-search
 * results in fragments. An instance built with a kind that does not match its target's type fails
 * with ClassCastException the first time the callback runs.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.cart.viewmodels.creditbreakup.CreditBreakupViewModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.delivery_issue.vm.DeliveryIssueViewModel;
import com.app.pepperfry.imagepicker.ImagePicker;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.notifications.NotificationViewModel;
import com.app.pepperfry.nps.vm.NpsViewModel;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.omnichannel.vip.repovm.VipViewModel;
import com.app.pepperfry.productactions.models.AddToCartResponse;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.fragment.SearchFragment;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.app.pepperfry.your_orders.your_order_rd.adapter.ReturnWindowAdapter;
import com.google.firebase.crashlytics.internal.common.Utils;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Both fields are final and set once in the constructor, so each instance serves a single kind for
 * its whole life and holds no other state.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        com.fueled.snippety.core.a_2.e, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        com.google.android.gms.tasks.Continuation {

    // Selects which of the bodies in each callback method is executed.
    public final int kind;
    /**
     * The object each callback casts and acts on; its runtime type must match whatever the running
     * method's branch casts it to, or the cast throws.
     */
    public final Object target;

    /**
     * No checks are made here; a target of the wrong type, or a kind with no matching case, only
     * shows up when a callback runs, where an unlisted kind falls to that method's default branch.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads kind nowhere; it always casts the target to ClientHealthMetricsStore and returns
     * loadClientMetrics(), so only instances built around that store can serve as this critical
     * section.
     */
    @Override
    public final Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    /**
     * Ignores kind and rewrites the timeline entries of the given response in place. The first
     * entry flagged refunded has its flag cleared and every later entry is flagged, so flags
     * [false, true, false, false] become [false, false, true, true]. The same loop sets each
     * entry's connector visibility, colours, icon and line colour, and copies key/text pairs into
     * extras.
     */
    @Override
    public final Object apply(Object obj) {
        TrackOrderViewModel trackOrderVM = (TrackOrderViewModel) this.target;
        TyoItemResponse tyoItemResponse = (TyoItemResponse) obj;
        ch.qos.logback.core.net.ssl.b.j(trackOrderVM, "this$0");
        ch.qos.logback.core.net.ssl.b.j(tyoItemResponse, "it");
        // A null timeline skips every step, and the response is returned unchanged.
        ArrayList<TyoItemTimeline> timeline = tyoItemResponse.getTimeline();
        if (timeline != null) {
            boolean refunded = false;
            int index = 0;
            for (Object item : timeline) {
                int nextIndex = index + 1;
                // index only goes negative after the int counter overflows past Integer.MAX_VALUE
                // entries; throwIndexOverflow throws in that case, so the following throw is never
                // reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TyoItemTimeline tyoItemTimeline = (TyoItemTimeline) item;
                if (!refunded) {
                    boolean hasBeenRefunded = tyoItemTimeline.getHasBeenRefunded();
                    refunded = hasBeenRefunded;
                    if (hasBeenRefunded) {
                        tyoItemTimeline.setHasBeenRefunded(false);
                    }
                } else {
                    tyoItemTimeline.setHasBeenRefunded(refunded);
                }
                // Only the last entry's connector line is GONE, so the timeline draws no line
                // below its final milestone.
                tyoItemTimeline.lineVisibility = index == kotlin.collections.CollectionsKt.getLastIndex(timeline) ? View.GONE : View.VISIBLE;
                // index is never negative here, so each entry with a milestone detail copies the
                // key and display text of entries 0 through index into extras. For a detail at
                // index 2, keys of entries 0, 1 and 2 are put; a repeated key keeps the text put
                // last.
                if (tyoItemTimeline.getMilestoneDetail() != null && index >= 0) {
                    int previousIndex = 0;
                    while (true) {
                        int followingIndex = previousIndex + 1;
                        tyoItemResponse.extras.put(timeline.get(previousIndex).getKey(), timeline.get(previousIndex).getDisplayText());
                        if (previousIndex == index) {
                            break;
                        }
                        previousIndex = followingIndex;
                    }
                }
                String milestoneStatus = tyoItemTimeline.getMilestoneStatus();
                // The status is compared against the view model's four status strings; a status
                // that matches none leaves the entry's text colour, date colour and icon as they
                // were.
                if (ch.qos.logback.core.net.ssl.b.f(milestoneStatus, trackOrderVM.statusCompleted)) {
                    tyoItemTimeline.textColor = trackOrderVM.getTextColorStatus();
                    tyoItemTimeline.dateTextColor = trackOrderVM.getTextColorStatus();
                    tyoItemTimeline.icon = trackOrderVM.getGreenCircleDrawable();
                } else if (ch.qos.logback.core.net.ssl.b.f(milestoneStatus, trackOrderVM.statusFailed)) {
                    tyoItemTimeline.textColor = trackOrderVM.getStatusFailureColor();
                    tyoItemTimeline.dateTextColor = trackOrderVM.getDateColor();
                    tyoItemTimeline.icon = trackOrderVM.getFailureCircleDrawable();
                } else if (ch.qos.logback.core.net.ssl.b.f(milestoneStatus, trackOrderVM.statusIncomplete)) {
                    tyoItemTimeline.textColor = trackOrderVM.getPrimaryTextColor();
                    tyoItemTimeline.dateTextColor = trackOrderVM.getDateColor();
                    tyoItemTimeline.icon = trackOrderVM.getGreyCircleDrawable();
                } else if (ch.qos.logback.core.net.ssl.b.f(milestoneStatus, trackOrderVM.statusInProgress)) {
                    tyoItemTimeline.textColor = trackOrderVM.getPrimaryTextColor();
                    tyoItemTimeline.dateTextColor = trackOrderVM.getDateColor();
                    tyoItemTimeline.icon = trackOrderVM.getCircleDrawable();
                }
                // The line uses the stroke colour when this is the last entry or the next entry is
                // incomplete, and the status colour otherwise. For statuses [completed,
                // inProgress, incomplete]: entry 0 gets the status colour, entry 1 the stroke
                // colour, and entry 2 the stroke colour.
                if (nextIndex >= timeline.size() || ch.qos.logback.core.net.ssl.b.f(timeline.get(nextIndex).getMilestoneStatus(), trackOrderVM.statusIncomplete)) {
                    tyoItemTimeline.lineColor = trackOrderVM.getStrokeColor();
                } else {
                    tyoItemTimeline.lineColor = trackOrderVM.getStatusColor();
                }
                index = nextIndex;
            }
        }
        // The same object passed in is returned, now mutated, so downstream operators see the
        // edited timeline.
        return tyoItemResponse;
    }

    /**
     * Every kind not listed, including kinds meant for the other callbacks, reaches the default
     * branch and is cast to OrdersViewModel.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                CartViewModel cartVM = (CartViewModel) this.target;
                CartSummary cartSummary = (CartSummary) obj;
                ch.qos.logback.core.net.ssl.b.j(cartVM, "this$0");
                // postValue lets this run off the main thread. The delayed runnable is posted to
                // the main looper, so it runs 500 ms later on the main thread, after the posted
                // summary is queued.
                cartVM.cartLiveData.postValue(cartSummary);
                new Handler(Looper.getMainLooper()).postDelayed(new com.app.pepperfry.cart.fragment.gst.GstActionRunnable(cartVM, 1), 500L);
                return;
            }
            case 2: {
                CreditBreakupViewModel creditBreakupVM = (CreditBreakupViewModel) this.target;
                CreditBreakupResponse creditBreakupResponse = (CreditBreakupResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(creditBreakupVM, "this$0");
                androidx.core.content.res.f.n(creditBreakupVM.getLoadingState());
                creditBreakupVM.creditBreakup.postValue(creditBreakupResponse);
                return;
            }
            case 3: {
                KBaseVM addressVM = (AddressViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(addressVM, "this$0");
                androidx.core.content.res.f.n(addressVM.getLoadingState());
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                addressVM.handleError(error);
                return;
            }
            case 4: {
                CheckoutViewModel checkoutVM = (CheckoutViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutVM, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                checkoutVM.handleError(error);
                androidx.lifecycle.MutableLiveData<Boolean> isLoading = checkoutVM.isLoading;
                String message = error.getMessage();
                // isLoading becomes true only when the message contains "cart" case-sensitively.
                // "Your cart is empty" gives true, "Cart empty" gives false, and a null message
                // posts null.
                isLoading.postValue(message == null ? null : Boolean.valueOf(kotlin.text.StringsKt.contains(message, "cart", false)));
                return;
            }
            case 5: {
                ClipViewModel clipVM = (ClipViewModel) this.target;
                // Only the first element is posted; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                List productDetails = (List) obj;
                List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
                ch.qos.logback.core.net.ssl.b.j(clipVM, "this$0");
                androidx.core.content.res.f.n(clipVM.getLoadingState());
                ((androidx.lifecycle.MutableLiveData) clipVM.getProdDetailsObservable()).postValue(productDetails.get(0));
                return;
            }
            case 6: {
                DeliveryIssueViewModel deliveryIssueVM = (DeliveryIssueViewModel) this.target;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(deliveryIssueVM, "this$0");
                deliveryIssueVM.issues.postValue(partialCartMainResponseModel);
                return;
            }
            case 9: {
                KBaseVM notificationVM = (NotificationViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(notificationVM, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                notificationVM.handleError(error);
                return;
            }
            case 10: {
                KBaseVM npsViewModel = (NpsViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(npsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                npsViewModel.handleError(error);
                return;
            }
            case 12: {
                KBaseVM vipVM = (VipViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipVM, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipVM.handleError(error);
                return;
            }
            case 13: {
                // Here the target is the LiveData itself rather than a view model, and the
                // response is posted to it directly.
                androidx.lifecycle.MutableLiveData addToCartLD = (androidx.lifecycle.MutableLiveData) this.target;
                AddToCartResponse addToCartResponse = (AddToCartResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(addToCartLD, "$addToCartLD");
                addToCartLD.postValue(addToCartResponse);
                return;
            }
            case 16: {
                KBaseVM loginViewModel = (LoginViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                // The received throwable is not used; handleError always gets a new Exception
                // carrying the same fixed message.
                loginViewModel.handleError(new Exception("Something went wrong!"));
                return;
            }
            case 17: {
                com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel loginV2ViewModel = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginV2ViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                loginV2ViewModel.handleError(error);
                // The toast text is the error's own message and is posted even when that message
                // is null.
                loginV2ViewModel.toastMessage.postValue(error.getMessage());
                return;
            }
            default: {
                KBaseVM ordersVM = (OrdersViewModel) this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(ordersVM, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                ordersVM.handleError(error);
                return;
            }
        }
    }

    /**
     * The branch is chosen by kind, and obj's type depends on it: an ActivityResult for kind 0,
     * kind 8 and the default, a Boolean for kind 7, and a permission map for kind 11.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                CartFragment.Factory factory = CartFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                // Any code other than RESULT_OK, including a cancel, takes the denied
                // path.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The view model is told settings were enabled before a fresh location is
                    // requested; with no location helper, only the view model call happens.
                    cartFragment.getCartViewModel().onLocationSettingsEnabled();
                    LocationHelper locationHelper = cartFragment.locationHelper;
                    if (locationHelper != null) {
                        locationHelper.requestLocation();
                    }
                } else {
                    // On denial the pincode message view is given the enter-valid-pin-code text
                    // and then shown, so the user is prompted for a pin code instead.
                    cartFragment.getCartViewModel().onLocationSettingsDenied();
                    FragmentCartBinding fragmentCartBinding = cartFragment.binding;
                    if (fragmentCartBinding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    fragmentCartBinding.layoutCartLocationRedesign.tvPincodeMessage.setText(cartFragment.getString(com.app.pepperfry.R.string.enter_valid_pin_code));
                    FragmentCartBinding fragmentCartBinding2 = cartFragment.binding;
                    if (fragmentCartBinding2 == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    ViewExtensionsKt.show2(fragmentCartBinding2.layoutCartLocationRedesign.tvPincodeMessage);
                }
                return;
            }
            case 7: {
                ImagePicker imagePicker = (ImagePicker) this.target;
                // true launches the camera with a newly created URI; false shows the rationale
                // with the camera-permission text, or with null when the fragment has no context.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ch.qos.logback.core.net.ssl.b.j(imagePicker, "this$0");
                if (booleanValue) {
                    androidx.activity.result.ActivityResultLauncher<Uri> cameraLauncher = imagePicker.cameraLauncher;
                    if (cameraLauncher == null) {
                        ch.qos.logback.core.net.ssl.b.w("cameraLauncher");
                        throw null;
                    }
                    cameraLauncher.launch(imagePicker.createCameraUri());
                } else {
                    Context context = imagePicker.fragment.getContext();
                    imagePicker.showPermissionRationale(context == null ? null : context.getString(com.app.pepperfry.R.string.camera_permission));
                }
                return;
            }
            case 8: {
                Fragment fragment = (BaseKbaseFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = BaseKbaseFragment.ZERO_FLAG;
                ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
                // The result's code and data are ignored; the only effect is refreshing the host
                // activity's options menu, and nothing happens when the fragment is detached.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return;
            }
            case 11: {
                StudioLocatorFragment studioLocatorFragment = (StudioLocatorFragment) this.target;
                Map permissions = (Map) obj;
                int defaultIndex = StudioLocatorFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(studioLocatorFragment, "this$0");
                Boolean notGranted = Boolean.FALSE;
                // Fine location is checked first and coarse only if fine is not granted. A missing
                // key counts as not granted, so {FINE: false, COARSE: true} still leads to
                // checkLocationSettings, while neither being granted shows the location-services
                // dialog.
                Object orDefault = permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", notGranted);
                ch.qos.logback.core.net.ssl.b.i(orDefault, "permissions.getOrDefault\u2026ESS_FINE_LOCATION, false)");
                if (((Boolean) orDefault).booleanValue()) {
                    Context context2 = studioLocatorFragment.getContext();
                    if (context2 != null) {
                        studioLocatorFragment.checkLocationSettings(context2);
                    }
                } else {
                    Object orDefault2 = permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", notGranted);
                    ch.qos.logback.core.net.ssl.b.i(orDefault2, "permissions.getOrDefault\u2026S_COARSE_LOCATION, false)");
                    if (((Boolean) orDefault2).booleanValue()) {
                        Context context3 = studioLocatorFragment.getContext();
                        if (context3 != null) {
                            studioLocatorFragment.checkLocationSettings(context3);
                        }
                    } else {
                        studioLocatorFragment.showLocationServicesDialog();
                    }
                }
                return;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int noArgIndex = SearchFragment.NO_ARG_INDEX;
                ch.qos.logback.core.net.ssl.b.j(searchFragment, "this$0");
                // Any code other than RESULT_OK, or missing data, ends the branch without a
                // search.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // This key is RecognizerIntent.EXTRA_RESULTS. first() throws
                        // NoSuchElementException on an empty list, and only the top recognition
                        // result is searched.
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            String query = kotlin.collections.CollectionsKt.first(stringArrayListExtra);
                            // isAdded() stops a search from being started on a fragment already
                            // removed from its activity.
                            if (query != null && searchFragment.isAdded()) {
                                SearchInteraction.DefaultImpls.performSearch$default(searchFragment, "Voice", query, (String) null, (String) null, false, 28, (Object) null);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 18 opens the VIP product login sheet; every other kind is treated as the return-window
     * adapter and forwards a reorder click to its interaction listener.
     */
    @Override
    public final void e() {
        switch (this.kind) {
            case 18: {
                VipProductFragment vipProductFragment = (VipProductFragment) this.target;
                int requestCode = VipProductFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(vipProductFragment, "this$0");
                vipProductFragment.showLoginSheet();
                return;
            }
            default: {
                ReturnWindowAdapter returnWindowAdapter = (ReturnWindowAdapter) this.target;
                int viewType = ReturnWindowAdapter.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(returnWindowAdapter, "this$0");
                returnWindowAdapter.interAction.onReorderClicked();
                return;
            }
        }
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        // Crashlytics' wait for a task on the main thread: the task's end releases the latch.
        ((CountDownLatch) this.target).countDown();
        // Task success and failure both release the latch, since the task's result is never read;
        // the returned null carries no value.
        return null;
    }
}
