/*
 * Serves as an RxJava Consumer, an RxJava Function and a keyboard-visibility listener for screens
 * across the app, holding one target as Object and one type that picks the body. The keyboard
 * callback toggles a review form's footer views and the shared bottom navigation. accept routes
 * results and errors into view-model LiveData, and for checkout it starts a card-code lookup whose
 * subscription joins the view model's disposables. apply takes a partial cart response's removed
 * items out of the cart view model's pfStore and passes the response object on.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;


import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.GiftCardErrorHandler;
import com.app.pepperfry.checkoutNew.PaymentOptionType;
import com.app.pepperfry.checkoutNew.LiveDataUpdater;
import com.app.pepperfry.checkoutNew.model.CardResponseModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.GiftCardRequest;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.review.fragment.WriteReviewFragment;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.vip.models.pin_code.PinCodeResponseModel;
import com.app.pepperfry.wallet.model.WalletMainModel;
import com.app.pepperfry.wallet.vm.WalletViewModel;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.EncodingException;
import com.payu.otpparser.OtpHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.ResponseBody;

/**
 * Backs several callback interfaces with one class. accept picks its body by type; b and apply have
 * one body each. target must be of the class the chosen body casts it to, or a ClassCastException
 * is thrown.
 */
public final class CartViewModelCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, net.yslibrary.android.keyboardvisibilityevent.b {
    // selects which callback body runs for the shared target
    public final int type;
    /**
     * Read by every body and cast there to that body's class; the constructor stores it with no
     * check.
     */
    public final Object target;

