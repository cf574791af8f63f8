package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.CartLandingPageSource
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.util.ProductFilterState
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.util.HashMap
import java.util.Objects

class CartFragment : BaseKbaseFragment(), CartAdapter.CartItemListener, LocationHelper.Callback,
    PriceSummaryAdapter.OnCharityToggleListener, PriceSummaryAdapter.OnCheckoutListener,
    PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback, AddressFlowListener,
    View.OnClickListener {
    lateinit var binding: FragmentCartBinding

    var isInitPosted: Boolean = false
    var buyNow: Boolean = false
    var isViewReady: Boolean = false

    var cachedObservables: HashMap<String, CartItem>? = null
    var locationHelper: LocationHelper? = null

    /**
     * Creates the fragment with event_source "external" and buy_now false.
     */
    object Factory {
        fun create(): CartFragment {
            val bundle = Bundle()
            bundle.putString("event_source", "external")
            bundle.putBoolean("buy_now", false)
            val fragment = CartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class AnalyticsHolder {
        val holder = ImpressionHolder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCartBinding.bind(view)
        HomeBottomBarController.HomeBus.register()
        val toolbar = findCachedView(ViewIds.toolbar) as Toolbar
        setupToolbarWithTitle(toolbar, "", intArrayOf())
        enableHomeUp()
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationIcon(R.drawable.shape_back_arrow)
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationOnClickListener { activity?.onBackPressed() }

        applyCityPincode()

        binding.layoutCartLocationRedesign.tvChangeFinal.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvChangeBilling.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvAddNewAddress.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvChange.setOnClickListener(this)

        binding.layoutCartSummary.tvUseGstnPurchase.setOnClickListener(this)

        binding.footerProceedToCheckout.tvViewSummary.setOnClickListener(this)


        binding.layoutCartLocationRedesign.etEnteredPinCode.addTextChangedListener(PinCodeWatcher(this))
        context?.let {
            locationHelper = LocationHelper(it, this)
        }
        // Only for buy-now entries that are not a return from buy-now. putAll copies the entries
        // into a new map, so later additions or removals in the shared ProductFilterState map do
        // not change this snapshot.
        if(buyNow && !PrefsStore.getBoolean2("is_back_from_buy_now")) {
            val cachedEntries = ProductFilterState.getInstance().observables
            cachedObservables = HashMap()
            cachedObservables?.putAll(cachedEntries)
        }

        // postDelayed runs the request after onViewCreated has returned, so the cartResult
        // observer registered below is already in place when the init result arrives. Skipped
        // entirely when isInitPosted is true.
        if(!isInitPosted) {
            Handler(Looper.getMainLooper()).postDelayed({
                dispatchUpdateCartEvent(cartViewModel.requestInitCart(context, buyNow = buyNow))
            }, 200L)
        }

        // Null results are ignored. Progress produces no UI change here.
        observeLiveData(cartViewModel.cartResult, { result ->
            if (result == null) return@observeLiveData
            when(result) {
                is Outcome.Progress -> {

                }
                is Outcome.Success -> {
                    renderCartData(result.data)
                }
                is Outcome.Failure -> {
                    // Case-insensitive match on the error text. The login or sign-up screen opens
                    // 200 ms later, and the failure data is still rendered below.
                    if(result.error?.message?.contains("No Address Found",true) == true) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            openSelectLoginSignUpActivity()
                        }, 200)
                    }
                    renderCartData(result.data)
                }
                is Outcome.Failure2 -> {}
            }
        })

        observeLiveData(cartViewModel.updateLiveData, { result ->
            if (result == null) return@observeLiveData
            when(result) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {
                    // Evaluated before pinCodeChanged is given the same data.
                    val shouldSetLoginData = pincodeChangedLoginRedirection(result.data)
                    pinCodeChanged(result.data)

                    GuestCheckoutLogin.refetchCart()

                    // The login and address flows below are only started while the fragment is
                    // attached.
                    if (isAdded) {
                        // In the non-serviceable redirect, both callbacks call authenticate(), so
                        // no guest checkout is offered.
                        if(shouldSetLoginData) {
                            setLoginPage(true, { authenticate() },
                                Runnable { authenticate() },
                                "PINCODE_NON_SERVICEABLE")
                        }else {
                            // Logged-in users go straight to adding an address with "COD". Guests
                            // get the login page, with checkOutAsGuest as the second option.
                            if (Zion.isUserLoggedIn) {
                                addNewAddress("cart".toConfig(), "COD")
                            } else {
                                setLoginPage(true, Runnable {authenticate()},
                                    { checkOutAsGuest() },
                                    "PINCODE_NON_SERVICEABLE")
                            }
                        }
                    }

                }
                is Outcome.Failure -> {
                    // Makes the view visible again so the failure snackbar can be seen.
                    getView()?.setVisibility(View.VISIBLE)
                    binding.root.showSnackBar(result.error?.message, Snackbar.LENGTH_LONG) { v -> }
                }
            }
        })

        observeLiveData(cartViewModel.notifyMeLiveData, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            if (result == null) return@observeLiveData
            val msg = result.toString()
            if(result.isError()) {
                requireView().showSnackBar(msg, Snackbar.LENGTH_LONG) { v -> }
            }else {
                requireView().showSnackBar(msg, Snackbar.LENGTH_LONG) { v -> }
            }
        })

        observeLiveData(MainDependencies.getViewModel().loginLiveData, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            // The cart is re-initialised only when the session actually changed. The guest user is
            // applied to LmsTracker before the new cart request is sent.
            if(Zion.isSessionChanged()) {
                LmsTracker.applyGuestUser()
                dispatchUpdateCartEvent(cartViewModel.requestInitCart(activity, buyNow = buyNow))
            }
        })

        observeLiveData(cartViewModel.titleLiveData, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            if (result == null) return@observeLiveData
            val msg = result.toString()


            requireView().showSnackBar(msg, Snackbar.LENGTH_LONG) { v -> }

        })

        observeLiveData(cartViewModel.toastLiveData, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            if (result == null) return@observeLiveData
            val msg = result.toString()
            requireView().showSnackBar(msg, Snackbar.LENGTH_LONG) { v -> }


        })

        binding.rvCartItems.adapter = summaryAdapter
        Objects.requireNonNull(holder.holder)


        LmsTracker.trackLandingPage(CartLandingPageSource(), false)

        val eventProperties = Properties()
        eventProperties.put("page_type", "Checkout")
        eventProperties.put("page_name", "Cart")
        androidx.room.util.f.c("fet-id", eventProperties, "pf_session_id", "platform", "app_android")

        // Segment screen event with category "Checkout", name "Cart" and the page properties built
        // above.
        Analytics.with(PfApplication.instance.applicationContext).screen("Checkout", "Cart", eventProperties)

        ShopEventTracker.trackScreen("CheckoutCart")

        // Observers below drop any emission that arrives before this flag is set, so values
        // delivered while the view is still being set up are ignored rather than shown or acted
        // on.
        isViewReady = true
    }

}
