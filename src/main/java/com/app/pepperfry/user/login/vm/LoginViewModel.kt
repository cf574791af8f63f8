package com.app.pepperfry.user.login.vm

import ai.welraro.android.wrapper.sdk.WelraroSDK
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

class LoginViewModel(private val repo: LoginApi,
                     val scheduler: SchedulerProvider) : BaseFormViewModel() {

    @JvmField
    var mobileNumber: String? = null
    var otpValue: String? = null
    @JvmField var otpVerified = false
    @JvmField var registering = false
    var lastOtpRequestId: String? = null
    private val resendOtpPath = "otp/resend"

    /**
     * d() runs only on first access, not when this view model is built.
     */
    private val facebookHelper = lazy { CallbackManagerImpl() }


    @JvmField val loginResult = MutableLiveData<LoginFieldState>()

    var errorMessage = MutableLiveData<Any>()

    val userAccount = MutableLiveData<MyAccountModel>()

    val user = MutableLiveData<String>()

    val profile = MutableLiveData<TwoStepVerificationHomeModel>()

    private val loginResponse = MutableLiveData<Resource<SignInResponseModel>>()

    private val loginResponseLazy = lazy { loginResponse }

    /**
     * JvmName lets Java call this as loginResponse(); the lazy only ever yields the instance
     * already held in loginResponse.
     */
    @get:JvmName("loginResponse")
    val getLoginResponse: MutableLiveData<Resource<SignInResponseModel>>
        get() = loginResponseLazy.value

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

    @JvmField val accountResponse = MutableLiveData<RemoteResponse<DeleteAccountVerifyOtp>>()

    val accountResponseLazy = lazy { accountResponse }

    @get:JvmName("accountResponse")
    val getAccountResponse: MutableLiveData<RemoteResponse<DeleteAccountVerifyOtp>>
        get() = accountResponseLazy.value
    /**
     * Both are fetched once, when this instance is built; clearSessionData resets the hamburger
     * through the one captured here.
     */
    var mainViewModel: MainViewModel = MainDependencies.getViewModel()
    var hamburgerViewModel: HamburgerViewModel = HamburgerModule.getViewModel()
    private val items = ArrayList<Any>()
    fun verifyMobile(mobileNumber: String, intent: String): LiveData<String> {
        val livedata = MutableLiveData<String>()
        // An empty number returns the empty string at once, with no request sent, so callers see
        // the same value as an empty server message.
        if (mobileNumber.isEmpty()) {
            livedata.postValue("")
            return livedata
        }

        f.A(loader)
        val requestModel = MobileVerificationRequest(mobileNumber, intent, null)
        val subscribe = repo.verifyMobile(requestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({
                    // Both callbacks call f.n(loader), so the f.A(loader) above is matched whether
                    // the request succeeds or fails.
                    f.n(loader)
                    livedata.postValue(it.message)
                }, { f.n(loader) })
        compositeDisposable.b(subscribe)
        return livedata
    }

    fun logout() {
        // No request is sent unless a user is logged in.
        if (!isLoggedIn()) {
            return
        }
        f.A(loader)
        // Local session data is cleared only after the server call succeeds; on failure only
        // f.n(loader) runs, and clearSessionData ends with that same call.
        val logout = repo.logout()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({ clearSessionData(true) },
                        { f.n(loader) })
        compositeDisposable.b(logout)
    }

    fun clearSessionData(isLogout: Boolean) {
        PrefsStore.getLoggedInUser()

        PrefsStore.putInt("rating_shown_count", 0)

        PrefsStore.putBoolean("isBillingAddressChanged", false)
        PrefsStore.putBoolean("is_back_from_registration", false)

        val eventValue: HashMap<String, Any> = HashMap()
        eventValue.put("af_customer_user_id", AppsFlyerTracker.appUserId)
        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_user_logout", eventValue)

        PrefsStore.getUserPrefs().edit().clear().apply()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        WelraroSDK.destroy()
        ChatbotManager.isInitialized = false

        // logout() passes true here; other callers decide what is stored.
        PrefsStore.putBoolean("is_logout", isLogout)

        ProductFilterState.getInstance().clearObservables()
        val filterState = ProductFilterState.getInstance()
        filterState.selectedFilters.clear()
        filterState.selectedCount = 0
        ProductFilterState.getInstance().resetSelection()
        AsyncTask.execute(NotificationCleaner())
        LmsTracker.cartSessionId = null
        PrefsStore.getGeneralPrefs().edit().remove("rating_play_store_done").apply()

        ProductFilterState.getInstance().isLoading = false
        f.n(loader)

        hamburgerViewModel.updateHamburger("", "", "", "", 0)
        mainViewModel.loadingState.postValue(true)
    }


    fun resendOtp(mobileNumber: String, email: String?, isRequestfromForm: Boolean): LiveData<String> {
        // This always posts to the fixed resend path, never to a path the caller chooses.
        val path = resendOtpPath
        val livedata = MutableLiveData<String>()
        if (mobileNumber.isEmpty()) {
            livedata.postValue("")
            return livedata
        }

        f.A(loader)
        // A null email is sent as an empty string, so the request's second field is never null.
        val requestModel = MobileVerificationRequest(mobileNumber, email ?: "", null)
        val subscribe = repo.postUrl(path, requestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doFinally { }
                .subscribe({
                    f.n(loader)
                    livedata.postValue(it.message)
                }, { f.n(loader) })
        compositeDisposable.b(subscribe)
        return livedata
    }

    companion object {

        /**
         * Companion fields are shared by every LoginViewModel instance and outlive any one of
         * them.
         */
        var redirectUri: Uri? = null
        @JvmField
        var isPendingLogin = false
    }

     fun updateHamburgerState(imageUrl: String? = null,
                         membershipName: String? = null, lastLoginTime: String? = null,
                         visibility: Int? = null) {
        hamburgerViewModel.updateHamburger(null, null, membershipName,lastLoginTime, visibility)
    }
}
