/*
 * Holds the cart API service and scheduler. It lazily builds one CartViewModelFactory that
 * combines a CartRepositoryImpl over that service, the ProductActions service and the
 * ProductFilterState instance.
 */
package com.app.pepperfry.cart.dataholder

import androidx.core.content.res.f
import com.app.pepperfry.cart.repository.cart_repository.CartRepositoryImpl
import com.app.pepperfry.cart.services.CartApi
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.util.ProductFilterState

object CartDataHolder {
    val service: CartApi = f.retrofit.create(CartApi::class.java)
    /**
     * scheduler is declared below this line, but the initializer only reads it on the first
     * viewModel.value read. By then object initialization has already assigned it.
     */
    val viewModel = lazy(CartViewModelInitializer)

    fun getCartViewModel(): CartViewModelFactory = viewModel.value

    val scheduler: SchedulerProvider = f.scheduler

    private object CartViewModelInitializer : () -> CartViewModelFactory {
        override fun invoke(): CartViewModelFactory {
            val cartRepository = CartRepositoryImpl(service)
            val productActionsViewModel = ProductActions.getService()
            return CartViewModelFactory(cartRepository, scheduler,productActionsViewModel,ProductFilterState.getInstance())
        }

    }
}
