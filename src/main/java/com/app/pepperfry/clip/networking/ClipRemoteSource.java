/*
 * Declares the clip feature's remote calls: creating a clip, fetching and submitting feedback,
 * listing clip banners, and fetching more-colour options for an id. Each returns an RxJava Single
 * of a RemoteResponseV2 envelope. The single default method is built on getFeedbackQuestions, so
 * an implementation supplies only the five abstract calls.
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

public interface ClipRemoteSource {
   Single<RemoteResponseV2<ClipMainModel>> createClip(HashMap headers, ClipRequestModel request, String unbxdUserId);

   Single<RemoteResponseV2<ArrayList<ResponseFeedbackModel>>> getFeedbackQuestions(HashMap headers);

   Single<RemoteResponseV2<List<BannerModel>>> getClips();

   Single<RemoteResponseV2<List<MoreColorOptionModel>>> getMoreColorOptions(int id);

   Single<RemoteResponseV2<FeedbackResponseModel>> submitFeedback(HashMap headers, FeedbackRequestModel request);

   /** The feedback questions' reasons themselves (the answer's data), as the feedback sheet takes them. */
   default Single<ArrayList<ResponseFeedbackModel>> fetchFeedbackReasons(HashMap headers) {
      // map runs only on success and passes errors through unchanged. In RxJava 2, a null from
      // getData becomes a NullPointerException on the error path rather than a null emission.
      return getFeedbackQuestions(headers).map(RemoteResponseV2::getData);
   }
}
