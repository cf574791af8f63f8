/*
 * Holds shared singletons: a ClpApi Retrofit service, a scheduler provider, and a view-model
 * factory built from both.
 */
package com.app.pepperfry.clip.networking2

import androidx.core.content.res.f
import com.app.pepperfry.clp.vm.ClpViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object ClpNetworking {
    val retrofitService: ClpApi = f.retrofit.create(ClpApi::class.java)
    val scheduler: SchedulerProvider = f.scheduler
    /**
     * Built on first access and then reused, so both factory properties return the same instance.
     */
    val viewModel: ClpViewModelFactory by lazy {
        ClpViewModelFactory(ClipNetworkApiImpl(retrofitService), scheduler)
    }

    /** The same factory, as the landing screen asks for it. */
    val viewModelFactory get() = viewModel
}
