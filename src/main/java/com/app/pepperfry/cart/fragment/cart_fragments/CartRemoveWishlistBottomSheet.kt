/*
 * Fills a cart bottom sheet from its fragment arguments so the user can confirm either removing a
 * cart item or moving it to the wishlist. `onViewCreated` binds the view and picks the heading
 * texts from the "view" argument. It then shows the item's image, title, brand and prices, and
 * wires the buttons to a `RemoveActionListener` taken from the `listener` field or the parent
 * fragment. Remove and cancel clicks go through `OrderStatusClickListener`, while Wishlist
 * dismisses the sheet and then calls `onMoveToWishlist`.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.dataholder.CartDataHolder
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.databinding.CartBottomSheetBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM

class CartRemoveWishlistBottomSheet : BaseFragment() {
    interface RemoveActionListener {
        fun onRemove()

        fun onMoveToWishlist(viewType: String?)
    }

    /**
     * Emptied both in `onDestroyView` and through `clearCache`, so no cached view outlives the
     * view hierarchy it came from.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    lateinit var binding: CartBottomSheetBinding
    /**
     * Read only once, inside `onViewCreated`, so it must be assigned before the view is created to
     * affect the click handlers.
     */
    var listener: RemoveActionListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CartBottomSheetBinding.bind(view)
        val arguments = arguments
        // With no arguments nothing is bound and no button gets a click handler, including the
        // close icon.
        if (arguments != null) {

            // view type
            val viewType = arguments.getString("view", "")
            // Only the exact strings "Remove" and "Wishlist" replace the texts; any other value
            // keeps the layout's own texts.
            if (viewType.hasText()) {
                if (viewType == "Remove") {
                    binding.tvMoveToWishlist.text = resources.getString(R.string.removeText)
                    binding.tvAreYouSure.text = resources.getString(R.string.sure_remove)
                }
                if (viewType == "Wishlist") {
                    binding.tvMoveToWishlist.text = resources.getString(R.string.move_to_wishlist)
                    binding.tvAreYouSure.text = resources.getString(R.string.sure_move_to_wishlist)
                }
            }

            // get product image
            val imgURL = arguments.getString("prod", "")
            val itemImage = binding.layoutCartItem.imgItem
            itemImage.loadImage(imgURL, false)

            // item title
            val prod_title = arguments.getString("name", "")
            val itemDesc = binding.layoutCartItem.tvItemDesc
            itemDesc.setTextOrHide(prod_title)

            // item brand_name
            val brand_name = arguments.getString("brand", "")
            val itemBrand = binding.layoutCartItem.tvItemBrand
            // The prefix and a space are joined before `setTextOrHide`, so an empty brand still
            // passes a non-empty string.
            itemBrand.setTextOrHide(resources.getString(R.string.by_text) + " " + brand_name)

            // regular_price
            val regular_price = arguments.getString("45", "")
            // Only the exact string "0" hides the price; a missing key gives "" and falls to the
            // else branch, as does "1299", which is shown with the rupee prefix.
            if (regular_price == "0") {
                binding.layoutCartItem.tvItemPrice.hide()
            } else {
                binding.layoutCartItem.tvItemPrice.show()
                val itemPrice = binding.layoutCartItem.tvItemPrice
                itemPrice.setTextOrHide(regular_price.prefixRupee())
            }

            // price_reduced
            val price_reduced = arguments.getString("23", "")
            if (price_reduced == "0") {
                binding.layoutCartItem.tvItemPriceReduced.hide()
            } else {
                binding.layoutCartItem.tvItemPriceReduced.show()
                val itemPriceReduced = binding.layoutCartItem.tvItemPriceReduced
                itemPriceReduced.setTextOrHide(price_reduced.prefixRupee())
            }

            // itemStock
            val available = arguments.getBoolean("available", true).toString()
            // Runs after both price branches, so an unavailable item hides both prices even if
            // they were just shown; a missing key defaults to true and leaves them alone.
            if (available == "false") {
                binding.layoutCartItem.tvItemPrice.hide()
                binding.layoutCartItem.tvItemPriceReduced.hide()
            }

            // stock label is always hidden here
            binding.layoutCartItem.tvItemStock.hide()

            // listener falls back to the parent fragment
            val actionListener = listener ?: parentFragment as RemoveActionListener?
            binding.btnCancel.text = resources.getString(R.string._cancel)

            // actionListener prefers the assigned listener; a non-null parent that does not
            // implement RemoveActionListener makes the cast throw ClassCastException, and a null
            // parent leaves every click only dismissing.
            binding.btnCancel.setOnClickListener(OrderStatusClickListener(actionListener, this, 0))
            // Closing only dismisses and never reaches the listener.
            binding.imgClose.setOnClickListener {
                dismiss()
            }
            binding.tvMoveToWishlist.setOnClickListener {
                // "Remove" reuses the cancel button's handler type with the clicked view;
                // "Wishlist" requests dismissal before notifying; any other view type only
                // dismisses.
                when (viewType) {
                    "Remove" -> OrderStatusClickListener(actionListener, this, 0).onClick(it)
                    "Wishlist" -> {
                        dismiss()
                        actionListener?.onMoveToWishlist(viewType)
                    }
                    else -> dismiss()
                }
            }
        }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // Paired with the `CartViewModel` class returned by `getViewModelClass`.
        return CartDataHolder.getCartViewModel()
    }

    override val layout: Int
        get() = R.layout.fragment_cart_bottom_sheet_remove_wishlist

    override fun getViewModelClass(): Class<out KBaseVM> {
        return CartViewModel::class.java
    }

    companion object
}
