/*
 * Declares the Retrofit endpoint that GETs products/catalog and emits the wrapped BrowseMainModel
 * once, as an RxJava Single.
 */
package com.app.pepperfry.home.department.repo

import com.app.pepperfry.home.department.model.BrowseMainModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.GET

interface DepartmentApi {

    @GET("products/catalog")
    fun fetchCatalog(): Single<RemoteResponse<BrowseMainModel>>
}
