/*
 * Builds gift-card requests from the form state and sends them through the repository on the io2
 * scheduler, then publishes the results on the main thread through live data. addToCart copies the
 * shared FormPreviewModel and the selected denominations of the loaded form into an
 * AddGcToCartModel. It attaches an LMS analytics payload and returns a new live data that becomes
 * true or false when the call ends. fetchPreview works the same way for the preview and posts
 * either the response data or null. Each request replaces its live data, so observers must use the
 * instance the call returns, and the form live data must be set before addToCart or getCouponList
 * runs.
 */
package com.app.pepperfry.giftcard.vm

import androidx.core.content.res.f
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.giftcard.GiftCardApi
import com.app.pepperfry.giftcard.model.AddGcToCartModel
import com.app.pepperfry.giftcard.model.FormPreviewModel
import com.app.pepperfry.giftcard.model.GcFormMainModel
import com.app.pepperfry.giftcard.model.GiftCardBalanceModel
import com.app.pepperfry.giftcard.model.GiftCardModel
import com.app.pepperfry.giftcard.model.PreviewModel
import com.app.pepperfry.giftcard.model.PreviewReqModel
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.networking.RemoteResponse as NetworkResponse
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.lms.CartItemListType
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.GiftCardActionLMSRequestModel
import com.app.pepperfry.lms.models.impressionsource.GiftCardImpressionSource
import com.app.pepperfry.vip.models.pin_code.PinCodeResponseModel
import java.util.HashMap

