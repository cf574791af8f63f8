/*
 * Builds LoginViewModel instances for ViewModelProvider from one LoginRepository and one
 * SchedulerProvider given at construction. Every view model it creates shares those two objects.
 */
package com.app.pepperfry.user.login_v2.presentation.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.user.login_v2.data.repo.LoginRepository;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final LoginRepository userRepo;
    public final SchedulerProvider scheduler;

    public LoginViewModelFactory(LoginRepository loginRepository, SchedulerProvider schedulerProvider) {
        this.userRepo = loginRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoginViewModel(this.userRepo, this.scheduler);
    }
}
