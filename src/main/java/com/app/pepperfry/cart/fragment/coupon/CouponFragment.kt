/*
 * Shows the cart's coupon sheet: 300 ms after the view is created, a delayed runnable loads
 * coupons, and the view model's LiveData then drive the screen. The coupon lists fill two
 * adapters, errors from two sources share one label, and an applied coupon either closes the sheet
 * or, for the code "provided", reports a clearing. The applied coupon reaches the static sCallback
 * only when the view is destroyed, so sCallback must be set beforehand to receive it. The binding
 * is valid from onViewCreated until the view is destroyed, and the delayed work is cancelled along
 * with it.
 */
package com.app.pepperfry.cart.fragment.coupon

import com.app.pepperfry.kbase.extensions.*
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2
import com.app.pepperfry.cart.adpaters.coupon.CouponAdapter
import com.app.pepperfry.cart.dataholder.CouponDataHolder
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.databinding.CartCouponBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class CouponFragment : BaseKbaseFragment(), BackPressListener {

    /**
     * Assigned in onViewCreated, so onBackPressed or any renderer called before then would throw.
     */
    lateinit var binding: CartCouponBinding

    private val viewModelClass: Class<out KBaseVM> = CouponViewModel::class.java
    private val layoutId = R.layout.fragment_cart_apply_coupon_redesign

    /**
     * The cast holds because viewModelClass names CouponViewModel, and the factory comes from
     * CouponDataHolder.
     */
    val couponViewModel: CouponViewModel by lazy { getViewModel() as CouponViewModel }

    @JvmField var buyNow = false

    /**
     * Bound to the main looper so that posted work can touch views; onDestroyView empties it.
     */
    private val dispatchHandler = Handler(Looper.getMainLooper())

    /**
     * Each list gets its own adapter instance, created on first use when the lists are rendered.
     */
    val availableAdapter: CouponAdapter by lazy {
        CouponAdapter(this)
    }

    val unavailableAdapter: CouponAdapter by lazy {
        CouponAdapter(this)
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        CouponDataHolder.CouponViewModelHolder.viewModel.value

    override fun getViewModelClass() = viewModelClass

    override fun getLayoutResId() = layoutId

    override fun showSnackbar(message: String?, duration: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("cart_id")
    }

    /**
     * Makes the label visible before setting its text, so an error shows even if the label was
     * hidden.
     */
    private fun renderErrorData(errorMsg: String) {
        binding.layoutCartCoupon.tvEnterValidCouponCode.show()
        binding.layoutCartCoupon.tvEnterValidCouponCode.text = errorMsg
    }

    override fun onDestroyView() {
        // Drops the pending delayed runnable so it cannot run against a destroyed view.
        dispatchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        // Reports the applied coupon, which may be null, each time the view is torn down,
        // including after popBackStack.
        sCallback?.onCouponResult(couponViewModel.appliedCoupon.value)
    }

    companion object {
        /**
         * Static, so it is shared by every instance and outlives the fragment that reports to it.
         */
        @JvmField var sCallback: CouponListener? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CartCouponBinding.bind(view)

        if (arguments != null) {
            // When arguments exist, they must hold a Boolean under "buy_now"; a missing key yields
            // null, and the non-null cast throws.
            buyNow = requireArguments().get("buy_now") as Boolean
        }

        // Runs on the main thread 300 ms after the view is created: dims the overlay, then fetches.
        dispatchHandler.postDelayed(CouponDispatchRunnable(this, 0), 300)

        binding.apply {
            layoutCartCoupon.apply {
                tvCouponApply.text = getString(R.string.apply)
                tvCouponCode.hint = getString(R.string.enter_coupon_code)
                tvApplyCoupon.text = getString(R.string.apply_coupon)
                if (!PfApplication.instance.isUserLoggedIn()) {
                    clLogin.show()
                    tvLogin.text = getString(R.string.login_menu)
                    exclusiveOffer.text = getString(R.string.exclusive_offer)
                } else
                    clLogin.hide()
            }

            this.clTransparent.ivCloseBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }

            if (!PfApplication.instance.isUserLoggedIn()) {
                layoutCartCoupon.clLogin.show()
            }

            layoutCartCoupon.tvCouponCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.layoutCartCoupon.apply {
                        // A typed "A" gives the label apply, and clearing the field back to empty
                        // gives apply_coupon.
                        tvCouponApply.text =
                            if (s!!.isNotEmpty()) getString(R.string.apply) else getString(R.string.apply_coupon)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            layoutCartCoupon.tvCouponCode.addTextChangedListener(CouponApplyWatcher(this@CouponFragment))
            layoutCartCoupon.tvLogin.setOnClickListener(FragmentClickListener2(this@CouponFragment, 1))
            // Messages from obtLowestEmi and couponError write into the same label, so the latest
            // one wins.
            observeLiveData(couponViewModel.obtLowestEmi, ::renderErrorData)

            couponViewModel.appliedCoupon.observe(viewLifecycleOwner) {
                it?.apply {
                    // Detaches every couponData observer for this view owner, including the
                    // dispatch observer, so no further list updates render.
                    couponViewModel.couponData.removeObservers(viewLifecycleOwner)
                    // Only the literal code "provided" keeps the sheet open; any other code closes
                    // it.
                    if (coupon?.code == "provided") {
                        sCallback?.onCouponCleared()
                    } else {
                        popBackStack()
                    }
                }
            }

            couponViewModel.couponError.observe(viewLifecycleOwner) {
                // Null or empty errors are ignored, so an earlier message stays on screen.
                if (!it.isNullOrEmpty()) {
                    renderErrorData(it)
                }
            }

            couponViewModel.couponData.observe(viewLifecycleOwner) {
                it?.apply {
                    // The adapter is reassigned on each emission; an empty or null list hides its
                    // RecyclerView rather than showing it empty.
                    if (!availableCouponDetails.isNullOrEmpty()) {
                        rvAvailable.adapter = availableAdapter
                        availableAdapter.submitList(availableCouponDetails)
                        rvAvailable.show()
                        layoutCartCoupon.clLogin.hide()
                        layoutCartCoupon.tvEnterValidCouponCode.show()
                    } else {
                        rvAvailable.hide()
                    }

                    if (!unavailableCouponDetails.isNullOrEmpty()) {
                        rvUnAvailable.adapter = unavailableAdapter
                        unavailableAdapter.submitList(unavailableCouponDetails)
                        rvUnAvailable.show()
                    } else {
                        rvUnAvailable.hide()
                    }
                }
            }
            // Marks each list's adapter active or not (the header, timer and apply action follow it).
            couponViewModel.couponData.observe(viewLifecycleOwner, CouponDispatchObserver(this@CouponFragment, 0))
        }

        val eventName = SegmentEvent.COUPON_LIST_VIEWED
        // Both values are fixed literals and do not depend on the session.
        val eventProperties = Properties().putValue("platform", "app_android")
            .putValue("fet-id", "pf_session_id")

        Analytics.with(PfApplication.instance.applicationContext)
            .track(eventName.eventName, eventProperties)

        // The listener is attached to the activity, not to this fragment's view.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), CouponHelpers.keyboardVisibilityHandler)
    }

    override fun onBackPressed(): Boolean {
        // Returning false lets the back press continue to the default handling after the overlay
        // is set.
        binding.clTransparent.clTransparentView.setBackgroundOverlay(1)
        return false
    }
}
