package com.app.pepperfry.cart.fragment.cart_fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.fragment.gst.GstinFragment
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.util.ProductFilterState
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class CartFragment :
    BaseKbaseFragment(),
    CartAdapter.CartItemListener, LocationHelper.Callback, PriceSummaryAdapter.OnCharityToggleListener,
    PriceSummaryAdapter.OnCheckoutListener, PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback,
    AddressFlowListener, View.OnClickListener {

    private var eventSource: String? = null
    private var buyNow: Boolean = false
    private var locationHelper: LocationHelper? = null
    var cartData: CartSummary? = null
    private lateinit var binding: FragmentCartBinding
    // Set to skip the delayed work of the next onStart
    var skipStartEvent = false
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Built lazily on the first GST click, and the same instance is reused each time GstinFragment
     * is opened.
     */
    private val gstViewModel by lazy { CartGstListener(this) }

    private lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        // Instances made here always carry event_source "external" and buy_now false.
        fun newInstance(): CartFragment {
            return CartFragment().apply {
                arguments = Bundle().apply {
                    putString("event_source", "external")
                    putBoolean("buy_now", false)
                }
            }
        }
    }

    fun showLoginSheet() {
        val loginBottomSheet = AuthenticationBottomSheet().apply {
            arguments = Bundle().apply {
                putString("source", "cart")
            }
            dialogDismissListener = object : AuthenticationBottomSheet.DialogDismissListener {
                override fun onDialogActionDismiss() {
                }

                override fun onDialogSuccessDismiss(state: String) {

                }

                override fun otpState(stateName: String) {

                }

                override fun onBottomSheetError(message: String) {
                }
                override fun onStartTimer(message: String) {}
                override fun onDialogActionDismiss(isUserVerified: Boolean) {
                }

                override fun onDialogSuccessDismiss(
                    state: String,
                    grantToken: String
                ) {
                }
            }
        }

        loginBottomSheet.show(parentFragmentManager, "")
    }

    fun updateCouponViews() {
        binding.h.e.hide()
        binding.h.c.hide()
        binding.h.a.show()
        ImageLoadUtils.loadResourceImage(R.drawable.ic_approval, binding.h.d)
        binding.h.f.setTextOrHide(cartData?.coupon?.code)
        binding.h.h.setHtmlTextOrHide(cartData?.coupon?.message.orEmpty())
        // The loading flag of the shared ProductFilterState picks which cashback text is shown. A
        // missing coupon cashback gives an empty string.
        if (ProductFilterState.getInstance().isLoading) {
            binding.h.g.setHtmlTextOrHide(
                cartData?.couponCashback?.cashbackEarnTextWithCharity.orEmpty()
            )
        } else {
            binding.h.g.setHtmlTextOrHide(
                cartData?.couponCashback?.cashbackEarnText.orEmpty()
            )
        }

        binding.h.b.setOnClickListener {
        }
    }

    fun checkLocationPermission() {
        // When the fragment has no context, nothing is checked and no permission request is
        // launched.
        context?.let {
            val coarseLocationPermission = ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val fineLocationPermission = ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // Either coarse or fine permission is enough. The loading state is shown before the
            // settings check; if locationHelper is null, no check runs.
            if (coarseLocationPermission || fineLocationPermission) {
                // If either location permission is granted, check if the location is enabled
                getCartViewModel().showLoading()
                locationHelper?.checkLocationSettings()
            } else {
                // Request permissions if not granted
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvChangeFinal -> {
                // toString on a null entityId yields the text "null", not a Kotlin null, so the
                // address screen can receive "null" as an id.
                NavigationManager.pushFragment(CheckoutAddressFragment.newInstance(
                    cartData?.shippingAddress?.entityId.toString(),
                    cartData?.billingAddress?.entityId.toString(), "0",
                    getString(R.string.select_shipping_address_title), buyNow, this
                ))
            }

            R.id.tvChangeBilling -> {
                // Same call as tvChangeFinal except that the third argument is "1" instead of "0".
                NavigationManager.pushFragment(CheckoutAddressFragment.newInstance(
                    cartData?.shippingAddress?.entityId.toString(),
                    cartData?.billingAddress?.entityId.toString(), "1",
                    getString(R.string.select_shipping_address_title), buyNow, this
                ))
            }

            R.id.tvAddNewAddress -> {
                openAddAddress()
            }

            R.id.tvChange -> {
                binding.i.g.setText("")
                binding.i.g.isEnabled = true
               binding.i.n.hide()
                binding.i.g.requestFocus()
                com.google.android.play.core.appupdate.q.M(activity)
            }

            R.id.tvUseGstnPurchase -> {
                if (PfApplication.instance.isUserLoggedIn()) {
                    // The GST screen opens only when the user is logged in, cart data is loaded,
                    // an address exists and b2bDetails.isAvailable is true. A null b2bDetails
                    // counts as unavailable, and the click then does nothing.
                    cartData?.let { data ->
                        val isB2BAvailable = data.addressExist &&
                                data.b2bDetails?.isAvailable == true
                        if (isB2BAvailable) {
                            val fragment = GstinFragment().apply {
                                gstListener = gstViewModel
                            }
                            NavigationManager.pushFragment(fragment)
                        }
                    }
                }
            }

            // These three price-summary views share one handler. cart_id is sent as null if
            // cartData has not loaded yet.
            binding.g.g.id,
            binding.g.f.id,
            binding.g.e.id -> {
                    binding.m.q(130)

                    val cartId = cartData?.cartId
                    val properties = Properties()
                    properties.put("cart_id", cartId)
                    properties.put("platform", "app_android")
                    properties.put("pf_session_id", PrefsStore.getString("fet-id"))
                    Analytics.with(PfApplication.instance.applicationContext)
                        .track(SegmentEvent.PRICE_SUMMARY_CLICKED.eventName, properties)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay in place: eventSource null, buyNow false, and the
        // view model's isBuyNow is left unchanged.
        arguments?.let {
            eventSource = it.getString("event_source", null)
            buyNow = it.getBoolean("buy_now", false)
            getCartViewModel().isBuyNow = buyNow
        }
    }

    /**
     * The text field is cleared before super.onDestroyView while the binding still refers to this
     * view; the view cache is emptied afterwards so it holds no views from the destroyed layout.
     */
    override fun onDestroyView() {
        locationHelper?.stopLocationUpdates()
        binding.i.g.setText("")
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // The flag is one-shot: it is reset here, so only the first onStart after it is set skips
        // the delayed post, and later starts post again.
        if (skipStartEvent) {
            skipStartEvent = false
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
            }, 200)
        }
    }

    inner class AnalyticsHolder {
        val holder = ImpressionHolder()
    }

}
