package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.checkout.models.DeliveryIssueItem
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment2
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.observables.B2BEntered
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.KBaseExtensions
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource

class CartFragment  : BaseKbaseFragment() , View.OnClickListener ,
        CartAdapter.CartItemListener ,CallbackResultReceiver.ResultCallback
        , PriceSummaryAdapter.OnCharityToggleListener,
    PriceSummaryAdapter.OnCheckoutListener,
    AddressFlowListener,
    LocationHelper.Callback,
    PriceSummaryAdapter.OnWalletInfoListener
{


    var buyNow : Boolean = false
    var cartData: CartSummary?=null
    class Factory {

        /**
         * Instances built here always start outside buy-now mode, with "external" as the event
         * source.
         */
        fun create(): CartFragment {
            val bundle = Bundle()

            bundle.putString("event_source", "external")

            bundle.putBoolean("buy_now", false)
            val frag = CartFragment()
            frag.arguments = bundle

            return frag
        }

    }

    inner class ImpressionHolder {
        var impressionSource: CartImpressionSource = CartImpressionSource()

    }
    inner class AnalyticsHolder{
        val holder = ImpressionHolder()
    }

    lateinit var binding:FragmentCartBinding



    // With a saved pincode, the field shows it and is locked. Without one, the field is cleared
    // and left editable.
    fun appCityPincode() {
        val pincode = PrefsStore.getString("city_pincode")
        if (KBaseExtensions.hasText(pincode)) {
            binding.i.g.setText(pincode)
            binding.i.g.clearFocus()
            binding.i.g.isEnabled = false
            binding.i.n.show2()
            binding.i.z.hide()

        } else {
            binding.i.z.hide()
            binding.i.n.hide()
            binding.i.g.setText("")
            binding.i.g.isEnabled = true
            binding.i.A.hide()
        }
    }

    fun openAddAddress() {
        val bundle = Bundle()
        bundle.putBoolean("is_edit_address", false)
        bundle.putString("type", "0")
        bundle.putBoolean("buy_now", buyNow)
        bundle.putBoolean("isEmptyAddress", true)
        bundle.putString("flow","1")
        val frag = CheckoutAddressFragment2()
        frag.arguments = bundle
        // Set before the push so the address screen already has this fragment as its back listener
        // when it opens.
        CheckoutAddressFragment2.backListener  =this
        NavigationManager.instance.pushFragment(frag)
    }

    fun showRemoveItemsDialog(
        text: String?,
        footerText: String,
        itemsSize: String,
        items: ArrayList<DeliveryIssueItem>,
    ) {
        val bundle = Bundle()

        bundle.putString("text", text)
        bundle.putString("status", footerText)
        bundle.putString("size", itemsSize)
        bundle.putParcelableArrayList("items", items)

        val bottomSheet = CartActionBottomSheetFragment()
        bottomSheet.arguments = bundle
        bottomSheet.listener = object : CartActionBottomSheetFragment.CartActionListener {
            override fun onCancel() {

                // The action runs 200 ms later on the main thread, after this callback has
                // returned.
                if (KBaseExtensions.hasText("remove_from_cart")) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        DeleteWishListItems(items)
                    }, 200)
                }
            }

            override fun onMoveToWishlist() {
                // Move to wishlist action
                Handler(Looper.getMainLooper()).postDelayed({
                    moveToWishList(items)
                }, 200)
            }
        }
        // The sheet is not shown while binding.c.b is visible, which setSummaryVisible(true)
        // causes.
        if (binding.c.b.visibility != View.VISIBLE)
            bottomSheet.showSheet(childFragmentManager, "")
    }


    fun bindGstSummary(b2BDetails: B2BEntered?) {
        binding.apply {
            // The label comes from cartData, not the parameter, so a null cartData leaves it empty
            // and hidden.
            j.l.text=cartData?.b2bDetails?.formLabel
            j.l.setVisibleIf(KBaseExtensions.hasText(cartData?.b2bDetails?.formLabel))
            if(b2BDetails==null){
                j.b.hide()
                j.l.show2()
                j.d.show2()
                return

            }
            j.i.text=b2BDetails.companyName
            j.j.text=b2BDetails.gstin
            j.l.hide()
            j.d.hide()
            j.b.show2()
            j.h.text = resources.getString(R.string.gstn_applied)
        }


    }


    fun setSummaryVisible(isVisible: Boolean,cartSummary: PartialCartMainResponseModel?) {
        if (isVisible) {
            binding.c.b.show2()
            binding.e.show2()
            binding.d.show2()
            binding.b.show2()
            binding.g.a.show2()

            // A missing view gives null and skips the colour change. A view that is not a Toolbar
            // throws ClassCastException.
            val toolbar = findCachedView(ViewIds.toolbar) as Toolbar?

            toolbar?.setBackgroundColorRes(R.color.transparent_overlay_equivalent)

            binding.d.setOnClickListener(EmptyClickListener.instance)
            binding.e.setOnClickListener(ChangePwdClickListener.noOp)
            binding.g.a.setOnClickListener(NavClickListener.noOp)
            // A null cartSummary or null coupon data counts as empty here, so binding.h.i is
            // shown.
            if (cartSummary?.couponCashback?.cashbackEarnText.isNullOrEmpty())
            {
                binding.h.i.show2()
            }

        } else {
            binding.c.b.hide()
            binding.e.hide()
            binding.d.hide()
            binding.b.hide()
            binding.g.a.hide()
            // Only the hiding branch changes binding.m. Showing the summary leaves its enabled
            // state as it was.
            binding.m.isEnabled = true
            val toolbar = findCachedView(ViewIds.toolbar) as Toolbar?

            toolbar?.setBackgroundColorRes(R.color.white_color)

            binding.h.i.hide()

        }
    }

}
