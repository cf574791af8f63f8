/*
 * Builds the order status dependencies once. The API is created eagerly when the object
 * initializes. The view model factory is assembled lazily on first access from a repository over
 * that API, the scheduler, product actions and filter state.
 */
package com.app.pepperfry.checkoutNew.orderstatus

import androidx.core.content.res.f
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.productactions.ProductActionsViewModel
import com.app.pepperfry.util.ProductFilterState

object OrderStatusModule {

    private val orderStatusApi: OrderStatusApi = f.retrofit.create(OrderStatusApi::class.java)

    private val scheduler = f.scheduler

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one factory and
     * share one repository.
     */
    val viewModel: OrderStatusViewModelFactory by lazy {

        val repository = OrderStatusRepository(orderStatusApi)
        val schedulerProvider: SchedulerProvider = scheduler
        val productActionsViewModel: ProductActionsViewModel = ProductActions.getService()
        val productFilterState: ProductFilterState = ProductFilterState.getInstance()

        return@lazy OrderStatusViewModelFactory(repository,schedulerProvider,productActionsViewModel,productFilterState)
    }
}
