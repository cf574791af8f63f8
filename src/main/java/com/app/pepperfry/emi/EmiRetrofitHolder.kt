/*
 * Creates the EMI API and scheduler once, and lazily one view model factory that every dialog
 * shares.
 */
package com.app.pepperfry.emi

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object EmiRetrofitHolder {
    private val api: EmiApi = f.retrofit.create(EmiApi::class.java)
    private val scheduler: SchedulerProvider = f.scheduler

    object EmiFactoryHolder {
        val factory = lazy {
            EmiViewModelFactory(EmiRepoImpl(api), scheduler)
        }
    }
}