    /**
     * isOpen true hides the policy text, the first divider and the bottom navigation; false shows
     * all three again, so each keyboard change leaves them in the matching state.
     */
    @Override // net.yslibrary.android.keyboardvisibilityevent.b
    public final void b(boolean isOpen) {
        WriteReviewFragment writeReviewFragment = (WriteReviewFragment) this.target;
        Boolean fromMyOrderReview = WriteReviewFragment.Companion.getFromMyOrderReview();
        ch.qos.logback.core.net.ssl.b.j(writeReviewFragment, "this$0");
        if (isOpen) {
            ViewExtensionsKt.hide((PfTextView) writeReviewFragment._$_findCachedViewById(ViewIds.tvPolicy));
            ViewExtensionsKt.hide(writeReviewFragment._$_findCachedViewById(ViewIds.divider1));
            // HomeBottomBarController.instance is a shared static instance, so this change is
            // visible beyond this fragment to anything else using that controller.
            HomeBottomBarController.instance.hideBottomNav();
        } else {
            ViewExtensionsKt.show((PfTextView) writeReviewFragment._$_findCachedViewById(ViewIds.tvPolicy));
            ViewExtensionsKt.show(writeReviewFragment._$_findCachedViewById(ViewIds.divider1));
            HomeBottomBarController.instance.showBottomNav();
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Types 1 to 7 and 9 to 11 have their own bodies; any other value, 0 and 8 included,
        // reaches default and casts target to OrdersViewModel.
        switch (this.type) {
            case 1:
                AddressViewModel addressViewModel = (AddressViewModel) this.target;
                retrofit2.Response response = (retrofit2.Response) obj;
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                // Retrofit gives a null body for a non-2xx response, so then only the
                // loading-state call above has run.
                Object body = response.body();
                if (body != null) {
                    try {
                        // string() consumes the body. A status that is not numeric, such as "ok",
                        // makes parseInt throw and the catch ends the case with nothing posted; a
                        // body that is not JSON ends the same way.
                        org.json.JSONObject responseJson = new org.json.JSONObject(((ResponseBody) body).string());
                        // isLoading becomes TRUE only when "status" exists and parses to 200. Any
                        // other code is a refusal: its message goes to errorMessage (the form shows
                        // it). A missing status leaves both unchanged.
                        if (responseJson.has("status")) {
                            String string = responseJson.getString("status");
                            ch.qos.logback.core.net.ssl.b.i(string, "jsonObject.getString(STATUS)");
                            if (Integer.parseInt(string) == 200) {
                                addressViewModel.isLoading.postValue(Boolean.TRUE);
                                break;
                            }
                            addressViewModel.errorMessage.postValue(responseJson.optString("message"));
                        }
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
            case 2:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                // obj pairs a payment option with the code typed for it, and only the code's
                // length picks the path: exactly 6 starts a server lookup, under 6 may clear an
                // older result, and over 6 does nothing.
                kotlin.Pair optionAndCode = (kotlin.Pair) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                // Only logs the code length under the CheckoutFragment tag; the branches below do
                // not depend on this call.
                Log.e("CheckoutFragment", ch.qos.logback.core.net.ssl.b.u("length ", Integer.valueOf(((String) optionAndCode.getSecond()).length())));
                if (((String) optionAndCode.getSecond()).length() == 6) {
                    androidx.core.content.res.f.A(checkoutViewModel.getLoadingState());
                    String couponCode = null;
                    String pincode;
                    // With a saved address the pincode comes from the current checkoutData;
                    // without one, selectedPincode is used only when KBaseExtensions.hasText
                    // accepts it, otherwise null is sent.
                    if (checkoutViewModel.store.hasAddress) {
                        CheckoutMainModel selectedData = checkoutViewModel.checkoutData.getValue();
                        pincode = selectedData != null ? selectedData.getPincode() : null;
                    } else {
                        pincode = KBaseExtensions.hasText(checkoutViewModel.selectedPincode) ? checkoutViewModel.selectedPincode : null;
                    }
                    // If checkoutData holds no value, couponCode and isBankOffer both go into the
                    // request as null.
                    CheckoutMainModel couponData = checkoutViewModel.checkoutData.getValue();
                    if (couponData != null) {
                        couponCode = couponData.getCouponCode();
                    }
                    CheckoutMainModel bankOfferData = checkoutViewModel.checkoutData.getValue();
                    Boolean isBankOffer = bankOfferData == null ? null : bankOfferData.getIsBankOffer();
                    // The request carries the typed code with pincode, couponCode, isBankOffer and
                    // buyNow; each RemoteResponse is unwrapped with getData and the call is
                    // subscribed on the computation scheduler.
                    io.reactivex.Single<CardResponseModel> observable = checkoutViewModel.repository.fetchCheckoutSummary(new GiftCardRequest(null, null, (String) optionAndCode.getSecond(), pincode, null, couponCode, isBankOffer, checkoutViewModel.buyNow, 79)).map(RemoteResponse::getData).subscribeOn(checkoutViewModel.scheduler.computation());
                    // Results are observed on the scheduler's mainThread scheduler, so
                    // LiveDataUpdater and GiftCardErrorHandler run there.
                    io.reactivex.Single observableOnIoScheduler = observable.observeOn(checkoutViewModel.scheduler.mainThread());
                    // LiveDataUpdater gets the same optionAndCode pair as this call along with the
                    // view model; failures go to GiftCardErrorHandler with type 1.
                    LiveDataUpdater liveDataUpdater = new LiveDataUpdater(checkoutViewModel, optionAndCode, 0);
                    GiftCardErrorHandler giftCardErrorHandler = new GiftCardErrorHandler(checkoutViewModel, 1);
                    io.reactivex.internal.observers.ConsumerSingleObserver disposable = new io.reactivex.internal.observers.ConsumerSingleObserver<>(liveDataUpdater, giftCardErrorHandler);
                    observableOnIoScheduler.subscribe(disposable);
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = checkoutViewModel.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                    // Adding the observer to the view model's CompositeDisposable means disposing
                    // or clearing that composite also cancels this lookup.
                    compositeDisposable.add(disposable);
                    break;
                } else if (((String) optionAndCode.getSecond()).length() < 6) {
                    // The current selection is reset to (option, null) only when it is for the
                    // same option object and already holds a non-null card result. Example:
                    // selection (X, result) with input (X, "12345") posts (X, null); input (Y,
                    // "123") for another option, or a selection with no result, posts nothing.
                    kotlin.Pair value = checkoutViewModel.paymentOptionSelection.getValue();
                    if (value != null && value.getFirst() == optionAndCode.getFirst()) {
                        kotlin.Pair current = checkoutViewModel.paymentOptionSelection.getValue();
                        if ((current == null ? null : (CardResponseModel) current.getSecond()) != null) {
                            checkoutViewModel.paymentOptionSelection.postValue(new kotlin.Pair<>((PaymentOptionType) optionAndCode.getFirst(), null));
                            break;
                        }
                    }
                }
                break;
            // Types 3, 6, 7 and default only hand the Throwable to the target's handleError.
            case 3:
                KBaseVM orderStatusViewModel = (OrderStatusViewModel) this.target;
                Throwable orderStatusError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(orderStatusViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(orderStatusError, "it");
                orderStatusViewModel.handleError(orderStatusError);
                break;
            case 4:
                ClipViewModel clipViewModel = (ClipViewModel) this.target;
                ArrayList clipItems = (ArrayList) obj;
                List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                // The list is posted as delivered, replacing whatever clipItemsLiveData held.
                clipViewModel.clipItemsLiveData.postValue(clipItems);
                break;
            case 5:
                GiftCardViewModel giftCardViewModel = (GiftCardViewModel) this.target;
                PinCodeResponseModel pinCodeResponseModel = (PinCodeResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                giftCardViewModel.getPincodeResponseLiveData().postValue(pinCodeResponseModel);
                break;
            case 6:
                KBaseVM bookAppointmentViewModel = (BookAppointmentViewModel) this.target;
                Throwable appointmentError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(bookAppointmentViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(appointmentError, "it");
                bookAppointmentViewModel.handleError(appointmentError);
                break;
            case 7:
                KBaseVM mobileVerificationViewModel = (MobileVerificationViewModel) this.target;
                Throwable th = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(th, "it");
                mobileVerificationViewModel.handleError(th);
                break;
            case 9:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable loginError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(loginError, "it");
                loginViewModel.handleError(loginError);
                // After handleError the error's message is also posted to toastMessage; a
                // Throwable with no message posts null.
                loginViewModel.toastMessage.postValue(loginError.getMessage());
                break;
            case 10:
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                WalletMainModel walletMainModel = (WalletMainModel) obj;
                ch.qos.logback.core.net.ssl.b.j(walletViewModel, "this$0");
                androidx.lifecycle.MutableLiveData<WalletMainModel> summaryData = walletViewModel.walletSummaryData;
                // If walletSummaryData is unset, b.w receives the field name and then throw null
                // raises NullPointerException should that call return, so nothing is posted.
                if (summaryData == null) {
                    ch.qos.logback.core.net.ssl.b.w("walletSummaryData");
                    throw null;
                }
                summaryData.postValue(walletMainModel);
                break;
            case 11:
                EscalateViewModel escalateViewModel = (EscalateViewModel) this.target;
                Throwable escalateError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(escalateViewModel, "this$0");
                // The Throwable is not read; observers of productNameOptions get an empty list
                // after any error from the source.
                escalateViewModel.productNameOptions.postValue(kotlin.collections.CollectionsKt.emptyList());
                break;
            default:
                KBaseVM ordersViewModel = (OrdersViewModel) this.target;
                Throwable ordersError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(ordersError, "it");
                ordersViewModel.handleError(ordersError);
                break;
        }
    }

    /**
     * Function: post-processes a partial cart response (type 0, the cart view model's).
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IOException {
        // Every type takes this single body, so target must be a CartViewModel and obj a
        // PartialCartMainResponseModel.
        switch (this.type) {
            default:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                PartialCartMainResponseModel response = (PartialCartMainResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(response, "it");
                // pfStore changes only when KBaseExtensions.isNotEmptyList accepts removedItems;
                // in every case the same response object is returned to the next step.
                if (KBaseExtensions.isNotEmptyList(response.getRemovedItems())) {
                    // Removed items are passed as a mutable copy, then the remaining cartItems go
                    // to updateObservables with argument 2, or clearObservables runs when none are
                    // accepted. Example: removedItems ["a"] and empty cartItems call
                    // removeObservables(["a"]), clearObservables(), then addString("a").
                    cartViewModel.pfStore.removeObservables(kotlin.collections.CollectionsKt.toMutableList(response.getRemovedItems()));
                    if (KBaseExtensions.isNotEmptyList(response.getCartItems())) {
                        cartViewModel.pfStore.updateObservables(response.getCartItems(), 2);
                    } else {
                        cartViewModel.pfStore.clearObservables();
                    }
                    // Each removed id is passed to addString after the removal and update above,
                    // one call per id in list order.
                    Iterator<String> removedIdIterator = response.getRemovedItems().iterator();
                    while (removedIdIterator.hasNext()) {
                        cartViewModel.pfStore.addString(removedIdIterator.next());
                    }
                }
                return response;
        }
    }

    public CartViewModelCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
