/*
 * Holds one view-model factory, built lazily on first access, that wraps the Retrofit review API
 * in a repository and pairs it with the shared scheduler provider.
 */
package com.app.pepperfry.review

import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object ReviewDependencies {

    private val api: ReviewApi = androidx.core.content.res.f.retrofit.create(ReviewApi::class.java)

    private val scheduler: SchedulerProvider = androidx.core.content.res.f.scheduler

    val viewModelFactory by
        lazy {
            ReviewViewModelFactory(ReviewRepositoryImpl(api), scheduler)
        }

}
