/*
 * Runs the gift card landing screen: it fetches the home data, switches between a buy panel and a
 * redeem panel, opens the gift card form for e-cards or physical cards, and asks for a card's
 * balance. Requests go through the view model's repository on the io scheduler and come back on
 * the main thread, and the fragment observes gcModelLiveData and gcBalanceModel for the results.
 * Buy taps need the home data to have arrived, since the form URL is read from it.
 */
package com.app.pepperfry.giftcard.fragment

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.f
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.fragment.coupon.CouponDispatchObserver
import com.app.pepperfry.cart.fragment.coupon.FragmentDispatchObserver
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.giftcard.GiftCardProvider
import com.app.pepperfry.giftcard.model.BuyModel
import com.app.pepperfry.giftcard.model.CheckBalanceReqModel
import com.app.pepperfry.giftcard.vm.GiftCardViewModel
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText as hasContent
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setBackgroundDrawableRes
import com.app.pepperfry.kbase.extensions.show
import com.google.android.play.core.appupdate.q

class GiftCardLandingFragment : BaseKbaseFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the gift card tab as selected in the bottom bar as soon as the fragment is
        // created, before any view exists.
        selectBottomBarTab(NavTab.GIFT_CARDS)
    }

    /**
     * Uses the process-wide factory from GiftCardProvider, so view models built here share its
     * repository and scheduler.
     */
    override fun createViewModelFactory() = GiftCardProvider.GcViewModels.getFactory()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(requireView().findViewById<Toolbar>(ViewIds.gift_card_toolbar))
        HomeBottomBarController.instance.showBottomNav()
        val viewModel = giftCardVm
        // The home data is requested only once per view model
        if (viewModel.gcModelLiveData == null) {
            f.A(viewModel.loadingState)
            viewModel.gcModelLiveData = MutableLiveData()
            // subscribeOn moves the network call off the main thread, and the observeOn below
            // returns the result to the main thread before either callback runs.
            val homeRequest = viewModel.repository.getHome().subscribeOn(viewModel.scheduler.io())
            // The first consumer receives a successful response and the second any error, as in
            // RxJava's two-consumer subscribe.
            com.google.android.material.shape.e.j(
                homeRequest.observeOn(viewModel.scheduler.mainThread())
                    .subscribe(BuyOnPhoneCallback(viewModel, 3), SwitchedCallback(viewModel, 8)),
                viewModel.disposables
            )
        }
        // The !! holds because the block above creates the LiveData when it is missing. Observing
        // with viewLifecycleOwner drops this observer when the view is destroyed, and a recreated
        // view gets the last stored home data again without a new request.
        viewModel.gcModelLiveData!!.observe(viewLifecycleOwner, CouponDispatchObserver(this, 3))
        // Only the two tab labels get this fragment as click listener here; onClick also switches
        // on other ids.
        requireView().findViewById<PfTextView>(ViewIds.tvBuyGc).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvRedeemGc).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resolved on first use from the base class's view model and cast; the cast throws
     * ClassCastException if that view model is not a GiftCardViewModel.
     */
    val giftCardVm: GiftCardViewModel by lazy { getViewModel() as GiftCardViewModel }

    /** A view of this screen by its id, as the screen's shared observers look it up. */
    fun findCachedView(id: Int): View? = findCachedViewById(id)
    override fun getViewModelClass(): Class<GiftCardViewModel> = GiftCardViewModel::class.java
    val landingHelper = LandingHelper()
    override fun getLayoutResId(): Int = R.layout.fragment_gc_landing

    /**
     * Shows the redeem panel and hides the buy panel, gives the redeem label the accent color and
     * bottom_line underline, and resets the buy label to primary text and a plain line; the
     * tvBuyGc branch of onClick does the exact reverse.
     */
    fun selectRedeemTab() {
        requireView().findViewById<ScrollView>(ViewIds.viewRedeemGc).show()
        requireView().findViewById<ScrollView>(ViewIds.viewBuyGC).hide()
        val tvRedeemGc = requireView().findViewById<PfTextView>(ViewIds.tvRedeemGc)
        val tvBuyGc = requireView().findViewById<PfTextView>(ViewIds.tvBuyGc)
        tvRedeemGc.setTextColor(ContextCompat.getColor(tvBuyGc.context, R.color.colorPrimary_end))
        tvBuyGc.setTextColor(ContextCompat.getColor(tvRedeemGc.context, R.color.text_color_primary))
        requireView().findViewById<View>(ViewIds.lineRedeemGc).setBackgroundDrawableRes(R.drawable.bottom_line)
        requireView().findViewById<View>(ViewIds.lineBuyGc).setBackgroundDrawableRes(R.drawable.line)

    }

    /**
     * A null view matches no branch, so nothing happens; unlisted ids are ignored too.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBuyGc -> {
                requireView().findViewById<ScrollView>(ViewIds.viewBuyGC).show()
                requireView().findViewById<ScrollView>(ViewIds.viewRedeemGc).hide()
                val tvBuyGc = requireView().findViewById<PfTextView>(ViewIds.tvBuyGc)
                tvBuyGc.setTextColor(ContextCompat.getColor(tvBuyGc.context, R.color.colorPrimary_end))
                val tvRedeemGc = requireView().findViewById<PfTextView>(ViewIds.tvRedeemGc)
                tvRedeemGc.setTextColor(ContextCompat.getColor(tvRedeemGc.context, R.color.text_color_primary))
                requireView().findViewById<View>(ViewIds.lineBuyGc).setBackgroundDrawableRes(R.drawable.bottom_line)
                requireView().findViewById<View>(ViewIds.lineRedeemGc).setBackgroundDrawableRes(R.drawable.line)
            }
            R.id.tvRedeemGc -> selectRedeemTab()


            // Opens the form for an e-gift card with Card_Type 1, passing the virtual button's URL
            // and null regId, gc_from and gc_to. gcModelLiveData is set once onViewCreated has
            // run; if its value is still empty or lacks buyModel, virtual, button or url, the tap
            // only records the event and clears the shared view model, and no screen opens.
            R.id.tvBuyEGc -> {
                ShopEventTracker.trackGaEvent("Buy", "Gift Cards", "E-Giftcard", "Gift card || Landing")
                GiftCardProvider.GcViewModels.kbaseVm = null // a new form, as Back leaves it
                val buyModel: BuyModel? = giftCardVm.gcModelLiveData!!.value?.buyModel
                buyModel?.virtual?.button?.url?.let { url ->
                    NavigationManager.instance.attachFragment(GiftCardFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", url)
                            putInt("Card_Type", 1)
                            putString("regId", null)
                            putParcelable("gc_from", null)
                            putParcelable("gc_to", null)
                        }
                    }, true)
                }

            }
            // Same as the e-gift branch, but reads the physical button's URL and sends Card_Type
            // 2.
            R.id.tvBuyPGc -> {
                ShopEventTracker.trackGaEvent("Buy", "Gift Cards", "Physical Giftcard", "Gift card || Landing")
                GiftCardProvider.GcViewModels.kbaseVm = null // a new form, as Back leaves it
                val buyModel: BuyModel? = giftCardVm.gcModelLiveData!!.value?.buyModel
                buyModel?.physical?.button?.url?.let { url ->
                    NavigationManager.instance.attachFragment(
                        GiftCardFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", url)
                                putInt("Card_Type", 2)
                                putString("regId", null)
                                putParcelable("gc_from", null)
                                putParcelable("gc_to", null)
                            }
                        },
                        true
                    )
                }

            }
            // Only records the event and switches to the redeem panel; no request is sent until
            // tvCheckBalnVal is tapped.
            R.id.tvCheckBalance -> {
                ShopEventTracker.trackGaEvent("Check CardModel Balance and Validity", "GIFT CARDS", "Click","Gift card || Landing")
                selectRedeemTab()
            }
            R.id.tvCheckBalnVal -> {
                q.A(requireActivity())
                // Both fields must hold text after trimming: a card number " 1234 " with an empty
                // pin goes to the snackbar branch and sends nothing.
                if (requireView().findViewById<PfEditText>(ViewIds.etCardNum).getTrimmedText().hasContent()
                    && requireView().findViewById<PfEditText>(ViewIds.etPin).getTrimmedText().hasContent()
                ) {
                    val checkBal = CheckBalanceReqModel()
                    // The fields are read again and trimmed, so the request carries "1234" rather
                    // than " 1234 ".
                    checkBal.gcNumber = requireView().findViewById<PfEditText>(ViewIds.etCardNum).getTrimmedText()
                    checkBal.gcPin = requireView().findViewById<PfEditText>(ViewIds.etPin).getTrimmedText()
                    val viewModel = giftCardVm
                    // The LiveData is made once per view model; the balance is requested on every check
                    if (viewModel.gcBalanceModel == null) {
                        viewModel.gcBalanceModel = MutableLiveData()
                    }
                    f.A(viewModel.loadingState)
                    // A new request goes out on every valid tap, even for a card checked before;
                    // the two consumers below receive its success or error on the main thread.
                    val balanceRequest = viewModel.repository.checkBalance(checkBal).subscribeOn(viewModel.scheduler.io())
                    com.google.android.material.shape.e.j(
                        balanceRequest.observeOn(viewModel.scheduler.mainThread())
                            .subscribe(ai.welraro.android.wrapper.sdk.ListenerDispatcher(viewModel, 3), MultiCallbackHandler(viewModel, 4)),
                        viewModel.disposables
                    )
                    // Observed with the fragment as owner rather than the view lifecycle; its earlier
                    // observer is removed first, so observers do not stack up over checks.
                    viewModel.gcBalanceModel!!.removeObservers(this)
                    viewModel.gcBalanceModel!!.observe(this, FragmentDispatchObserver(this, 4))
                } else {
                    // Shown when either field is blank after trimming; no request is made and no
                    // observer is added.
                    showSnackbarRes(R.string.all_fields_mandatory)

                }
            }
        }
    }

    inner class LandingHelper


    companion object {
        /** The zero the shared observers read before they act (no state of its own). */
        const val argIndex = 0
    }
}
