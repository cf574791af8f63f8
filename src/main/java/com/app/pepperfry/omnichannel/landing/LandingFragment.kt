/*
 * Shows a landing screen whose content is loaded from a URL passed in the arguments, and routes
 * taps on its cards to other screens. onCreate reads the URL and an optional section.
 * onViewCreated sets up the toolbar and list, observes the view model's result, and starts a load
 * only if no result is held yet. Each result fills the heading, an optional form button and the
 * adapter, and may scroll to a given index. The listener callbacks each build a fragment with its
 * arguments and attach it through NavigationManager.
 */
package com.app.pepperfry.omnichannel.landing

import navigation.UrlNavigator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.f
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.cart.fragment.cart_fragments.MenuClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.StudioLandingPageSource
import com.app.pepperfry.main.FacebookSetupHandler
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpFragment
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel
import com.app.pepperfry.omnichannel.landing.models.ProductCardModel
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel
import com.app.pepperfry.omnichannel.landing.repovm.LandingViewModel
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment
import com.app.pepperfry.omnichannel.vip.fragment.OcVipFragment
import com.app.pepperfry.studio.events_list.StudioEventsListFragment

class LandingFragment : BaseKbaseFragment(), LandingAdapter.LandingInteractionListener {
    /**
     * Set in onCreate from the "section" query parameter of url; only the value "buy_on_phone"
     * changes behaviour, in handleLandingData.
     */
    private var section: String? = null
    /**
     * Stays empty when there are no arguments or no "url" key; onViewCreated then shows an error
     * toast and pops the screen.
     */
    private var url: String = ""
    override fun getLayoutResId(): Int {
        return R.layout.fragment_oc_landing
    }

    override fun getViewModelClass(): Class<LandingViewModel> {
        return LandingViewModel::class.java
    }

