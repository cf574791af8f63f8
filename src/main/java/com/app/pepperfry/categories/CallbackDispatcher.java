/*
 * Routes callbacks from RxJava streams and from an activity-result launcher to the screen or view
 * model held in owner. apply turns a StaticConfig into app-wide state: a cached file, preferences,
 * crash-reporter and tracker user ids, and login texts. It then returns the same config so the
 * stream carries it on. onActivityResult answers the address form's location-settings prompt.
 * accept casts owner and value to the types that each kind expects, so the kind given to the
 * constructor must match the owner's class, or a ClassCastException follows.
 */
package com.app.pepperfry.categories;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.ConfigStore;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent;
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.models.parse.AppUpdates;
import com.app.pepperfry.data.models.parse.HavingTroubleLogin;
import com.app.pepperfry.data.models.parse.LoginBanner;
import com.app.pepperfry.emi.EmiViewModel;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.main.model.ConfigLoginSignupModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModel;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.review.ReviewViewModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.models.wishlist.WishlistModel;
import com.app.pepperfry.vip.vm.VipViewModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.bugsnag.android.User;
import com.bugsnag.android.Client;
import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Callback shared by several view models and fragments; {@code kind} selects the handler in {@link #c(Object)}.
 */
public final class CallbackDispatcher implements io.reactivex.functions.Consumer, ActivityResultCallback, io.reactivex.functions.Function {
    /**
     * Chooses the branch in accept only; apply always casts owner to MainViewModel and
     * onActivityResult always casts it to AddAddressFragment, whatever kind holds.
     */
    public final int kind;
    /**
     * Receiver of the callback, stored as Object; its real type depends on which method runs and,
     * for accept, on kind.
     */
    public final Object owner;

    public CallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Persists the static config and spreads its values to preferences, crash reporting and tracking.
     */
    @Override
    public final Object apply(Object value) {
        LoginBanner loginBanner;
        LoginBanner loginBanner2;
        HavingTroubleLogin havingTroubleLogin;
        HavingTroubleLogin havingTroubleLogin2;
        HavingTroubleLogin havingTroubleLogin3;
        HavingTroubleLogin havingTroubleLogin4;
        // Starts true and is cleared only when a non-empty pincode is already saved, so an
        // existing pincode is never overwritten.
        boolean pincodeMissing = true;
        MainViewModel mainViewModel = (MainViewModel) this.owner;
        StaticConfig staticConfig = (StaticConfig) value;
        ch.qos.logback.core.net.ssl.b.j(mainViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(staticConfig, "it");
        AppUpdates appUpdates = staticConfig.getAppUpdateInfo();
        // The cached config file is deleted instead of rewritten when b.f matches "1" against the
        // force-update value; a missing AppUpdates passes null to that check.
        boolean resetConfig = ch.qos.logback.core.net.ssl.b.f("1", appUpdates == null ? null : appUpdates.getForceUpdate());
        ConfigStore configStore = ConfigStore.getInstance();
        if (resetConfig) {
            Objects.requireNonNull(configStore);
            try {
                // Any exception from the delete is ignored, so the rest of the config is still
                // applied.
                new File(PfApplication.instance.getFilesDir(), "config_static.txt").delete();
            } catch (Exception ignored) {
            }
        } else {
            // The whole config is serialised with the view model's Gson and written to
            // config_static.txt in app-private storage; mode 0 is MODE_PRIVATE, which replaces
            // earlier content, and try-with-resources closes the writer even when an IOException
            // is ignored.
            String json = mainViewModel.gson.toJson((Object) staticConfig);
            Objects.requireNonNull(configStore);
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(PfApplication.instance.openFileOutput("config_static.txt", 0))) {
                outputStreamWriter.write(json);
            } catch (IOException ignored) {
            }
        }
        // Records in epoch milliseconds when the config was applied, on both the write path and
        // the delete path.
        PrefsStore.putLong("config_data_epoch", System.currentTimeMillis());
        // Crashlytics receives only a non-null id, Bugsnag gets whatever fetId holds, and the
        // tracker below maps null to an empty string.
        if (staticConfig.getFetId() != null) {
            FirebaseCrashlytics.getInstance().setUserId(staticConfig.getFetId());
        }
        String bugsnagUserId = staticConfig.getFetId();
        Client userState = Bugsnag.getClient();
        // The User is built only to pass its id on; email and name stay null.
        User user = new User(bugsnagUserId, null, null);
        Objects.requireNonNull(userState);
        userState.setUser(user.getId(), user.getEmail(), user.getName());
        String lmsUserId = staticConfig.getFetId();
        LmsTracker.userId = lmsUserId == null ? "" : lmsUserId;
        PrefsStore.getPreferences().edit().putString("fet-id", "").apply();
        // The fet-id preference is read back by CategoryObserver as pf_session_id for address
        // events.
        PrefsStore.putString("fet-id", staticConfig.getFetId());
        androidx.core.content.res.f.f_3.q(PfApplication.instance);
        // Flattens the login banner, the having-trouble block and the login/signup texts into one
        // model; each nested getter is null-guarded, so a missing banner or block gives null
        // fields instead of an exception.
        ConfigLoginSignupModel configLoginSignupModel = new ConfigLoginSignupModel(
                (loginBanner = staticConfig.getLoginBanner()) == null ? null : loginBanner.getImage(),
                (loginBanner2 = staticConfig.getLoginBanner()) == null ? null : loginBanner2.getTargetUrl(),
                staticConfig.getSignupFinishImage(), staticConfig.getLoginSignupText(), staticConfig.getLoginSignupContinueText(),
                staticConfig.getLinkExistingText(), staticConfig.getVerifyEmailText(), staticConfig.getDidntReceiveOtpText(),
                staticConfig.getFinishSignupText(), staticConfig.getCreateAccountText(), staticConfig.getTermsConditionText(),
                staticConfig.getTermsConditionTargetUrl(), staticConfig.getTermsConditionPageTitle(), staticConfig.getTroubleLoginText(),
                (havingTroubleLogin = staticConfig.getHavingTroubleLogin()) == null ? null : havingTroubleLogin.getHeading(),
                (havingTroubleLogin2 = staticConfig.getHavingTroubleLogin()) == null ? null : havingTroubleLogin2.getSubHeading(),
                (havingTroubleLogin3 = staticConfig.getHavingTroubleLogin()) == null ? null : havingTroubleLogin3.getCustomerCareText(),
                (havingTroubleLogin4 = staticConfig.getHavingTroubleLogin()) == null ? null : havingTroubleLogin4.getCustomerCareNumber(),
                staticConfig.getWhatsappOptinText(), staticConfig.getWhatsappOptinAddressText(), staticConfig.getWhatsappSubscriptionText(), staticConfig.getWhatsappSubscriptionSubheading());
        // Stored as JSON under login_signup_data, apart from the cached config file.
        PrefsStore.putString("login_signup_data", mainViewModel.gson.toJson((Object) configLoginSignupModel));
        PfApplication.instance.userModel = staticConfig.getAppSettings();
        LmsTracker.canUploadBatch = staticConfig.isLmsEnabled();
        // isLocal is cleared on the very instance returned, so later stream steps see false.
        staticConfig.isLocal = false;
        String pincode = PrefsStore.getString("pincode");
        // Example: a saved pincode of "400001" keeps pincodeMissing false and the pincode stays;
        // null or "" leads to the config's default pincode being saved.
        if (!(pincode == null || pincode.length() == 0)) {
            pincodeMissing = false;
        }
        if (pincodeMissing) {
            PrefsStore.putString("pincode", staticConfig.getCustomerDefaultPincode());
        }
        // The same instance is returned, so this step passes the config through unchanged apart
        // from isLocal.
        return staticConfig;
    }

    /**
     * Handles the result of the location settings request.
     */
    @Override
    public final void onActivityResult(Object value) {
        AddAddressFragment checkoutAddressFragment2 = (AddAddressFragment) this.owner;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) value;
        AddAddressFragment.Companion companion = AddAddressFragment.Companion;
        ch.qos.logback.core.net.ssl.b.j(checkoutAddressFragment2, "this$0");
        // Any result other than RESULT_OK is treated as the user declining location.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // On success the loader stays up while the LocationHelper, when present, is asked for
            // a position.
            checkoutAddressFragment2.getViewModel6().showLoader();
            LocationHelper locationHelper = checkoutAddressFragment2.getLocationHelper();
            if (locationHelper != null) {
                locationHelper.requestLocation();
                return;
            }
            return;
        }
        // On refusal the loader is hidden; the toast is shown only if the fragment still has a
        // Context, which is null once detached.
        checkoutAddressFragment2.getViewModel6().hideLoader();
        Context context = checkoutAddressFragment2.getContext();
        if (context != null) {
            ViewExtensionsKt.showToastRes(context, R.string.unable_to_get_location);
        }
    }

    /**
     * Each case casts owner and value to the types its caller produces, runs that screen's
     * handling and returns; kinds 1 and 8, like any other unlisted value, fall to default and are
     * handled as OrdersViewModel errors.
     */
    @Override
    public final void accept(Object value) {
        // Used only by kind 14, where it records whether the login response status passed e.t.
        boolean isSuccess = false;
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) target;
                Throwable categoriesError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(categoriesViewModel, "this$0");
                // A null Throwable or a null message is dropped: no ERROR resource is posted and
                // handleError is not called.
                if (categoriesError != null) {
                    String message = categoriesError.getMessage();
                    if (message != null) {
                        // postValue may be called from a background thread, so this works
                        // whichever scheduler the stream ends on.
                        categoriesViewModel.categoriesLiveData.postValue(new Resource<>(ResponseStatus.ERROR, null, message, null));
                        categoriesViewModel.handleError(categoriesError);
                    }
                }
                return;
            case 2:
                KBaseVM addressViewModel = (AddressViewModel) target;
                Throwable addressError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                ch.qos.logback.core.net.ssl.b.i(addressError, "it");
                addressViewModel.handleError(addressError);
                return;
            case 3:
                OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) target;
                PostPaymentCheckoutModel postPaymentCheckoutModel = (PostPaymentCheckoutModel) value;
                ch.qos.logback.core.net.ssl.b.j(orderStatusViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(postPaymentCheckoutModel, "it");
                orderStatusViewModel.handleOrderStatus(postPaymentCheckoutModel);
                return;
            case 4:
                ClipViewModel clipViewModel = (ClipViewModel) target;
                Throwable clipError = (Throwable) value;
                List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(clipError, "it");
                clipViewModel.handleError(clipError);
                // isLoading is set false only after handleError returns.
                clipViewModel.isLoading = false;
                return;
            case 5:
                UnbxdEvent unbxdEvent = (UnbxdEvent) target;
                Response response = (Response) value;
                UnbxdTracker unbxdTracker = UnbxdTracker.INSTANCE;
                ch.qos.logback.core.net.ssl.b.j(unbxdEvent, "$action");
                // Only search-query events read the Unbxd-Request-Id response header; it is saved
                // under UNBXD_REQUEST_ID, and a missing header leaves any earlier saved id in
                // place.
                if (unbxdEvent == UnbxdEvent.SearchQuery) {
                    String requestId = response.headers().get("Unbxd-Request-Id");
                    if (requestId != null) {
                        PrefsStore.putString("UNBXD_REQUEST_ID", requestId);
                    }
                }
                ch.qos.logback.core.net.ssl.b.j(ch.qos.logback.core.net.ssl.b.u("Event triggered successfully -> ", unbxdEvent.getEventName()), "log");
                return;
            case 6:
                EmiViewModel emiViewModel = (EmiViewModel) target;
                EmiBreakupDataModel emiBreakupDataModel = (EmiBreakupDataModel) value;
                ch.qos.logback.core.net.ssl.b.j(emiViewModel, "this$0");
                MutableLiveData<EmiBreakupDataModel> emiBreakupLiveData = emiViewModel.emiBreakupModel;
                // A null emiBreakupModel field leads to b.w and then a NullPointerException from
                // throw null; otherwise the breakup is posted as received.
                if (emiBreakupLiveData != null) {
                    emiBreakupLiveData.postValue(emiBreakupDataModel);
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("emiBreakupModel");
                    throw null;
                }
            case 7:
                KBaseVM giftCardViewModel = (GiftCardViewModel) target;
                Throwable giftCardError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(giftCardError, "it");
                giftCardViewModel.handleError(giftCardError);
                return;
            case 9:
                FreeConsultationDetailsViewModel freeConsultationDetailsViewModel = (FreeConsultationDetailsViewModel) target;
                RemoteResponse remoteResponse = (RemoteResponse) value;
                ch.qos.logback.core.net.ssl.b.j(freeConsultationDetailsViewModel, "this$0");
                // Any reply resets selectedIndex to 0 and posts visibility true, whatever the
                // response holds.
                freeConsultationDetailsViewModel.selectedIndex = 0;
                androidx.core.content.res.f.n(freeConsultationDetailsViewModel.getLoadingState());
                freeConsultationDetailsViewModel.visibilityLiveData.postValue(Boolean.TRUE);
                return;
            case 10:
                KBaseVM studioLocatorViewModel = (StudioLocatorViewModel) target;
                Throwable studioLocatorError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(studioLocatorViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(studioLocatorError, "it");
                studioLocatorViewModel.handleError(studioLocatorError);
                return;
            case 11:
                KBaseVM socialViewModel = (SocialViewModel) target;
                Throwable socialError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(socialViewModel, "this$0");
                androidx.core.content.res.f.n(socialViewModel.getLoadingState());
                ch.qos.logback.core.net.ssl.b.i(socialError, "it");
                socialViewModel.handleError(socialError);
                return;
            case 12:
                ProductActionsViewModel productActionsViewModel = (ProductActionsViewModel) target;
                RemoteResponseV2 wishlistResponse = (RemoteResponseV2) value;
                ch.qos.logback.core.net.ssl.b.j(productActionsViewModel, "this$0");
                // Only a non-null response whose status passes e.t changes anything; otherwise
                // both the cached ids and the LiveData are left as they were.
                if (wishlistResponse != null && com.google.android.material.shape.e.t(wishlistResponse.getStatus())) {
                    WishlistModel wishlistModel = (WishlistModel) wishlistResponse.getData();
                    // A non-empty id list replaces the cached strings; a null or empty one clears
                    // strings and sets stringCount to 0, so the two fields stay in step.
                    if (KBaseExtensions.isNotEmptyList(wishlistModel == null ? null : wishlistModel.getWishlistProductIds())) {
                        ProductFilterState cartStore = productActionsViewModel.cartStore;
                        WishlistModel wishlistModel2 = (WishlistModel) wishlistResponse.getData();
                        cartStore.replaceStrings(wishlistModel2 == null ? null : wishlistModel2.getWishlistProductIds());
                    } else {
                        ProductFilterState productFilterState = productActionsViewModel.cartStore;
                        productFilterState.strings.clear();
                        productFilterState.stringCount = 0;
                    }
                    // Same null-field rule as kind 6, here for wishListLivedata.
                    MutableLiveData<RemoteResponseV2<WishlistModel>> wishlistLiveData = productActionsViewModel.wishlistLD;
                    if (wishlistLiveData != null) {
                        wishlistLiveData.postValue(wishlistResponse);
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("wishListLivedata");
                        throw null;
                    }
                } else {
                    return;
                }
            case 13:
                ReviewViewModel reviewViewModel = (ReviewViewModel) target;
                Throwable reviewError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(reviewViewModel, "this$0");
                MutableLiveData<Resource<Boolean>> submitState = reviewViewModel.submitState;
                Boolean failed = Boolean.FALSE;
                // Every review failure is reported with a fixed message and FALSE data; the
                // Throwable's own message is not used.
                submitState.postValue(new Resource<>(ResponseStatus.ERROR, failed, "Something went wrong.", null));
                return;
            case 14:
                LoginViewModel loginViewModel = (LoginViewModel) target;
                RemoteResponseV2 loginResponse = (RemoteResponseV2) value;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                androidx.core.content.res.f.n(loginViewModel.getLoadingState());
                // isSuccess needs a non-null response, a non-null status and that status passing
                // e.t.
                if (loginResponse != null) {
                    ResponseStatusInfo status = loginResponse.getStatus();
                    if (status != null && com.google.android.material.shape.e.t(status)) {
                        isSuccess = true;
                    }
                }
                if (isSuccess) {
                    MutableLiveData signUpResult = loginViewModel.signUpResult;
                    // Success posts the l.y result of the OTP data, or null when the data is null.
                    SendOtpResponseModelV2 sendOtpResponse = (SendOtpResponseModelV2) loginResponse.getData();
                    signUpResult.postValue(sendOtpResponse != null ? com.facebook.appevents.internal.l.y(sendOtpResponse) : null);
                } else {
                    // On failure the server's status message is shown if it is non-empty, else the
                    // login_failed string; a null response also lands here and gets login_failed.
                    String errorMessage = null;
                    if (loginResponse != null) {
                        ResponseStatusInfo failedStatus = loginResponse.getStatus();
                        if (failedStatus != null) {
                            errorMessage = failedStatus.getStatusMessage();
                        }
                    }
                    if (KBaseExtensions.isNotNullOrEmpty(errorMessage)) {
                        loginViewModel.userMessage.postValue(loginResponse.getStatus().getStatusMessage());
                    } else {
                        loginViewModel.userMessage.postValue(PfApplication.instance.getString(R.string.login_failed));
                    }
                }
                return;
            case 15:
                VipViewModel vipViewModel = (VipViewModel) target;
                Throwable vipError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                // The success message is reset to null before handleError runs; a null field takes
                // the b.w and throw null path instead.
                MutableLiveData<String> postQuestionSuccessMessage = vipViewModel.postQuestionSuccessMessage;
                if (postQuestionSuccessMessage != null) {
                    postQuestionSuccessMessage.postValue(null);
                    ch.qos.logback.core.net.ssl.b.i(vipError, "it");
                    vipViewModel.handleError(vipError);
                    return;
                }
                ch.qos.logback.core.net.ssl.b.w("postQuestionSuccessMessage");
                throw null;
            default:
                // Reached for every kind not listed above.
                KBaseVM ordersViewModel = (OrdersViewModel) target;
                Throwable ordersError = (Throwable) value;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(ordersError, "it");
                ordersViewModel.handleError(ordersError);
                return;
        }
    }
}
