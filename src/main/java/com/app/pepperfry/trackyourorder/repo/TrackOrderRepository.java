/*
 * Declares the track-your-order network calls: submitting and fetching the guest form, an item
 * summary by order id and item code or by URL, and milestones by URL. Each call returns an RxJava
 * Single holding a RemoteResponse wrapper around the parsed model.
 */
package com.app.pepperfry.trackyourorder.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse;

import io.reactivex.Single;

public interface TrackOrderRepository {
   Single<RemoteResponse<GuestFormResponseModel>> submitGuestForm(GuestFormRequestModel requestModel);

   Single<RemoteResponse<GuestFormResponseModel>> getGuestForm(String url);

   Single<RemoteResponse<TyoItemResponse>> getItemDetails(String orderId, String itemCode);

   Single<RemoteResponse<TyoItemResponse>> getItem(String url);

   Single<RemoteResponse<MilestoneResponse>> getMilestoneResponse(String url);
}
