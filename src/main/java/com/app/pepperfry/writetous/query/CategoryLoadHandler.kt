/*
 * Handles a pick in the category dropdown. It takes the view model's current screen state, maps it
 * on the io scheduler through CategorySelector with the picked index, and sends the result to
 * CallbackDispatcher or any error to CartCallback.
 */
package com.app.pepperfry.writetous.query

import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import io.reactivex.Single

internal class CategoryLoadHandler(private val owner: WriteToUsQueryFragment) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        val viewModel = owner.queryViewModel
        // screenState must already hold a QueryReasonScreenState. A null value fails the cast
        // here, on the calling thread, before anything is scheduled.
        com.google.android.material.shape.e.j(
            Single.just(viewModel.screenState.value as QueryReasonScreenState)
                .subscribeOn(viewModel.scheduler.io()).map(CategorySelector(viewModel, selectedIndex))
                .subscribe(CallbackDispatcher(viewModel, 17), CartCallback(viewModel, 18)),
            viewModel.disposables
        )
    }
}