class GiftCardViewModel(
    private val repo: GiftCardApi,
    val scheduler: SchedulerProvider,
) : KBaseVM() {

    private lateinit var cartModel: MutableLiveData<GiftCardBalanceModel>
    /**
     * getGiftCardLiveData throws NullPointerException while this is still null.
     */
    var gcModelLiveData: MutableLiveData<GiftCardModel>? = null
    private lateinit var pincodeResponseModel: MutableLiveData<PinCodeResponseModel>
    private lateinit var formModel: MutableLiveData<GcFormMainModel>
    /**
     * Replaced by a new instance on each fetchPreview call, so reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var previewModel: MutableLiveData<PreviewModel>
    /**
     * Replaced by a new instance on each addToCart call, so reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var isAddedToCart: MutableLiveData<Boolean>

    /** The redeem tab's balance answer; null until the first balance check is sent. */
    @JvmField var gcBalanceModel: MutableLiveData<GiftCardBalanceModel>? = null

    /** The service calls, for the screens that send their own requests through this view model. */
    val repository get() = repo
    val schedulerProvider get() = scheduler
    val compositeDisposable get() = disposables

    /** The form's live data as the form screen names it; null until the form request is sent. */
    var formLiveData: MutableLiveData<GcFormMainModel>?
        get() = if (::formModel.isInitialized) formModel else null
        set(value) { formModel = value!! }

    /** The pincode check's live data as the form screen names it; null until the first check is sent. */
    var pincodeLiveData: MutableLiveData<PinCodeResponseModel>?
        get() = if (::pincodeResponseModel.isInitialized) pincodeResponseModel else null
        set(value) { pincodeResponseModel = value!! }


    /**
     * Created on the first getFormPreviewModel call and kept for the view model's life, so every
     * screen sharing this view model reads and writes one preview state.
     */
    private var formPreviewModel: FormPreviewModel? = null

    fun getFormPreviewModel() = formPreviewModel ?: FormPreviewModel().also {
        formPreviewModel = it
    }

    fun addToCart(): MutableLiveData<Boolean> {
        val addGCToCart = AddGcToCartModel()

        getFormPreviewModel().apply formPreview@{
            addGCToCart.apply {
                firstName = toFirstName
                lastName = toLastName
                mobile = this@formPreview.mobile
                fromFirstName = this@formPreview.fromFirstName
                fromLastName = this@formPreview.fromLastName
                mainProductId = this@formPreview.mainProductId
                type = this@formPreview.type
            }
            // Both maps are keyed by the option key, and only options with a positive selected
            // quantity go in. For example, key k with selectedQty 2 and value 500 adds k→2 and
            // k→500, and with nothing selected both maps are sent empty.
            addGCToCart.denomination = HashMap()
            addGCToCart.giftCardValue = HashMap()
            // getCouponList reads formModel directly, so this throws if the form live data was
            // never set, while a null form value or a null options list just skips the loop.
            getCouponList()?.forEach { optionsModel ->
                if (optionsModel.selectedQty > 0) {
                    // A selected option with a null key or value throws NullPointerException here.
                    addGCToCart.denomination?.put(optionsModel.key!!, optionsModel.selectedQty)
                    addGCToCart.giftCardValue?.put(optionsModel.key!!, optionsModel.value!!.toInt())
                }
            }

            // Only the exact lowercase type "physical" gets a delivery pincode, and any other
            // type, including null, is sent with an email and message instead.
            if ("physical" == type) {
                addGCToCart.pincode = pincodeToDeliver
            } else {
                addGCToCart.email = emailId
                addGCToCart.message = personalMsg
            }
            // registryId is parsed only when hasText accepts it, and non-numeric text throws
            // NumberFormatException from toInt.
            if (hasText(registryId)){
                addGCToCart.registryId = registryId!!.toInt()
            }

            // LMS payload for the add-to-cart action, merged with the impression source
            val impressionSource = GiftCardImpressionSource()
            val reqModel = GiftCardActionLMSRequestModel(
                "gift_card",
                "gift_card",
                28
            ).also {
                // The timestamp is the current time in milliseconds, written as a decimal string.
                it.timestamp = System.currentTimeMillis().toString()
                it.sessionId = LmsTracker.deviceId
                it.bucketId = LmsTracker.sessionId
            }
            // The payload goes to JSON, is merged with the impression source's fields, then is
            // parsed back with CartItemListType's type, so it travels as an object inside the cart
            // request rather than as a string.
            val reqJson: String = LmsTracker.gson.toJson(reqModel)

            val mergeImpressionSource =
                LmsTracker.run { reqJson.mergeImpressionSource(impressionSource) }

            val analyticsData: Any =
                LmsTracker.gson.fromJson(mergeImpressionSource, CartItemListType().type)

            addGCToCart.analyticsData = analyticsData
        }


        f.A(loadingState)
        // Created before subscribing, so the instance returned to the caller is the one the
        // callbacks set.
        isAddedToCart = MutableLiveData()
        disposables.add(
            repo.applyGiftCard(addGCToCart).subscribeOn(scheduler.io2()).observeOn(scheduler.mainThread())
                .subscribe(::onGtDataSuccess, ::onGtDataError)
        )
        return isAddedToCart
    }

    /**
     * Any response that reaches onNext counts as added, and its contents are not read.
     */
    private fun onGtDataSuccess(data: NetworkResponse<Unit>) {
        loadingState.value = false
        isAddedToCart.value = true

    }

    /**
     * Every failure is reported only as false, and the throwable is not passed on.
     */
    private fun onGtDataError(throwable: Throwable) {
        loadingState.value = false
        isAddedToCart.value = false
    }

    /**
     * Throws UninitializedPropertyAccessException before the form live data is set, whereas
     * getFormModel returns null in that case.
     */
    fun getFormModelLiveData() = formModel

    fun getFormModel() = if (::formModel.isInitialized)
        formModel.value else null

    fun getGiftCardLiveData() = gcModelLiveData!!

    fun getCouponList() = formModel.value?.denominationModel?.options

    /**
     * Throws UninitializedPropertyAccessException until a pincode live data has been set.
     */
    fun getPincodeResponseLiveData() = pincodeResponseModel

    /**
     * apiEndPoint goes to checkBalance unchanged, together with the request model, and the
     * response's data, which may be null, is posted to a new previewModel.
     */
    fun fetchPreview(
        params: PreviewReqModel,
        apiEndPoint: String
    ): MutableLiveData<PreviewModel> {
        f.A(loadingState)
        previewModel = MutableLiveData()
        disposables.add(
            repo.checkBalance(params, apiEndPoint).subscribeOn(scheduler.io2()).observeOn(scheduler.mainThread())
                .subscribe(::onSuccess, ::onError)
        )
        return previewModel
    }

    private fun onSuccess(data: NetworkResponse<PreviewModel>) {
        loadingState.value = false
        previewModel.value = data.data
    }

    /**
     * A failed preview posts null, so observers must treat null as the error case.
     */
    private fun onError(throwable: Throwable) {
        loadingState.value = false
        previewModel.value = null
    }

}
