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
 * Search state. autoSuggestResponse exists from construction; trendingData exists only after the
 * first fetchTrending call.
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
     * Reuses the held trending data only when it already has a value. Otherwise it replaces the holder and starts
     * a new request, so observers of an earlier holder never get that result. A failure goes to the error state.
     */
    public final LiveData<ArrayList<String>> fetchTrending() {
        if (trendingData != null && trendingData.getValue() != null) {
            return trendingData;
        }
        androidx.core.content.res.f.A(getLoadingState());
        MutableLiveData<ArrayList<String>> holder = new MutableLiveData<>();
        trendingData = holder;
        getDisposables().add(repository.fetchTrendingSearches()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    androidx.core.content.res.f.n(getLoadingState());
                    holder.setValue(response.getData() == null ? new ArrayList<>() : response.getData());
                }, error -> {
                    androidx.core.content.res.f.n(getLoadingState());
                    handleError(error);
                }));
        return holder;
    }

    /**
     * Looks up suggestions for a typed query longer than 2 characters ("ab" does nothing, "abc" asks); a shorter
     * or null query leaves the earlier suggestions as they were. The answer goes to autoSuggestResponse.
     */
    public final void fetchAutoSuggest(String query) {
        if (query == null || query.length() <= 2) {
            return;
        }
        getDisposables().add(repository.fetchAutoSuggest(query)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(response -> autoSuggestResponse.setValue(response.getData()), this::handleError));
    }
}
