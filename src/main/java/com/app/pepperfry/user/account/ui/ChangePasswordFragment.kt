package com.app.pepperfry.user.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.bindClearOnType
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.user.login.LoginField
import com.google.android.play.core.appupdate.q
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

     // Resolved on first access, which is the first observe call in onViewCreated, and reused
     // after that.
     private  val viewModelDelegate : LoginViewModel by lazy { getViewModel() as LoginViewModel }
     override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

     override fun getViewModel(): LoginViewModel = super.getViewModel() as LoginViewModel

     // The factory comes from LoginModule, so this screen gets its view model the same way as
     // other login screens.
     override fun createViewModelFactory(): ViewModelProvider.Factory {
          return LoginModule.getViewModel()

     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)
          HomeBottomBarController.instance.showBottomNav()
          setupToolbarWithResId(
               toolbar, R.string.secure_account, null
          )
          // Each input is paired with its own error view.
          etOldPass.bindClearOnType(erOldPass)
          etNewPass.bindClearOnType(erNewPass)
          etConfirmPass.bindClearOnType(erConfirmPass)
          setupPasswordTouchListener(etOldPass)
          setupPasswordTouchListener(etNewPass)
          setupPasswordTouchListener(etConfirmPass)
          btnSave.setOnClickListener {
               q.A(activity)
               viewModelDelegate.changePassword(etOldPass.getTrimmedText(), etNewPass.getTrimmedText(),
                    etConfirmPass.getTrimmedText())
          }
          // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if
          // the fragment itself lives on.
          viewModelDelegate.loginResult.observe(viewLifecycleOwner) { state ->
               // Null is ignored. The error is reset to null after it is shown; that reset fires
               // this observer again and is swallowed here.
               if (state != null) {
                    // Fields other than these three leave the error views unchanged.
                    when (state.field) {
                         LoginField.PASSWORD -> erOldPass.setTextOrHide(getString(state.placeholderTextRes))
                         LoginField.N_PASSWORD -> erNewPass.setTextOrHide(getString(state.placeholderTextRes))
                         LoginField.C_PASSWORD -> erConfirmPass.setTextOrHide(getString(state.placeholderTextRes))
                         else -> {}
                    }
                    viewModelDelegate.loginResult.value = null
               }
          }
          viewModelDelegate.errorMessage2.observe(viewLifecycleOwner) { message ->
               // The snackbar is shown before popping back to ProfileFragment.
               showSnackbar(message)
               NavigationManager.instance.popUntil(ProfileFragment::class.java)
          }
     }

     // Lint flags setOnTouchListener because touch handling can bypass click accessibility. The
     // warning is silenced for the three password fields.
     @SuppressLint("ClickableViewAccessibility")
     private fun setupPasswordTouchListener(editText: AppCompatEditText) {
          editText.setOnTouchListener(PasswordToggleListener(editText))
     }

     override fun showServerError(message: String?) = showSnackbar(message)

}
