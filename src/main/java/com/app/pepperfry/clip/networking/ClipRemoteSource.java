package com.app.pepperfry.clip.networking;

import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.clip.models.ClipRequestModel;
import com.app.pepperfry.clip.models.FeedbackRequestModel;
import com.app.pepperfry.clip.models.MoreColorOptionModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

/**
 * Network calls for clips, feedback and colour options. Only getClips and getMoreColorOptions
 * declare their response type; the rest are raw.
 */
public interface ClipRemoteSource {
   k createClip(HashMap headers, ClipRequestModel request, String unbxdUserId);

   k getFeedbackQuestions(HashMap headers);

   Single<RemoteResponseV2<List<BannerModel>>> getClips();

   Single<RemoteResponseV2<List<MoreColorOptionModel>>> getMoreColorOptions(int id);

   k submitFeedback(HashMap headers, FeedbackRequestModel request);
}
