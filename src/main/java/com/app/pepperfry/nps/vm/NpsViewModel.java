/*
 * Holds the NpsRepository and SchedulerProvider plus two LiveData holders for feedback data:
 * feedbackOptions, created in the constructor, and feedbackData, which the constructor leaves
 * unset.
 */
package com.app.pepperfry.nps.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;
import com.app.pepperfry.nps.repo.NpsRepository;

import ch.qos.logback.core.net.ssl.b;

public final class NpsViewModel extends KBaseVM {
    public final NpsRepository repository;
    public final SchedulerProvider scheduler;
    public final MutableLiveData<NpsMainModel> feedbackOptions;
    public MutableLiveData<NpsSubmitFeedbackModel> feedbackData;

    public NpsViewModel(NpsRepository repo, SchedulerProvider scheduler2) {
        b.j(repo, "repo");
        b.j(scheduler2, "scheduler");
        this.repository = repo;
        this.scheduler = scheduler2;
        this.feedbackOptions = new MutableLiveData<>();
    }

    /**
     * feedbackData is public and starts null; while it is null this getter calls b.w and then
     * reaches throw null, which raises a NullPointerException, so feedbackData must be assigned
     * before the getter is used.
     */
    public final MutableLiveData<NpsSubmitFeedbackModel> getFeedbackData() {
        MutableLiveData<NpsSubmitFeedbackModel> sVar = this.feedbackData;
        if (sVar != null) {
            return sVar;
        }
        b.w("submitFeedbackData");
        throw null;
    }
}
