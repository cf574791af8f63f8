/*
 * Process-wide holder that builds the product-actions view model on demand. getService forces
 * serviceLazy, whose factory forces presenterLazy. That in turn builds a view-model factory from a
 * repository over api, plus the scheduler and ProductFilterState. api and scheduler are set when
 * the object is first accessed.
 */
package com.app.pepperfry.productactions

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState

object ProductActions {
    private val api: ProductActionsApi =
        f.retrofit.create(ProductActionsApi::class.java)

    private val scheduler: SchedulerProvider = f.scheduler

    private val presenterLazy = lazy(PresenterFactory.instance)
    private val serviceLazy = lazy(ServiceFactory.instance)

    /**
     * Both lazies use Kotlin's default synchronized mode, so every caller on any thread gets one
     * shared ProductActionsViewModel, created at most once.
     */
    fun getService() = serviceLazy.value

    internal class PresenterFactory() : (() -> ProductActionsViewModelFactory) {
        companion object {
            val instance = PresenterFactory()
        }

        override fun invoke(): ProductActionsViewModelFactory {
            return ProductActionsViewModelFactory(
                ProductActionsRepositoryImpl(
                    api
                ), scheduler, ProductFilterState.getInstance()

            )
        }
    }

    internal class ServiceFactory() : (() -> ProductActionsViewModel) {
        companion object {
            val instance = ServiceFactory()
        }

        override fun invoke(): ProductActionsViewModel {
            return presenterLazy.value.create(ProductActionsViewModel::class.java)
        }
    }
}
