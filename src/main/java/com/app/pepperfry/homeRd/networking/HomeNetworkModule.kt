/*
 * Creates a HomeService proxy from f.retrofit and takes f.scheduler when the object first loads;
 * the HomeViewModelFactory that wraps them through HomeApiImpl is built only on the first access
 * to viewModel.
 */
package com.app.pepperfry.homeRd.networking

import androidx.core.content.res.f
import com.app.pepperfry.homeRd.vm.HomeViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

internal object HomeNetworkModule {

    private val api: HomeService =
        f.retrofit.create(HomeService::class.java)

    private val scheduler: SchedulerProvider =
        f.scheduler

    val viewModel = lazy {
        HomeViewModelFactory(HomeApiImpl(api), scheduler)
    }
}
