/*
 * Runs the login requests against LoginRepository and records the user once login succeeds. Each
 * request method first passes the loading state to f.A. It then builds a Single from one
 * repository call, subscribed on io2 and observed on computation2, and hands it to subscribe with
 * a success consumer and an error consumer, both built from this. Answers land in the
 * MutableLiveData fields, and the three error entry points pass through KBaseVM's handleError.
 * handleLoginSuccess turns customer data into a UserModel, saves it, and writes the result into
 * the MainViewModel and HamburgerViewModel that are fetched once in the constructor and shared
 * with other screens.
 */
package com.app.pepperfry.user.login_v2.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.d;
import androidx.room.j0;
import com.app.pepperfry.application.TokenAndTaskCallback;
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher;
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback;
import com.app.pepperfry.checkoutAddress.vm.MultiCallback;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;
import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData;
import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.FacebookSignInRequestModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2;
import com.app.pepperfry.user.login_v2.data.repo.LoginRepository;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.regex.Pattern;

public final class LoginViewModel extends KBaseVM {
    public final LoginRepository userRepo;
    public final SchedulerProvider scheduler;
    public final MainViewModel mainState;
    public final HamburgerViewModel hamburgerRepo;
    public final MutableLiveData<String> toastMessage;

    /**
     * Result holders read by observers. Values reach them through postValue, because the consumers
     * run on the computation2 scheduler rather than the main thread.
     */
    public final MutableLiveData<SocialSignInSignUpDomainModelV2> otpResult;
    public final MutableLiveData<SendOtpData> signUpResult;
    public final MutableLiveData<SendOtpData> signInResult;
    public final MutableLiveData<ValidateOtpDomainModelV2> validationResult;
    public final MutableLiveData<ValidateOtpDomainModelV2> resetResult;
    public final MutableLiveData<PostDetailsData> mobileResult;
    public final MutableLiveData<PostDetailsData> emailResult;
    public final MutableLiveData<String> userMessage;

    public LoginViewModel(LoginRepository userRepo, SchedulerProvider scheduler) {
        this.userRepo = userRepo;
        this.scheduler = scheduler;
        // Both come from static getters, so this view model writes into instances that other
        // screens also observe, as handleLoginSuccess does.
        this.mainState = MainDependencies.getViewModel();
        this.hamburgerRepo = HamburgerModule.getViewModel();
        this.toastMessage = new MutableLiveData<>();
        this.otpResult = new MutableLiveData<>();
        this.signUpResult = new MutableLiveData<>();
        this.signInResult = new MutableLiveData<>();
        this.validationResult = new MutableLiveData<>();
        this.resetResult = new MutableLiveData<>();
        this.mobileResult = new MutableLiveData<>();
        this.emailResult = new MutableLiveData<>();
        this.userMessage = new MutableLiveData<>();
    }

