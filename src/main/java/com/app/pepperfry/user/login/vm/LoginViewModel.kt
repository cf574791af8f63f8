/*
 * Sends login and account requests through a LoginApi on the scheduler's io thread, observes them
 * on another of its threads, and publishes the outcomes in MutableLiveData fields, several of
 * which are also reached through a lazy wrapper and a getter renamed for Java callers. Each
 * subscription joins the disposables that BaseFormViewModel holds, and loadingState is passed to
 * f.A before a request and to f.n when it ends. verifyMobile and resendOtp return a new LiveData
 * on every call, which receives the response message. logout runs clearSessionData after the
 * request succeeds; that wipes stored preferences, web storage, cookies and filter state, then
 * resets the hamburger and main view models.
 */
package com.app.pepperfry.user.login.vm

import ai.welraro.android.wrapper.sdk.WelraroSDK
import android.content.Context
import android.net.ConnectivityManager
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.omnichannel.forms.mobileverification.models.DeleteAccountRequest
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest
import io.reactivex.disposables.CompositeDisposable
import android.net.Uri
import android.os.AsyncTask
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.core.content.res.f
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.util.NotificationCleaner
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.main.MainViewModel
import com.app.pepperfry.omnichannel.forms.BaseFormViewModel
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest
import com.app.pepperfry.user.account.model.DeleteAccountResponseModel
import com.app.pepperfry.user.account.model.DeleteAccountVerifyOtp
import com.app.pepperfry.user.account.model.MyAccountModel
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel
import com.app.pepperfry.user.login.LoginFieldState
import com.app.pepperfry.user.login.SignInResponseModel
import com.app.pepperfry.user.login.WhatsappSuccessResponse
import com.app.pepperfry.user.login.repo.LoginApi
import com.app.pepperfry.user.models.ProfileUploadResponse
import com.app.pepperfry.util.ProductFilterState
import com.appsflyer.AppsFlyerLib
import com.facebook.internal.CallbackManagerImpl
import java.util.ArrayList
import java.util.HashMap

/**
 * The repo and scheduler given here are the only sources of requests and threads; repository and
 * schedulers below expose these same two objects under other names.
 */
