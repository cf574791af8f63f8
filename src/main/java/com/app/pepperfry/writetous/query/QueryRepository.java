package com.app.pepperfry.writetous.query;

import io.reactivex.k;

import java.util.HashMap;
import java.util.List;

import okhttp3.e0;
import okhttp3.y;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;
import com.app.pepperfry.writetous.query.models.QueryInfoModel;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

/**
 * Network source for the query tab. It loads the reason tree, checks an order or a product against
 * the chosen reason, and submits the multipart query.
 */
public interface QueryRepository {
    public k<RemoteResponse<QueryResponseModel>> submitQuery(List<y.c> partList, HashMap<String, e0> body);

    public k<RemoteResponse<QueryReasonResponseModel>> fetchProductList();

    public k<RemoteResponse<WtuProductNameModel>> fetchProductNameList(ValidateReasonRequestModel orderDetails);

    public k<RemoteResponse<QueryInfoModel>> fetchIssueDetails(ValidateReasonRequestModel model);
}
