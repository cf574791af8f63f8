/*
 * Handles a product pick. It maps the current screen state on the io scheduler through
 * ProductSelector with the picked index. The subscriber is built by hand as a
 * ConsumerSingleObserver that sends a result to MultiCallback and an error to CartCallback.
 */
package com.app.pepperfry.writetous.query

import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.Objects

internal class LoadListHandler(private val owner: WriteToUsQueryFragment) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        val viewModel = owner.queryViewModel
        val source = Single.just(viewModel.screenState.value as QueryReasonScreenState).subscribeOn(viewModel.scheduler.io())
        val transform = ProductSelector(viewModel, selectedIndex)
        val observer = ConsumerSingleObserver<Any?>(MultiCallback(viewModel, 10), CartCallback(viewModel, 18))
        Objects.requireNonNull(observer, "observer is null")
        // A NullPointerException from subscribing is rethrown as is. Any other Throwable is passed
        // to that call along with a message, and what the call returns is thrown.
        try {
            source.map(transform).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e)
        }
        val disposables = viewModel.disposables
        // The observer is itself a Disposable, so it is added to the view model's disposables
        // after subscribing.
        disposables.add(observer)
    }
}
