/*
 * Sets up the change-password screen on a LoginViewModel, with a toolbar and back icon and the
 * bottom navigation shown. Each of the three password fields is tied to its own error view and
 * given a PasswordToggleListener. The save button and the two observed results are handled by
 * shared listener classes, each given this fragment and a numeric code. Server errors appear as a
 * snackbar.
 */
package com.app.pepperfry.user.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.checkoutAddress.fragment.AddressErrorObserver
import com.app.pepperfry.checkoutAddress.fragment.AddressListObserver
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.bindClearOnType
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePasswordFragment: BaseKbaseFragment() {
     companion object {
          const val DEFAULT_INDEX = 0
     }
     override fun getLayoutResId(): Int = R.layout.fragment_change_password

     /** The view of this screen with the given id, as the shared click handlers look it up. */
     fun findCachedView(id: Int): View? = findCachedViewById(id)

     // Resolved on first use in onViewCreated and reused afterwards, so the cast in getViewModel
     // runs once.
     private  val viewModelDelegate : LoginViewModel by lazy { getViewModel() }
     override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

     // The cast throws ClassCastException if the base class supplies another type.
     override fun getViewModel(): LoginViewModel = super.getViewModel() as LoginViewModel

     override fun createViewModelFactory(): ViewModelProvider.Factory {
          return LoginModule.getViewModel()

     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)
          // Runs on every view creation, so returning to this screen shows the bottom bar again.
          HomeBottomBarController.instance.showBottomNav()
          setupToolbarWithResId(
               toolbar, R.string.secure_account, null
          )
          setBackNavigationIcon(toolbar)
          // Each field is paired with its own error view: old with erOldPass, new with erNewPass
          // and confirm with erConfirmPass.
          etOldPass.bindClearOnType(erOldPass)
          etNewPass.bindClearOnType(erNewPass)
          etConfirmPass.bindClearOnType(erConfirmPass)
          setupPasswordTouchListener(etOldPass)
          setupPasswordTouchListener(etNewPass)
          setupPasswordTouchListener(etConfirmPass)
          // The save click goes to CartFragmentClickListener with this fragment and code 6.
          btnSave.setOnClickListener(CartFragmentClickListener(this, 6))
          // Binding to viewLifecycleOwner ends the observers with the view, so they do not stack
          // when the view is re-created. Both observers use code 4.
          viewModelDelegate.loginResult.observe(viewLifecycleOwner, AddressListObserver(this,
               4))
          viewModelDelegate.errorMessage2.observe(viewLifecycleOwner, AddressErrorObserver(this,
               4))
     }

     // Lint flags touch listeners that never call performClick, and this annotation silences that
     // check for this method.
     @SuppressLint("ClickableViewAccessibility")
     private fun setupPasswordTouchListener(editText: AppCompatEditText) {
          editText.setOnTouchListener(PasswordToggleListener(editText))
     }

     // message may be null and is passed straight to showSnackbar.
     override fun showServerError(message: String?) = showSnackbar(message)

}
