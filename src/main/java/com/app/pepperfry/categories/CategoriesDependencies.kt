/*
 * Sets up the categories screen's objects once per process: a MainService is made when the object
 * initializes, and it feeds a CategoriesRepository inside a factory that is built on first use and
 * then reused.
 */
package com.app.pepperfry.categories

import androidx.core.content.res.f
import ch.qos.logback.core.status.CategoriesRepository
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.main.MainService

object CategoriesDependencies {
  private val mainService: MainService = f.retrofit.create(MainService::class.java)
  private val scheduler: SchedulerProvider = f.scheduler
  val viewModelFactory: Lazy<CategoriesViewModelFactory> = lazy { CategoriesViewModelFactory(CategoriesRepository(mainService), scheduler) }
  /**
   * The view model comes from the factory directly rather than from a ViewModelProvider, so no
   * fragment's lifecycle scopes it.
   */
  val categoriesApi: Lazy<CategoriesViewModel> = lazy { viewModelFactory.value.create(CategoriesViewModel::class.java) }
}
