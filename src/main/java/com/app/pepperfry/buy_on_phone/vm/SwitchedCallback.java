/*
 * Relays callbacks from RxJava streams, a Play services task, an activity result launcher and one
 * more interface into view models, fragments and a location helper. Each instance pairs a target
 * object with an integer kind, both set once in the constructor. accept() picks a branch by kind
 * and pushes the received response, error or data into that target's LiveData fields or error
 * handler. Every other override casts target to one fixed type and forwards its arguments. Callers
 * must therefore pair each kind with the matching target type and payload type, because mismatches
 * surface only when a callback fires.
 */
package com.app.pepperfry.buy_on_phone.vm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.room.j0;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.DeferredActionRunnable;
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentRunnable;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.PinCodeLayoutBinding;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.main.MainService;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.needhelp.NeedHelpViewModel;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.writetous.escalate.model.WtuProductModel;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;

import io.reactivex.Single;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * One object serves several callback interfaces. Only accept() branches on kind. The other overrides
 * ignore kind and cast target to one fixed type, so target must match what the called method
 * expects or a ClassCastException follows.
 */
public final class SwitchedCallback implements io.reactivex.functions.Consumer, com.fueled.snippety.core.a_2.e,
        io.reactivex.functions.BiFunction, com.google.android.gms.tasks.OnSuccessListener, androidx.activity.result.ActivityResultCallback,
        io.reactivex.functions.Function {

    /**
     * Receiver that each callback acts on; its runtime type must match the branch chosen by kind
     * in accept(), and the fixed cast in every other override.
     */
    public final Object target;

    /**
     * Selects the branch in accept(); 4, 6, 7, any negative value and any value above 13 all fall
     * to the default branch, which treats target as an OrdersViewModel.
     */
    public final int kind;

    /**
     * The meaning of p1 changes with kind: a response wrapper, a Throwable, a Pair or a data
     * model, so each branch casts it to the one type it expects.
     */
    @Override
    public void accept(Object p1) {
        switch (kind) {
            case 0:
                // Kind 0 calls showProgress() before looking at the response, so it runs whatever
                // the outcome. When the status passes the check below, its response text goes to
                // message; otherwise some text goes to errorMessage.
                final BuyOnPhoneViewModel buyOnPhoneViewModel = (BuyOnPhoneViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(buyOnPhoneViewModel, "this$0");
                buyOnPhoneViewModel.showProgress();
                if (com.google.android.material.shape.e.t(((RemoteResponseV2) p1).getStatus())) {
                    buyOnPhoneViewModel.message.postValue(((RemoteResponseV2) p1).getStatus().getResponseStatus());
                } else {
                    // Once this check holds, only a status with statusCode -1 and responseCode 400
                    // gets past the inner block; every other status posts the generic
                    // bop_some_error text and returns early.
                    if (!com.google.android.material.shape.e.t(((RemoteResponseV2) p1).getStatus())) {
                        final ResponseStatusInfo responseStatus = ((RemoteResponseV2) p1).getStatus();
                        ch.qos.logback.core.net.ssl.b.j(responseStatus, "<this>");
                        // For example statusCode -1 with responseCode 400 skips the return and may
                        // surface the server's own text, while statusCode -1 with responseCode 500
                        // posts the generic string.
                        if (!(responseStatus.getStatusCode() == -1 && responseStatus.getResponseCode() == 400)) {
                            // With no application context a null is still posted, so observers are
                            // notified even when no text can be built.
                            final Context applicationContext = PfApplication.instance.getApplicationContext();
                            buyOnPhoneViewModel.errorMessage.postValue(applicationContext != null
                                    ? applicationContext.getString(com.app.pepperfry.R.string.bop_some_error) : null);
                            return;
                        }
                    }
                    // The server's response text wins when hasText accepts it; otherwise the
                    // generic string is used as the fallback.
                    if (KBaseExtensions.hasText(((RemoteResponseV2) p1).getStatus().getResponseStatus())) {
                        buyOnPhoneViewModel.errorMessage.postValue(((RemoteResponseV2) p1).getStatus().getResponseStatus());
                    } else {
                        final Context applicationContext = PfApplication.instance.getApplicationContext();
                        buyOnPhoneViewModel.errorMessage.postValue(applicationContext != null
                                ? applicationContext.getString(com.app.pepperfry.R.string.bop_some_error) : null);
                    }
                }
                break;
            case 1:
                // Kinds 1, 3, 8 and the default branch all treat p1 as a Throwable and hand it to
                // that view model's handleError.
                final CartViewModel cartViewModel = (CartViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(p1, "it");
                cartViewModel.handleError((Throwable) p1);
                break;
            case 2:
                // Kind 2 always runs the loading-state call, but posts to addressDetailResult only
                // when the address model is non-null.
                final AddressViewModel addressViewModel = (AddressViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                if (p1 != null) {
                    if (KBaseExtensions.hasText(((CheckoutAddressModel) p1).getDebitBucketsAmount())) {
                        Objects.requireNonNull(ProductFilterState.getInstance());
                    }
                    addressViewModel.addressDetailResult.postValue((CheckoutAddressModel) p1);
                    break;
                }
                break;
            case 3:
                final CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(p1, "it");
                checkoutViewModel.handleError((Throwable) p1);
                break;
            case 5:
                // Kind 5 ignores p1 entirely and only posts TRUE to loadingLiveData2 after the
                // loading-state call.
                final OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(orderStatusViewModel, "this$0");
                androidx.core.content.res.f.n(orderStatusViewModel.getLoadingState());
                orderStatusViewModel.loadingLiveData2.postValue(Boolean.TRUE);
                break;
            case 8:
                final GiftCardViewModel giftCardViewModel = (GiftCardViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(p1, "it");
                giftCardViewModel.handleError((Throwable) p1);
                break;
            case 9:
                // Kind 9 clears refreshing only after handleError returns, so the flag stays set
                // while the error is processed.
                final HomeViewModel homeViewModel = (HomeViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(homeViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(p1, "it");
                homeViewModel.handleError((Throwable) p1);
                homeViewModel.refreshing = false;
                break;
            case 10:
                final MainViewModel mainViewModel = (MainViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(mainViewModel, "this$0");
                // p1 is a Pair of static and dynamic configuration; its two halves are cast and
                // re-wrapped in a new Pair before posting to configAndUserInfo.
                mainViewModel.configAndUserInfo.postValue(new Pair<>((com.app.pepperfry.main.model.StaticConfig) ((Pair) p1).getFirst(), (com.app.pepperfry.main.model.DynamicConfigModel) ((Pair) p1).getSecond()));
                final HamburgerViewModel vm = mainViewModel.hamburgerRedesignHelper;
                // Both a missing Resource and a Resource whose data is null count as not loaded,
                // so after the first successful load later config deliveries skip the request.
                final Resource resource = vm.hamburgerResult.getValue();
                // Fetch the hamburger menu only when it has not been loaded yet
                if ((resource != null ? (HamburgerDataR) resource.getData() : null) == null) {
                    // The request is subscribed on the scheduler's io thread and delivers its
                    // result on the ui thread.
                    final Single request = ((MainService) vm.repository.dataSource)
                            .fetchByUrl("https://api.shop.example/api/account/auth/hamburger")
                            .subscribeOn(vm.scheduler.io())
                            .observeOn(vm.scheduler.ui());
                    final androidx.room.g sideEffect = androidx.room.g.e;
                    final j0 successConsumer = new j0(vm, 7);
                    final androidx.room.d errorConsumer = new androidx.room.d(vm, 4);
                    // The observer is built from the success and error consumers before
                    // subscribing, so this same instance can later be added to the disposables.
                    final io.reactivex.internal.observers.ConsumerSingleObserver observer =
                            new io.reactivex.internal.observers.ConsumerSingleObserver<>(successConsumer, errorConsumer);
                    Objects.requireNonNull(observer, "observer is null");
                    // A NullPointerException from subscribe is rethrown as it is; any other
                    // Throwable is wrapped with the text subscribeActual failed and thrown.
                    try {
                        request.map(sideEffect).subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable t) {
                        throw androidx.room.util.f.a(t, "subscribeActual failed", t);
                    }
                    final io.reactivex.disposables.CompositeDisposable disposables = vm.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(disposables, "compositeDisposable");
                    // Adding the observer to the view model's CompositeDisposable means disposing
                    // that set also cancels a fetch still in flight.
                    disposables.add(observer);
                }
                break;
            case 11:
                final NeedHelpViewModel needHelpViewModel = (NeedHelpViewModel) target;
                final NeedHelpDataModel helpData = (NeedHelpDataModel) p1;
                ch.qos.logback.core.net.ssl.b.j(needHelpViewModel, "this$0");
                kotlin.Unit unit;
                // unit only records whether data arrived: non-null data posts a SUCCESS Resource,
                // and null posts an ERROR Resource with the message No Data.
                if (helpData == null) {
                    unit = null;
                } else {
                    needHelpViewModel.getHelpData().postValue(new Resource<>(ResponseStatus.SUCCESS, helpData, null, null));
                    unit = kotlin.Unit.INSTANCE;
                }
                if (unit == null) {
                    needHelpViewModel.getHelpData().postValue(new Resource<>(ResponseStatus.ERROR, null, "No Data", null));
                    break;
                }
                break;
            case 12:
                final com.app.pepperfry.user.login.vm.LoginViewModel loginViewModel = (com.app.pepperfry.user.login.vm.LoginViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                androidx.core.content.res.f.n(loginViewModel.getLoadingState());
                // Kind 12 runs the loading-state call first; a response without a message leaves
                // errorMessage2 untouched.
                final String message = ((RemoteResponse) p1).getMessage();
                if (message != null) {
                    loginViewModel.errorMessage2.postValue(message);
                    break;
                }
                break;
            case 13:
                final LoginViewModel loginV2ViewModel = (LoginViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(loginV2ViewModel, "this$0");
                // Null data posts null to emailResult rather than skipping the post; the
                // loading-state call runs after the post in both cases.
                final PostDetailsResponseModelV2 details = (PostDetailsResponseModelV2) ((RemoteResponseV2) p1).getData();
                loginV2ViewModel.emailResult.postValue(details != null ? com.payu.socketverification.util.AppHelpers.toPostDetailsData(details) : null);
                androidx.core.content.res.f.n(loginV2ViewModel.getLoadingState());
                break;
            default:
                final OrdersViewModel ordersViewModel = (OrdersViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(p1, "it");
                ordersViewModel.handleError((Throwable) p1);
                break;
        }
    }

    /**
     * Posts the info message paired with TRUE, replaces pendingRequests with the received product
     * list, and returns the product names in the same order.
     */
    @Override
    public Object apply(final Object p1) {
        final WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) target;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(p1, "it");
        writeToUsQueryViewModel.messageState.postValue(new Pair<>(((WtuProductNameModel) p1).getInfoMsg(), Boolean.TRUE));
        // Clearing first means a null list leaves pendingRequests empty and the returned list
        // empty, instead of keeping stale entries from an earlier call.
        writeToUsQueryViewModel.pendingRequests.clear();
        final List<WtuProductModel> products = ((WtuProductNameModel) p1).getList();
        if (products != null) {
            writeToUsQueryViewModel.pendingRequests.addAll(products);
        }
        final ArrayList pendingRequests = writeToUsQueryViewModel.pendingRequests;
        // collectionSizeOrDefault returns the size of any Collection, so the list is presized to
        // exactly the number of pending requests; 10 applies only to non-collections.
        final ArrayList productNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pendingRequests, 10));
        for (WtuProductModel product : (ArrayList<WtuProductModel>) pendingRequests) {
            String name = product.getName();
            // Null names become empty strings so the result keeps one entry per product; products
            // named Sofa and null yield Sofa and an empty string.
            if (name == null) {
                name = "";
            }
            productNames.add(name);
        }
        return productNames;
    }

    /**
     * Builds ClipViewModel items from two combined results; the first argument must be
     * CategoriesData and the second HomeMainResponseModel, since each is cast to a fixed type.
     */
    @Override
    public Object apply(final Object p1, final Object p2) {
        final ClipViewModel clipViewModel = (ClipViewModel) target;
        ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(p1, "t1");
        ch.qos.logback.core.net.ssl.b.j(p2, "t2");
        return clipViewModel.buildItems((CategoriesData) p1, (HomeMainResponseModel) p2);
    }

    /**
     * p1 is the permission result map; fine location is checked first, coarse location only when
     * fine is not granted, and a missing key counts as denied through getOrDefault with false.
     */
    @Override
    public void onActivityResult(final Object p1) {
        final VipProductFragment vipProductFragment = (VipProductFragment) target;
        ch.qos.logback.core.net.ssl.b.j(vipProductFragment, "this$0");
        final Object orDefault = ((Map) p1).getOrDefault("android.permission.ACCESS_FINE_LOCATION", false);
        ch.qos.logback.core.net.ssl.b.i(orDefault, "result.getOrDefault(Mani\u2026ESS_FINE_LOCATION, false)");
        if (!(boolean) orDefault) {
            final Object orDefault2 = ((Map) p1).getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false);
            ch.qos.logback.core.net.ssl.b.i(orDefault2, "result.getOrDefault(Mani\u2026S_COARSE_LOCATION, false)");
            if ((boolean) orDefault2) {
                // Coarse-only access still proceeds: a runnable is posted to the main looper with
                // a 500 ms delay, and the settings check starts at once, before that runnable
                // runs.
                new Handler(Looper.getMainLooper()).postDelayed((Runnable) new FragmentRunnable(vipProductFragment, 2), 500L);
                final LocationHelper clickHelper = vipProductFragment.clickHelper;
                if (clickHelper != null) {
                    clickHelper.checkLocationSettings();
                }
            } else {
                // With neither permission granted, the loader is hidden and the location-settings
                // error text is shown in the pin code status view.
                vipProductFragment.getVipViewModel().hideLoader();
                final PinCodeLayoutBinding pinCodeLayoutBinding = vipProductFragment.pinCodeLayoutBinding;
                // A null binding ends this branch with an exception instead of showing the text,
                // so the binding must be set before this result arrives.
                if (pinCodeLayoutBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("pinCodeLayoutBinding");
                    throw null;
                }
                final PfTextView tvStatusPinCode = pinCodeLayoutBinding.tvStatusPinCode;
                ch.qos.logback.core.net.ssl.b.i(tvStatusPinCode, "pinCodeLayoutBinding.tvStatusPinCode");
                ViewExtensionsKt.setTextOrHide(tvStatusPinCode,
                        vipProductFragment.getString(com.app.pepperfry.R.string.change_location_settings_error));
            }
        }
        else {
            // Fine access posts a different runnable class than the coarse branch, with the same
            // 500 ms delay, and then runs the same settings check.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) new DeferredActionRunnable(vipProductFragment, 2), 500L);
            final LocationHelper clickHelper2 = vipProductFragment.clickHelper;
            if (clickHelper2 != null) {
                clickHelper2.checkLocationSettings();
            }
        }
    }

    /**
     * Navigates from the order status fragment to the screen the factory builds for need_help,
     * passing an empty Bundle.
     */
    @Override
    public void e() {
        final OrderStatusRdFragment orderStatusRdFragment = (OrderStatusRdFragment) target;
        ch.qos.logback.core.net.ssl.b.j(orderStatusRdFragment, "this$0");
        final Fragment fragment = ScreenFragmentFactory.createFragment("need_help", new Bundle());
        ch.qos.logback.core.net.ssl.b.i(fragment, "getFragment(\n           \u2026                        )");
        orderStatusRdFragment.navigateTo(fragment);
    }

    /**
     * The success value is ignored; any successful task result makes the helper request the
     * location.
     */
    @Override
    public void onSuccess(final Object p1) {
        final LocationHelper locationHelper = (LocationHelper) target;
        ch.qos.logback.core.net.ssl.b.j(locationHelper, "this$0");
        locationHelper.requestLocation();
    }

    /**
     * Stores its arguments without checking them, so a wrong pairing of kind and target is only
     * found when a callback runs.
     */
    public SwitchedCallback(final Object o, final int kind) {

        this.kind = kind;
        this.target = o;
    }
}
