/*
 * Declares the two feedback network calls, posting a feedback request under an npsType and
 * fetching feedback options from a URL, each returned as an RxJava Single of a RemoteResponse.
 */
package com.app.pepperfry.nps.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.model.NpsShareFeedbackRequestModel;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;

import io.reactivex.Single;

public interface NpsRepository {
    Single<RemoteResponse<NpsSubmitFeedbackModel>> submitFeedback(String npsType, NpsShareFeedbackRequestModel requestModel);

    Single<RemoteResponse<NpsMainModel>> fetchFeedbackOptions(String apiUrl);
}
