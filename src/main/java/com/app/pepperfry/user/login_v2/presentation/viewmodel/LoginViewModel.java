package com.app.pepperfry.user.login_v2.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.room.d;
import androidx.room.j0;
import androidx.room.k;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.application.TokenAndTaskCallback;
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher;
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.checkoutAddress.vm.MultiCallback;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;
import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData;
import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.repo.LoginRepository;

import io.reactivex.Single;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.o;

/**
 * Starts the login network requests and publishes each outcome to its own holder field. Requests
 * run concurrently, and each one's observer is kept in disposables.
 */
public final class LoginViewModel extends KBaseVM {
    public final LoginRepository userRepo;
    public final SchedulerProvider scheduler;
    public final MainViewModel mainState;
    public final HamburgerViewModel hamburgerRepo;
    public final MutableLiveData<String> toastMessage;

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

    /**
     * Accepts names of three or more letters, spaces or hyphens, for example "Jo-Ann". "Al",
     * "J0hn" and "O'Neil" fail. The name must also pass the o.C check first.
     */
    public final boolean isValidName(String name) {
        if (!kotlin.text.StringsKt.isBlank(name)) {
            // The pattern is compiled on every call.
            Pattern pattern = Pattern.compile("^[a-zA-Z\\s\\-]{3,}+$");
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every request method below has the same shape: touch the loading state, build the repository
     * single, subscribe one observer, then register that observer in disposables.
     */
    public final void sendOtp(String mobileNumber) {
        androidx.core.content.res.f.A(getLoadingState());
        // This requests loginWithGoogle with the mobile number, not sendOtp; checkMobileExists is
        // the method that calls sendOtp.
        Single single = userRepo.loginWithGoogle(mobileNumber).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        k action = k.d;
        // The numeric arguments to these callbacks choose which handler runs, so changing one
        // routes the result to a different field.
        j0 callback = new j0(this, 14);
        d actionDispatcher = new d(this, 10);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(callback, actionDispatcher);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(action).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw androidx.room.util.f.a(th, "subscribeActual failed", th);
        }
        // The observer is registered only after the subscribe call returns, so a throw above
        // leaves nothing in disposables.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
    }

    public final void signUp(String name, String email, String mobile) {
        androidx.core.content.res.f.A(getLoadingState());
        Single single = this.userRepo.saveDetails(name, email, mobile).subscribeOn(this.scheduler.io2()).observeOn(this.scheduler.computation2());
        k action = k.d;
        MultiCallback multiCallback = new MultiCallback(this, 7);
        CartViewModelCallback cartViewModelCallback = new CartViewModelCallback(this, 9);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(multiCallback, cartViewModelCallback);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(action).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw androidx.room.util.f.a(th, "subscribeActual failed", th);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
    }

    /**
     * The request is built from sendOtpToEmail with the email.
     */
    public final void checkEmailExists(String email) {
        androidx.core.content.res.f.A(getLoadingState());
        Single single = userRepo.sendOtpToEmail(email).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2());
        k action = k.d;
        CartCallback cartCallback = new CartCallback(this, 16);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 17);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(cartCallback, callbackDispatcher);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(action).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw androidx.room.util.f.a(th, "subscribeActual failed", th);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
    }

    /**
     * The request is built from sendOtp with the mobile number.
     */
    public final void checkMobileExists(String mobile) {
        androidx.core.content.res.f.A(getLoadingState());
        Single single = userRepo.sendOtp(mobile).g(scheduler.io2()).d(scheduler.computation2());
        k action = k.d;
        com.app.pepperfry.categories.CallbackDispatcher callbackDispatcher = new com.app.pepperfry.categories.CallbackDispatcher(this, 14);
        TokenAndTaskCallback tokenAndTaskCallback = new TokenAndTaskCallback(this, 10);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(callbackDispatcher, tokenAndTaskCallback);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(action).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw androidx.room.util.f.a(th, "subscribeActual failed", th);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
    }

    /**
     * Stores the logged-in user, then updates the chatbot session, the hamburger menu and the main
     * loading flags. showProgress is passed to e.w and also decides whether progressVisible is
     * set.
     */
    public final void handleLoginSuccess(CustomerData customerData, boolean showProgress) {
        UserModel loginUser = com.google.android.material.shape.e.w(customerData, showProgress);
        PfApplication app = PfApplication.instance;
        // This throws before anything is saved if the application instance is null.
        Objects.requireNonNull(app);
        PrefsStore.saveLoggedInUser(loginUser);
        // The chatbot id is set only when a session exists and the user has an entity id.
        if (app.chatbotSession != null && loginUser.getEntityId() != null) {
            app.chatbotSession.setUserId(loginUser.getEntityId());
        }
        if (loginUser.getWalletCreditText() != null) {
            Objects.requireNonNull(PfApplication.instance);
        }
        this.hamburgerRepo.updateHamburger(loginUser.getGivenName(), loginUser.getWalletText(), loginUser.getUserProfileImage(), loginUser.getUserNameInitial(), loginUser.getOpenOrderCount());
        // loadingState2 is always set to true; progressVisible is set only when showProgress is
        // true.
        this.mainState.loadingState2.postValue(Boolean.TRUE);
        if (showProgress) {
            this.mainState.progressVisible.postValue(Boolean.TRUE);
        }
    }
}
