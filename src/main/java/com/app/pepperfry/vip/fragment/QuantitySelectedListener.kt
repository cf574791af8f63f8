/*
 * Refreshes the product page whenever the quantity spinner changes. It takes the spinner text as
 * the new quantity and writes it to the adapter, to the caller's shared `Ref` holders and to the
 * fragment, then restores the add-to-cart label. It then either re-checks delivery for the stored
 * pincode or reloads the lowest EMI for quantity times unit price. For a logged-in user it also
 * sets up cashback redemption if that icon is not yet visible. The `Ref` fields are mutable state
 * shared with the code that built this listener, so writes here are visible there.
 */
package com.app.pepperfry.vip.fragment

import android.view.View
import android.widget.AdapterView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.QuantityAdapter
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.databinding.SpinnerLayoutBinding
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.setTextOrHide
import kotlin.jvm.internal.Ref

class QuantitySelectedListener(
    private val adapter: QuantityAdapter,
    private val binding: SpinnerLayoutBinding,
    private val selectedQuantity: Ref.IntRef,
    private val productDetailsFragment: VipProductFragment,
    private val pinCode: Ref.ObjectRef<String?>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        adapter.selectedPosition = position
        // Passing false selects without animation, and `selectedItem` then reflects `position` for
        // the parsing below.
        binding.quantitySpinner.setSelection(position, false)
        val newQuantity = binding.quantitySpinner.selectedItem.toString()
        // `toInt` throws NumberFormatException if the spinner item text is not a plain integer.
        selectedQuantity.element = newQuantity.toInt()
        productDetailsFragment.quantity = binding.quantitySpinner.selectedItem.toString().toInt()
        productDetailsFragment.binding.footerProceedToCart.btnAddToCart.setTextOrHide(
            productDetailsFragment.context?.getString(
                R.string.add_to_cart
            )
        )
        // The pincode is re-read from preferences on every selection, replacing whatever the
        // shared ref held before.
        pinCode.element = PrefsStore.getString2("pincode")
        if (pinCode.element.hasText() && newQuantity.hasText()) {
            productDetailsFragment.checkPincode(pinCode.element!!)
        } else {
            productDetailsFragment.productDetails?.youPayPrice?.let {
                // Example: quantity 3 and a `youPayPrice` of 1500 give 4500, passed on as "4500".
                val final = selectedQuantity.element * it.toInt()
                productDetailsFragment.loadLowestEmi(final.toString())
            }
        }
        if (PfApplication.instance.isUserLoggedIn()) {
            if (productDetailsFragment.binding.layoutPrice.layoutRedeemCashback.ivRedeemCashback.visibility != View.VISIBLE) {
                productDetailsFragment.setupRedeemCashback()
            }
        }
        selectedQuantity.element = position
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

}
