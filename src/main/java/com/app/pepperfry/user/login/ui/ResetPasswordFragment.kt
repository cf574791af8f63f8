package com.app.pepperfry.user.login.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.user.login.LoginField
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

/**
 * Reset-password screen. It expects a "url" argument, and the path is taken from that url once, in
 * onCreate.
 */
class ResetPasswordFragment : BaseKbaseFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * This is null before onCreate runs, and it stays null when no "url" argument was passed.
     */
    @JvmField
    var path: String? = null

    /**
     * Resolved on first use. The cast throws if the base class supplies a different view model, so
     * getViewModelClass and createViewModelFactory must keep producing LoginViewModel.
     */
    val loginViewModel by lazy {
        getViewModel() as LoginViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = arguments?.getString("url")
        path = url?.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("?"))
    }

    override fun getViewModelClass(): Class<LoginViewModel> =
        LoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom navigation is hidden for as long as this screen is shown.
        HomeBottomBarController.instance.hideBottomNav()
        requireView().findViewById<PfTextView>(ViewIds.changeBtn)
            .setOnClickListener {
                q.A(activity)
                loginViewModel.resetPassword(path,
                    requireView().findViewById<PfEditText>(ViewIds.etNewPassword).getTrimmedText(),
                    requireView().findViewById<PfEditText>(ViewIds.etConfirmPassword).getTrimmedText())
            }
        requireView().findViewById<ImageView>(ViewIds.backBtn)
            .setOnClickListener { popBackStack() }

        loginViewModel.loginResult.observe(this) { state ->
            // Null is ignored. The error is reset to null after it is shown, and that reset fires
            // this observer again with null.
            if (state != null) {
                // Fields other than these two leave the layouts unchanged.
                when (state.field) {
                    LoginField.N_PASSWORD -> requireView().findViewById<TextInputLayout>(ViewIds.tilNewPassword)
                        .setErrorWithPadding(getString(state.placeholderTextRes))
                    LoginField.C_PASSWORD -> requireView().findViewById<TextInputLayout>(ViewIds.tilConfirmPassword)
                        .setErrorWithPadding(getString(state.placeholderTextRes))
                    else -> {}
                }
                loginViewModel.loginResult.value = null
            }
        }

        loginViewModel.errorMessage2.observe(this) { message ->
            // The snackbar is shown before the fragment leaves the back stack.
            showSnackbar(message)
            popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory = LoginModule.getViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_reset_password

    /** The view of this screen with the given id, as the shared click handlers look it up. */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    override fun showServerError(error: String?) {
        showSnackbar(error)
    }
}
