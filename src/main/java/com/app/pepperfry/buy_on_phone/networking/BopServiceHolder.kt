/*
 * Creates the buy-on-phone API service and scheduler when the object is first used, and lazily
 * builds a single BuyOnPhoneViewModelFactory from them.
 */
package com.app.pepperfry.buy_on_phone.networking

import androidx.core.content.res.f
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState

internal object BopServiceHolder {

    val service: BopApiService = f.retrofit.create(BopApiService::class.java)

    val scheduler: SchedulerProvider = f.scheduler

    /**
     * Kotlin's default lazy is synchronized, so the initializer runs once, on the first
     * viewModel.value read, after service and scheduler are already set.
     */
    val viewModel: Lazy<BuyOnPhoneViewModelFactory> = lazy(BopViewModelInitializer)

    private object BopViewModelInitializer : Function0<BuyOnPhoneViewModelFactory> {
        override fun invoke(): BuyOnPhoneViewModelFactory {
            val buyOnPhoneApi = BuyOnPhoneApiImpl(service)
            return BuyOnPhoneViewModelFactory(buyOnPhoneApi, scheduler, ProductFilterState.getInstance())
        }
    }
}
