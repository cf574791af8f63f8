package com.app.pepperfry.search.vm;

import androidx.core.content.res.f;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.d;
import androidx.room.g;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.search.models.AutoSuggestResponse;
import com.app.pepperfry.search.networking.SearchRepository;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves the search screen's trending list and holds the auto-suggest reply in LiveData.
 * fetchTrending runs a one-shot request through the repository on the injected schedulers and
 * hands the result to the two callbacks built there. trendingData stays null until the first call,
 * while autoSuggestResponse is created empty in the constructor. Each request's observer is added
 * to the CompositeDisposable from getDisposables.
 */
public final class SearchViewModel extends KBaseVM {

    public MutableLiveData<AutoSuggestResponse> autoSuggestResponse;
    public final SearchRepository repository;
    public final SchedulerProvider scheduler;
    public MutableLiveData<ArrayList<String>> trendingData;

    public SearchViewModel(SearchRepository repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repo;
        this.scheduler = scheduler;
        this.autoSuggestResponse = new MutableLiveData<>();
    }

    /**
     * Returns the held LiveData only when it already carries a value. Otherwise, including while
     * an earlier request has not answered yet, it marks the loading state, replaces trendingData
     * with a new empty LiveData and starts another request.
     */
    public final LiveData<ArrayList<String>> fetchTrending() {
        LiveData existing = this.trendingData;
        if (existing != null && existing.getValue() != null) {
            MutableLiveData<ArrayList<String>> sVar = this.trendingData;
            if (sVar != null) {
                return sVar;
            }
            ch.qos.logback.core.net.ssl.b.w("trendingData");
            throw null;
        }
        f.A(getLoadingState());
        this.trendingData = new MutableLiveData<>();
        // The request is subscribed on scheduler.io2(), and its result, after being mapped by g.e,
        // is delivered on scheduler.computation2().
        Single singleUI = this.repository.fetchTrendingSearches().subscribeOn(this.scheduler.io2()).observeOn(this.scheduler.computation2());
        g mapper = g.e;
        d onSuccess = new d(this, 8);
        ai.welraro.android.wrapper.sdk.ErrorCallback onError = new ai.welraro.android.wrapper.sdk.ErrorCallback(this, 6);
        // Both the success and error callbacks receive this view model.
        ConsumerSingleObserver subscribe = new ConsumerSingleObserver<>(onSuccess, onError);
        Objects.requireNonNull(subscribe, "observer is null");
        // A NullPointerException from subscribing is rethrown unchanged; any other Throwable goes
        // through androidx.room.util.f.a with the message "subscribeActual failed" and is thrown.
        try {
            singleUI.map(mapper).subscribe(subscribe);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getDisposables();
        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
        // Registers the running request in getDisposables(), so it is held alongside the view
        // model's other subscriptions.
        compositeDisposable.add(subscribe);
        // Returned right after subscribing, without waiting for the request to answer.
        MutableLiveData<ArrayList<String>> sVar2 = this.trendingData;
        if (sVar2 != null) {
            return sVar2;
        }
        ch.qos.logback.core.net.ssl.b.w("trendingData");
        throw null;
    }
}
