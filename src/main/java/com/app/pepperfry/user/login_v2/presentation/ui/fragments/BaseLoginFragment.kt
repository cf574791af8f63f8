/*
 * Gives each login fragment a LoginViewModel built by its own factory, a loading dialog behind
 * showLoader and hideLoader, and an event tracker. The view model comes from the fragment's own
 * viewModelStore, so each fragment instance gets its own view model rather than one owned by the
 * activity. The dialog, tracker and view model reference are all created lazily on first use and
 * then reused.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import androidx.core.content.res.f
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.kbase.BaseBindingFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.user.login_v2.data.repo.LoginRepositoryImpl
import com.app.pepperfry.user.login_v2.data.service.LoginApiService
import com.app.pepperfry.user.login_v2.presentation.ui.dialogs.WaitingDialog
import com.app.pepperfry.user.login_v2.presentation.ui.dialogs.WaitingDialogController
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel
import com.app.pepperfry.user.login_v2.presentation.viewmodel.factory.LoginViewModelFactory
import com.app.pepperfry.user.login_v2.utils.LoginEventListener
import com.app.pepperfry.user.login_v2.utils.LoginTracker

/**
 * Base fragment for the login screens, sharing the login view model, the loading dialog and the event tracker.
 */
abstract class BaseLoginFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return vmClass
    }

    override fun createViewModel(): KBaseVM {
        val viewModelFactory = createViewModelFactory()
        // ViewModelProvider returns the instance already held in this store when there is one, so
        // the factory is only used the first time.
        return ViewModelProvider(this.viewModelStore, viewModelFactory).get(vmClass)
    }

    override fun createViewModelFactory(): LoginViewModelFactory {
        // A LoginApiService is created from f.retrofit and wrapped in a repository; the factory
        // also receives f.scheduler.
        val apiService = f.retrofit.create(LoginApiService::class.java)
        val repository = LoginRepositoryImpl(apiService)
        return LoginViewModelFactory(repository, f.scheduler)
    }

    private val vmClass: Class<LoginViewModel> = LoginViewModel::class.java
    /**
     * Cast once on first access and cached afterwards.
     */
    val loginViewModel: LoginViewModel by lazy {
        getViewModel() as LoginViewModel
    }

    /**
     * requireContext throws when the fragment is not attached, so the first showLoader or
     * hideLoader must happen while the fragment is attached.
     */
    private val loadingDialog: WaitingDialogController by lazy {
        WaitingDialog(requireContext())
    }

    override fun showLoader() {
        loadingDialog.show()
    }

    override fun hideLoader() {
        loadingDialog.dismiss()
    }

    /**
     * Created on first access with the same attachment requirement as the loading dialog.
     */
    val formUtils: LoginEventListener by lazy {
        LoginTracker(requireContext())
    }
}
