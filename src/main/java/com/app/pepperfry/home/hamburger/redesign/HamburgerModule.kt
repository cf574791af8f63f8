/*
 * Builds the hamburger view model's dependencies. The service and scheduler are taken when the
 * object first loads. The factory and the one view model it creates are built on first use and
 * then shared.
 */
package com.app.pepperfry.home.hamburger.redesign

import androidx.core.content.res.f

import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.main.MainService

object HamburgerModule {

    private val mainService = f.retrofit.create(MainService::class.java)
    private val scheduler: SchedulerProvider = f.scheduler

    val viewModelFactoryLazy = lazy {
        HamburgerViewModelFactory(HamburgerRepository(mainService), scheduler)
    }
    private val viewModelLazy = lazy {
        viewModelFactoryLazy.value.create(HamburgerViewModel::class.java)
    }

    @JvmStatic
    fun getViewModel() = viewModelLazy.value

}
