/*
 * Builds EscalateViewModel instances for ViewModelProvider, passing the same repository and
 * scheduler to each one.
 */
package com.app.pepperfry.writetous.escalate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class EscalateViewModelFactory implements ViewModelProvider.Factory {
    public final EscalateRepository repo;
    public final SchedulerProvider scheduler;

    public EscalateViewModelFactory(EscalateRepository repo2, SchedulerProvider scheduler2) {
        ch.qos.logback.core.net.ssl.b.j(scheduler2, "scheduler");
        this.repo = repo2;
        this.scheduler = scheduler2;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
        // The requested class is never checked, so any class yields an EscalateViewModel cast to
        // T.
        return (T) new EscalateViewModel(this.repo, this.scheduler);
    }
}
