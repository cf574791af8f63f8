/*
 * Holds the GST check API service and scheduler, and lazily builds one GstViewModelFactory from a
 * GstRepository over that service.
 */
package com.app.pepperfry.cart.dataholder

import androidx.core.content.res.f
import com.app.pepperfry.cart.services.GstCheckApi
import com.app.pepperfry.cart.viewmodels.gst.GstViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.google.android.gms.internal.measurement.GstRepository

object GstDataHolder {
    val service: GstCheckApi = f.retrofit.create(GstCheckApi::class.java)
    /**
     * The factory is created on the first viewModel.value read, not when GstDataHolder itself is
     * initialized.
     */
    val viewModel = lazy(GstViewModelInitializer)

    val scheduler: SchedulerProvider = f.scheduler

    private object GstViewModelInitializer : () -> GstViewModelFactory {
        override fun invoke(): GstViewModelFactory {
            val cartRepository = GstRepository(service)
            return GstViewModelFactory(cartRepository, scheduler)
        }

    }
}
