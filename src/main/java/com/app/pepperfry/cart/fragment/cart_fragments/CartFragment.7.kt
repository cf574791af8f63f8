package com.app.pepperfry.cart.fragment.cart_fragments

import android.annotation.SuppressLint
import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.dataholder.CartDataHolder
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupFragment
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.extractDigits
import com.app.pepperfry.kbase.extensions.formatIndianNumber
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.prefixRupee
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource

class CartFragment : BaseKbaseFragment(),
    CartAdapter.CartItemListener,LocationHelper.Callback, PriceSummaryAdapter.OnCharityToggleListener,PriceSummaryAdapter.OnCheckoutListener,PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback,AddressFlowListener, View.OnClickListener{

    internal lateinit var binding: FragmentCartBinding

    private var cartData: CartSummary? = null
    private var buyNow: Boolean = false

    /**
     * Instances from here always start with event_source "external" and buy_now false.
     */
    class Factory {
        fun create() = CartFragment(

        ).apply {
            arguments = Bundle().apply {
                putString("event_source","external")
                putBoolean("buy_now",false)
            }
        }

    }

    inner class ImpressionHolder{
        var impressionSource:CartImpressionSource= CartImpressionSource()
    }
    inner class AnalyticsHolder {
        val holder: ImpressionHolder = ImpressionHolder()
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return CartDataHolder.getCartViewModel()
    }

    val cartViewModel by lazy { ViewModelProvider(this, createViewModelFactory()).get(CartViewModel::class.java) }
    /**
     * Built once on first access from the cart summary held at that moment, or an empty
     * CartSummary if none has loaded yet.
     */
    val summaryAdapter: CartAdapter by lazy { CartAdapter(cartViewModel.okCart().value?.summary ?: CartSummary(),cartViewModel.disableCheckoutButton().value,this) }
    val holder: AnalyticsHolder by lazy {
         AnalyticsHolder()
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Cached view finder to avoid repeated findViewById calls.
     */
    fun findCachedView(resId: Int): View? {
        // getOrPut treats a stored null as absent, so a lookup made before the view exists is
        // retried on the next call.
        return viewCache.getOrPut(resId) { view?.findViewById(resId) }
    }

    /**
     * Cached views belong to the current view hierarchy and must be dropped with it, or later
     * lookups return detached views.
     */
    override fun clearCachedViews() {
        viewCache.clear()
    }

    override val viewModelClass: Class<CartViewModel>
        get() = CartViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.fragment_cart

    /**
     * Update the Order Summary section UI
     */
    @SuppressLint("SetTextI18n")
    fun updateOrderSummary(isCharityUsed: Boolean, isCashbackUsed: Boolean) {
        // Tags match by substring, so the first summary row whose tag contains the key wins.
        val youPay = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.valueStr
        val youPayText = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.label
        val youSave = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.valueStr
        val youSavedText = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.label
        val youPayNumber = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.valueWithDonation
        val youSaveNumber = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.valueWithoutCashback
        binding.layoutCartSummary.tvYouPay.setTextOrHide(youPayText)

        binding.layoutCartSummary.tvInclusiveTaxes.text = resources.getText(R.string.inclusive_taxes_text)

        // This compares the raw grand total string with totalCartPrice's toString, so any
        // formatting difference between them keeps the second amount visible.
        if (youPay == cartData?.totalCartPrice.toString()){
            binding.footerProceedToCheckout.tvItemAmountDiscounted.hide()
        }else{
            binding.footerProceedToCheckout.tvItemAmountDiscounted.show()
        }
        binding.footerProceedToCheckout.tvItemAmountDiscounted.setTextOrHide(cartData?.totalCartPrice?.let {
            formatIndianNumber(it)
        }.toString().prefixRupee())

        binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
        binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        binding.layoutCartSummary.tvYouSaved.setTextOrHide(youSavedText)
        binding.tvYouSavedAmount.show()

        val walletPrice = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("wallet_amount")
        }?.valueStr
        // Amounts are parsed as digits only, and a missing or digit-less value counts as 0. The
        // wallet amount is added back, so if the grand total yields 12499 and the wallet yields
        // 500, the shown figure is 12999.
        val youPayCalc = (youPay.extractDigits()?.toLong() ?: 0L) + (walletPrice.extractDigits()?.toLong() ?: 0L)
        val youPayCalcCashback = (youPayNumber.extractDigits()?.toLong() ?: 0L) + (walletPrice.extractDigits()?.toLong() ?: 0L)
        // Each charity and cashback combination picks its own payable and saved figures. Both on
        // uses valueWithDonation as given. Neither uses grand total plus wallet. Cashback only
        // uses the server grand total. Charity only uses valueWithDonation plus wallet.
        if (isCharityUsed && isCashbackUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPayNumber?.prefixRupee())
            binding.footerProceedToCheckout.tvItemAmount.setTextOrHide(youPayNumber?.prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        } else if (!isCharityUsed && !isCashbackUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(formatIndianNumber(youPayCalc).toString().prefixRupee())
            binding.footerProceedToCheckout.tvItemAmount.setTextOrHide(formatIndianNumber(youPayCalc).toString().prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSaveNumber?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSaveNumber?.prefixRupee())
        } else if (!isCharityUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPay?.prefixRupee())
            binding.footerProceedToCheckout.tvItemAmount.setTextOrHide(youPay?.prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        } else {

            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(formatIndianNumber(youPayCalcCashback).toString().prefixRupee())
            binding.footerProceedToCheckout.tvItemAmount.setTextOrHide(formatIndianNumber(youPayCalcCashback).toString().prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSaveNumber?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSaveNumber?.prefixRupee())
        }
    }
    private var locateText: String? = null
    override fun onAddressFound(address: Address) {
        cartViewModel.hideLoading()
        // Only a six-character postal code fills the field. Otherwise the loader is still hidden
        // above and nothing else changes.
        if (hasText(address.postalCode) && address.postalCode.length==6) {
            // The field holds "pincode,locality", but only the bare postal code is sent for
            // checking.
            binding.layoutPincode.etPincode.setText(address.postalCode+","+address.locality)
            locateText = getString(R.string._locate)
            cartViewModel.checkPincode(address.postalCode)
            binding.layoutPincode.etPincode.clearFocus()
            // The field is disabled after auto-fill so the located pincode stays as checked.
            binding.layoutPincode.etPincode.isEnabled = false
            binding.layoutPincode.pincodeStatus.show()
        }
    }

    override fun onWalletInfoClick() {

        // Nothing opens when amountPayableWithoutWallet is null.
        cartData?.amountPayableWithoutWallet?.let {
            val fragment = CreditBreakupFragment()
            val bundle = Bundle()
            bundle.putBoolean("isBuyNow", buyNow)
            bundle.putString("amountPayableWithoutWallet", it)
            fragment.arguments = bundle
            // The breakup sheet is not opened while the coupon overlay is visible, so the two
            // never stack.
            val isBottomSheet = binding.couponOverlay.couponOverlay.visibility == View.VISIBLE
            if (!isBottomSheet) fragment.show(childFragmentManager, "")
        }


    }

    override fun onBackButtonClicked() {

    }


}
