/*
 * Creates the orders Retrofit service from the shared Retrofit instance and scheduler held in
 * androidx.core.content.res.f. OrdersViewModelHolder lazily builds a single OrderViewModelFactory
 * over them. Object initialization runs on first access, so api is created once. Every
 * getViewModel call returns the same factory.
 */
package com.app.pepperfry.your_orders.your_order_rd

import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.util.ProductFilterState

object YourOrdersDependencies {

    val api: OrdersApi = androidx.core.content.res.f.retrofit.create(OrdersApi::class.java)

    val scheduler: SchedulerProvider = androidx.core.content.res.f.scheduler

    object OrdersViewModelHolder {
        /**
         * The factory is built on the first getViewModel call, wrapping api in OrderServiceClient.
         * Default lazy is synchronized, so concurrent first calls still get one instance.
         */
        private val viewModel =
            kotlin.lazy {
                OrderViewModelFactory(
                    OrderServiceClient(api),
                    scheduler,
                    ProductActions.getService(),
                    ProductFilterState.getInstance()
                )
            }

        fun getViewModel() = viewModel.value
    }
}
