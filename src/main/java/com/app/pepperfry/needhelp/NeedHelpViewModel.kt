/*
 * Loads need-help page data and the cancel-item widget through NeedHelpRepository, running
 * requests on the io scheduler and delivering results on the main thread. getHelp first posts a
 * LOADING Resource to helpData; getCancelModel instead raises loadingState before its request.
 * Each request subscribes a ConsumerSingleObserver whose callbacks are bound to this view model,
 * and the observer is then kept in disposables. The fragment reads the read-only LiveData views
 * but writes cancelDialogData directly.
 */
package com.app.pepperfry.needhelp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.util.f
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.common.network.ApiEndpoint
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.networking.ResponseStatus
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.needhelp.contract.NeedHelpRepository
import com.app.pepperfry.needhelp.model.NeedHelpDataModel
import com.app.pepperfry.your_orders.models.ItemCancelModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.Objects

class NeedHelpViewModel(private val repo: NeedHelpRepository, private val scheduler: SchedulerProvider) : KBaseVM() {
    val helpData = MutableLiveData<Resource<NeedHelpDataModel?>>()
    /**
     * Both read-only views are lazily bound to their mutable holders, so each pair of names refers
     * to the same LiveData instance.
     */
    val helpLiveData: LiveData<Resource<NeedHelpDataModel?>> by lazy { helpData }
    val cancelDialogData = MutableLiveData<ItemCancelModel>()
    val cancelDialogLiveData: LiveData<ItemCancelModel> by lazy { cancelDialogData }

    fun getHelp() {
        helpData.postValue(Resource<NeedHelpDataModel?>(ResponseStatus.LOADING, null, null))
        // map unwraps each RemoteResponse to its data field.
        val source = repo.needHelpData.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread()).map { it.data }
        // An error only posts false to loadingState.
        val observer = ConsumerSingleObserver<NeedHelpDataModel?>(SwitchedCallback(this, 11), {
            loadingState.postValue(false)
        })
        source.subscribe(observer)
        disposables.add(observer)
    }

    fun getCancelModel() {
        loadingState.postValue(true)
        val completedUrl = UrlHelper.buildUrl(ApiEndpoint.cancel_item_widget.api, null)
        val source = repo.getOrderDetails(completedUrl).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread()).map { it.data }
        val observer = ConsumerSingleObserver<ItemCancelModel?>(BuyOnPhoneListener(this, 5), CartCallback(this, 7))
        Objects.requireNonNull(observer, "observer is null")
        try {
            source.subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw f.a(e, "subscribeActual failed", e)
        }
        disposables.add(observer)
    }
}
