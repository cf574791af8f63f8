/*
 * Routes RxJava results, RxJava errors and Play services task failures to one of several view
 * models or screens. The handler is picked by the id given at construction, and target is cast to
 * the type that handler expects. accept handles ids 0 to 4, 6, 8, 9 and 10 and sends every other
 * id to the wallet error branch. apply handles id 5 and sends every other id to the write-to-us
 * branch, while onFailure ignores id entirely. Since id and target are fixed together at
 * construction, a pair that does not match only shows up as a ClassCastException when the callback
 * first runs. Error branches pass the Throwable to the owner's handleError, and success branches
 * post the received value to LiveData.
 */
package com.app.pepperfry.buy_on_phone.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.room.j;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.MultiActionCallback;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.models.ProductDetailsModel;
import com.app.pepperfry.giftcard.model.GiftCardModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.main.model.PageConfigModel;
import com.app.pepperfry.home.main.model.PincodeHeader;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.homeRd.vm.ResponseMapper;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.exceptions.AuthException;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.model.DynamicConfigModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlacesSearchViewModel;
import com.app.pepperfry.user.login.ui.AccountStatusDialog;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.wallet.vm.WalletViewModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

import ch.qos.logback.core.net.ssl.b;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Shared callback whose behaviour is selected by {@link #id}; {@link #target} is the captured owner.
 */
public final class BuyOnPhoneCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Selects the branch in accept and apply; any value without its own case falls to each
     * method's default branch, so one id can mean different owners in the two methods, for example
     * 5 is a MainViewModel in apply but reaches the wallet branch in accept.
     */
    public final int id;
    /**
     * Held as Object and cast on every call, so it must be the type the chosen id expects.
     */
    public final Object target;

    public BuyOnPhoneCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Any Throwable from a branch is rethrown unchanged through sneakyThrow, so checked
        // exceptions leave accept even though this override declares no throws clause.
        try {
            switch (this.id) {
                case 0: {
                    BuyOnPhoneViewModel buyOnPhoneViewModel = (BuyOnPhoneViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(buyOnPhoneViewModel, "this$0");
                    // Progress is hidden first, so it is cleared whatever handleError then does.
                    buyOnPhoneViewModel.hideProgress();
                    b.i(error, "it");
                    buyOnPhoneViewModel.handleError(error);
                    return;
                }
                case 1: {
                    KBaseVM addressViewModel = (AddressViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(addressViewModel, "this$0");
                    androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                    b.i(error, "it");
                    addressViewModel.handleError(error);
                    return;
                }
                case 2: {
                    MutableLiveData recommendationsData = (MutableLiveData) this.target;
                    HashMap recommendations = (HashMap) obj;
                    b.j(recommendationsData, "$recommendationsData");
                    // postValue may be called from any thread; observers receive the value on the
                    // main thread, and several posts made before delivery collapse to the last
                    // one.
                    recommendationsData.postValue(recommendations);
                    return;
                }
                case 3: {
                    GiftCardViewModel giftCardViewModel = (GiftCardViewModel) this.target;
                    GiftCardModel giftCardModel = (GiftCardModel) obj;
                    b.j(giftCardViewModel, "this$0");
                    androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                    giftCardViewModel.getGiftCardLiveData().postValue(giftCardModel);
                    return;
                }
                case 4: {
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    List homeSections = (List) obj;
                    b.j(homeViewModel, "this$0");
                    androidx.core.content.res.f.n(homeViewModel.getLoadingState());
                    homeViewModel.sections.postValue(homeSections);
                    // refreshing is cleared as soon as the sections are published, before the
                    // follow-up deal block request is issued.
                    homeViewModel.refreshing = false;
                    b.i(homeSections, "it");
                    // Follow-up request: home sections are fetched again from the repository on
                    // the io scheduler and delivered on the ui scheduler.
                    io.reactivex.Observable source = homeViewModel.repository.getHomeSections().subscribeOn(homeViewModel.scheduler.io()).observeOn(homeViewModel.scheduler.ui());
                    j mapFunction = j.KIND_2;
                    // The second map step is built over this same homeSections list that was just
                    // posted, with 1 choosing its behaviour.
                    MultiActionCallback callback = new MultiActionCallback(homeViewModel, homeSections, 1);
                    // Results go to the adapter's case 5 on homeViewModel, and errors go to a
                    // consumer that drops them, so a failed follow-up leaves the already posted
                    // sections in place.
                    CallbackAdapter consumer = new CallbackAdapter(homeViewModel, 5);
                    ResponseMapper errorHandler = ResponseMapper.IGNORE_ERROR_CONSUMER;
                    io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(consumer, errorHandler,
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    // The LambdaObserver is itself a Disposable, so adding it to the view model's
                    // disposables lets clearing them cancel this follow-up.
                    source.map(mapFunction).map(callback).subscribe(observer);
                    homeViewModel.getDisposables().add(observer);
                    return;
                }
                case 6: {
                    KBaseVM freeConsultationViewModel = (FreeConsultationViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(freeConsultationViewModel, "this$0");
                    b.i(error, "it");
                    freeConsultationViewModel.handleError(error);
                    return;
                }
                case 8: {
                    AccountStatusDialog accountStatusDialog = (AccountStatusDialog) this.target;
                    AccountStatus accountStatus = (AccountStatus) obj;
                    AccountStatusDialog.Companion companion = AccountStatusDialog.Companion;
                    b.j(accountStatusDialog, "this$0");
                    b.i(accountStatus, "result");
                    accountStatusDialog.applyAccountStatus(accountStatus);
                    return;
                }
                case 9: {
                    KBaseVM loginViewModel = (com.app.pepperfry.user.login.vm.LoginViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(loginViewModel, "this$0");
                    b.i(error, "it");
                    loginViewModel.handleError(error);
                    return;
                }
                case 10: {
                    LoginViewModel loginViewModel = (LoginViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(loginViewModel, "this$0");
                    b.i(error, "it");
                    loginViewModel.handleError(error);
                    // The raw exception message is posted as a toast after handleError; it is null
                    // when the Throwable has no message.
                    loginViewModel.toastMessage.postValue(error.getMessage());
                    return;
                }
                default: {
                    WalletViewModel walletViewModel = (WalletViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    b.j(walletViewModel, "this$0");
                    b.i(error, "it");
                    walletViewModel.handleError(error);
                    // Loading is cleared after handleError here, whereas the address and gift card
                    // branches clear their loading state before acting.
                    walletViewModel.setLoading(false);
                    return;
                }
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends.
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 5: {
                // Persists the dynamic config response, spreads it into prefs and app-wide fields,
                // and returns it paired with the current static config for the next stream step.
                // staticConfig may be null, in which case every step inside the staticConfig check
                // is skipped and the Pair carries null first.
                MainViewModel mainViewModel = (MainViewModel) this.target;
                DynamicConfigModel dynamicConfigModel = (DynamicConfigModel) obj;
                b.j(mainViewModel, "this$0");
                b.j(dynamicConfigModel, "it");
                StaticConfig staticConfig = mainViewModel.getStaticConfig();
                ch.qos.logback.core.net.ssl.ConfigStore configStore = ch.qos.logback.core.net.ssl.ConfigStore.getInstance();
                String configJson = mainViewModel.gson.toJson(dynamicConfigModel);
                Objects.requireNonNull(configStore);
                // Cache the dynamic config locally; a failed write is ignored
                try {
                    // Mode 0 is Context.MODE_PRIVATE, so each load replaces the file's contents;
                    // try-with-resources closes the writer even when write fails, and the outer
                    // catch then swallows the IOException.
                    try (OutputStreamWriter writer = new OutputStreamWriter(PfApplication.instance.openFileOutput("config_dynamic.txt",
                            0))) {
                        writer.write(configJson);
                    }
                } catch (IOException ignored) {
                }
                // Prefs get the raw id, which may be null, while the tracker gets it with null
                // turned into an empty string.
                PrefsStore.putString2("bucket-id", dynamicConfigModel.getBucketId());
                String bucketId = dynamicConfigModel.getBucketId();
                if (bucketId == null) {
                    bucketId = "";
                }
                LmsTracker.bucketId = bucketId;
                // User prefs are wiped on every config load and refilled only when the response
                // carries a user; with no user they stay empty.
                PrefsStore.getUserPrefs().edit().clear().apply();
                if (dynamicConfigModel.getUser() != null) {
                    PrefsStore.saveLoggedInUser(dynamicConfigModel.getUser());
                }
                if (staticConfig != null) {
                    ProductFilterState.getInstance().isVisible = staticConfig.isFilterVisible();
                    ProductDetailsModel appSettings = staticConfig.getAppSettings();
                    if (appSettings != null) {
                        // Only the registration header is copied from the dynamic settings into
                        // the static settings object; a missing dynamic settings block sets it to
                        // null.
                        appSettings.setRegistrationHeader(dynamicConfigModel.getAppSettings() == null ? null : dynamicConfigModel.getAppSettings().getRegistrationHeader());
                    }
                    PfApplication pfApplication = PfApplication.instance;
                    pfApplication.homeModel = dynamicConfigModel.getRatingConfigModel();
                    pfApplication.initialized = staticConfig.isRefresh();
                    pfApplication.chatbotSession = dynamicConfigModel.getChatbot();
                    pfApplication.userModel = appSettings;
                    PrefsStore.putString2("category", "");
                    // Promotional notifications are switched on here unless the user has changed
                    // that setting.
                    if (!PrefsStore.getBoolean2("PROMOTIONAL_NOTIFICATION_CHANGED_BY_USER")) {
                        PrefsStore.putBoolean2("PROMOTIONAL_NOTIFICATION", true);
                    }
                    ProductDetailsModel appSettings2 = staticConfig.getAppSettings();
                    // Each setting from here on falls back to 0 or null when getAppSettings
                    // returns null.
                    PrefsStore.putInt2("donation_amount", appSettings2 == null ? 0 : appSettings2.getCharityAmount());
                    ProductDetailsModel appSettings3 = staticConfig.getAppSettings();
                    PrefsStore.putString2("donation_text", appSettings3 == null ? null : appSettings3.getCharityText());
                    ProductDetailsModel appSettings4 = staticConfig.getAppSettings();
                    PrefsStore.putString2("growtree_text", appSettings4 == null ? null : appSettings4.getCharityInfo());
                    ProductDetailsModel appSettings5 = staticConfig.getAppSettings();
                    PrefsStore.putString2("oosLabel", appSettings5 == null ? null : appSettings5.getOosLabel());
                    ProductDetailsModel appSettings6 = staticConfig.getAppSettings();
                    PrefsStore.putInt2("skuMaxCart", appSettings6 == null ? 0 : appSettings6.getSkuMaxCart());
                    ProductDetailsModel appSettings7 = staticConfig.getAppSettings();
                    PrefsStore.putString2("limitedStockMsg", appSettings7 == null ? null : appSettings7.getLimitedStockMsg());
                    ProductDetailsModel appSettings8 = staticConfig.getAppSettings();
                    PrefsStore.putInt2("limitedStockQty", appSettings8 == null ? 0 : appSettings8.getDefinedStockQty());
                    ProductDetailsModel appSettings9 = staticConfig.getAppSettings();
                    PrefsStore.putString2("contribution_msg_gc", appSettings9 == null ? null : appSettings9.getContributionMsgGc());
                    ProductDetailsModel appSettings10 = staticConfig.getAppSettings();
                    PrefsStore.putString2("contribution_msg_cod", appSettings10 == null ? null : appSettings10.getContributionMsgCod());
                    // Both learn-more keys are written only when that block is present, so a
                    // response without it leaves the earlier values in prefs.
                    if (staticConfig.getReturnLearnMore() != null) {
                        PrefsStore.putString2("learn_more_label", staticConfig.getReturnLearnMore().getLearnMoreLabel());
                        PrefsStore.putString2("learn_more_url", staticConfig.getReturnLearnMore().getLearnMoreUrl());
                    }
                    ProductDetailsModel appSettings11 = staticConfig.getAppSettings();
                    PrefsStore.putString2("vip_b_limitedStockMsg", appSettings11 == null ? null : appSettings11.getVipBLimitedStockMsg());
                    PageConfigModel ratingConfigModel = dynamicConfigModel.getRatingConfigModel();
                    // The maximum prompt count is the number of configured intervals: for
                    // intervals [5, 30, 60] it is 3, and with no rating config or no intervals it
                    // is 0.
                    int size = 0;
                    if ((ratingConfigModel == null ? null : ratingConfigModel.getTimeInterval()) != null) {
                        size = dynamicConfigModel.getRatingConfigModel().getTimeInterval().size();
                    }
                    PrefsStore.putInt2("rating_shown_count_max", size);
                    PageConfigModel ratingConfigModel2 = dynamicConfigModel.getRatingConfigModel();
                    // Stored as done unless the order summary page flag is set, so a missing
                    // rating config counts as done and skips the timer below.
                    PrefsStore.putBoolean2("rating_play_store_done", !(ratingConfigModel2 != null && ratingConfigModel2.isOrderSummaryPage()));
                    // A timer is armed only while prompts remain: with shown count 1 and intervals
                    // [5, 30, 60], index 1 picks 30.
                    if (!PrefsStore.getBoolean2("rating_play_store_done") && PrefsStore.getInt2("rating_shown_count") < size) {
                        PageConfigModel ratingConfigModel3 = dynamicConfigModel.getRatingConfigModel();
                        if (ratingConfigModel3 != null && ratingConfigModel3.isOtherPage()) {
                            int shownCount = PrefsStore.getInt2("rating_shown_count");
                            List<Integer> timeInterval = dynamicConfigModel.getRatingConfigModel().getTimeInterval();
                            // Checked again against shownCount so that get below stays in range.
                            if (timeInterval != null && timeInterval.size() > shownCount) {
                                // Interval is configured in minutes
                                PrefsStore.putInt2("rating_time_needed", timeInterval.get(shownCount).intValue() * 60 * 1000);
                                PrefsStore.putLong2("rating_time_start", System.currentTimeMillis());
                            }
                        }
                    }
                }
                // Written outside the staticConfig check, so the pincode header is updated even
                // when static config is missing; a null header stores null.
                PincodeHeader pincodeHeader = dynamicConfigModel.getPincodeHeader();
                PrefsStore.putString2("city_pincode", pincodeHeader != null ? pincodeHeader.getHeader() : null);
                // Cart and wishlist items are passed to the store whether or not staticConfig was
                // present.
                mainViewModel.pfStore.replaceObservables(dynamicConfigModel.getCartItems());
                mainViewModel.pfStore.replaceStrings(dynamicConfigModel.getWishlistItems());
                return new Pair<>(staticConfig, dynamicConfigModel);
            }
            default: {
                WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) this.target;
                ValidateReasonRequestModel validateReasonRequestModel = (ValidateReasonRequestModel) obj;
                b.j(writeToUsQueryViewModel, "this$0");
                b.j(validateReasonRequestModel, "it");
                // Every id other than 5 lands here; the repository's result for the request is
                // returned unchanged to the next stream step.
                return writeToUsQueryViewModel.repo.fetchProductNameList(validateReasonRequestModel);
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Ignores id, so every instance used as a failure listener must hold a
        // PlacesSearchViewModel.
        PlacesSearchViewModel placesSearchViewModel = (PlacesSearchViewModel) this.target;
        b.j(placesSearchViewModel, "this$0");
        String tag = placesSearchViewModel.tag;
        // The exception text goes only into this log string; the error posted below carries a
        // fixed message.
        String log = b.u("failed:  ", exc.getLocalizedMessage());
        b.j(tag, "tag");
        b.j(log, "log");
        androidx.core.content.res.f.n(placesSearchViewModel.getLoadingState());
        // An AuthException is posted whatever type of exception actually caused the failure.
        placesSearchViewModel.getErrorState().postValue(new AuthException("Could not load results"));
    }

    /**
     * Relies on erasure: the cast to T is unchecked and disappears at runtime, so the original
     * Throwable is thrown as it is, and T is inferred as RuntimeException at the call site, so
     * accept needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