    /**
     * Lazy, so the view model is fetched on first use after attachment; the cast assumes
     * getViewModel returns an instance of the class named in getViewModelClass.
     */
    private val viewModel by lazy { getViewModel() as LandingViewModel }
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return OmnichannelModule.ApiConfig.landingFactory
    }

    /**
     * Overridden as a no-op, so this screen reports no screen title.
     */
    override fun trackScreenTitle() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Falls back to "" when the key is absent, which keeps url non-null.
            url = bundle.getString("url", "")
            section = NavigationManager.getQueryParam(url, "section")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(
            view.findViewById<Toolbar>(ViewIds.toolbar),
            "",
            intArrayOf(R.id.cart, R.id.wishlist, R.id.search)
        )
        // This is the first access of the lazy adapter, which creates it with this fragment as its
        // interaction listener.
        view.findViewById<RecyclerView>(ViewIds.rvOcLanding).adapter = adapter
        HomeBottomBarController.instance.showBottomNav()

        // Observing before the load starts means handleLandingData receives both the result of the
        // request below and any result the view model kept from an earlier view.
        observeLiveData(viewModel.mutableResult, ::handleLandingData)
        if (hasText(url)) {
            // Stores the URL in shared module-level config, so any code reading
            // OmnichannelModule.ApiConfig.urlPath sees the landing URL most recently opened.
            OmnichannelModule.ApiConfig.urlPath = url
            val landingViewModel = viewModel
            val landingUrl = url
            // Load the landing data only when nothing has been loaded yet
            if (landingViewModel.mutableResult.value == null) {
                f.A(landingViewModel.loadingState)
                val request = landingViewModel.repo
                    .getLandingData(landingViewModel.toApiUrl(landingUrl))
                    .subscribeOn(landingViewModel.scheduler.io())
                    .observeOn(landingViewModel.scheduler.ui())
                // Maps the response with FacebookSetupHandler.kindZero before it reaches the
                // observer.
                val single = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                    io.reactivex.internal.operators.single.SingleMap(request, FacebookSetupHandler.kindZero)
                )
                // The first callback receives the success value and the second receives any error.
                val observer = io.reactivex.internal.observers.ConsumerSingleObserver(
                    CartTaskCallback(landingViewModel, 6),
                    BopSubmitOnNext(landingViewModel, 8)
                )
                single.subscribe(observer)
                // Adding the observer to disposables lets the view model cancel the request when
                // it clears them.
                landingViewModel.disposables.add(observer)
            }
        } else {
            // Without a URL there is nothing to load, so the user is told and the screen is
            // popped.
            showToastRes(R.string.something_went_wrong)
            NavigationManager.getInstance().popBackStack()
        }
        view.findViewById<LinearLayout>(ViewIds.backBtnLayout).show2()
        view.findViewById<ImageView>(ViewIds.ivBackCLP).setOnClickListener(
            MenuClickListener(
                this,
                3
            )
        )

        helper.logCLPEvent()
    }

    /**
     * Runs for every value posted to mutableResult, including a held value after view recreation;
     * each lookup uses view?. so nothing happens once the view is gone.
     */
    private fun handleLandingData(res: LandingSectionModel) {
        view?.findViewById<PfTextView>(ViewIds.tvheading)?.text = res.title
        val form = res.bespokeForm
        // The form button stays hidden unless the response carries a bespoke form; when present,
        // its label becomes the button text.
        if (form != null) {
            view?.findViewById<View>(ViewIds.viewOcLandingBookFC).show2()
            view?.findViewById<PfTextView>(ViewIds.tvContinue)?.text = form.label
            view?.findViewById<PfTextView>(ViewIds.tvContinue)
                ?.setOnClickListener(MultiClickListener(this, 6))
        }
        adapter.setItems(res.cards)
        // Scrolling happens only when the screen was opened with section=buy_on_phone and the
        // response has an index; an index that converts to 4 moves the list to card 4, both
        // immediately and by a smooth scroll.
        if (section != null && section == "buy_on_phone" && res.index != null) {
            val i = res.index!!.toInt()
            view?.findViewById<RecyclerView>(ViewIds.rvOcLanding)?.apply {
                scrollToPosition(i)
                layoutManager?.scrollToPosition(i)
                layoutManager?.smoothScrollToPosition(this, null, i)
            }
        }
    }

    override fun openDeepLink(url: String) {
        // Empty URLs are ignored rather than navigated.
        if (hasText(url)) UrlNavigator.navigate(
            NavigationManager.getInstance(),
            url,
            null
        )
    }

    override fun showFragment(fragment: Fragment) {
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    /**
     * category may be null, in which case the VIP screen receives a null "url" argument.
     */
    override fun onCategoryClicked(category: ProductCardModel?) {
        val fragment: Fragment = OcVipFragment()
        val bundle = Bundle()
        bundle.putString("url", category?.url)
        fragment.arguments = bundle
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    override fun onViewAllClicked() {
        // The pair's first value becomes "cities_data" and its second "marker_data" for the studio
        // locator, with location detection off.
        val pair = viewModel.getStudioMapPair()
        val fragment: Fragment = StudioLocatorFragment()
        val bundle = Bundle()
        bundle.putString("url", null)
        bundle.putBoolean("detect_location", false)
        bundle.putParcelable("cities_data", pair.first)
        bundle.putParcelableArrayList("marker_data", pair.second)
        fragment.arguments = bundle
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    /**
     * The value is handed to dialNumber rather than to URL navigation.
     */
    override fun openUrl(url: String) {
        dialNumber(url)
    }

    override fun onCallUsClicked() {
        NavigationManager.getInstance().attachFragment(
            StudioEventsListFragment.newDefaultInstance(), true
        )
    }

    override fun onProductClicked(event: OcEventItemModel) {
        val fragment: Fragment = EventRsvpFragment()
        val bundle = Bundle()
        bundle.putParcelable("event", event)
        fragment.arguments = bundle
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    /**
     * Unlike the other locator entries, this one passes only the banner's target URL, with null
     * city and marker data.
     */
    override fun onBannerClicked(item: StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel) {
        val fragment: Fragment = StudioLocatorFragment()
        val bundle = Bundle()
        bundle.putString("url", item.targetUrl)
        bundle.putBoolean("detect_location", false)
        bundle.putParcelable("cities_data", null)
        bundle.putParcelableArrayList("marker_data", null)
        fragment.arguments = bundle
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    /**
     * Same arguments as onViewAllClicked except that detect_location is true.
     */
    override fun onRefresh() {
        val pair = viewModel.getStudioMapPair()
        val fragment: Fragment = StudioLocatorFragment()
        val bundle = Bundle()
        bundle.putString("url", null)
        bundle.putBoolean("detect_location", true)
        bundle.putParcelable("cities_data", pair.first)
        bundle.putParcelableArrayList("marker_data", pair.second)
        fragment.arguments = bundle
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    /**
     * Both are created lazily: adapter on its first use in onViewCreated, and helper when the
     * landing event is logged at the end of it.
     */
    private val helper by lazy { LandingHelper() }
    private val adapter by lazy { LandingAdapter(this) }

    inner class LandingHelper {
        /**
         * Reports the landing page to LmsTracker with a new StudioLandingPageSource and a false
         * flag, once per onViewCreated.
         */
        fun logCLPEvent() {
            LmsTracker.trackLandingPage(StudioLandingPageSource(), false)
        }
    }

    companion object
}
