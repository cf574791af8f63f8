/*
 * Builds the NPS view-model factory once. A Retrofit-created NpsApi feeds NpsRepositoryImpl, which
 * goes with the shared scheduler into NpsViewModelFactory on the first read of
 * viewModelLazy.value.
 */
package com.app.pepperfry.nps.vm

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.nps.repo.NpsApi
import com.app.pepperfry.nps.repo.NpsRepositoryImpl

object NpsDependencies {

    private val npsApi: NpsApi = f.retrofit.create(NpsApi::class.java)

    private val scheduler: SchedulerProvider = f.scheduler

    val viewModelLazy = lazy {
        NpsViewModelFactory(NpsRepositoryImpl(npsApi), scheduler)
    }

}
