/*
 * Lazily builds one shared SocialViewModelFactory on first access, passing it a
 * SocialRepositoryImpl over a Retrofit-created SocialApi and a scheduler provider, both taken from
 * f.
 */
package com.app.pepperfry.pepperfry_social

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object SocialServiceLocator {

    @JvmStatic
    val socialRepo: SocialViewModelFactory by lazy {
        SocialViewModelFactory(SocialRepositoryImpl(retrofitApi), scheduler) }

    @JvmStatic
    private val retrofitApi: SocialApi by lazy { f.retrofit.create(SocialApi::class.java) }

    @JvmStatic
    private val scheduler: SchedulerProvider by lazy { f.scheduler }
}
