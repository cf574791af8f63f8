/*
 * Handles a pick in the sub-category dropdown. It maps the current screen state on the io
 * scheduler through ItemSelector with the picked index and posts the result straight back to
 * screenState; errors go to CartCallback.
 */
package com.app.pepperfry.writetous.query

import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import io.reactivex.Single

internal class SubCategoryLoadHandler(private val owner: WriteToUsQueryFragment) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        val viewModel = owner.queryViewModel
        com.google.android.material.shape.e.j(
            Single.just(viewModel.screenState.value as QueryReasonScreenState)
                .subscribeOn(viewModel.scheduler.io()).map(ItemSelector(viewModel, selectedIndex))
                .subscribe({ viewModel.screenState.postValue(it as QueryReasonScreenState) }, CartCallback(viewModel, 18)),
            viewModel.disposables
        )
    }
}
