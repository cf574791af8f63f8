package com.app.pepperfry.home.hamburger.redesign;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

/**
 * View Model factory is a utility class that provides instances of view models
 * that have non-empty constructors.
 *
 * @see ViewModelProvider.Factory
 */
public final class HamburgerViewModelFactory implements ViewModelProvider.Factory {
    public final HamburgerRepository repository;
    public final SchedulerProvider scheduler;

    public HamburgerViewModelFactory(HamburgerRepository repository, SchedulerProvider scheduler) {
        super();
        // The repository is not checked here. HamburgerViewModel's constructor rejects a null one
        // when create is called.
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");

        this.repository = repository;
        this.scheduler = scheduler;
    }

    /**
     * Creates a new instance of the given {@code Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");

        // modelClass is ignored and a HamburgerViewModel is always built. The cast is unchecked,
        // so a request for another type fails at the caller with ClassCastException.
        return (T) new HamburgerViewModel(repository, scheduler);
    }

}
