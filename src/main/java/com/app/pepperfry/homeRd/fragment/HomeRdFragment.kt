/*
 * Shows the home feed: it builds the view binding by hand, puts a HomeItemAdapter in the
 * RecyclerView, and wires LiveData from MainDependencies, mainManager and HomeViewModel into small
 * lambda classes that receive this fragment. The lateinit binding is set only in onCreateView, so
 * onViewCreated and onStart depend on that call having succeeded. HomeInteraction callbacks from
 * the adapter come back here to toggle wishlist items, navigate to filters and footer links, or
 * open the login sheet. View creation also schedules the registration dialog for logged-out users,
 * records the home visit and screen analytics, and asks for notification permission on Android 13
 * and up.
 */
package com.app.pepperfry.homeRd.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.f
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentRunnable
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.cms.ui.PFWebViewFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.databinding.ChatbotBinding
import com.app.pepperfry.databinding.ExpertCardBinding
import com.app.pepperfry.databinding.FragmentHomeBinding
import com.app.pepperfry.databinding.LayoutToolbarBinding
import com.app.pepperfry.databinding.PhoneCollapseBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.home.main.model.FooterLink
import com.app.pepperfry.homeRd.HomeInteraction
import com.app.pepperfry.homeRd.SectionType
import com.app.pepperfry.homeRd.adapter.HomeItemAdapter
import com.app.pepperfry.homeRd.models.HomeDealBlockModel
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel
import com.app.pepperfry.homeRd.networking.HomeNetworkModule
import com.app.pepperfry.homeRd.vm.HomeViewModel
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.lms.HpViewedTask
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import com.google.android.play.core.appupdate.q
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class HomeRdFragment : BaseKbaseFragment(), HomeInteraction {

    /**
     * Created once per fragment instance, so the same adapter and its items outlive a destroyed
     * and recreated view; this fragment is passed in as the HomeInteraction receiver.
     */
    val adapter by lazy { HomeItemAdapter(this, SectionType.HOME) }

    /**
     * The cast holds because getViewModelClass names HomeViewModel.
     */
    val homeViewModel: HomeViewModel by lazy { getViewModel() as HomeViewModel }

    lateinit var binding: FragmentHomeBinding
    /**
     * Emptied in both clearCachedViews and onDestroyView so it holds no View from a torn-down
     * hierarchy.
     */
    private val cache = LinkedHashMap<Int, View>()

    val screenVisitHolder by lazy { ScreenVisitHolder() }

    companion object {}

    /**
     * Despite its name, this runs a wishlist toggle for one item of a carousel section. Index 2
     * selects the deal block with sectionTypeId 104 and index 3 the dynamic block with 107; any
     * other index returns at once. singleOrNull also yields null when none or more than one item
     * matches, so a duplicated section stops the call silently.
     */
    override fun onScrolled(index: Int, positionInSection: Int) {
        val sectionAtIndex = when (index) {
            2 -> adapter.items.singleOrNull { it is HomeDealBlockModel && it.sectionTypeId == 104 }
            3 -> adapter.items.singleOrNull { it is HomeDynamicBlockResponseModel && it.sectionTypeId == 107 }
            else -> null
        } ?: return

        // getOrNull guards the position: for example, position 5 in a list of 3 items gives null
        // and the method returns without a request.
        val itemInSectionAtIndex = when (index) {
            2 -> (sectionAtIndex as HomeDealBlockModel).getDealBlocks()?.getOrNull(positionInSection)
            3 -> (sectionAtIndex as HomeDynamicBlockResponseModel).getResponseData()?.getOrNull(positionInSection)
            else -> null
        } ?: return

        val productId = itemInSectionAtIndex.getEntityId().toString()

        val wishlistCallback = WishlistCallbackModel(
            VipSectionType.HOME,
            productId,
            itemInSectionAtIndex.getName(),
            positionInSection
        )

        // Once the wishlist status comes back, the whole section is rebound with itself as payload
        // so its heart icons redraw.
        fetchWishlistStatus(productId, wishlistCallback) { model, _ ->
            adapter.notifyItemChanged(adapter.items.indexOf(sectionAtIndex), sectionAtIndex)

            // Only the exact action "added" counts as an add; every other value is reported as a
            // removal.
            val isAdded = model.getAction() == "added"
            // The toast is skipped when the item has no name, but the analytics event below is
            // still sent.
            itemInSectionAtIndex.getName()?.let { name ->
                if (isAdded) {
                    showSnackbarWithIcon(
                        binding.clToast,
                        "$name ${getString(R.string.has_been_added_to_wishlist)}",
                        R.drawable.ic_wishlist_selected_toast
                    )
                } else {
                    showSnackbarWithIcon(
                        binding.clToast,
                        "$name ${getString(R.string.has_been_removed_from_wishlist)}",
                        R.drawable.ic_wishlist_toast
                    )
                }
            }
            // Sends the product keyed by id with quantity 1, choosing the add or remove event from
            // the same action check and passing the position within the section.
            ProductEventDispatcher.sendProductEvents(
                hashMapOf(productId to 1),
                SegmentData(
                    "Home",
                    if (isAdded) SegmentEvent.ADD_TO_WISHLIST else SegmentEvent.REMOVE_FROM_WISHLIST,
                    positionInSection
                ),
                null,
                null
            )
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The factory comes from HomeNetworkModule, so the ViewModel is built with that module's
     * dependencies.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return HomeNetworkModule.viewModel.value
    }

    /**
     * A null or blank value does nothing. Otherwise the value is navigated to as a URI, tagged
     * with caller home, and a webview title is added only when requiresStoreName is true.
     */
    override fun onFilterApplied(value: String?, requiresStoreName: Boolean) {
        value?.takeIf { it.isNotBlank() }?.let { uri ->
            NavigationManager.instance.navigate(uri, bundleOf(Pair("caller_screen_tag", "home")).apply {
                if (requiresStoreName) {
                    putString("webview_title", this@HomeRdFragment.getString(R.string.visit_our_nearest_store))
                }
            }, null)
        }
    }

    /**
     * Opens the footer link's URL in a web view fragment titled with the link's title.
     */
    override fun onItemClicked(document: FooterLink) {
        NavigationManager.instance.attachFragment(PFWebViewFragment.newInstanceWithUrl(document.getTitle(), document.getUrl()), true)
    }

    /**
     * A refresh request here shows the login bottom sheet with source Home rather than reloading
     * data.
     */
    override fun onRefresh() {
        AuthenticationBottomSheet().apply {
            arguments = bundleOf("source" to "Home")
        }.show(parentFragmentManager, "")
    }

    /**
     * i always holds the id of the view being checked, so when any check comes back null the
     * exception names that id. For example, if rvHome is missing, i is R.id.rvHome and the message
     * reads "Missing required view with ID: " followed by its resource name.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_rd, container, false)

        var i = R.id.imgClose
        // The layout root must be a CoordinatorLayout or this cast throws; it fills both root
        // slots of the binding.
        val rootView = view as CoordinatorLayout
        val imgClose = q.u<AppCompatImageView>(view, R.id.imgClose)

        if (imgClose != null) {

            i = R.id.layoutPhoneCollapse
            val layoutPhoneCollapse = q.u<View>(view, R.id.layoutPhoneCollapse)

            if (layoutPhoneCollapse != null) {
                val phoneCollapse = PhoneCollapseBinding.bind(layoutPhoneCollapse)

                i = R.id.layoutPhoneExpanded
                val layoutPhoneExpanded = q.u<View>(view, R.id.layoutPhoneExpanded)

                if (layoutPhoneExpanded != null) {
                    val phoneExpanded = ExpertCardBinding.bind(layoutPhoneExpanded)

                    i = R.id.layout_toolBar
                    val layoutToolBar = q.u<View>(view, R.id.layout_toolBar)

                    if (layoutToolBar != null) {
                        // The toolbar view serves as both the root and the toolbar of its binding.
                        val toolbar = layoutToolBar as Toolbar
                        val toolbarBinding = LayoutToolbarBinding(toolbar, toolbar)

                        i = R.id.rvHome
                        val rvHome = q.u<RecyclerView>(view, R.id.rvHome)

                        if (rvHome != null) {

                            i = R.id.viewChatbot
                            val viewChatbot = q.u<View>(view, R.id.viewChatbot)

                            if (viewChatbot != null) {
                                val chatbot = ChatbotBinding.bind(viewChatbot)

                                binding = FragmentHomeBinding(
                                    rootView, rootView, phoneCollapse,
                                    phoneExpanded, toolbarBinding, rvHome, chatbot
                                )
                                // Reached only when all six required views were found; every other
                                // path ends in the throw below.
                                return rootView
                            }
                        }
                    }
                }
            }
        }

        throw NullPointerException(
            view.resources.getResourceName(i).let { "Missing required view with ID: $it" }
        )
    }

    /**
     * Must match the layout inflated in onCreateView.
     */
    override fun getLayoutResId() = R.layout.fragment_home_rd

    override fun onResume() {
        super.onResume()
        // Written on every resume, so returning to home from another screen restores the screen
        // name.
        PrefsStore.putString2("screen_name", "home")
        UiUtils.hideKeyboard(activity)
    }

    override fun onStart() {
        super.onStart()
        // The buy-on-phone widget gets its views from the two phone layouts and the literal Home
        // for source, category, product name and product id.
        setupBuyOnPhoneView(
            collapsedView = binding.layoutPhoneCollapse.clBopCollapsed,
            expandedView = binding.layoutPhoneExpanded.rootView,
            phoneIcon = binding.layoutPhoneCollapse.imgPhone,
            expertIcon = binding.layoutPhoneCollapse.imgExpert,
            expandButton = binding.layoutPhoneCollapse.clBuyOnPhone,
            callbackButton = binding.layoutPhoneCollapse.clGetExpertHelp,
            closeButton = binding.layoutPhoneExpanded.chevronLayout,
            onlineContainer = binding.layoutPhoneExpanded.llExpertOnline,
            onlineText = binding.layoutPhoneExpanded.tvExpertOnline,
            titleText = binding.layoutPhoneExpanded.tvExpertNow,
            availabilityText = binding.layoutPhoneExpanded.tvTimeAvailable,
            blinkingDot = binding.layoutPhoneExpanded.imgBlinkingDot,
            callButton = binding.layoutPhoneExpanded.callExpertLayout,
            phoneNumberText = binding.layoutPhoneExpanded.tvNumber,
            whatsappButton = binding.layoutPhoneExpanded.chatNowLayout,
            source = "Home", category = "Home",
            productName = "Home", productId = "Home"
        )
        try {
            configureToolbar(binding.layoutToolBar.toolbar)
            // configureToolbar set the icon to go back: the host puts the hamburger menu on it again
            homeListener?.configureToolbar(binding.layoutToolBar.toolbar)
        } catch (e: Exception) {
            // toolbar setup failures are ignored here
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(binding.layoutToolBar.toolbar)
        HomeBottomBarController.instance.showBottomNav()
        homeListener?.configureToolbar(binding.layoutToolBar.toolbar)

        binding.rvHome.apply {
            // With no item animator, the notifyItemChanged calls from wishlist toggles redraw in
            // place without a change animation.
            itemAnimator = null
            adapter = this@HomeRdFragment.adapter
        }

        binding.chatbot.let {
            showChatbotIfNeeded(it.icChatbot, it.closeChatbot)
        }

        // The listener receives the fragment and the list's layout manager to react to scrolling.
        binding.rvHome.addOnScrollListener(ChatbotScrollListener(this, binding.rvHome.layoutManager))

        // The registration dialog is considered only for logged-out users.
        if (PrefsStore.getLoggedInUser() == null) {
            val lastShown = PrefsStore.getLong2("registration_dialog_shown")
            // A zero timestamp means the dialog was never shown: the interval is set to 2 days and
            // the dialog scheduled.
            if (lastShown == 0L) {
                // First time
                PrefsStore.putLong2("registration_dialog_interval", 2)
                scheduleRegistrationDialog()
            } else {
                val interval = PrefsStore.getLong2("registration_dialog_interval")
                val now = System.currentTimeMillis()
                // Whole days elapsed, truncated by integer division. Shown 3 days ago (259,200,000
                // ms) with interval 2 gives 3 >= 2, so it is scheduled; shown 1.9 days ago gives
                // 1, so it is not.
                if ((now - lastShown) / (24 * 60 * 60 * 1000L) >= interval) {
                    scheduleRegistrationDialog()
                }
            }
        }


        // Config and user info, login status, home sections, dialog data and studio data each go
        // to their own handler that calls back into this fragment.
        observeLiveData(MainDependencies.viewModel.configAndUserInfo, HomeInitLambda(this))

        observeLiveData(mainManager.loginStatus, HomeRefreshLambda(this))

        observeLiveData(homeViewModel.sections, HomeItemsLambda(this))

        observeLiveData(mainManager.dialogData, HomeDialogLambda(this))

        observeLiveData(mainManager.studioLiveData, HomeInsertLambda(this))

        // Records the home visit through the lazily built holder and tracker.
        screenVisitHolder.tracker.trackHomeVisit()

        // The same page properties are shared by the two calls below.
        val commonProps = Properties().apply {
            this["page_type"] = "Home Page"
            this["page_name"] = "Home Page"
        }
        f.c("fet-id", commonProps, "pf_session_id", "platform", "app_android")
        // Reports a Segment screen view named Home Page.
        Analytics.with(PfApplication.instance.applicationContext).screen("Home Page", "Home Page", commonProps)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this;
        // the request goes out only while it is denied, with request code 1, and only if an
        // activity is attached.
        context?.let { ctx ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    val activity: Activity? = activity
                    activity?.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
        }
    }

    fun scheduleRegistrationDialog() {
        // Runs the runnable with code 1 on the main thread after 5 seconds.
        Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(this, 1), 5000L)
    }

    override fun onRetry() {
        // Retry contacts a sales expert with source Home.
        callSalesExpert("Home")
    }

    override fun clearCachedViews() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    inner class ScreenVisitHolder {
        /**
         * Built on first use, so a tracker exists only once trackHomeVisit is reached.
         */
        val tracker by lazy { ScreenVisitTracker() }
    }

    inner class ScreenVisitTracker {
        /**
         * When no visit is stored yet, or LmsTracker.isStarted is true, the flag is cleared and a
         * view task is sent for LmsTracker's current visit, which is then stored here. Only when a
         * visit is stored and the flag is false is the stored visit sent again. A started session
         * therefore always replaces the stored visit with a fresh one.
         */
        fun trackHomeVisit() {
            val currentVisit = screenVisit
            if (currentVisit != null) {
                if (LmsTracker.isStarted) {
                    LmsTracker.isStarted = false
                    LmsTracker.dispatchTask(LmsTracker.screenVisit.let(::HpViewedTask))
                    screenVisit = LmsTracker.screenVisit
                } else {
                    LmsTracker.dispatchTask(currentVisit.let(::HpViewedTask))
                }
            } else {
                LmsTracker.isStarted = false
                LmsTracker.dispatchTask(LmsTracker.screenVisit.let(::HpViewedTask))
                screenVisit = LmsTracker.screenVisit
            }
        }
    }
}
