/*
 * Contract for loading the department catalog as one asynchronous remote response, emitted by a
 * Single.
 */
package com.app.pepperfry.home.department.repo;

import com.app.pepperfry.home.department.model.BrowseMainModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public interface DepartmentRepository {

    Single<RemoteResponse<BrowseMainModel>> fetchDepartments();

}
