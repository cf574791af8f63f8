/*
 * Shows the two step verification screen. On view creation it hides the bottom bar, sets up the
 * toolbar, starts observing the login view model's profile data, requests the page content and
 * logs page analytics. Each profile value goes through handleData, which fills the header, FAQ
 * steps and footer. It also picks the enable or disable buttons from is2svEnabled and stores the
 * two mobile flags. Those flags, set only there, decide in onClick whether enabling fetches
 * settings, opens mobile verification or shows an account status dialog; disabling requests the
 * account status.
 */
package com.app.pepperfry.user.account.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.StaticPageLandingPageSource
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import com.app.pepperfry.tooltip.DensityUtil
import com.app.pepperfry.user.account.adapter.FaqStepAdapter
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel
import com.app.pepperfry.user.login.ui.AccountStatusDialog
import com.app.pepperfry.user.login.vm.ErrorConsumer
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.user.login.vm.ProfileLoadConsumer
import com.app.pepperfry.user.login.vm.ProfileUpdateConsumer
import com.app.pepperfry.user.login.vm.ResultConsumer
import com.app.pepperfry.user.login.vm.UpdateConsumer
import com.app.pepperfry.user.models.AccountStatus
import com.segment.analytics.Properties
import io.reactivex.rxkotlin.addTo
import com.segment.analytics.Analytics

class TwoStepVerificationFragment : BaseKbaseFragment(), View.OnClickListener {

    companion object {
        const val INDEX_ZERO = 0
    }

    /**
     * Created lazily because getString needs the fragment attached to a context; it is first used
     * in onViewCreated.
     */
    private val helperLazy by lazy { ResourceHelper() }
    /**
     * The cast relies on getViewModel returning an instance of the class named by
     * getViewModelClass.
     */
    private val loginVm by lazy { getViewModel() as LoginViewModel }
    /**
     * One adapter lives for the whole fragment and is attached to the RecyclerView again on every
     * handleData call.
     */
    private val faqAdapter = FaqStepAdapter()
    private val visibleRect = Rect()
    @JvmField
    var scrollOffset = 0f
    /** The scroll view's visible area and its bottom, kept by the scroll callback. */
    @JvmField
    val scrollBounds = Rect()
    @JvmField
    var scrollState = 0

    /** The view with this id in the screen's view (null before the view exists). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    private var lastScrollY = 0

    /**
     * Copied from isMobileExist in handleData and false until data arrives. onClick reads it only
     * when isEnabledFlow is false.
     */
    private var needsMobileVerification: Boolean = false
    /**
     * Copied from isMobileVerified in handleData. onClick checks it first, so a verified mobile
     * takes the settings path even when needsMobileVerification is also true.
     */
    private var isEnabledFlow: Boolean = false
    /**
     * Passed as the first argument when building the mobile verification screen in onClick.
     */
    private val verificationType: String = "mobile_verification"

    override fun createViewModelFactory(): ViewModelProvider.Factory = LoginModule.getViewModel()

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun getLayoutResId() = R.layout.fragment_2fa_intro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        setupToolbarWithResId(
            requireView().findViewById<Toolbar>(ViewIds.toolbar),
            R.string.two_step_verification,
            intArrayOf(R.id.cart, R.id.wishlist, R.id.search)
        )
        enableHomeUp()

        // Registered before the request below is started, so the data loaded from it reaches
        // handleData.
        observeLiveData(loginVm.profile, ::handleData)

        // Load the two step verification page content
        val viewModel = loginVm
        androidx.core.content.res.f.A(viewModel.loader)
        // Runs the request on the io scheduler, unwraps data and delivers it on the main thread to
        // UpdateConsumer, or any error to ResultConsumer. Adding it to the view model's composite
        // disposable ties the subscription's lifetime to the view model rather than to this view.
        viewModel.repository.getLinkedAccounts()
            .subscribeOn(viewModel.schedulers.io()).map { it.data }.observeOn(viewModel.schedulers.mainThread())
            .subscribe(UpdateConsumer(viewModel, 0), ResultConsumer(viewModel, 0))
            .addTo(viewModel.compositeDisposable)


