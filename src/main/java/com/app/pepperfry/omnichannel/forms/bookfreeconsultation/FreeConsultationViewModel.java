/*
 * State for the free-consultation form: the forms service and scheduler, a list of city items, the
 * index of the chosen one, and a LiveData of option labels for display. Nothing in this class
 * fills these values; other code sets them.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.BaseFormViewModel;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;

public final class FreeConsultationViewModel extends BaseFormViewModel {
    public final MutableLiveData<List<String>> optionLabels = new MutableLiveData<>();

    public final OmnichannelFormsService repo;
    public final SchedulerProvider scheduler;
    /**
     * A boxed Integer that starts null, so having no choice yet stays distinct from choosing index
     * 0.
     */
    public Integer selectedIndex;
    public List<CityItemModel> options;

    public FreeConsultationViewModel(OmnichannelFormsService repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repo = repo;
        this.scheduler = scheduler;
    }
}
