/*
 * Holds one shared ClipViewModelFactory, built from a Retrofit-created ClipApi, a scheduler
 * provider and the filter-state singleton.
 */
package com.app.pepperfry.clip.networking

import androidx.core.content.res.f
import com.app.pepperfry.clip.vm.ClipViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState

object ClipRepositoryProvider {
    private val api: ClipApi = f.retrofit.create(ClipApi::class.java)

    private val scheduler: SchedulerProvider = f.scheduler

    /**
     * Built on the first getViewModel call, and every later call returns that same factory.
     */
    private val viewModelLazy = lazy {
        ClipViewModelFactory(
            ClipRemoteSourceImpl(api),
            scheduler,
            ProductFilterState.getInstance()
        )
    }

    fun getViewModel(): ClipViewModelFactory = viewModelLazy.value
}
