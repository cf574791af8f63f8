/*
 * Passes each query repository call straight to WriteToUsApi with no caching or mapping:
 * submitQuery goes to createComplaint, fetchProductList to getComplaintForm, fetchProductNameList
 * to checkOrderComplaint and fetchIssueDetails to checkProductComplaint. Each returns the
 * service's Single as it is, so threading and subscribing are left to the caller.
 */
package com.app.pepperfry.writetous.query;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.WriteToUsApi;
import com.app.pepperfry.writetous.query.models.QueryInfoModel;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

public final class QueryRepositoryImpl implements QueryRepository {
    public final WriteToUsApi service;

    public QueryRepositoryImpl(WriteToUsApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public io.reactivex.Single<RemoteResponse<QueryResponseModel>> submitQuery(List<okhttp3.MultipartBody.Part> partList, HashMap<String, RequestBody> body) {
        return this.service.createComplaint(partList, body);
    }

    @Override
    public io.reactivex.Single<RemoteResponse<QueryReasonResponseModel>> fetchProductList() {
        // The QueryReasonResponseModel returned here is the type ProductListMapper turns into
        // reason labels and caches in screenRepo.
        return this.service.getComplaintForm();
    }

    @Override
    public io.reactivex.Single<RemoteResponse<WtuProductNameModel>> fetchProductNameList(ValidateReasonRequestModel orderDetails) {
        ch.qos.logback.core.net.ssl.b.j(orderDetails, "orderDetails");
        return this.service.checkOrderComplaint(orderDetails);
    }

    @Override
    public io.reactivex.Single<RemoteResponse<QueryInfoModel>> fetchIssueDetails(ValidateReasonRequestModel model) {
        ch.qos.logback.core.net.ssl.b.j(model, "model");
        // Takes the same request type as fetchProductNameList but sends it to the product-level
        // check; OrderDetailsBuilder builds such a request with the picked sku id.
        return this.service.checkProductComplaint(model);
    }
}
