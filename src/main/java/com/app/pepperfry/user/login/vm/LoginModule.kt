package com.app.pepperfry.user.login.vm

import androidx.core.content.res.f
import com.app.pepperfry.user.login.repo.LoginRepository
import com.app.pepperfry.user.login.repo.UserAccountApi

object LoginModule {

    private val loginApi = f.retrofit
            .create(UserAccountApi::class.java)
    val viewModel: LoginViewModelFactory
        get() = viewModelLazy.value

    /**
     * Lazy so that scheduler, declared below and set later in declaration order, already holds its
     * value when the factory reads it.
     */
    private val viewModelLazy = lazy {
        LoginViewModelFactory(LoginRepository(loginApi),
                scheduler)
    }

    private val scheduler = f.scheduler


    private val apiServiceLazy = lazy {
        viewModel
                .create<LoginViewModel>(LoginViewModel::class.java)
    }

    val apiService: LoginViewModel
        get() = apiServiceLazy.value
}
