/*
 * Holds the state for the orders screens and runs their network calls through OrderService. Each
 * call subscribes on scheduler.io(), observes on the main thread and posts its result or a generic
 * retry message into a LiveData that the screen observes. Every subscription is added to
 * disposables. loadOrders is the paged path: two PaginationHelpers track the past and ongoing
 * lists separately, and a refresh resets both before the URL is built. context must be assigned
 * before any color getter is read, since resolveColor reads it.
 */
package com.app.pepperfry.your_orders.your_order_rd

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.common.network.ApiEndpoint
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.productactions.ProductActionsViewModel
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.your_orders.models.AddedItems
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest
import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel
import com.app.pepperfry.your_orders.models.CancelPendingOrder
import com.app.pepperfry.your_orders.models.ItemCancelModel
import com.app.pepperfry.your_orders.models.MyOrderMainModel
import com.app.pepperfry.your_orders.models.ReturnReasonData
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.app.pepperfry.your_orders.models.TOMilestoneResponseModel
import com.app.pepperfry.your_orders.models.TrackOrderModel
import com.app.pepperfry.your_orders.your_order_rd.paginationhelper.PaginationHelper
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.Objects

class OrdersViewModel(
    val repo: OrderService,
    val scheduler: SchedulerProvider,
    productActionsVM: ProductActionsViewModel,
    pfStore: ProductFilterState
) : KBaseVM() {

    private val navigationVm = HamburgerModule.getViewModel()
    @JvmField
    val ordersResult = MutableLiveData<MyOrderMainModel>()
    /**
     * The lazy returns ordersResult itself, so orders and getOrdersLiveData expose that same
     * object under a read-only type. SYNCHRONIZED makes the initializer run once even if the first
     * reads race.
     */
    private val ordersResultLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ordersResult }
    val orders: LiveData<MyOrderMainModel> get() = ordersResultLazy.value

    /** True when the last load found no order at all; the screen sets it back to false once shown. */
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    val emptyLiveData: MutableLiveData<Boolean> get() = emptyState

    private val progressState = MutableLiveData(false)

    @JvmField
    val ordersList = MutableLiveData<ArrayList<ReturnReasonData>>()
    private val ordersListLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ordersList }
    val returnReasons: LiveData<ArrayList<ReturnReasonData>> get() = ordersListLazy.value


    @JvmField
    val messageState = MutableLiveData<String>()
    private val messageStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { messageState }
    val messageLiveData: LiveData<String> get() = messageStateLazy.value


    @JvmField
    val detailsState = MutableLiveData<ReturnSubmitResponse>()
    private val detailsStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { detailsState }
    val returnSubmitResponse: LiveData<ReturnSubmitResponse> get() = detailsStateLazy.value


    private val invoiceState = MutableLiveData<ItemCancelModel>()
    /**
     * Public lazy over the private invoiceState. Its value is the LiveData that loadCancelWidget
     * posts to.
     */
    val invoiceStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { invoiceState }

    @JvmField
    val cancelState = MutableLiveData<CancelOrderSuccessModel>()
    val cancelStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { cancelState }

    val reorderState = MutableLiveData<TrackOrderModel>()
    val reorderStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { reorderState }

    val statusState: MutableLiveData<TOMilestoneResponseModel> = MutableLiveData()
    val statusLiveData: LiveData<TOMilestoneResponseModel> = statusState


    @JvmField
    val trackState = MutableLiveData<MyOrderMainModel>()
    val trackLiveData: LiveData<MyOrderMainModel> = trackState
    val cancelResult = MutableLiveData<CancelPendingOrder>()

    /**
     * Each color lazy resolves its resource once, on first read, through context. Later reads
     * return the cached int, so a context set after that first read has no effect on the color.
     */
    private val textSecondaryColorLazy = lazy {
        resolveColor(R.color.text_secondary)
    }
    private val textSecondaryColorAltLazy = lazy {
        resolveColor(R.color.text_secondary)
    }
    private val textPrimaryColorLazy = lazy {
        resolveColor(R.color.text_primary)
    }
    private val primaryColorEndLazy = lazy {
        resolveColor(R.color.colorPrimary_end)
    }
    private val milestoneColorLazy = lazy {
        resolveColor(R.color.milestone_key)
    }

    val reorderResult = MutableLiveData<AddedItems>()
    val reorderResultLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { reorderResult }


    /** Whether the past list has another page ("view all" shows). */
    @JvmField
    var hasMoreFirstPage = false

    /** Whether the ongoing list has another page. */
    @JvmField
    var hasMoreSecondPage = false

    @JvmField
    var firstPageHelper = PaginationHelper()
    @JvmField
    var secondPageHelper = PaginationHelper()
    /**
     * Orders URL built by the latest loadOrders call; each call overwrites it.
     */
    private var currentUrl = ""
    /**
     * Reads the lateinit context, so calling this before context is assigned throws
     * UninitializedPropertyAccessException.
     */
    fun resolveColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    lateinit var context: Context
    /**
     * Fetches one page of orders. refresh starts both lists over, and the values in orderType
     * decide which list's page counter goes into the request.
     */
    fun loadOrders(refresh: Boolean, orderType: HashMap<String, String>) {
        androidx.core.content.res.f.A(loadingState)
        if (refresh) {
            // Fresh helpers put both lists back at their starting page. Without this, a refresh
            // would continue from the page reached so far.
            firstPageHelper = PaginationHelper()
            secondPageHelper = PaginationHelper()
        }

        val page1 = firstPageHelper.currentPage
        val page2 = secondPageHelper.currentPage

        // Default URL using the past list's page; it stays in use when orderType holds none of the
        // three values checked below.
        currentUrl = UrlHelper.buildUrl(ApiEndpoint.order_details.api, buildQueryParams(page1, orderType))

        // containsValue looks at the map's values, not its keys. For example, {"type" to "past"}
        // uses page1, and {"type" to "ongoing"} or {"type" to "track_order"} uses page2. Because
        // past is checked first, a map holding both past and ongoing uses page1.
        if (orderType.containsValue("past")) {
            currentUrl = UrlHelper.buildUrl(ApiEndpoint.order_details.api, buildQueryParams(page1, orderType))
        } else if (orderType.containsValue("ongoing") || orderType.containsValue("track_order")) {
            currentUrl = UrlHelper.buildUrl(ApiEndpoint.order_details.api, buildQueryParams(page2, orderType))
        }

        // it.data drops the RemoteResponse envelope, so the merge step and the consumers see only
        // the MyOrderMainModel.
        val single = repo.getOrderSummary(currentUrl).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
            .map { it.data }
            .map(OrderMergeFunction(refresh, this, orderType))
        // A page joins the orders held (OrderMergeFunction), then sizes the pages and publishes the
        // orders or the empty state (OrderPageConsumer). Failures end the loading (ErrorConsumer).
        val observer = ConsumerSingleObserver<MyOrderMainModel>(OrderPageConsumer(refresh, this, orderType), ErrorConsumer(this, 0))
        single.subscribe(observer)
        // Tracked in disposables so it can be disposed together with the other requests.
        disposables.add(observer)
    }

    fun getTextSecondaryColor(): Int {
        return textSecondaryColorLazy.value
    }

    fun getMilestoneColor(): Int {
        return milestoneColorLazy.value
    }

    fun getOrdersLiveData(): LiveData<MyOrderMainModel> {
        return ordersResultLazy.value
    }

    /**
     * Puts "p" first and then copies every entry of extra, so an extra key "p" replaces the page.
     * For example, page 2 with {"type" to "past"} gives {p=2, type=past}. A null extra gives only
     * {p=2}.
     */
    fun buildQueryParams(page: Int, extra: HashMap<String, String>?): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["p"] = page.toString()
        if(extra != null) {
            for ((key, value) in extra) {
                params[key] = value
            }
        }
        return params
    }

    /**
     * Asks the server to reorder an order. Success posts the AddedItems to reorderResult; failure
     * posts the generic retry message.
     */
    fun reorder(order_id: String) {
        loadingState.postValue(true)

        val single = repo.getOrderPayment(order_id).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        val observer = ConsumerSingleObserver<RemoteResponse<AddedItems>>({ result ->
            androidx.core.content.res.f.n(loadingState)
            reorderResult.postValue(result.data)
        }, {
            androidx.core.content.res.f.n(loadingState)
            messageState.postValue("Something went wrong. Please try again!")
        })
        Objects.requireNonNull(observer, "observer is null")
        // A NullPointerException from subscribe is rethrown unchanged. Any other Throwable is
        // passed to androidx.room.util.f.a with the text "subscribeActual failed", and the result
        // is thrown.
        try {
            single.subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e)
        }
        disposables.add(observer)
    }

    /**
     * Sends the item cancellation request. The response data goes to cancelState, and a failure
     * goes to the generic retry message.
     */
    fun cancelItem(requestData: CancelItemWithModeRequest) {
        loadingState.postValue(true)
        val single = repo.submitOrderRequest(requestData).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        val observer = ConsumerSingleObserver<RemoteResponse<CancelOrderSuccessModel>>({ result ->
            androidx.core.content.res.f.n(loadingState)
            cancelState.postValue(result.data)
        }, {
            androidx.core.content.res.f.n(loadingState)
            messageState.postValue("Something went wrong. Please try again!")
        })
        Objects.requireNonNull(observer, "observer is null")
        try {
            single.subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e)
        }
        disposables.add(observer)
    }

    /**
     * Loads the cancellation widget. The null argument means buildUrl gets no query parameters.
     * The data goes to invoiceState, which observers reach through invoiceStateLazy.
     */
    fun loadCancelWidget() {
        loadingState.postValue(true)

        val url = UrlHelper.buildUrl(ApiEndpoint.cancel_item_widget.api, null)
        val single = repo.getOrderCancellation(url).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        val observer = ConsumerSingleObserver<RemoteResponse<ItemCancelModel>>({ result ->
            androidx.core.content.res.f.n(loadingState)
            invoiceState.postValue(result.data)
        }, {
            androidx.core.content.res.f.n(loadingState)
            messageState.postValue("Something went wrong. Please try again!")
        })
        Objects.requireNonNull(observer, "observer is null")
        try {
            single.subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e)
        }
        disposables.add(observer)
    }

    /**
     * Cancels an order whose payment is pending; the answer goes to cancelResult, a failure to the
     * generic retry message.
     */
    fun cancelOrder(orderId: String) {
        loadingState.postValue(true)
        val single = repo.getOrderDetails(orderId).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        val observer = ConsumerSingleObserver<RemoteResponse<CancelPendingOrder>>({ result ->
            androidx.core.content.res.f.n(loadingState)
            cancelResult.postValue(result.data)
        }, {
            androidx.core.content.res.f.n(loadingState)
            messageState.postValue("Something went wrong. Please try again!")
        })
        // Subscribes without the try wrapper used by reorder, so any Throwable from subscribe
        // propagates as thrown.
        single.subscribe(observer)
        disposables.add(observer)
    }

    /** Asks for an item's invoice by mail; the answer's message goes to messageState (TokenResultConsumer). */
    fun requestInvoice(incrementId: String?, itemId: String?) {
        loadingState.postValue(true)
        // String.format fills incrementId and then itemId into the endpoint template in order. A
        // null id is formatted as the text "null".
        val url = UrlHelper.buildUrl(String.format(ApiEndpoint.request_invoice.api, incrementId, itemId), null)
        val single = repo.getOrderAddress(url).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
        // The same consumer class serves as both the success and the error callback, chosen by its
        // second argument.
        val observer = ConsumerSingleObserver<RemoteResponse<Unit>>(TokenResultConsumer(this, 0), TokenResultConsumer(this, 1))
        single.subscribe(observer)
        disposables.add(observer)
    }
}
