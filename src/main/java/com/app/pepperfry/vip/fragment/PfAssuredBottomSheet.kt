/*
 * A fragment that binds the PF Assured bottom sheet layout, backed by VipViewModel from the VIP
 * network factory, and dismisses itself when the close image is tapped.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.databinding.PfAssuredBottomSheetBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class PfAssuredBottomSheet : BaseFragment(), View.OnClickListener {
    override val layout: Int
        get() = R.layout.fragment_bottom_sheet_pf_assured

    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = VipNetwork.getViewModel()

    lateinit var binding: PfAssuredBottomSheetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set here, and the click listener is attached only after it, so onClick
        // can always read binding.
        binding = PfAssuredBottomSheetBinding.bind(view)
        binding.imgClose.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the close image's id is matched; clicks from other views, or a null view, are
        // ignored.
        when (view?.id) {
            binding.imgClose.id -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
