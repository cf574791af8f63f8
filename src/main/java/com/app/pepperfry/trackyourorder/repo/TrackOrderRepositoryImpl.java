/*
 * Implements TrackOrderRepository by passing each call straight to the TrackOrderService given at
 * construction, with no caching, retry or mapping of results. The returned Singles are the
 * service's own, so when they run and on which thread is decided by the service and by the
 * callers' subscriptions.
 */
package com.app.pepperfry.trackyourorder.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

public final class TrackOrderRepositoryImpl implements TrackOrderRepository {
   /**
    * The class's only state; it is set once in the constructor and shared by every call.
    */
   public final TrackOrderService service;

   public TrackOrderRepositoryImpl(TrackOrderService service) {
      b.j(service, "service");
      this.service = service;
   }

   @Override
   public final Single<RemoteResponse<GuestFormResponseModel>> getGuestForm(String url) {
      b.j(url, "url");
      return this.service.getGuestTrackingByUrl(url);
   }

   @Override
   public final Single<RemoteResponse<TyoItemResponse>> getItem(String url) {
      b.j(url, "url");
      return this.service.getItemTrackSummaryByUrl(url);
   }

   @Override
   public final Single<RemoteResponse<TyoItemResponse>> getItemDetails(String orderId, String itemCode) {
      return this.service.getItemTrackSummary(orderId, itemCode);
   }

   @Override
   public final Single<RemoteResponse<MilestoneResponse>> getMilestoneResponse(String url) {
      b.j(url, "url");
      return this.service.getMilestonesByUrl(url);
   }

   @Override
   public final Single<RemoteResponse<GuestFormResponseModel>> submitGuestForm(GuestFormRequestModel requestModel) {
      return this.service.postGuestTracking(requestModel);
   }
}
