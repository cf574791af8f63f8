package com.app.pepperfry.user.login_v2.presentation.viewmodel.factory;

import androidx.lifecycle.a0;
import androidx.lifecycle.b0;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.user.login_v2.data.repo.LoginRepository;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;

/**
 * Builds a LoginViewModel with the injected repository and scheduler.
 */
public final class LoginViewModelFactory implements b0.b {
    public final LoginRepository userRepo;
    public final SchedulerProvider scheduler;

    public LoginViewModelFactory(LoginRepository loginRepository, SchedulerProvider schedulerProvider) {
        this.userRepo = loginRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends a0> T create(Class<T> modelClass) {
        return (T) new LoginViewModel(this.userRepo, this.scheduler);
    }
}
