/*
 * Backs the redesigned drawer menu. Menu taps, category clicks and header callbacks become a
 * HamburgerAction in pendingAction. URL actions also fill urlPair and, for entries with child
 * options, urlExtras. handleAction only records the action and closes the drawer, and nothing in
 * this class runs it, so these public fields are read from outside. Views are found through a
 * cache that is emptied when the view is destroyed. The shared view model's hamburgerResult is
 * observed from onViewCreated until onDestroy.
 */
package com.app.pepperfry.home.hamburger.redesign

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener3
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2
import com.app.pepperfry.cart.fragment.coupon.MultiTargetObserver
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.hamburger.HamburgerAction
import com.app.pepperfry.home.hamburger.HamburgerItemType
import com.app.pepperfry.home.hamburger.HamburgerListModel
import com.app.pepperfry.home.hamburger.UserHeaderView
import com.app.pepperfry.home.hamburger.adapter.HamburgerMenuAdapter
import com.app.pepperfry.home.hamburger.listeners.CategoryListener
import com.app.pepperfry.home.hamburger.listeners.HamburgerItem
import com.app.pepperfry.home.hamburger.listeners.SelectionListener
import com.app.pepperfry.home.hamburger.model.HamburgerCategoriesR
import com.app.pepperfry.home.hamburger.model.HamburgerSection
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.user.login.vm.LoginModule

class HamburgerFragment : BaseKbaseFragment(), SelectionListener, CategoryListener {

    /**
     * Both are set from outside; with drawerLayout still null, handleAction only records the
     * action.
     */
    var controller: HamburgerDrawerListener? = null
    var drawerLayout: DrawerLayout? = null
    // Views looked up once and kept until the view is destroyed
    private val viewCache = LinkedHashMap<Int, View>()
    @JvmField
    val adapter = HamburgerMenuAdapter(this)
    @JvmField
    var pendingAction: HamburgerAction? = HamburgerAction.NO_ACTION
    @JvmField
    var urlPair: Pair<String, String> =
        Pair<String, String>("", "")
    /** The extras of the ACTION_URL screen: an entry's children (About Us's) as its "about_us" list. */
    @JvmField
    var urlExtras: Bundle? = null

    override fun getLayoutResId(): Int = R.layout.fragment_hamburger_v2

    override fun getViewModelClass(): Class<HamburgerViewModel> = HamburgerViewModel::class.java

    override fun createViewModelFactory() = HamburgerModule.viewModelFactoryLazy.value

    /**
     * Taken at construction from the module's single lazy instance, so every instance of this
     * fragment shares one view model.
     */
    val viewModel: HamburgerViewModel = HamburgerModule.getViewModel()
    @JvmField
    var loginViewModel=LoginModule.apiService
    private val couponObserver = MultiTargetObserver(this, 4)

    /**
     * Does nothing until the view model holds result data.
     */
    override fun onCategoryClicked(action: HamburgerAction) {
        val hamburgerData = viewModel.hamburgerResult.value?.data ?: return
        when (action) {
            HamburgerAction.ACTION_WALLET -> {
                // For a logged-in user, the wallet opens as a URL screen with the user id in
                // urlPair.second. With no user id, let yields null and the elvis falls back to the
                // plain wallet action.
                hamburgerData.customerData?.userId?.let { loggedInUserId ->
                    urlPair = Pair("", loggedInUserId)
                    handleAction(HamburgerAction.ACTION_URL)
                } ?: handleAction(action)
            }
            else -> {
                handleAction(action)
            }
        }
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun openScreen(
            fragment: HamburgerFragment,
            caller: String?
        ) {
            // The fragment argument is not read; only the caller key picks the screen, tagged with
            // "Hamburger" as its caller.
            val bundle = Bundle()
            bundle.putString("caller_screen_tag", "Hamburger")
            val screen = ScreenFragmentFactory.createFragment(caller, bundle)
            val navMgr = NavigationManager.instance
            navMgr.attachFragment(screen, true)
        }
    }

    override fun onItemSelected(item: HamburgerItem?, hamburgerType: HamburgerItemType) {

        // Callers must pass a non-null HamburgerSection; any other value makes this cast throw.
        item as HamburgerSection
        // Title falls back from label to subHeading to "", e.g. label null and subHeading "Help"
        // gives "Help".
        var targetTitle: String = item.label?: item.subHeading ?: ""
        urlPair = Pair(targetTitle, item.url.toString())
        // Becomes null when the entry has no options, so extras from an earlier tap are never
        // carried over.
        urlExtras = item.optionList?.let { options ->
            Bundle().apply { putParcelableArrayList("about_us", ArrayList(options.map { HamburgerListModel(it.label, it.url, it.type, null, null, "?tag=%s") })) }
        }
        // The URL action is recorded first, then the tap is tracked under the same title.
        handleAction(HamburgerAction.ACTION_URL)
        SegmentTracker.INSTANCE.trackHamburgerInteracted(targetTitle)
    }

    fun handleAction(action: HamburgerAction) {
        // Stored before the drawer closes, so anything reacting to the close already sees the new
        // action.
        pendingAction = action
        drawerLayout?.closeDrawers()
    }

    override fun onDestroy() {
        // Removed by hand because the view model lives in the module object and outlives this
        // fragment.
        viewModel.hamburgerResult.removeObserver(couponObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so a recreated view never gets views of the old hierarchy.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        // Bound to the view lifecycle, so each new view registers the observer again.
        viewModel.hamburgerResult.observe(viewLifecycleOwner, couponObserver)
        (getCachedView(ViewIds.headerView) as UserHeaderView).userHeaderViewListener = this
        (getCachedView(ViewIds.fl_right) as FrameLayout).setOnClickListener(CartFragmentClickListener3(this, 4))
        (getCachedView(ViewIds.tv_logout) as PfTextView)
            .setOnClickListener(FragmentClickListener2(this, 7))
    }

    /**
     * Returns a cached view, or else searches the current view. It returns null when there is no
     * view or no match, and misses are not cached, so a later call tries again.
     */
    fun getCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }

    /**
     * A CATEGORY entry is routed by its item class, and other classes are ignored. Unlike
     * onItemSelected, the section path leaves urlExtras as it was.
     */
    override fun onItemChanged(item: HamburgerItem?, hamburgerType: HamburgerItemType) {
        when (hamburgerType) {
            HamburgerItemType.CATEGORY -> {
                when (item) {
                    is HamburgerCategoriesR -> {
                        handleAction(HamburgerAction.ACTION_CATEGORIES)
                        SegmentTracker.INSTANCE.trackHamburgerInteracted(item.label)

                    }
                    is HamburgerSection -> {
                        val targetTitle = item.label ?: item.subHeading ?: ""
                        urlPair = Pair(targetTitle, item.url.toString())
                        handleAction(HamburgerAction.ACTION_URL)
                        SegmentTracker.INSTANCE.trackHamburgerInteracted(targetTitle)
                    }
                }
            }
            else -> {}
        }
        // Checked apart from the when above; types other than CATEGORY and LOGOUT do nothing.
        if (hamburgerType == HamburgerItemType.LOGOUT) {
            handleAction(HamburgerAction.ACTION_LOGOUT)
        }
    }
}
