/*
 * Keeps the wallet API service and scheduler. On the first read of the nested holder's viewModel,
 * it builds one CreditBreakupViewModelFactory backed by a CreditBreakupRepositoryImpl over that
 * service.
 */
package com.app.pepperfry.cart.dataholder

import androidx.core.content.res.f
import com.app.pepperfry.cart.repository.creditbreakup.CreditBreakupRepositoryImpl
import com.app.pepperfry.cart.services.WalletApi
import com.app.pepperfry.cart.viewmodels.creditbreakup.CreditBreakupViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object CreditBreakupDataHolder {

    val service: WalletApi = f.retrofit.create(WalletApi::class.java)
    val scheduler: SchedulerProvider = f.scheduler

    object CreditBreakupViewModelHolder {
        val viewModel: Lazy<CreditBreakupViewModelFactory> = lazy(CreditBreakupViewModelInitializer)
    }

    /**
     * Only this file can hand the initializer to lazy. The synchronized lazy keeps the first
     * successful result, and if the initializer throws, the next read retries it.
     */
    private object CreditBreakupViewModelInitializer : () -> CreditBreakupViewModelFactory {
        override fun invoke(): CreditBreakupViewModelFactory {
            val useCase = CreditBreakupRepositoryImpl(service)
            return CreditBreakupViewModelFactory(useCase, scheduler)
        }

    }

}
