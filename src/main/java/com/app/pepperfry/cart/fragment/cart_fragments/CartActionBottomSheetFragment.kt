/*
 * Shows a confirmation sheet for removing a batch of problem cart items or moving them to the
 * wishlist. onViewCreated reads everything from the fragment arguments. The action text picks the
 * button label and the question, the status picks the heading, and the parcelable item list feeds
 * a CartItemAdapter. Cancel and close both dismiss the sheet, and close also tells the listener.
 * The main button hands off to CartFragmentDualClickListener. The layout, view model class and
 * factory come from the BaseFragment overrides.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.CartItemAdapter
import com.app.pepperfry.cart.dataholder.CartDataHolder
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.checkout.models.DeliveryIssueItem
import com.app.pepperfry.databinding.CartDeliveryIssueBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM

class CartActionBottomSheetFragment : BaseFragment() {

    lateinit var binding: CartDeliveryIssueBinding
    @JvmField var listener: CartActionListener? = null


    private val itemCache = mutableMapOf<Any, Any>()
    /**
     * Filled with the string form of each listed item's id in onViewCreated, and appended to again
     * each time that method runs.
     */
    private var itemIds = ArrayList<String>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CartDeliveryIssueBinding.bind(view)
        binding.btnCancel.text = resources.getString(R.string.cancel)
        arguments?.let { arg ->
            val buttonText: String = arg.getString("text", "")
            val status: String = arg.getString("status", "")


            val size: String = arg.getString("size", "")

            // Only the exact text "Remove" selects the removal wording. Any other value, including
            // the empty default, falls to the wishlist wording. With size "3" the question reads
            // "Are You Sure You want to Remove These 3 Items from Cart".
            if (buttonText == "Remove") {
                binding.btnMoveToWishlist.text = buttonText
                binding.tvAreYouSure.setTextOrHide("Are You Sure You want to Remove These $size Items from Cart")
            } else {
                binding.btnMoveToWishlist.setTextOrHide(resources.getString(R.string.move_to_wishlist))
                binding.tvAreYouSure.setTextOrHide("Are You Sure You want to Move These $size Items to Wishlist?")
            }
            // Status is compared with the text of these string resources, so callers must pass
            // that same resource text. If none of the three matches, the heading view is left as
            // the layout defines it.
            if (status == this.resources.getString(R.string.cart_remove_out_of_stock)) {
                binding.tvItemsOutOfStock.setTextOrHide(this.resources.getString(R.string.following_items_out_of_stock))
            } else if (status == this.resources.getString(R.string.remove_nondeliverable_items)) {
                binding.tvItemsOutOfStock.setTextOrHide(this.resources.getString(R.string.following_items_are_non_deliverble))
            } else if (status == this.resources.getString(R.string.remove_unavailable_items)) {
                binding.tvItemsOutOfStock.setTextOrHide(this.resources.getString(R.string.following_items_are_undeliverable))
            }

            // The items list is required, because the !! throws when the view is created without
            // it.
            val items: ArrayList<DeliveryIssueItem> =
                arg.getParcelableArrayList<DeliveryIssueItem>("items")!!
            val adapter = CartItemAdapter(items)
            binding.rvCartItems.adapter = adapter

            // Remember the ids of the listed items as strings
            for (item in items) {
                itemIds.add(item.id.toString())
            }

            // Cancel closes the sheet without calling the listener; only the close icon reports
            // onCancel.
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
            binding.imgClose.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
            // The click is delegated with the action text, this fragment and 0. The listener field
            // is not called directly from here.
            binding.btnMoveToWishlist.setOnClickListener(CartFragmentDualClickListener(buttonText, this, 0))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemCache.clear()
    }

    override fun clearCache() {
        itemCache.clear()
    }

    override val layout: Int
        get() = R.layout.fragment_cart_bottom_sheet_delivery_issue

    override fun getViewModelClass(): Class<out KBaseVM> {
        return CartViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return CartDataHolder.getCartViewModel()
    }

    interface CartActionListener {
        fun onMoveToWishlist()
        fun onCancel()
    }

    companion object {
        const val INITIAL_CODE = 0
        /** Zeros the shared listeners read before they act (no state of their own). */
        const val CLASS_INIT = 0
        const val INIT_MARKER = 0
    }
}
