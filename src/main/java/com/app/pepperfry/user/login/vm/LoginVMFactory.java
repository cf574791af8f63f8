/*
 * Builds the login view model for ViewModelProvider, handing the repository and scheduler provider
 * kept since construction to each new instance.
 */
package com.app.pepperfry.user.login.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.user.login.repo.LoginRepository;

import ch.qos.logback.core.net.ssl.b;

public final class LoginVMFactory implements ViewModelProvider.Factory {
    public final LoginRepository repository;
    public final SchedulerProvider scheduler;

    public LoginVMFactory(LoginRepository loginRepository, SchedulerProvider schedulerProvider) {
        b.j(schedulerProvider, "scheduler");
        this.repository = loginRepository;
        this.scheduler = schedulerProvider;
    }

    /**
     * Ignores which class is asked for and always returns a new LoginViewModel; the cast is
     * unchecked, so callers must request LoginViewModel.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        return (T) new LoginViewModel(this.repository, this.scheduler);
    }
}
