/*
 * Keeps one shared TrackOrderService and scheduler, both read from f when the object is first
 * touched. It builds a single TrackOrderViewModelFactory over a TrackOrderRepositoryImpl on the
 * first request.
 */
package com.app.pepperfry.trackyourorder.vm

import androidx.core.content.res.f
import com.app.pepperfry.trackyourorder.repo.TrackOrderRepositoryImpl
import com.app.pepperfry.trackyourorder.repo.TrackOrderService

object TrackOrderViewModelHolder {

    val trackOrderService:TrackOrderService = f.retrofit.create(TrackOrderService::class.java)

    val scheduler = f.scheduler

    private val viewModelLazy = lazy {
        TrackOrderViewModelFactory(TrackOrderRepositoryImpl(trackOrderService),scheduler)
    }

    /**
     * Returns the factory, not a view model, and lazy's default synchronized mode gives every
     * caller the same instance.
     */
    fun getViewModel():TrackOrderViewModelFactory = viewModelLazy.value

}
