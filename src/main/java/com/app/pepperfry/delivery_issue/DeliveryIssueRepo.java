/*
 * Declares one call that turns a CartActionRequest into a Single emitting a RemoteResponse that
 * wraps a PartialCartMainResponseModel.
 */
package com.app.pepperfry.delivery_issue;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.productactions.models.CartActionRequest;

import io.reactivex.Single;

public interface DeliveryIssueRepo {
    Single<RemoteResponse<PartialCartMainResponseModel>> fetchIssues(CartActionRequest cartActionRequest);
}
