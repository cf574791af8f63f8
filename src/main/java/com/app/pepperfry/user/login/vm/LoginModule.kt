package com.app.pepperfry.user.login.vm

import androidx.core.content.res.f
import com.app.pepperfry.user.login.repo.LoginRepository
import com.app.pepperfry.user.login.repo.UserAccountApi

object LoginModule {

    val loginApi: UserAccountApi = f.retrofit
            .create(UserAccountApi::class.java)
    fun getViewModel(): LoginVMFactory = viewModelLazy.value

    /**
     * Lazy so that schedulerProvider, declared below and set later in declaration order, already holds its
     * value when the factory reads it.
     */
    private val viewModelLazy = lazy {
        LoginVMFactory(LoginRepository(loginApi),
                schedulerProvider)
    }

    val schedulerProvider = f.scheduler


    private val apiServiceLazy = lazy {
        getViewModel()
                .create<LoginViewModel>(LoginViewModel::class.java)
    }

    val apiService: LoginViewModel
        get() = apiServiceLazy.value
}
