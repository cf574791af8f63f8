/*
 * Shows the reset-password screen. It takes a path value from the last segment of a url argument
 * and hands button clicks and LoginViewModel results to shared handler objects. The base fragment
 * builds the view model from the factory and class given here, and server errors appear as a
 * snackbar.
 */
package com.app.pepperfry.user.login.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.checkoutAddress.fragment.AddressFieldObserver
import com.app.pepperfry.checkoutAddress.fragment.AddressListObserver
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

class ResetPasswordFragment : BaseKbaseFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Exposed as a plain field to Java callers; null when the url argument is missing.
     */
    @JvmField
    var path: String? = null

    val loginViewModel by lazy {
        // Cast to LoginViewModel, which matches the class returned by getViewModelClass.
        getViewModel() as LoginViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = arguments?.getString("url")
        // Keeps the text after the last slash and before the last question mark, or up to the end
        // when there is none; for a/b/tok?x=1 the slash at 3 and the ? at 7 give tok.
        path = url?.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("?").takeIf { it >= 0 } ?: url.length)
    }

    override fun getViewModelClass(): Class<LoginViewModel> =
        LoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the shared bottom navigation while this screen is shown.
        HomeBottomBarController.instance.hideBottomNav()
        requireView().findViewById<PfTextView>(ViewIds.changeBtn)
            .setOnClickListener(ActionClickListener(this, 7))
        requireView().findViewById<ImageView>(ViewIds.backBtn)
            .setOnClickListener(FragmentClickListener(this, 6))

        // Both observers use the fragment itself as lifecycle owner.
        loginViewModel.loginResult.observe(this, AddressFieldObserver(this, 2))

        loginViewModel.errorMessage2.observe(this, AddressListObserver(this, 5))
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
