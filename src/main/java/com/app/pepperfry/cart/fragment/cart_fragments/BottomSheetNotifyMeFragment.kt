/*
 * Shows a bottom sheet that thanks the user and promises a back-in-stock notice for one item.
 * onCreateView inflates the layout, and onViewCreated binds it and fills the three texts from
 * string resources. Only when arguments are present does it wire the Okay button to report the
 * item id to a listener and then close the sheet.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.pepperfry.R
import com.app.pepperfry.databinding.NotifyMeBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetNotifyMeFragment : BottomSheetDialogFragment() {

    lateinit var binding: NotifyMeBottomSheetBinding
    var listener: BottomSheetNotifyMeListener? = null

    private val itemCache = mutableMapOf<Any, Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NotifyMeBottomSheetBinding.bind(view)
        binding.tvNotifyText.text = resources.getString(R.string.thanks_for_showing_interest)
        binding.tvNotifyDesc.text = resources.getString(R.string.notify_once_back_in_stock)
        binding.btnOkay.text = resources.getString(R.string._okay)
        // Without arguments the Okay button gets no click handler. The listener is chosen once,
        // here, so a listener assigned after the view exists is not used. A missing item_id is
        // passed on as an empty string.
        arguments?.let { arg ->
            val itemId = arg.getString("item_id", "")
            // Without an explicit listener the parent fragment has to implement it
            val listenerNew = listener ?: (parentFragment as BottomSheetNotifyMeListener)
            binding.btnOkay.setOnClickListener {
                listenerNew.onNotifySubmitted(itemId)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart_bottom_sheet_notify_me, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemCache.clear()
    }

    interface BottomSheetNotifyMeListener {
        fun onNotifySubmitted(itemId: String)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