class LoginViewModel(private val repo: LoginApi,
                     @JvmField val scheduler: SchedulerProvider) : BaseFormViewModel() {

    @JvmField
    var mobileNumber: String? = null
    @JvmField
    var otpValue: String? = null
    @JvmField var otpVerified = false
    @JvmField var registering = false
    @JvmField
    var lastOtpRequestId: String? = null
    /**
     * The relative path that resendOtp hands to repo.postUrl in place of a dedicated endpoint
     * method.
     */
    private val resendOtpPath = "otp/resend"

    private val facebookHelper = lazy { CallbackManagerImpl() }


    @JvmField val loginResult = MutableLiveData<LoginFieldState>()

    var errorMessage = MutableLiveData<Any>()

    val userAccount = MutableLiveData<MyAccountModel>()

    val user = MutableLiveData<String>()

    val profile = MutableLiveData<TwoStepVerificationHomeModel>()

    private val loginResponse = MutableLiveData<Resource<SignInResponseModel>>()

    private val loginResponseLazy = lazy { loginResponse }

    /**
     * loginResponseLazy returns the same instance as loginResponse, so the private field and this
     * getter name one LiveData; the JvmName lets Java code call loginResponse().
     */
    @get:JvmName("loginResponse")
    val getLoginResponse: MutableLiveData<Resource<SignInResponseModel>>
        get() = loginResponseLazy.value

    /**
     * This field, otpResponseLazy and the Java method otpResponse() all resolve to one LiveData,
     * so a value set through any of them reaches every observer.
     */
    @JvmField val otpResponse = MutableLiveData<Resource<SignInResponseModel>>()

    val otpResponseLazy = lazy { otpResponse }

    @get:JvmName("otpResponse")
    val getOtpResponse: MutableLiveData<Resource<SignInResponseModel>>
        get() = otpResponseLazy.value

    @JvmField val registerResponse = MutableLiveData<Resource<WhatsappSuccessResponse>>()

    private val registerResponseLazy = lazy { registerResponse }

    @get:JvmName("registerResponse")
    val getRegisterResponse: MutableLiveData<Resource<WhatsappSuccessResponse>>
        get() = registerResponseLazy.value



    val userModel = MutableLiveData<ProfileUploadResponse>()


    @JvmField val socialLoginData = MutableLiveData<DeleteAccountResponseModel>()

    val socialLoginDataLazy = lazy { socialLoginData }

    @get:JvmName("socialLoginData")
    val getSocialLoginData: MutableLiveData<DeleteAccountResponseModel>
        get() = socialLoginDataLazy.value

    /**
     * Unlike the other responses this one is wrapped in RemoteResponse, not Resource.
     */
    @JvmField val accountResponse = MutableLiveData<RemoteResponse<DeleteAccountVerifyOtp>>()

    val accountResponseLazy = lazy { accountResponse }

    @get:JvmName("accountResponse")
    val getAccountResponse: MutableLiveData<RemoteResponse<DeleteAccountVerifyOtp>>
        get() = accountResponseLazy.value
    /**
     * Both are taken from module singletons once, when the view model is built; clearSessionData
     * later writes to both of them.
     */
    var mainViewModel: MainViewModel = MainDependencies.viewModel
    @JvmField
    var hamburgerViewModel: HamburgerViewModel = HamburgerModule.getViewModel()
    private val items = ArrayList<Any>()
    /** The request's parts under the names the account screens use. */
    @JvmField val repository: LoginApi = repo
    /**
     * These are aliases of the constructor's scheduler and of BaseFormViewModel's loadingState and
     * disposables, so a subscription added through compositeDisposable lands in the same set as
     * disposables.
     */
    val schedulers: SchedulerProvider get() = scheduler
    val loader: MutableLiveData<Boolean> get() = loadingState
    val compositeDisposable: CompositeDisposable get() = disposables

    /** True while a request of this view model runs: a mobile number's OTP is not checked twice at once. */
    val loading2: MutableLiveData<Boolean> get() = loadingState

    /** A message that the account screens show before they close. */
    @JvmField
    val errorMessage2 = MutableLiveData<String>()

    /** True once the profile picture was removed. */
    val loadingState3 = MutableLiveData<Boolean>()

    fun isNetworkAvailable(): Boolean {
        // A missing service or no active network makes the safe-call chain yield null, and null ==
        // true is false, so the method then returns false.
        val connectivity = PfApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivity?.activeNetworkInfo?.isConnected == true
    }

    /** Checks the OTP of a mobile number (source: "mobile_update" or "update_profile"); the answer goes to otpResponse. */
    fun verifyMobileOtp(source: String, otp: String, email: String?, mobile: String?) {
        // Set, not posted: the other OTP box watchers read it (loading2) in this keystroke.
        loadingState.value = true
        // The DeleteAccountRequest takes source, email, otp and mobile in that order;
        // LoginResultHandler with 1 receives the success and with 0 receives the error.
        val request = repo.loginWithPassword(DeleteAccountRequest(source, email, otp, mobile))
            .subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        compositeDisposable.add(request.subscribe(LoginResultHandler(this, 1), LoginResultHandler(this, 0)))
    }

    /** Checks the OTP of the WhatsApp opt-in; LoginStateConsumer publishes the subscription to registerResponse. */
    fun verifyWhatsappOtp(mobile: String, otp: String) {
        f.A(loadingState)
        // Only mobile and otp vary, while the other three arguments are fixed; results are
        // observed on scheduler.ui(), whereas verifyMobileOtp uses mainThread().
        val request = repo.updatePassword(OtpVerificationRequest("whatsapp_optin", mobile, otp, "whatsapp_standalone", false))
            .subscribeOn(scheduler.io()).observeOn(scheduler.ui())
        // A refusal carries no data: its message goes to otpResponse (LoginResultHandler's ERROR)
        compositeDisposable.add(request.subscribe({ response -> response.data?.let { LoginStateConsumer(this, 0).accept(it) }
            ?: LoginResultHandler(this, 1).accept(response) }, LoginStateConsumer(this, 1)))
    }

    /**
     * Returns a new LiveData on every call, so the caller must observe this returned object. For
     * example, intent "" posts "" at once, while intent "x" with number "" sends the request and
     * later posts the server's message.
     */
    fun verifyMobile(intent: String, mobileNumber: String): LiveData<String> {
        val livedata = MutableLiveData<String>()
        // The action (intend) first, then the number (empty: the signed-in account's). An empty
        // action returns the empty string at once, with no request sent.
        if (intent.isEmpty()) {
            livedata.postValue("")
            return livedata
        }

        f.A(loader)
        val requestModel = MobileVerificationRequest(intent, mobileNumber, null)
        // Results are observed on the computation scheduler, off the main thread, which is why the
        // callbacks use postValue rather than setting value.
        val subscribe = repo.verifyMobile(requestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({
                    f.n(loader)
                    // On error only f.n(loader) runs and nothing is posted, so an observer of the
                    // returned LiveData gets no value when the request fails.
                    livedata.postValue(it.message)
                }, { f.n(loader) })
        compositeDisposable.add(subscribe)
        return livedata
    }

    fun logout() {
        // While isLoggedIn() is false no request is sent and loader is never passed to f.A.
        if (!isLoggedIn()) {
            return
        }
        f.A(loader)
        val logout = repo.logout()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({ clearSessionData(true) },
                        { f.n(loader) })
        compositeDisposable.add(logout)
    }

    /**
     * isLogout is written under "is_logout" after the user prefs are cleared, so the clear does
     * not erase it.
     */
    fun clearSessionData(isLogout: Boolean) {
        PrefsStore.getLoggedInUser()

        PrefsStore.putInt("rating_shown_count", 0)

        PrefsStore.putBoolean("isBillingAddressChanged", false)
        PrefsStore.putBoolean("is_back_from_registration", false)

        val eventValue: HashMap<String, Any> = HashMap()
        // The event is built before the user prefs are cleared, while AppsFlyerTracker.appUserId
        // may still hold the current user's id.
        eventValue.put("af_customer_user_id", AppsFlyerTracker.appUserId)
        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_user_logout", eventValue)

        // Every entry of the user prefs is removed, while the general prefs lose only
        // "rating_play_store_done".
        PrefsStore.getUserPrefs().edit().clear().apply()
        WebStorage.getInstance().deleteAllData()
        // With a null callback the result of the removal is not reported; flush then writes the
        // cookie store's current state to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        WelraroSDK.destroy()
        ChatbotManager.initialized = false

        PrefsStore.putBoolean("is_logout", isLogout)

        ProductFilterState.getInstance().clearObservables()
        val filterState = ProductFilterState.getInstance()
        // The selection strings and their counter are reset together so that stringCount keeps
        // matching the emptied list.
        filterState.strings.clear()
        filterState.stringCount = 0
        ProductFilterState.getInstance().resetSelection()
        // AsyncTask.execute runs the cleaner on AsyncTask's serial background executor, so the
        // caller does not wait for it.
        AsyncTask.execute(NotificationCleaner())
        LmsTracker.cartSessionId = null
        PrefsStore.getGeneralPrefs().edit().remove("rating_play_store_done").apply()

        ProductFilterState.getInstance().isLoading = false
        f.n(loader)

        // The hamburger is updated with empty strings and 0, whereas updateHamburgerState passes
        // nulls for the same slots.
        hamburgerViewModel.updateHamburger("", "", "", "", 0)
        // postValue is used because logout calls this method from a computation thread.
        mainViewModel.loadingState.postValue(true)
    }


    /**
     * Works like verifyMobile, but it sends the request to resendOtpPath through postUrl and
     * accepts a null mobile number.
     */
    fun resendOtp(intent: String, mobileNumber: String?, isRequestfromForm: Boolean): LiveData<String> {
        val path = resendOtpPath
        val livedata = MutableLiveData<String>()
        if (intent.isEmpty()) {
            livedata.postValue("")
            return livedata
        }

        f.A(loader)
        // The action (intend) first; a null number is sent as an empty string (the signed-in account's).
        val requestModel = MobileVerificationRequest(intent, mobileNumber ?: "", null)
        val subscribe = repo.postUrl(path, requestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({
                    f.n(loader)
                    livedata.postValue(it.message)
                }, { f.n(loader) })
        compositeDisposable.add(subscribe)
        return livedata
    }

    /**
     * These fields are static, so every LoginViewModel instance and any caller share one copy of
     * each.
     */
    companion object {

        @JvmField
        var redirectUri: Uri? = null
        @JvmField
        var isPendingLogin = false

        /** Set to fetch the account again the next time the profile shows. */
        @JvmField
        var forceRefresh = false
    }

     /**
      * The first two updateHamburger arguments are always null here; the image URL, last login
      * time and visibility are forwarded in that order.
      */
     fun updateHamburgerState(imageUrl: String? = null,
                         membershipName: String? = null, lastLoginTime: String? = null,
                         visibility: Int? = null) {
        hamburgerViewModel.updateHamburger(null, null, imageUrl,lastLoginTime, visibility)
    }
}
