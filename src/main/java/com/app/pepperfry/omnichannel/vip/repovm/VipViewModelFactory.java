/*
 * Lets ViewModelProvider build a VipViewModel with a repository and a scheduler, which that view
 * model needs because it has no no-argument constructor.
 */
package com.app.pepperfry.omnichannel.vip.repovm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class VipViewModelFactory implements ViewModelProvider.Factory {
    public final VipRepository repo;
    public final SchedulerProvider scheduler;

    public VipViewModelFactory(VipRepository repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repo = repo;
        this.scheduler = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // modelClass is only passed to b.j and is not otherwise read. The cast is unchecked, so
        // asking for a class that VipViewModel cannot be cast to raises ClassCastException where
        // the result is used.
        return (T) new VipViewModel(this.repo, this.scheduler);
    }
}
