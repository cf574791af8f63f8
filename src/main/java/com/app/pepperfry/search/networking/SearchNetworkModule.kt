/*
 * Builds the search API from the shared Retrofit instance and hands out a single search view model
 * factory, wired to a repository over that API.
 */
package com.app.pepperfry.search.networking

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.search.vm.SearchViewModelFactory

object SearchNetworkModule {
     val searchApi = f.retrofit.create(SearchApi::class.java)
     val scheduler: SchedulerProvider = f.scheduler
    object SearchNetworkHolder {
        /** The holder itself, as its callers reach it (SearchNetworkHolder.instance.viewModelProvider). */
        val instance get() = this

        /**
         * Lazy, so the repository and factory are created once, on first access to value, and
         * reused after that.
         */
        val viewModelProvider = lazy {
            val repository = SearchRepositoryImpl(searchApi)
            SearchViewModelFactory(repository,scheduler)
        }
    }
}
