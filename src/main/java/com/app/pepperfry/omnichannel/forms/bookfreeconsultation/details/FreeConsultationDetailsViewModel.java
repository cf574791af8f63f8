/*
 * Drives the multi-step free-consultation details form. The full response sits in allFormsData,
 * and selectedForm picks the step at selectedIndex. loadForm splits that step's questions into
 * visible (mandatory) and hidden (optional) lists, then publishes the step through formLiveData.
 * Query pairs pushed into queryRelay pass through a 300 ms debounce to a MultiCallback bound to
 * this model, and the subscription lives in the model's disposables.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutAddress.vm.MultiCallback;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcStepModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FreeConsultationDetailsViewModel extends KBaseVM {

    public final OmnichannelFormsService repo;
    public final SchedulerProvider scheduler;
    public final MutableLiveData<BfcStepModel> formLiveData = new MutableLiveData<>();
    /**
     * The same object as formLiveData, exposed under a second name for observers.
     */
    public final MutableLiveData<BfcStepModel> formDataView = this.formLiveData;
    public String lastText = "";
    public int position;
    public String query;
    public int selectedIndex;
    /**
     * LinkedHashMap keeps iteration in the order the keys were first added.
     */
    public final LinkedHashMap<String, List<String>> fieldMap = new LinkedHashMap<>();
    public final String tag = "BFCDetailsVM";
    /**
     * A PublishSubject does not replay earlier pairs, which is why the constructor subscribes
     * before anything can be pushed.
     */
    public final io.reactivex.subjects.PublishSubject<Pair<String, String>> queryRelay = io.reactivex.subjects.PublishSubject.create();
    public BfcDetailsResponseModel allFormsData;
    /**
     * Holds the index and id of each mandatory question from the last loaded step; loadForm
     * rebuilds it.
     */
    public final ArrayList visibleItems = new ArrayList<>();
    /**
     * Holds the index and id of each optional question from the last loaded step; loadForm
     * rebuilds it.
     */
    public final ArrayList hiddenItems = new ArrayList<>();
    public final MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>();
    /**
     * The same object as visibilityLiveData, exposed under a second name.
     */
    public final MutableLiveData<Boolean> visibilityView = this.visibilityLiveData;

    public FreeConsultationDetailsViewModel(OmnichannelFormsService repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repo = repo;
        this.scheduler = scheduler;
        // query updates are debounced before being handled
        io.reactivex.Observable<Pair<String, String>> j = this.queryRelay.observeOn(scheduler.io2());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // A pair is passed on only once 300 ms pass with no newer pair. For example, pairs at 0,
        // 100 and 250 ms yield just the 250 ms one, at about 550 ms.
        io.reactivex.disposables.Disposable subscribe = j.debounce(300L, timeUnit).subscribe(new MultiCallback(this, 5));
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getDisposables();
        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
        // Adding the subscription to the composite disposable means disposing that collection also
        // stops this debounce pipeline.
        compositeDisposable.add(subscribe);
    }

    /**
     * Returns null when no response is stored or the response has no steps. Otherwise it returns
     * steps.get(selectedIndex), which throws IndexOutOfBoundsException for an out-of-range index,
     * such as 3 with three steps.
     */
    public final BfcStepModel selectedForm() {
        BfcDetailsResponseModel bfcDetailsResponseModel = this.allFormsData;
        if (bfcDetailsResponseModel == null) {
            return null;
        }
        if (bfcDetailsResponseModel != null) {
            List<BfcStepModel> steps = bfcDetailsResponseModel.getSteps();
            if (steps != null) {
                return steps.get(this.selectedIndex);
            }
            return null;
        }
        ch.qos.logback.core.net.ssl.b.w("allFormsData");
        throw null;
    }

    /**
     * A null form is ignored: both lists keep their previous contents and nothing is posted.
     */
    public final void loadForm(BfcStepModel form) {
        if (form != null) {
            // Both lists are cleared first so no question from an earlier step lingers.
            this.visibleItems.clear();
            this.hiddenItems.clear();
            Iterable iterable = form.getQuestions();
            if (iterable != null) {
                int index = 0;
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // Stops once the counter has wrapped negative past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BfcQuestionModel question = (BfcQuestionModel) item;
                    // For example, questions [A mandatory, B optional, C mandatory] give visible
                    // [(0,A),(2,C)] and hidden [(1,B)], each keeping its index in the full list.
                    if (question.isMandatory()) {
                        this.visibleItems.add(new BfcDetailsQuestionModel(index, question.getId()));
                    } else {
                        this.hiddenItems.add(new BfcDetailsQuestionModel(index, question.getId()));
                    }
                    index = nextIndex;
                }
            }
            // The step is posted even when it has no questions, leaving both lists empty;
            // postValue also allows this call off the main thread.
            this.formLiveData.postValue(form);
        }
    }
}
