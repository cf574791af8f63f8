/*
 * Records analytics events as JSON rows in a Room table and uploads stored rows in batches over
 * HTTP. Event tasks run on the RxJava computation scheduler through dispatchTask. Each one calls
 * sendLmsModel, which stamps app, user, device and bucket fields on the model and drops events
 * that have no product ids unless their schema is listed. It then merges the impression source
 * into the JSON and inserts the row on the single scheduler. start must run first, since it sets
 * deviceId (sendLmsModel records nothing while that is blank) and the DAO. uploadPendingRecords
 * clears canUploadBatch, so later calls return at once until the flag is set again.
 */
package com.app.pepperfry.lms

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.lms.LMSDb
import com.app.pepperfry.data.lms.LMSDao
import com.app.pepperfry.data.lms.LMSEntity
import com.app.pepperfry.lms.entities.DataRequestModel
import com.app.pepperfry.lms.models.CartActionLMSRequestModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource
import com.app.pepperfry.lms.models.landingpage.HomepageLandingPageSource
import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource
import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Random
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Central tracker that records LMS events locally and uploads them in batches.
 */
object LmsTracker: LifecycleOwner {

    /**
     * The tracker is its own LifecycleOwner, so the LiveData observer added in start is tied to
     * this registry for the whole process, not to any screen.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * One shared model for external-link and landing-page events; trackLandingPage changes its
     * fields around each send and then resets them.
     */
    private val lazyLmsModel: Lazy<LmsModel> = lazy {
        LmsModel(
            schema = "external_links", iContext = "", iTrafficType = "", productList = null,
            eventSource = "direct"
        )
    }

    /**
     * Built from userSegment on first use only; later changes to userSegment do not reach events
     * already using this instance.
     */
    private val lazyLmsSession: Lazy<LmsModel.SysLogData> = lazy {
        LmsModel.SysLogData(userSegment)
    }

    private val lazyGson: Lazy<Gson> = lazy { Gson() }

    /**
     * Event tasks and batch building run here, in parallel with each other.
     */
    private val lazyComputationScheduler: Lazy<Scheduler> = lazy { Schedulers.computation() }

    /**
     * A single-threaded scheduler, so database inserts and LmsRefreshAction run one at a time in
     * submission order.
     */
    private val lazySingleScheduler: Lazy<Scheduler> = lazy { Schedulers.single() }

    val gson: Gson get() = lazyGson.value

    private val lmsModel get() = lazyLmsModel.value

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    var pendingRecords: List<LMSEntity>? = null

    /**
     * Its size is sent as the item position of "addpage_viewed" events.
     */
    var pendingProducts = mutableListOf<ProductItem>()

    /**
     * start fills this with the app's version name, and sendLmsModel writes it as each event's app
     * version.
     */
    var customerId = ""
    @JvmField
    var errorReporter: com.bugsnag.android.Client? = null
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    var canUploadBatch = true

    @JvmField
    var recordCallback: LMSDao? = null
    /**
     * Batches are sent only when this is set; start does not set it.
     */
    var httpClient: OkHttpClient? = null

    @JvmField
    var deviceId = ""

    /** The user (the config's fet id, the signed-in user's id): the events' user id. */
    @JvmField
    var userId: String? = null

    /**
     * Another name for userId; it becomes the user id of every event and the cart label in
     * AddPageViewedTask.
     */
    var cartSessionId: String?
        get() = userId
        set(value) {
            userId = value
        }

    /** The dynamic config's bucket id: the events' bucket id. */
    @JvmField
    var bucketId = ""

    /**
     * Another name for bucketId, written as the bucket id, while the events' session id field
     * receives deviceId.
     */
    var sessionId: String
        get() = bucketId
        set(value) {
            bucketId = value
        }

    var userSegment = ""

    /** Set when a bottom bar tab is tapped: the next screen starts a new visit. */
    @JvmField
    var started = false

    var isStarted: Boolean
        get() = started
        set(value) {
            started = value
        }

    /**
     * isStarted and startNewVisit both read and write the same started flag.
     */
    var startNewVisit: Boolean
        get() = started
        set(value) {
            started = value
        }

    @JvmField
    var currentScreenVisit: ScreenVisitSource? = null

    val screenVisit: ScreenVisitSource?
        get() = currentScreenVisit

    @JvmField
    var impressionSource: ImpressionSource? = null

    var currentImpressionSource: ImpressionSource?
        get() = impressionSource
        set(value) {
            impressionSource = value
        }

