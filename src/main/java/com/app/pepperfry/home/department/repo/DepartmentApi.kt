package com.app.pepperfry.home.department.repo

import com.app.pepperfry.home.department.model.BrowseMainModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.k
import retrofit2.http.f

interface DepartmentApi {

    /**
     * The path is resolved against the base URL of the Retrofit instance that creates this
     * interface.
     */
    @f("products/catalog")
    fun fetchCatalog(): k<RemoteResponse<BrowseMainModel>>
}
