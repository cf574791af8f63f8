package com.app.pepperfry.search.vm;

import androidx.core.content.res.f;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.room.d;
import androidx.room.g;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.search.models.AutoSuggestResponse;
import com.app.pepperfry.search.networking.SearchRepository;

import io.reactivex.internal.observers.c;
import io.reactivex.m;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Search state. autoSuggestResponse exists from construction; trendingData exists only after the
 * first fetchTrending call.
 */
public final class SearchViewModel extends KBaseVM {

    public s<AutoSuggestResponse> autoSuggestResponse;
    public final SearchRepository repository;
    public final SchedulerProvider scheduler;
    public s<ArrayList<String>> trendingData;

    public SearchViewModel(SearchRepository repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repo;
        this.scheduler = scheduler;
        this.autoSuggestResponse = new s<>();
    }

    /**
     * Reuses the held trending data only when it already has a value. Otherwise it replaces the
     * holder and starts a new request, so observers of an earlier holder never get that result.
     */
    public final LiveData<ArrayList<String>> fetchTrending() {
        LiveData existing = this.trendingData;
        if (existing != null && existing.getValue() != null) {
            s<ArrayList<String>> sVar = this.trendingData;
            if (sVar != null) {
                return sVar;
            }
            ch.qos.logback.core.net.ssl.b.w("trendingData");
            throw null;
        }
        f.A(getLoadingState());
        this.trendingData = new s<>();
        m singleUI = this.repository.fetchTrendingSearches().g(this.scheduler.io2()).d(this.scheduler.computation2());
        g mapper = g.e;
        d onSuccess = new d(this, 8);
        ai.welraro.android.wrapper.sdk.a_2 onError = new ai.welraro.android.wrapper.sdk.a_2(this, 6);
        c subscribe = new c<>(onSuccess, onError);
        Objects.requireNonNull(subscribe, "observer is null");
        // A NullPointerException passes through unchanged. Any other failure is rethrown wrapped
        // with "subscribeActual failed".
        try {
            singleUI.a(new io.reactivex.internal.operators.single.d.a_2<>(subscribe, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        io.reactivex.disposables.a_2 compositeDisposable = this.disposables;
        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
        // Registered with the inherited disposables so it is disposed along with the rest.
        compositeDisposable.b(subscribe);
        s<ArrayList<String>> sVar2 = this.trendingData;
        if (sVar2 != null) {
            return sVar2;
        }
        ch.qos.logback.core.net.ssl.b.w("trendingData");
        throw null;
    }
}
