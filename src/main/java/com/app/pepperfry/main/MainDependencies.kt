/*
 * Builds the main screen's view model once, on first access. A Retrofit MainService feeds a
 * repository, which goes into a factory together with the shared scheduler, Gson and filter state.
 * The lazy view model is then created from that factory.
 */
package com.app.pepperfry.main

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.util.ProductFilterState

object MainDependencies {
    private val api: MainService = f.retrofit.create(MainService::class.java)

    private val scheduler: SchedulerProvider = f.scheduler

    val repository: MainViewModelFactory by lazy {
        MainViewModelFactory(
            MainRepository(api),
            scheduler,
            f.gson,
            ProductFilterState.getInstance(),
            ProductActions.getService()
        )
    }

    @JvmStatic
    val viewModel: MainViewModel by lazy {
        repository.create(MainViewModel::class.java)
    }

    /** The same view model, for the callers that ask for it by call. */
    @JvmName("viewModelOf")
    fun getViewModel(): MainViewModel = viewModel

    /**
     * Returns the same lazily created instance as viewModel.
     */
    fun getInstance(): MainViewModel = viewModel
}
