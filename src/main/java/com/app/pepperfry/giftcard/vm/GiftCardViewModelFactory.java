/*
 * Builds a GiftCardViewModel from the GiftCardApi and SchedulerProvider handed to the constructor.
 * create ignores the requested class and casts the new model to T, so callers must ask for
 * GiftCardViewModel or a supertype of it.
 */
package com.app.pepperfry.giftcard.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.giftcard.GiftCardApi;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

/**
 * Factory for creating [GiftCardViewModel] along with its dependencies.
 */
public final class GiftCardViewModelFactory implements ViewModelProvider.Factory {

    public final GiftCardApi repository;
    public final SchedulerProvider scheduler;

    public GiftCardViewModelFactory(GiftCardApi repo, SchedulerProvider scheduler) {
        b.j(repo, "repo");
        b.j(scheduler, "scheduler");
        this.repository = repo;
        this.scheduler = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        // Each call makes a new view model, but every one shares this factory's repository and
        // scheduler instances.
        return (T) new GiftCardViewModel(repository, scheduler);
    }
}
