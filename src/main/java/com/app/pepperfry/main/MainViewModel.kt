package com.app.pepperfry.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.application.TokenAndTaskCallback
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.categories.CallbackDispatcher
import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.main.model.DynamicConfigModel
import com.app.pepperfry.main.model.StaticConfig
import com.app.pepperfry.main.model.StudiosResponseModel
import com.app.pepperfry.clip.models.BannerModel
import com.app.pepperfry.util.ProductFilterState
import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Subscriptions go into disposables, so they are tied to this view model.
 */
class MainViewModel(
    @JvmField val repository: MainApi,
    @JvmField val scheduler: SchedulerProvider,
    @JvmField val gson: Gson,
    @JvmField val pfStore: ProductFilterState
) : KBaseVM() {
    var cachedPincode: String? = null
    @JvmField
    val configState = MutableLiveData<Pair<Boolean, StaticConfig?>?>()
    /**
     * Lazy aliases that return the same LiveData instances as the public fields.
     */
    private val configStateSource by lazy { configState }
    @JvmField
    val configAndUserInfo = MutableLiveData<Pair<StaticConfig?, DynamicConfigModel?>?>()
    private val configAndUserInfoSource by lazy { configAndUserInfo }
    @JvmField
    val errorLiveData2 = MutableLiveData<Throwable?>()
    /** The same LiveData as errorLiveData2: the configs' load failed. */
    @JvmField
    val errorData = errorLiveData2
    /** The same LiveData as errorLiveData2. */
    @JvmField
    val configError = errorLiveData2
    private val errorSource by lazy { errorLiveData2 }
    @JvmField
    val studioLiveData = MutableLiveData<StudiosResponseModel?>()
    private val studioSource by lazy { studioLiveData }
    /** Whether to show the banner after registration (the home shows it once, then sets null). */
    @JvmField
    val showPostRegBanner = MutableLiveData<Boolean?>()
    /** The same LiveData as showPostRegBanner, as the home observes it. */
    @JvmField
    val dialogData = showPostRegBanner
    /** The image of the banner shown after registration. */
    @JvmField
    var postRegBannerUrl: String? = null
    /**
     * The login state changed: LoginViewModel posts true here after a login (as loadingState2) and after a
     * logout (as loadingState); MainActivity reads it as loginStatus.
     */
    @JvmField
    val loginStatus = loadingState
    @JvmField
    var loadingState2 = loginStatus
    /** The same LiveData as loginStatus: the product page waits for a sign-in under this name. */
    val signInEvent = loginStatus
    @JvmField
    var categoriesLiveData = MutableLiveData<CategoriesData?>()
    @JvmField
    var progressVisible = MutableLiveData<Boolean?>()
    /** A screen to open: its URL with a screen tag, and a message to show (the tag lookup'MutableLiveData answer). */
    @JvmField
    var messageLiveData = MutableLiveData<Pair<String?, String?>?>()
    /** The same LiveData as messageLiveData. */
    @JvmField
    val navigationEvent = messageLiveData
    val hamburger = HamburgerModule.getViewModel()
    /** The same object as hamburger. */
    @JvmField
    val hamburgerRedesignHelper = hamburger

    fun loadStudioData(
        pageType: String = "homepage",
        pincode: String = PrefsStore.getString("pincode")
    ) {
        val value = studioLiveData.value
        // The last result was built for this pincode, so it is re-emitted instead of fetched
        // again.
        if (value != null && value.pincode == pincode) {
            studioLiveData.postValue(studioLiveData.value)
            return
        }

        val map = androidx.room.l.c("pageType", pageType)
        // A blank pincode is left out, so only pageType is sent.
        if (pincode.hasText()) {
            map["pincode"] = pincode
        }

        val kind = androidx.room.j.KIND_2
        @Suppress("UNCHECKED_CAST")
        val fetchMainData = 
            repository.fetchMainData(map).subscribeOn(scheduler.io2()).map(kind) as io.reactivex.Observable<StudiosResponseModel>

        @Suppress("UNCHECKED_CAST")
        val fetchClipList = 
            repository.fetchClipList().subscribeOn(scheduler.io2()).map(kind) as io.reactivex.Observable<List<BannerModel>>

        val merged = io.reactivex.Observable.zip(
            fetchMainData,
            fetchClipList,
            PincodeMergeFunction(pincode)
        ).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2())
        val observer = io.reactivex.internal.observers.LambdaObserver(
            BuyOnPhoneListener(this, 4), androidx.room.c.b
        , io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        merged.subscribe(observer)
        disposables.add(observer)
    }

    fun initSession() {
        // Runs only until "ts" exists; after that, the id and hash are never regenerated.
        if (!PrefsStore.getGeneralPrefs().contains("ts")) {
            val compactUuid = LmsTracker.generateCompactUuid()
            // Assumes the compact UUID has at least 8 characters; otherwise substring throws.
            val shortId = compactUuid.substring(0, 8)
            PrefsStore.putString("ts", shortId)
            val randomStringInput = if (shortId.isEmpty()) {
                LmsTracker.generateCompactUuid()
            } else {
                shortId
            }
            val s = "SALT_PLACEHOLDER${LmsTracker.deviceId}${randomStringInput}"
            var hash = ""
            // Hex-encoded SHA-256 of salt, device id and the stored id
            try {
                val bytes = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
                val stringBuffer = StringBuilder()
                for (b in bytes) {
                    // Adding 256 forces three hex digits, and dropping the first keeps a
                    // zero-padded pair: byte 0x0A gives 0x10A, then "10a", then "0a".
                    stringBuffer.append(
                        Integer.toString((b.toInt() and 255) + 256, 16).substring(1)
                    )
                }
                hash = stringBuffer.toString()
            } catch (ex: Exception) {
            }
            // Written even if hashing throws, in which case it keeps the initial value.
            PrefsStore.putString("hh", hash)
        }
        // The promo fetch runs on every call, not only on the first session.
        com.google.android.material.shape.e.j(
            io.reactivex.plugins.RxJavaPlugins.onAssembly(repository.fetchPromo())
                .map { it.data }.map(CallbackDispatcher(this, 8)).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2())
                .subscribe(TokenAndTaskCallback(this, 7), MultiCallback(this, 4)),
            disposables
        )
    }

    fun loadConfig() {
        com.google.android.material.shape.e.j(
            io.reactivex.plugins.RxJavaPlugins.onAssembly(repository.fetchAppConfig())
                .map { it.data }.map(BuyOnPhoneCallback(this, 5)).subscribeOn(scheduler.io2()).observeOn(scheduler.computation2())
                .subscribe(SwitchedCallback(this, 10), BopSendOtpOnError(this, 6)),
            disposables
        )
    }

    /**
     * Returns null when the bundled file is missing or empty, or when it does not parse as a
     * StaticConfig.
     */
    fun readStaticConfig(): StaticConfig? {
        val assetFile = ch.qos.logback.core.net.ssl.ConfigStore.getInstance().read("config_static.txt")
        var config: StaticConfig? = null
        if (assetFile != null && assetFile.isNotEmpty()) {
            try {
                config = gson.fromJson(assetFile, StaticConfig::class.java)
            } catch (e: Exception) {
                // Parse failure: config is still null here.
                return config
            }
        }
        return config
    }

    /** The static config: the one that came in, else the copy saved at the last launch. */
    fun getStaticConfig(): StaticConfig? = configState.value?.second ?: readStaticConfig()

    /** After a login the session's config is loaded again. */
    fun onUserLoggedIn() {
        loadConfig()
    }

    fun getStudioLiveData(): LiveData<StudiosResponseModel?>? {
        // The same instance as studioLiveData; it is never null despite the nullable return type.
        return studioSource
    }
}
