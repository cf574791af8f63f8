/*
 * Lifecycle factory that builds NeedHelpViewModel instances from a repository and scheduler given
 * once at construction, so the view model gets its dependencies without a no-argument constructor.
 */
package com.app.pepperfry.needhelp;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.needhelp.contract.NeedHelpRepository;

import org.jetbrains.annotations.NotNull;

public final class NeedHelpViewModelFactory implements ViewModelProvider.Factory {

    public final NeedHelpRepository repository;
    public final SchedulerProvider scheduler;

    public NeedHelpViewModelFactory(@NotNull final NeedHelpRepository repository,
                                    @NotNull final SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // The requested class does not pick the type: each call builds a new NeedHelpViewModel
        // sharing the stored repository and scheduler.
        return (T) new NeedHelpViewModel(this.repository,this.scheduler);
    }
}
