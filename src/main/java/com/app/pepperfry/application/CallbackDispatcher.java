/*
 * Routes many unrelated framework callbacks through one class: each instance pairs a target object
 * with an int kind, and that kind picks the branch in accept and onActivityResult. The accept
 * branches take RxJava results or errors and post them into LiveData fields on the target view
 * model, usually after updating its loading state. The onActivityResult branches handle a location
 * permission map, a checkout result and a Google sign-in result, mostly by posting delayed
 * runnables or calling into the target's view model. The onMarkerClick and onDeepLinking methods
 * do not read kind at all. A kind that does not match the target's type fails with
 * ClassCastException on the first cast.
 */
package com.app.pepperfry.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.app.pepperfry.cart.fragment.cart_fragments.DeferredActionRunnable;
import com.app.pepperfry.categories.CategoriesViewModel;
import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.fragment.CancelTask;
import com.app.pepperfry.checkoutNew.fragment.CheckoutBaseFragment;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.vm.ClipCallbacks;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.listener.SwipeDismissTouchListener;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.giftcard.model.GcFormMainModel;
import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap.StudioMapAdapterDelegate;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModel;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.review.ReviewViewModel;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.BaseLoginFragment;
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.SignInFragment;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public final class CallbackDispatcher implements DeepLinkListener, Consumer,
        androidx.activity.result.ActivityResultCallback, SwipeDismissTouchListener.DismissCallbacks, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {

    /**
     * The object the callback acts on, cast to a different type in each branch; it is final, so
     * one instance serves one target for its whole life.
     */
    public final Object target;
    /** Selects which of the merged callbacks this instance performs. */
    public final int kind;

    /**
     * Reads neither kind nor the marker: any marker tap forwards to the delegate's view-all
     * interaction, and returning true marks the tap as consumed so the map skips its default
     * marker handling.
     */
    @Override
    public final boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        StudioMapAdapterDelegate studioMapAdapterDelegate = (StudioMapAdapterDelegate) target;
        ch.qos.logback.core.net.ssl.b.j(studioMapAdapterDelegate, "this$0");
        studioMapAdapterDelegate.getInteraction().onViewAllClicked();
        return true;
    }

    @Override
    public final void accept(Object p0) {
        // Only kinds 1, 3, 5, 6, 8, 9, 11, 12, 13, 14 and 15 have cases; any other kind, for
        // example 0, 2, 7 or 16, falls to the default write-to-us branch and casts p0 to
        // QueryReasonScreenState.
        switch (kind) {
            case 1: {
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) target;
                CategoriesData response = (CategoriesData) p0;
                ch.qos.logback.core.net.ssl.b.j(categoriesViewModel, "this$0");
                // postValue is used rather than setValue, so the result is handed to the main
                // thread even when the subscription delivers it on another thread; the Resource
                // carries the categories data with no message.
                categoriesViewModel.categoriesLiveData.postValue(new Resource(
                        ResponseStatus.SUCCESS, response, null, null));
                androidx.core.content.res.f.n(categoriesViewModel.getLoadingState());
                break;
            }

            case 3: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                GiftCardsResponse giftCardsResponse = (GiftCardsResponse) p0;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                // The first slot of the pair holds the gift-card result and the second the error;
                // the error callback for this view model posts the opposite shape, Pair(null,
                // Pair("gift_card_error", message)).
                checkoutViewModel.giftCardResult.postValue(new Pair(giftCardsResponse, null));
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                break;
            }

            case 5: {
                ClipViewModel clipViewModel = (ClipViewModel) target;
                ClipMainModel clipModel = (ClipMainModel) p0;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                // The loading state is updated before the clip model is posted, and isLoading is
                // cleared only after the post.
                androidx.core.content.res.f.n(clipViewModel.getLoadingState());
                androidx.lifecycle.MutableLiveData clipMainModel = clipViewModel.clipMainModel;
                // A null clipMainModel field calls b.w with the field name and then throws null,
                // which raises NullPointerException, so nothing is posted.
                if (clipMainModel == null) {
                    ch.qos.logback.core.net.ssl.b.w("clipMainModel");
                    throw null;
                }
                clipMainModel.postValue(clipModel);
                clipViewModel.isLoading = false;
                // The banner is fetched only while the banner LiveData holds no value, so later
                // clip loads do not refetch it; clips are fetched on the io scheduler, observed on
                // the ui scheduler and mapped before reaching the observer.
                if (clipViewModel.getBanner().getValue() == null) {
                    Single bannerSingle = clipViewModel.getRepo().getClips().subscribeOn(clipViewModel.getScheduler().io()).observeOn(clipViewModel.getScheduler().ui());
                    androidx.room.g mapper = androidx.room.g.e;
                    // Kind 4 of TokenAndTaskCallback posts the first banner's clip banner into
                    // getBanner(), which is the value checked above.
                    TokenAndTaskCallback onSuccess = new TokenAndTaskCallback(clipViewModel, 4);
                    ClipCallbacks onError = ClipCallbacks.ON_ERROR;
                    io.reactivex.internal.observers.ConsumerSingleObserver observer =
                            new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        // A NullPointerException from subscribing is rethrown unchanged; any other
                        // throwable is passed to f.a with the text "subscribeActual failed", and
                        // whatever it returns is thrown.
                        bannerSingle.map(mapper).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                    }
                    io.reactivex.disposables.CompositeDisposable aVar = clipViewModel.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(aVar, "compositeDisposable");
                    // Adding the observer to the view model's CompositeDisposable ties the banner
                    // request to that container, so clearing or disposing it also disposes this
                    // subscription.
                    aVar.add(observer);
                }
                break;
            }

            case 6: {
                GiftCardViewModel giftCardViewModel = (GiftCardViewModel) target;
                GcFormMainModel formModel = (GcFormMainModel) p0;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                // The loading state is updated before the form model is posted.
                giftCardViewModel.getFormModelLiveData().postValue(formModel);
                break;
            }

            case 8: {
                KBaseVM freeConsultationDetailsViewModel = (FreeConsultationDetailsViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(freeConsultationDetailsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                // The error is passed to the shared KBaseVM error handling and nothing else is
                // posted here; kinds 9 and 14 follow the same path for their own view models.
                freeConsultationDetailsViewModel.handleError(error);
                break;
            }

            case 9: {
                KBaseVM mobileVerificationViewModel = (MobileVerificationViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                mobileVerificationViewModel.handleError(error);
                break;
            }

            case 11: {
                StudioLocatorViewModel studioLocatorViewModel = (StudioLocatorViewModel) target;
                StudioLocatorResponseModel response = (StudioLocatorResponseModel) p0;
                ch.qos.logback.core.net.ssl.b.j(studioLocatorViewModel, "this$0");
                androidx.core.content.res.f.n(studioLocatorViewModel.getLoadingState());
                // The response object is posted as received, after the loading state is updated.
                studioLocatorViewModel.mutableResult.postValue(response);
                break;
            }

            case 12: {
                SocialViewModel socialViewModel = (SocialViewModel) target;
                // p0 is a RemoteResponse whose data is cast to PincodeResponseBody, so a null p0
                // throws NullPointerException before the view model is touched.
                PincodeResponseBody response = (PincodeResponseBody) ((RemoteResponse<?>) p0).getData();
                ch.qos.logback.core.net.ssl.b.j(socialViewModel, "this$0");
                androidx.core.content.res.f.n(socialViewModel.getLoadingState());
                socialViewModel.pincodeResultLive.postValue(response);
                break;
            }

            case 13: {
                ReviewViewModel reviewViewModel = (ReviewViewModel) target;
                RemoteResponse response = (RemoteResponse) p0;
                ch.qos.logback.core.net.ssl.b.j(reviewViewModel, "this$0");
                // All four checks must hold for success. For example, code 200 with "Review
                // submitted successfully" gives SUCCESS/TRUE; code 200 with "Saved" or code 201
                // with "success" gives ERROR/FALSE. A null response also gives ERROR.
                if (response != null && response.getCode() == 200 && response.getMessage() != null
                        && kotlin.text.StringsKt.contains(response.getMessage(), "success", true)) {
                    reviewViewModel.submitState.postValue(new Resource(ResponseStatus.SUCCESS, Boolean.TRUE,
                            "Success", null));
                } else {
                    reviewViewModel.submitState.postValue(new Resource(ResponseStatus.ERROR, Boolean.FALSE,
                            "Something went wrong.", null));
                }
                break;
            }

            case 14: {
                KBaseVM searchViewModel = (SearchViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(searchViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                searchViewModel.handleError(error);
                break;
            }

            case 15: {
                LoginViewModel loginViewModel = (LoginViewModel) target;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                // p0 is never read here; while registering is true nothing is posted, so this
                // success text is shown only outside registration.
                if (!loginViewModel.registering) {
                    androidx.core.content.res.f.n(loginViewModel.getLoadingState());
                    loginViewModel.getLoadingState3().postValue(Boolean.TRUE);
                    loginViewModel.errorMessage2.postValue("Profile updated successfully.");
                }
                break;
            }

            default: {
                WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) target;
                QueryReasonScreenState screenState = (QueryReasonScreenState) p0;
                ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
                // The screen state is posted unchanged, with no loading-state update.
                writeToUsQueryViewModel.getScreenState().postValue(screenState);
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(Object p0) {
        // Kind 2 handles a permission map, kind 4 a checkout activity result, and every other kind
        // a sign-in activity result on a SignInFragment.
        switch (kind) {
            case 2: {
                AddAddressFragment addAddressFragment = (AddAddressFragment) target;
                Map<String, Boolean> result = (Map<String, Boolean>) p0;
                ch.qos.logback.core.net.ssl.b.j(addAddressFragment, "this$0");
                // Fine location is checked first, so coarse is read only when fine is missing or
                // denied; getOrDefault with false treats a missing key as denied.
                if (result.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)
                        .booleanValue()) {
                    // The 500 ms runnable is only queued here, so checkLocationSettings below runs
                    // before it, not after it.
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            new androidx.room.s(addAddressFragment, 2), 500L);
                    LocationHelper locationHelper = addAddressFragment.getLocationHelper();
                    if (locationHelper != null) {
                        locationHelper.checkLocationSettings();
                    }
                } else if (result.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)
                        .booleanValue()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            new com.app.pepperfry.checkoutAddress.fragment.DeferredActionRunnable(addAddressFragment, 0), 500L);
                    LocationHelper locationHelper = addAddressFragment.getLocationHelper();
                    if (locationHelper != null) {
                        locationHelper.checkLocationSettings();
                    }
                } else {
                    // With neither permission granted, the loader is hidden, and the toast appears
                    // only while the fragment still has a context.
                    addAddressFragment.getViewModel6().hideLoader();
                    Context context = addAddressFragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, "Location permission not granted",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            case 4: {
                CheckoutBaseFragment checkoutBaseFragment =
                        (CheckoutBaseFragment) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p0;
                ch.qos.logback.core.net.ssl.b.j(checkoutBaseFragment, "this$0");
                // A RESULT_CANCELED result posts DeferredActionRunnable. Any other value posts CancelTask with
                // the whole result. Either task runs 100 ms later on the main looper.
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            new DeferredActionRunnable(checkoutBaseFragment, 1), 100L);
                } else {
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            new CancelTask(result, checkoutBaseFragment, 0), 100L);
                }
                break;
            }

            default: {
                BaseLoginFragment signInFragment = (SignInFragment) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p0;
                ch.qos.logback.core.net.ssl.b.j(signInFragment, "this$0");
                // Only RESULT_OK is handled. Any other value leaves
                // sign-in untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    com.google.android.gms.auth.api.signin.GoogleSignInResult signInResultFromIntent;
                    // A missing Intent gives a result with no account and Status.RESULT_INTERNAL_ERROR.
                    if (data == null) {
                        signInResultFromIntent = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
                    } else {
                        // The status and account are read from the Intent extras
                        // "googleSignInStatus" and "googleSignInAccount".
                        Status signInStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                        // A present account always gives Status.f and ignores any status extra.
                        // With neither extra present, Status.RESULT_INTERNAL_ERROR is used.
                        if (account != null) {
                            signInResultFromIntent = new com.google.android.gms.auth.api.signin.GoogleSignInResult(account, Status.RESULT_SUCCESS);
                        } else {
                            if (signInStatus == null) {
                                signInStatus = Status.RESULT_INTERNAL_ERROR;
                            }
                            signInResultFromIntent = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, signInStatus);
                        }
                    }
                    GoogleSignInAccount account2 = signInResultFromIntent.getSignInAccount();
                    // A non-success status or a null account gives a failed task whose exception
                    // is built from the status; only a success status with an account gives a
                    // completed task with that account.
                    Task<GoogleSignInAccount> handleSignInResult =
                            (!signInResultFromIntent.getStatus().isSuccess() || account2 == null)
                                    ? com.google.android.gms.tasks.Tasks.forException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(signInResultFromIntent.getStatus()))
                                    : com.google.android.gms.tasks.Tasks.forResult(account2);
                    try {
                        // getResult throws ApiException for the failed task, and that exception,
                        // like any other thrown inside the try, is only recorded to Crashlytics,
                        // so a failed sign-in posts nothing.
                        GoogleSignInAccount account3 = handleSignInResult.getResult(com.google.android.gms.common.api.ApiException.class);
                        if (account3 != null) {
                            ProductFilterState instance = ProductFilterState.getInstance();
                            String email = account3.getEmail();
                            // sourceId is never set to null. A null email becomes "", and it is stored
                            // even when no login follows.
                            if (email == null) {
                                email = "";
                            }
                            instance.sourceId = email;
                            String idToken = account3.getIdToken();
                            // loginWithGoogle runs only when idToken is non-null.
                            if (idToken != null) {
                                // The Google ID token is sent through the login view model's
                                // sendOtp.
                                signInFragment.getLoginViewModel().sendOtp(idToken);
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        // Reads no kind; the target must be the PfApplication.
        PfApplication application = (PfApplication) target;
        Objects.requireNonNull(application);
        DeepLinkResult.Status deepLinkStatus = deepLinkResult.getStatus();
        if (deepLinkStatus == DeepLinkResult.Status.FOUND) {
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            try {
                // If building the deep link's string form throws, the method returns without
                // navigating.
                deepLinkObj.toString();
            } catch (Exception e) {
                return;
            }
            // Boolean.TRUE.equals treats a null isDeferred as false, so only links marked deferred
            // open MainActivity; other found links are not handled here.
            if (Boolean.TRUE.equals(deepLinkObj.isDeferred())) {
                String deeplinkPath = deepLinkObj.getDeepLinkValue();
                Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
                intent.setData(Uri.parse(deeplinkPath));
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
        } else if (deepLinkStatus != DeepLinkResult.Status.NOT_FOUND) {
            deepLinkResult.getError().toString();
        }
    }

    /**
     * Nothing checks that kind and target agree; a mismatch shows up only when the callback fires
     * and its cast fails.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
