/*
 * Fulfils the department contract by handing each call straight to the injected API's catalog
 * request, with no caching, mapping or thread switching.
 */
package com.app.pepperfry.home.department.repo;

import com.app.pepperfry.home.department.model.BrowseMainModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public final class DepartmentRepositoryImpl implements DepartmentRepository {

    public final DepartmentApi service;

    public DepartmentRepositoryImpl(DepartmentApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<BrowseMainModel>> fetchDepartments() {
        // Nothing subscribes here, so the caller decides the threads and when the request runs.
        return service.fetchCatalog();
    }

}