        LmsTracker.trackLandingPage(StaticPageLandingPageSource(
            helperLazy.pageTitle()), false)
        // Screen properties sent with the analytics screen event below.
        val v = Properties().apply {
            put("page_type", "My Account")
            put("page_name", "Two Step Verification")
        }
        androidx.room.l.d(v, "platform", "app_android", "fet-id", "pf_session_id")
        Analytics.with(PfApplication.getInstance()).screen("My Account", "Two Step Verification", v)
    }

    /**
     * Fills the screen from the observed profile value and decides which buttons can be clicked.
     */
    private fun handleData(data: TwoStepVerificationHomeModel?) {
        // Set before the null check, so the list is attached even when data is null.
        requireView().findViewById<RecyclerView>(ViewIds.rvFAQ).adapter = faqAdapter
        // With null data, the texts and both flags keep their earlier values, but the scroll
        // listener below is still installed.
        data?.apply {
            header?.apply {
                requireView().findViewById<PfTextView>(ViewIds.tvQuestion).text = this.question
                requireView().findViewById<PfTextView>(ViewIds.tvAnswer).text = this.answer

            }
            faq?.apply {
                requireView().findViewById<PfTextView>(ViewIds.tvFAQQuestion).text = this.question
                requireView().findViewById<PfTextView>(ViewIds.tvFAQAnswer).text = this.answer
                // When steps is null, no list is submitted and the adapter keeps whatever it
                // showed before.
                steps?.let { it1 ->
                    faqAdapter.submitList(it1)
                }

            }
            footer?.let {
                requireView().findViewById<PfTextView>(ViewIds.tvFooter).text = it
            }
            // Without a button section no CTA gets a click listener, so onClick never runs for
            // this data.
            button?.apply {
                // My Account fetches the account again when it next shows, with this state.
                LoginViewModel.forceRefresh = true
                // Enabled shows the ticked status text and both disable buttons and hides the
                // enable pair; not enabled does the reverse. Only the visible pair gets this
                // fragment as its click listener, and onClick then routes by view id.
                if(this.is2svEnabled){
                    requireView().findViewById<PfTextView>(ViewIds.tvEnabledCTA).show()
                    requireView().findViewById<PfTextView>(ViewIds.btnEnable).hide()
                    requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).hide()
                    requireView().findViewById<PfTextView>(ViewIds.btnDisable).show()
                    requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).show()
                    requireView().findViewById<PfTextView>(ViewIds.tvEnabledCTA).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_green_circle_tick, 0, 0, 0)
                    // 4 dp is converted to pixels, because compoundDrawablePadding takes pixels.
                    requireView().findViewById<PfTextView>(ViewIds.tvEnabledCTA).compoundDrawablePadding = DensityUtil.dpToPx(4f).toInt()
                    requireView().findViewById<PfTextView>(ViewIds.tvEnabledCTA).text = this.enabledCta
                    requireView().findViewById<PfTextView>(ViewIds.btnDisable).text = this.disableCta
                    requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).text = this.disableCta
                    requireView().findViewById<PfTextView>(ViewIds.btnDisable).setOnClickListener(this@TwoStepVerificationFragment)
                    requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).setOnClickListener(this@TwoStepVerificationFragment)
                }else{
                    requireView().findViewById<PfTextView>(ViewIds.tvEnabledCTA).hide()
                    requireView().findViewById<PfTextView>(ViewIds.btnEnable).show()
                    requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).show()
                    requireView().findViewById<PfTextView>(ViewIds.btnDisable).hide()
                    requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).hide()
                    requireView().findViewById<PfTextView>(ViewIds.btnEnable).text = this.enableCta
                    requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).text = this.enableCta
                    requireView().findViewById<PfTextView>(ViewIds.btnEnable).setOnClickListener(this@TwoStepVerificationFragment)
                    requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).setOnClickListener(this@TwoStepVerificationFragment)
                }
            }
            // Set after the buttons in the same synchronous call, so both flags hold their new
            // values before any click on the new listeners can run.
            needsMobileVerification = this.isMobileExist
            isEnabledFlow = this.isMobileVerified
        }

        // Scrolling down hides both bottom buttons. Scrolling up or sideways copies the visibility
        // of the matching top button. For example, moving from scrollY 200 to 300 hides them, and
        // moving back to 200 shows only the pair whose top button is visible. Each handleData call
        // replaces this listener.
        requireView().findViewById<NestedScrollView>(ViewIds.nsvMain).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if(scrollY > oldScrollY) {
                requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).visibility = View.GONE
                requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).visibility = View.GONE
            } else {
                requireView().findViewById<PfTextView>(ViewIds.btnEnableBottom).visibility = requireView().findViewById<PfTextView>(ViewIds.btnEnable).visibility
                requireView().findViewById<PfTextView>(ViewIds.btnDisableBottom).visibility = requireView().findViewById<PfTextView>(ViewIds.btnDisable).visibility
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun trackScreenTitle() {

    }

    inner class ResourceHelper {
        fun pageTitle(): String = getString(R.string.two_step_verification)
    }

    /**
     * Enable clicks check isEnabledFlow first, then needsMobileVerification, and otherwise fall
     * back to the account status dialog. Disable clicks always request the account status.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnEnable || v?.id == R.id.btnEnableBottom) {
            if(isEnabledFlow) {
                val viewModel = loginVm
                androidx.core.content.res.f.A(viewModel.loader)
                // Same io-to-main pattern as the page load, but results go to ProfileLoadConsumer
                // and errors to ErrorConsumer.
                viewModel.repository.getSettings()
                    .subscribeOn(viewModel.schedulers.io()).map { it.data }.observeOn(viewModel.schedulers.mainThread())
                    .subscribe(ProfileLoadConsumer(viewModel, 0), ErrorConsumer(viewModel, 0))
                    .addTo(viewModel.compositeDisposable)
            } else if (needsMobileVerification) {
                // Uses the logged-in user's email and mobile; a null mobile is passed as an empty
                // string.
                val fragment = MobileVerificationFragment.newInstanceTwoStep(
                    verificationType,
                    PrefsStore.getLoggedInUser().getUserEmail(),
                    PrefsStore.getLoggedInUser().getUserMobile() ?: "",
                    true, true)
                NavigationManager.instance.attachFragment(fragment, true)
            } else {
                // Shown through childFragmentManager under this fragment's tag, carrying the
                // user's email and the "two_step_verification" source.
                AccountStatusDialog.newInstance(AccountStatus(false,
                    PrefsStore.getLoggedInUser().getUserEmail(),
                    "", "two_step_verification")).show(childFragmentManager, tag)
            }
        }  else if (v?.id == R.id.btnDisable || v?.id == R.id.btnDisableBottom) {
            val viewModel = loginVm
            androidx.core.content.res.f.A(viewModel.loader)
            // Disable path: the result goes to ProfileUpdateConsumer, with errors to
            // ErrorConsumer, on the view model's disposable.
            viewModel.repository.getAccountStatus()
                .subscribeOn(viewModel.schedulers.io()).map { it.data }.observeOn(viewModel.schedulers.mainThread())
                .subscribe(ProfileUpdateConsumer(viewModel, 0), ErrorConsumer(viewModel, 0))
                .addTo(viewModel.compositeDisposable)
        }
    }

}