    /**
     * While true, the next trackLandingPage call sends the shared model as an "external" event.
     */
    var externalPending = false
    /**
     * Set to false after the landing page is sent, so the unforced path sends it at most once.
     */
    var landingPageNotSent = true
    var currentLandingPage: LandingPageSource? = null

    // Events that are sent even when they carry no products
    val trackedEventNames = listOf(
        "search_clicked", "nps", "hp_viewed",
        "external_links", "clp_viewed",
        "sort_changed", "filter_actioned",
        "clip_viewed"
    )

    init {
        // LiveData delivers only to owners in STARTED or later, so the observer added in start
        // stays inactive until start raises the state.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Starts the tracker for the app's run: the device and the app version that the events carry, the
     * event store (LMSDb), an upload whenever 20 or more stored events wait (ListChangeObserver, observed
     * by this tracker as lifecycle owner), and an upload of the events left from earlier runs
     * (LmsRefreshAction). Events are recorded only after this, as sendLmsModel needs the device id.
     */
    @JvmStatic
    fun start(context: Context) {
        preferences = PrefsStore.getGeneralPrefs()
        deviceId = PrefsStore.getDeviceId() ?: ""
        // If the package lookup fails or there is no version name, events carry an empty app
        // version.
        customerId = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // Null when the error-reporting client cannot be obtained.
        errorReporter = try {
            com.bugsnag.android.Bugsnag.getClient()
        } catch (e: Throwable) {
            null
        }
        val db = Room.databaseBuilder(context.applicationContext, LMSDb::class.java, "lms")
            .addMigrations(LMSDb.MIGRATION_1_2, LMSDb.MIGRATION_2_3, LMSDb.MIGRATION_3_4)
            .build()
        LMSDb.INSTANCE = db
        recordCallback = db.lmsDao()
        // Moving to STARTED before observing makes the observer active at once, so it receives the
        // current list of unsynced rows straight away.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        db.lmsDao().observeUnsynced().observe(this, ListChangeObserver.instance)
        // Runs on the single scheduler, so it is ordered with the event inserts queued there.
        runOnScheduler(LmsRefreshAction, lazySingleScheduler.value)
    }

    @JvmStatic
    fun createScreenVisit(screenVisit: String) {
        // The string is passed on as the clpId, with the current screen visit as the event source.
        dispatchTask(ClpViewedTask(currentScreenVisit, screenVisit))
    }

    fun generateUuid(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun generateEventSessionId(): String {
        // nextInt(900000) + 100000 always lies between 100000 and 999999, so six digits follow the
        // milliseconds; e.g. 5000 ms and 345678 give "405000345678".
        val random = Random().nextInt(900000) + 100000
        return "40" + System.currentTimeMillis() + random
    }

    @JvmStatic
    fun generateCompactUuid(): String {
        // Removing the dashes leaves 32 hex characters.
        val uuid = UUID.randomUUID().toString()
        return uuid.replace("-", "")
    }

    @JvmStatic
    fun trackLandingPage(landingPage: LandingPageSource?, forceSend: Boolean) {
        if (landingPage != null) {
            currentLandingPage = landingPage
        }

        if (externalPending) {
            if (currentLandingPage is HomepageLandingPageSource && !forceSend) {
                return
            }
            // The JSON is built inside sendLmsModel before it returns, so resetting the UTM
            // fields, the external link and the "direct" source afterwards does not change the
            // stored event.
            lmsModel.apply {
                setEventSource("external")
                sendLmsModel(generateUuid(), this, currentLandingPage)
                setUtmSource(null)
                setUtmMedium(null)
                setUtmCampaign(null)
                setEventSource("direct")
                setExternalLink(null)
            }
            externalPending = false
        } else if (forceSend) {
            if (currentLandingPage != null) {
                sendLmsModel(generateUuid(), this.lmsModel, currentLandingPage)
                landingPageNotSent = false
            }
        } else if (landingPageNotSent && currentLandingPage != null) {
            sendLmsModel(generateUuid(), this.lmsModel, currentLandingPage)
            landingPageNotSent = false
        }
    }

    @JvmStatic
    fun dispatchTask(task: () -> Unit) {
        // Fire and forget: runOnScheduler swallows any exception the task throws.
        runOnScheduler(task, lazyComputationScheduler.value)
    }

    fun enqueue(task: () -> Unit) = dispatchTask(task)

    @JvmStatic
    fun trackProductClick(
        screen: String, isDeals: Boolean, productItem: ProductItem,
        contextCount: Int?, impressionSource: ImpressionSource?
    ) {
        // Clicks with a null or "0" product id are dropped before a task is created.
        if (productItem.productId == null || productItem.productId == "0") return
        dispatchTask(
            ProductClickTask(
                isDeals,
                productItem, screen, contextCount, impressionSource
            )
        )
    }

    /**
     * A listed product put into the cart from its card: tracked as the product's click on its page and position;
     * the event's session id comes back for the cart request to carry.
     */
    @JvmStatic
    fun sendRequest(
        screen: String, productId: String, pageNo: Int?, pagePosition: Int?,
        contextCount: Int?, isDeals: Int?
    ): String {
        // This id is returned to the caller but not passed to the click task.
        val tag = generateEventSessionId()
        // isDeals equal to 1 means true; null or any other value means false. The tracker's
        // current impressionSource is used.
        trackProductClick(screen, isDeals == 1, ProductItem(productId, pageNo, pagePosition, null, null, null, null, 0),
            contextCount, impressionSource)
        return tag
    }

    @JvmStatic
    fun trackMyOrdersEvent(
        eventSessionID: String, product: ProductItem,
        position: Int?, impressionSource: ImpressionSource?
    ) {
        trackListingEvent(eventSessionID, "myorders", product, position, impressionSource)
    }

    @JvmStatic
    fun trackListingEvent(
        eventSessionID: String, screenName: String?,
        product: ProductItem, position: Int?, impressionSource: ImpressionSource?
    ) {
        // Search events are sent even with a null or "0" product id; every other screen needs a
        // real id.
        if (screenName == "search" || (product.productId != null && product.productId != "0")) {
            dispatchTask(
                ViewEventTask(
                    screenName, "", eventSessionID,
                    product, position, impressionSource
                )
            )
        }
    }

    fun sendLmsModel(eventId: String, lmsModel: LmsModel, impressionSource: ImpressionSource?) {
        // Returns silently before start, or when no device id is stored.
        if (deviceId.isBlank()) return
        try {
            lmsModel.setAppVersion(customerId)
            lmsModel.setPlatformAndroid()

            lmsModel.apply {
                setTimestamp(System.currentTimeMillis().toString())
                setUserId(cartSessionId)
                setSessionId(deviceId)
                setBucketId(this@LmsTracker.sessionId)
                setSysLogData(lazyLmsSession.value)
                setLmsPlatformAndroid()
                // At most 30 listing products are attached to one event
                if (listingProducts.size >= 30) {
                    // With 45 listing products, only the first 30 values in the map's iteration
                    // order are added; a null productIds adds nothing.
                    productIds?.addAll(listingProducts.values.toList().subList(0, 30))
                } else if (listingProducts.isNotEmpty()) {
                    productIds?.addAll(listingProducts.values)
                }
                // Cleared even when the check below then drops the event.
                listingProducts.clear()

                // This return is non-local, out of sendLmsModel itself, because apply is inline;
                // dropped events are never serialized or stored.
                if (schema !in trackedEventNames && productIds.isNullOrEmpty()) return
            }

            val eventJson = gson.toJson(lmsModel).mergeImpressionSource(impressionSource)
            // The event id becomes the row's key in the store.
            val entity = LMSEntity(eventId, eventJson)

            val callback = CompletionNotifier(entity)
            // Nothing is stored when recordCallback is null.
            runOnScheduler(callback, lazySingleScheduler.value)
        } catch (e: Throwable) {
            // Tracking failures are ignored
        }
    }

    @JvmStatic
    inline fun <reified T : Any> buildCartActionRequest(
        eventName: String,
        productId: String,
        quantity: Int,
        price: Int,
        cartCount: Int,
        referenceId: String? = null,
        variantId: Int? = null
    ): T {
        return if (referenceId.isNullOrEmpty()) {
            val reqModel = CartActionLMSRequestModel(
                mapOf(productId to CartActionLMSRequestModel.PageInfo(quantity, price, variantId)),
                eventName, cartCount, eventName, referenceId, null, null, null, variantId, 0
            )
            reqModel.attachSessionFields()
            val merged = gson.toJson(reqModel).mergeImpressionSource(impressionSource)
            gson.fromJson<T>(merged, object : TypeToken<T>() {}.type)
        } else {
            val reqModel = CartActionLMSRequestModel(
                mapOf(productId to CartActionLMSRequestModel.PageInfo(quantity, price, variantId)),
                null, null, null, referenceId, null, null, null, variantId, 0
            )
            reqModel.attachSessionFields()
            gson.fromJson<T>(gson.toJson(reqModel), object : TypeToken<T>() {}.type)
        }
    }

    /** fetchLmsResponse for Java callers, which cannot call the reified form: the response as Gson reads it. */
    @JvmStatic
    fun fetchLmsData(eventKey: String, impressionSource: ImpressionSource?): Any = fetchLmsResponse<Any>(eventKey, impressionSource)

    @JvmStatic
    inline fun <reified T : Any> fetchLmsResponse(eventKey: String, impressionSource: ImpressionSource?): T {
        // The event key fills two fields; the timestamp, deviceId and bucket id are set in the
        // constructor, not by attachSessionFields.
        val model = CartActionLMSRequestModel(
            null, eventKey, null, eventKey, null,
            System.currentTimeMillis().toString(), deviceId, sessionId, null, 0
        )
        return gson.toJson(model).mergeImpressionSource(impressionSource)
            .let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
    }

    /**
     * The LMS data of a cart action on one product (its removal, its move to the wishlist): the
     * product at its position on page 1, the event source, the reason and the session.
     */
    @JvmStatic
    @JvmOverloads
    fun createEventData(
        eventSource: String,
        productId: String,
        pageNo: Int,
        position: Int,
        sessionId: String?,
        reason: String?,
        isDeals: Int? = null
    ): CartActionLMSRequestModel {
        // Here PageInfo takes the page number, position and deals flag in the slots where
        // buildCartActionRequest passes quantity, price and variant.
        val productData = mapOf(productId to CartActionLMSRequestModel.PageInfo(pageNo, position, isDeals))
        val reqModel = CartActionLMSRequestModel(productData, eventSource, null, null, reason, null, sessionId, null, null, 0)
        return reqModel.attachSessionFields()
    }

    /**
     * Overwrites the timestamp, session id (deviceId) and bucket id, then returns the receiver so
     * calls can be chained.
     */
    fun CartActionLMSRequestModel.attachSessionFields(): CartActionLMSRequestModel {
        this.apply {
            setTimestamp(System.currentTimeMillis().toString())
            setSessionId(deviceId)
            setBucketId(this@LmsTracker.sessionId)
        }
        return this
    }

    /**
     * Merges at the top level only, and source keys win: base {"a":1,"b":2} with source {"b":3}
     * gives {"a":1.0,"b":3.0}. Gson reads untyped numbers as doubles, so integers come back with
     * ".0". Default Gson omits null fields, so null source values never overwrite. If the base
     * does not parse, only the source fields remain.
     */
    fun String.mergeImpressionSource(impressionSource: ImpressionSource?): String {
        var result = this
        if (impressionSource != null) {
            val sourceJson = gson.toJson(impressionSource)
            val sourceMap = try {
                gson.fromJson<HashMap<String, Any>>(
                    sourceJson,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
            } catch (e: Throwable) {
                HashMap()
            }
            if (!sourceMap.isNullOrEmpty()) {
                val baseMap = try {
                    gson.fromJson<HashMap<String, Any>>(
                        result,
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                } catch (e: Throwable) {
                    HashMap()
                }
                baseMap.putAll(sourceMap)
                result = gson.toJson(baseMap)
            }
        }
        return result
    }


    fun runOnScheduler(task: () -> Unit, scheduler: Scheduler) {
        // onErrorComplete turns any exception from the task into completion; the subscription is
        // not kept, so the work cannot be cancelled.
        Completable.fromAction(task).subscribeOn(scheduler).onErrorComplete().subscribe()
    }

    fun uploadPendingRecords(batch: List<LMSEntity>, triggeredBySchedule: Boolean) {
        // Empty batches, or a batch already in flight, return without touching the flag.
        if (!canUploadBatch || batch.isEmpty()) return
        canUploadBatch = false
        dispatchTask {
            val arrayOfArray = mutableListOf<Any?>()
            val entityIds = arrayListOf<String>()

            batch.forEach {
                // Each stored body is parsed back into a tree, so the payload is an array of JSON
                // objects, not of strings.
                arrayOfArray.add(gson.fromJson<Any?>(it.body, object : TypeToken<Any?>() {}.type))
                entityIds.add(it.id)
            }

            val bodyStr = gson.toJson(DataRequestModel(arrayOfArray))
            val request = Request.Builder().apply {
                url("https://www.store.example/lmsmetrics/logAllData?src=app")
                method("POST", bodyStr.toRequestBody(jsonMediaType))
            }.build()

            // SyncCallback gets the batch, the trigger flag and the row ids to act on the
            // response.
            httpClient?.let {
                FirebasePerfOkHttpClient.enqueue(
                    it.newCall(request),
                    SyncCallback(batch, triggeredBySchedule, entityIds)
                )
            }
        }
    }

    class LmsApiFailureException :
        Throwable("Lms API return false status for 100 time")
}
