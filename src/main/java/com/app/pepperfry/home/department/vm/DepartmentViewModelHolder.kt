/*
 * Process-wide holder that builds one DepartmentViewModelFactory, wiring a
 * DepartmentRepositoryImpl over the Retrofit-created DepartmentApi together with a shared
 * scheduler.
 */
package com.app.pepperfry.home.department.vm

import androidx.core.content.res.f
import com.app.pepperfry.home.department.repo.DepartmentApi
import com.app.pepperfry.home.department.repo.DepartmentRepositoryImpl

object DepartmentViewModelHolder {

    private val api = f.retrofit.create(DepartmentApi::class.java)
    private val scheduler = f.scheduler
    /**
     * Nothing is built until the first read of value, and Kotlin's default lazy is synchronized,
     * so concurrent callers get the same factory.
     */
    val viewModelLazy = lazy {
        val repo = DepartmentRepositoryImpl(api)
        DepartmentViewModelFactory(repo, scheduler)
    }

    /** The shared factory, as the department screens ask for it. */
    fun getInstance(): DepartmentViewModelFactory = viewModelLazy.value
}
