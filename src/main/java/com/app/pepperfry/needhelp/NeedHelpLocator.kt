/*
 * Creates NeedHelpApi from f.retrofit when the object is first used, and lazily builds one shared
 * view-model factory over a repository wrapping that API.
 */
package com.app.pepperfry.needhelp

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object NeedHelpLocator {
    val api: NeedHelpApi = f.retrofit.create(NeedHelpApi::class.java)
    val scheduler: SchedulerProvider = f.scheduler

    object Factory {
        val viewModelFactory by lazy {
            NeedHelpViewModelFactory(NeedHelpRepositoryImpl(api), scheduler)
        }
    }
}
