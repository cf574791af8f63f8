/*
 * Hides the home bottom navigation, then fills a header, a sub-header, a button label and an image
 * from the arguments bundle. Clicks on the submit button go to a CartFragmentTargetClickListener
 * built with this fragment. As a BackPressListener it answers every back press with true. The
 * LoginViewModel comes lazily from getViewModel, which uses the class from getViewModelClass and
 * the factory from createViewModelFactory.
 */
package com.app.pepperfry.user.account.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.databinding.FragmentDeleteAccountBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

class DeleteAccountFragment : BaseKbaseFragment() ,
    BackPressListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding: FragmentDeleteAccountBinding
    /**
     * Resolved on first access and cast to LoginViewModel, the class that getViewModelClass
     * declares.
     */
    val loginViewModel: LoginViewModel by lazy {
        getViewModel() as LoginViewModel
    }
    override fun onBackPressed(): Boolean {
        return true
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_delete_account
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return LoginModule.getViewModel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the arguments are read, so the bottom bar is hidden even when no bundle is
        // passed.
        HomeBottomBarController.instance.hideBottomNav()
        binding = FragmentDeleteAccountBinding.bind(view)
        // Without arguments, the texts, the image and the submit click listener are all left
        // unset.
        arguments?.let {
            binding.tvHeader.setTextOrHide(it.getString("header", ""))
            binding.tvSubHeader.setTextOrHide(it.getString("subHeader", ""))
            binding.tvSubmit.setTextOrHide(it.getString("buttonText", ""))
            binding.deleteAccountImage.loadImage(it.getString("deleteImage", ""), false)
            binding.tvSubmit.setOnClickListener(
                CartFragmentTargetClickListener(this, 8)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