    public final boolean isValidName(String name) {
        // The blank check comes first because the pattern allows whitespace: a name such as "   "
        // has three characters and would otherwise match.
        if (!kotlin.text.StringsKt.isBlank(name)) {
            // Letters, whitespace and hyphens only, at least three in all, with a possessive
            // quantifier. "Jo-Ann" passes, "Al" fails on length, and "O'Neil" fails on the
            // apostrophe.
            Pattern pattern = Pattern.compile("^[a-zA-Z\\s\\-]{3,}+$");
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }

    public final void sendOtp(String mobileNumber) {
        // Each request method starts with this call on the loading state. onResetProceeded ends
        // with f.n on the same state after its value is posted.
        androidx.core.content.res.f.A(getLoadingState());
        // subscribeOn puts the repository call on io2 and observeOn puts both consumers on
        // computation2. The request sent here is the repository's loginWithGoogle with the mobile
        // number.
        Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> single = userRepo.loginWithGoogle(mobileNumber).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        subscribe(single, new j0(this, 14), new d(this, 10));
    }

    /** Signs in with the account that Facebook handed over; the answer goes where sendOtp's does. */
    public final void loginWithFacebook(FacebookSignInRequestModel request) {
        androidx.core.content.res.f.A(getLoadingState());
        Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> single = userRepo.loginWithFacebook(request).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        subscribe(single, new DispatchCallback(this, 6), new BopSendOtpOnError(this, 13));
    }

    public final void signUp(String name, String email, String mobile) {
        androidx.core.content.res.f.A(getLoadingState());
        // Name, email and mobile are passed to saveDetails as received. No isValidName check
        // happens here, so callers must validate first.
        Single<RemoteResponseV2<PostDetailsResponseModelV2>> single = this.userRepo.saveDetails(name, email, mobile).subscribeOn(this.scheduler.io2()).observeOn(this.scheduler.computation2());
        subscribe(single, new MultiCallback(this, 7), new CartViewModelCallback(this, 9));
    }

    public final void checkEmailExists(String email) {
        androidx.core.content.res.f.A(getLoadingState());
        // Checking an address sends the repository's sendOtpToEmail request, so a call here also
        // triggers that request.
        Single<RemoteResponseV2<SendOtpResponseModelV2>> single = userRepo.sendOtpToEmail(email).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        subscribe(single, new CartCallback(this, 16), new CallbackDispatcher(this, 17));
    }

    public final void checkMobileExists(String mobile) {
        androidx.core.content.res.f.A(getLoadingState());
        // Like checkEmailExists, but for a mobile number it uses the repository's sendOtp.
        Single<RemoteResponseV2<SendOtpResponseModelV2>> single = userRepo.sendOtp(mobile).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        subscribe(single, new com.app.pepperfry.categories.CallbackDispatcher(this, 14), new TokenAndTaskCallback(this, 10));
    }

    /** The answer of adding a mobile number to the account (the OTP step of MOBILE_VALIDATION_ONLY). */
    public final void onResetProceeded(RemoteResponseV2<ValidateOtpResponseV2> response) {
        // The response may carry no data. In that case null is posted to resetResult, so observers
        // must accept null.
        ValidateOtpResponseV2 data = response.getData();
        // postValue rather than setValue, since this runs on the computation2 scheduler.
        resetResult.postValue(data != null ? ch.qos.logback.core.net.ssl.h.n(data) : null);
        // The loading state is handled only after the result is posted, so observers see the value
        // before this f.n call.
        androidx.core.content.res.f.n(getLoadingState());
    }

    public final void onMobileOtpError(Throwable error) {
        // Error consumer for the mobile OTP request. It does nothing beyond KBaseVM's handleError,
        // the same as the other two error entry points.
        handleError(error);
    }

    public final void onEmailOtpError(Throwable error) {
        handleError(error);
    }

    public final void onResetError(Throwable error) {
        handleError(error);
    }

    private <T> void subscribe(Single<T> single, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        // The observer is registered only after the subscribe call returns, so a throw leaves
        // nothing in disposables.
        getDisposables().add(single.subscribe(onSuccess, onError));
    }

    /** The customer's data from a sign-in answer, stored as handleLoginSuccess does. */
    public final void saveCustomerData(CustomerData customerData, boolean showProgress) {
        handleLoginSuccess(customerData, showProgress);
    }

    public final void handleLoginSuccess(CustomerData customerData, boolean showProgress) {
        // The UserModel is built from the customer data together with the showProgress flag.
        UserModel loginUser = com.google.android.material.shape.e.w(customerData, showProgress);
        PfApplication app = PfApplication.instance;
        // Throws NullPointerException before anything is saved if the application instance is not
        // set.
        Objects.requireNonNull(app);
        // Saved before the chatbot and hamburger updates, so anything reading PrefsStore
        // afterwards sees the new user.
        PrefsStore.saveLoggedInUser(loginUser);
        // The chatbot user id is set only when a chatbot session exists and the entity id is not
        // null. Otherwise the step is skipped without an error.
        if (app.chatbotSession != null && loginUser.getEntityId() != null) {
            app.chatbotSession.setUserId(loginUser.getEntityId());
        }
        if (loginUser.getWalletCreditText() != null) {
            Objects.requireNonNull(PfApplication.instance);
        }
        // The menu header is refreshed with the name, wallet text, profile image, initial and open
        // order count from the stored model.
        this.hamburgerRepo.updateHamburger(loginUser.getGivenName(), loginUser.getWalletText(), loginUser.getUserProfileImage(), loginUser.getUserNameInitial(), loginUser.getOpenOrderCount());
        // loadingState2 is set to true on every success, whatever showProgress is.
        this.mainState.loadingState2.postValue(Boolean.TRUE);
        // With showProgress false, progressVisible gets no value at all, rather than false.
        if (showProgress) {
            this.mainState.progressVisible.postValue(Boolean.TRUE);
        }
    }
}
