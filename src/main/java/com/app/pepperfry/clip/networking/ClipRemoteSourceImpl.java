/*
 * Implements ClipRemoteSource by forwarding each call straight to the ClipApi held in service,
 * with no caching or change to the result. getMoreColorOptions and getClips pass only their own
 * arguments. submitFeedback, getFeedbackQuestions and createClip also pass a fixed full endpoint
 * address as the first argument, followed by the caller's headers and, where there is one, the
 * request body.
 */
package com.app.pepperfry.clip.networking;

import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.models.ClipRequestModel;
import com.app.pepperfry.clip.models.FeedbackRequestModel;
import com.app.pepperfry.clip.models.FeedbackResponseModel;
import com.app.pepperfry.clip.models.MoreColorOptionModel;
import com.app.pepperfry.clip.models.ResponseFeedbackModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClipRemoteSourceImpl implements ClipRemoteSource {
   /**
    * Assigned once in the constructor and never reassigned; every method here calls through it.
    */
   public final ClipApi service;

   public ClipRemoteSourceImpl(ClipApi service) {
      ch.qos.logback.core.net.ssl.b.j(service, "service");
      this.service = service;
   }

   @Override
   public Single<RemoteResponseV2<List<MoreColorOptionModel>>> getMoreColorOptions(int id) {
      return this.service.getMoreColors(id);
   }

   @Override
   public Single<RemoteResponseV2<List<BannerModel>>> getClips() {
      return this.service.fetchClipBannerStaticBlock();
   }

   @Override
   public Single<RemoteResponseV2<FeedbackResponseModel>> submitFeedback(HashMap headers, FeedbackRequestModel request) {
      // The endpoint address is fixed here rather than taken from the caller, so changing the
      // target means editing this string. The same applies to the other two address strings.
      return this.service.sendFeedback("https://api.shop.example/product-api/vip/vipFeedback", headers, request);
   }

   @Override
   public Single<RemoteResponseV2<ArrayList<ResponseFeedbackModel>>> getFeedbackQuestions(HashMap headers) {
      // Returns the full envelope; the interface's fetchFeedbackReasons unwraps it to the list of
      // reasons.
      return this.service.getFeedbackData("https://api.shop.example/homeapp-api/static-pages/feedback_question", headers);
   }

   @Override
   public Single<RemoteResponseV2<ClipMainModel>> createClip(HashMap headers, ClipRequestModel request, String unbxdUserId) {
      // unbxdUserId is passed to createClip as given, after the request body.
      ch.qos.logback.core.net.ssl.b.j(unbxdUserId, "unbxdUserId");
      // The three address strings in this class share one host, so a host change has to be made in
      // each of them.
      return this.service.createClip("https://api.shop.example/product-api/clip/newclip", headers, request, unbxdUserId);
   }
}
