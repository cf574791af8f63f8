package com.app.pepperfry.vip.networking

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.vm.VipViewModelFactory

/**
 * Vip feature ka network DI yahi se hota hai.
 */
object VipNetwork {

    /**
     * Retrofit service for all Vip APIs, created as soon as VipNetwork is loaded.
     */
    private val retrofitService: VipApi = f.retrofit.create(VipApi::class.java)

    /**
     * Shared SchedulerProvider instance.
     */
    private val scheduler: SchedulerProvider = f.scheduler

    /**
     * VipViewModelFactory, built on first use from VipNetworkClient, scheduler and ProductFilterState.
     */
    @get:JvmName("factoryLazy")
    private val viewModel: VipViewModelFactory by lazy {
        // Built once, on the first getViewModel call. The default synchronized lazy mode keeps
        // concurrent first calls from creating two factories. retrofitService and scheduler are
        // already set by object initialization.
        VipViewModelFactory(
            VipNetworkClient(retrofitService),
            scheduler,
            ProductFilterState.getInstance()
        )
    }

    /**
     * Returns the shared (thread-safe lazy) VipViewModelFactory.
     */
    fun getViewModel() = viewModel
}
