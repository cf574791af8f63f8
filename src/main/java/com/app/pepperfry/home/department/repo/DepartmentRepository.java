package com.app.pepperfry.home.department.repo;

import com.app.pepperfry.home.department.model.BrowseMainModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.k;

/**
 * Source of department browse data consumed by DepartmentViewModel.
 */
public interface DepartmentRepository {

    k<RemoteResponse<BrowseMainModel>> fetchDepartments();

}
