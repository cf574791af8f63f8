/*
 * Base for screen view models. It holds loading and error LiveData that subclasses and their
 * screens share, and it runs suspend work on the IO dispatcher, sending any failure into the error
 * stream. It also runs cart and delete requests through the shared ProductActions service on
 * RxJava. Every Rx subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.app.pepperfry.kbase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.networking.exceptions.AuthException
import com.app.pepperfry.checkoutNew.LiveDataUpdater
import com.app.pepperfry.productactions.models.CartActionRequest
import com.app.pepperfry.productactions.models.CartResponse
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.productactions.ProductActionSuccessConsumer
import com.app.pepperfry.productactions.WishlistRemoveErrorConsumer
import com.app.pepperfry.productactions.WishlistRemoveSuccessConsumer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class KBaseVM : ViewModel() {

    /**
     * Once onCleared has disposed this, RxJava disposes any subscription added later at once, so
     * requests started after clearing never deliver.
     */
    val disposables = CompositeDisposable()

    val loadingState by lazy { MutableLiveData<Boolean>() }
    /**
     * This is the same object as loadingState, exposed as read-only LiveData.
     */
    val loadingLiveData: LiveData<Boolean> by lazy { loadingState }

    val errorState by lazy { MutableLiveData<Throwable>() }
    val errorLiveData: LiveData<Throwable> by lazy { errorState }

    val productActions by lazy { ProductActions.getService() }

    fun fire(block: suspend CoroutineScope.() -> Unit) {
        // The block runs in viewModelScope on Dispatchers.IO, so clearing the view model cancels
        // it. CancellationException is rethrown so that cancellation is not posted as an error.
        viewModelScope.launch(Dispatchers.IO) {
            // failures thrown by the block are reported through handleError
            try { block() } catch (e: CancellationException) { throw e } catch (e: Throwable) { handleError(e) }
        }
    }

    /**
     * Uses postValue, so it can be called from the IO threads that fire runs on.
     */
    fun handleError(err: Throwable) {
        androidx.core.content.res.f.n(loadingState)
        errorState.postValue(err)
    }

    fun loadProduct(productId: String): LiveData<CartResponse> {
        val repository = productActions
        val error = errorState
        val disposable = disposables
        val result = MutableLiveData<CartResponse>()
        // An empty id sends no request. The error stream gets an AuthException, and the returned
        // LiveData never receives a value from this call.
        if (productId.hasText()) {
            val request = repository.repository.updateCart(
                CartActionRequest(listOf(productId), "0", null, null)
            ).map { it.data }.subscribeOn(repository.scheduler.io())
            // The result LiveData is returned before the request finishes. Both consumers run on
            // the main-thread scheduler: the success consumer is given result and the error
            // consumer the shared error stream.
            disposable.add(
                request.observeOn(repository.scheduler.mainThread()).subscribe(
                    ProductActionSuccessConsumer(repository, productId, result),
                    LiveDataUpdater(repository, error, 2)
                )
            )
        } else {
            error.postValue(AuthException("Invalid product"))
        }
        return result
    }

    fun checkProduct(productId: String): LiveData<Boolean> {
        val repository = productActions
        val error = errorState
        val disposable = disposables
        val result = MutableLiveData<Boolean>()
        if (productId.hasText()) {
            val request = repository.repository.deleteProduct(productId)
                .subscribeOn(repository.scheduler.io())
            // Unlike loadProduct, the error consumer here also receives result along with the
            // error stream.
            disposable.add(
                request.observeOn(repository.scheduler.mainThread()).subscribe(
                    WishlistRemoveSuccessConsumer(repository, productId, result),
                    WishlistRemoveErrorConsumer(result, repository, error)
                )
            )
        } else {
            error.postValue(AuthException("Invalid product"))
        }
        return result
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Rewrites the first fixed prefix to the second wherever it appears and then drops one
     * trailing slash, so a link ending in "/item/" ends in "/item". An empty string comes back
     * unchanged.
     */
    fun toApiUrl(url: String): String {
        if (url.isNotEmpty())
            return url.replace("https://www.shop.example", "https://api.shop.example/v2")
                .let { if (it.last() == '/') it.removeSuffix("/") else it }
        return url
    }

    /**
     * Assigns value directly, so it must be called on the main thread. Null means no error.
     */
    fun clearError() {
        errorState.value = null
    }

    fun isLoggedIn(): Boolean {
        return PrefsStore.getLoggedInUser() != null
    }

}
