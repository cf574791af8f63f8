/*
 * Shows a delete-account sheet whose header, HTML sub-header, two button labels and a bulleted
 * list all come from the arguments bundle. One listener handles clicks on the close icon, the
 * delete label and the cancel label. onViewCreated must set binding before it attaches the
 * listeners, because onClick reads view ids through binding. Delete dismisses the sheet and then
 * opens DeleteAccountOtpFragment through NavigationManager. Close and cancel only dismiss it.
 */
package com.app.pepperfry.user.account.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.databinding.FragmentDeleteAccountBottomSheetBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.user.account.adapter.BulletListAdapter
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

class DeleteAccountBottomSheetFragment : BaseFragment(), View.OnClickListener {

    override val layout: Int
        get() = R.layout.fragment_delete_account_bottom_sheet
    /**
     * Set in onViewCreated. onClick compares ids through it, so a click can be handled only after
     * that point.
     */
    lateinit var binding: FragmentDeleteAccountBottomSheetBinding

    override fun getViewModelClass(): Class<out KBaseVM> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginModule.getViewModel()
    }

    override fun onClick(v: View?) {
        // A null view or an id that matches none of the three branches does nothing.
        when (v?.id) {
            binding.imgClose.id -> {
                dismiss()
            }
            binding.tvDelete.id -> {
                // The sheet is dismissed first, then DeleteAccountOtpFragment is attached in its
                // place.
                dismiss()
                NavigationManager.instance.attachFragment(DeleteAccountOtpFragment(), true)
            }
            binding.tvCancel.id -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDeleteAccountBottomSheetBinding.bind(view)
        // With no arguments bundle, no text or list is set, but the click listeners below are
        // still attached.
        arguments?.let{
            // A missing key is read as an empty string.
            binding.tvHeader.setTextOrHide(it.getString("header",""))
            binding.tvSubHeader.setHtmlTextOrHide(it.getString("subHeader",""))
            binding.tvDelete.setTextOrHide(it.getString("deleteButton",""))
            binding.tvCancel.setTextOrHide(it.getString("cancelButton",""))
            val deleteModuleList = it.getStringArrayList("deleteModuleList")
            // If the list key is absent, the adapter is set to null and the list stays empty.
            binding.rvDeletionList.adapter = deleteModuleList?.let { it1 -> BulletListAdapter(it1) }
        }
        binding.imgClose.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
