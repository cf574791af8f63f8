/*
 * Implements NpsRepository by handing each call straight to the NpsApi given at construction and
 * returning its Single unchanged, with no threading or error mapping added here.
 */
package com.app.pepperfry.nps.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.model.NpsShareFeedbackRequestModel;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;

import ch.qos.logback.core.net.ssl.b;
import io.reactivex.Single;

public final class NpsRepositoryImpl implements NpsRepository{
    public final NpsApi service;

    public NpsRepositoryImpl(NpsApi npsApi) {
        b.j(npsApi, "service");
        this.service = npsApi;
    }

    @Override
    public Single<RemoteResponse<NpsSubmitFeedbackModel>> submitFeedback(String npsType, NpsShareFeedbackRequestModel requestModel) {
        // b.j runs on the string before the API call, while requestModel gets no such call and is
        // passed on as given.
        b.j(npsType, "url");
        return this.service.postFeedback(npsType, requestModel);
    }

  @Override
    public Single<RemoteResponse<NpsMainModel>> fetchFeedbackOptions(String apiUrl) {
        b.j(apiUrl, "url");
        return this.service.fetchNpsConfig(apiUrl);
    }
}
