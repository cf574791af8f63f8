/*
 * Declares the query screen's four network calls, each returned as a Single: submitting a query as
 * multipart parts with named text bodies, loading the complaint form, checking an order to get its
 * product names, and checking a product to get its issue details.
 */
package com.app.pepperfry.writetous.query;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;
import com.app.pepperfry.writetous.query.models.QueryInfoModel;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

public interface QueryRepository {
    public Single<RemoteResponse<QueryResponseModel>> submitQuery(List<okhttp3.MultipartBody.Part> partList, HashMap<String, RequestBody> body);

    public Single<RemoteResponse<QueryReasonResponseModel>> fetchProductList();

    public Single<RemoteResponse<WtuProductNameModel>> fetchProductNameList(ValidateReasonRequestModel orderDetails);

    public Single<RemoteResponse<QueryInfoModel>> fetchIssueDetails(ValidateReasonRequestModel model);
}
