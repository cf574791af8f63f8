/*
 * A bottom sheet offering profile photo actions. It inflates its layout and wires clicks for
 * close, select and take photo. It wires the remove option only when the "allow_remove" argument
 * is true. Every click dismisses the sheet first and then forwards the chosen action to the
 * listener set by the caller.
 */
package com.app.pepperfry.user.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadProfileSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set by the caller after creating the sheet; while it is null, every click only dismisses the
     * sheet.
     */
    var listener : UploadProfileListener?=null
    interface UploadProfileListener {
        fun onRemoveClicked()
        fun onSelectClicked()
        fun onTakePhotoClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.upload_profile_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are missing or the flag is false, this code neither shows the remove
        // views nor gives them a listener, so they never trigger onRemoveClicked.
        if(arguments?.getBoolean("allow_remove") == true) {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivRemove).show()
            requireView().findViewById<PfTextView>(ViewIds.tvRemoveText).show()
            requireView().findViewById<AppCompatImageView>(ViewIds.ivRemove).setOnClickListener(this)
            requireView().findViewById<PfTextView>(ViewIds.tvRemoveText).setOnClickListener(this)
        }
        // Close has a listener but matches no branch in onClick, so a close click only dismisses
        // the sheet.
        requireView().findViewById<AppCompatImageView>(ViewIds.ivClose).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivSelect).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvSelectText).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivTakePhoto).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvTakePhoto).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dismissal comes before dispatch, so the sheet closes whichever action is taken,
        // including clicks that match no branch.
        dismiss()
        if(v?.id == R.id.ivRemove || v?.id == R.id.tvRemoveText) {
            listener?.onRemoveClicked()
        } else if(v?.id == R.id.ivSelect || v?.id == R.id.tvSelectText) {
            listener?.onSelectClicked()
        } else if(v?.id == R.id.ivTakePhoto || v?.id == R.id.tvTakePhoto) {
            listener?.onTakePhotoClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
