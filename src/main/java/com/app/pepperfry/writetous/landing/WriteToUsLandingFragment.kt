/*
 * Hosts the write-to-us screen. It reads a source tag from its arguments and supplies a view model
 * factory from the shared WriteToUsDependencies.QueryProvider. In onViewCreated it sets up the
 * toolbar, calls hideBottomNav, fills a ViewPager2 with WtuPagerAdapter, links a TabLayout to it,
 * bolds the tab text and records the landing page view. onDestroy clears both view model
 * references held by QueryProvider.
 */
package com.app.pepperfry.writetous.landing

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.app.pepperfry.R
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.StaticPageLandingPageSource
import com.app.pepperfry.writetous.WriteToUsDependencies
import com.app.pepperfry.writetous.landing.adapter.WtuPagerAdapter
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WriteToUsLandingFragment: BaseKbaseFragment() {
    /**
     * Read once in onCreate and handed to WtuPagerAdapter in onViewCreated, which runs later. It
     * stays null when the fragment has no arguments or the bundle lacks that key.
     */
    private var sourceTag: String? = null

    private val queryViewModelLazy = lazy {
        getViewModel() as WriteToUsQueryViewModel
    }
    private val ownerLazy = lazy {
        OwnerRef()
    }

    private val viewModelClass = WriteToUsQueryViewModel::class.java
    private val layoutId = R.layout.fragment_wtu_landing

    /**
     * Has no members. ownerLazy creates one only to serve as the receiver of the run block that
     * reads the screen name.
     */
    inner class OwnerRef

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceTag = it.getString("grvp")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulls both references so QueryProvider no longer holds this screen's view models once
        // the fragment is destroyed.
        WriteToUsDependencies.QueryProvider.baseViewModel = null
        WriteToUsDependencies.QueryProvider.queryViewModel = null
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun getViewModelClass(): Class<WriteToUsQueryViewModel> {
        return viewModelClass
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // The view model comes from this factory, taken from the same QueryProvider whose fields
        // onDestroy clears.
        return WriteToUsDependencies.QueryProvider.getQueryViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tbWTU = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbarWithResId(tbWTU, R.string.write_to_us, intArrayOf(R.id.search, R.id.wishlist, R.id.cart))
        enableHomeUp()
        HomeBottomBarController.instance.hideBottomNav()
        val vpWTU = requireView().findViewById<ViewPager2>(R.id.vpWTU)
        vpWTU.adapter = WtuPagerAdapter(activity as FragmentActivity,sourceTag)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tlWTU)
        // attach() needs the ViewPager2 to already have an adapter, so the adapter is set above
        // first. The lambda runs once per tab to inflate tab_layout_wtu and fill in its title.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            requireView().findViewById<ViewPager2>(R.id.vpWTU)
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.tab_layout_wtu)
            val tvTitle =tab.customView?.findViewById<TextView>(R.id.tvTitle)
            // Position 0 (DEFAULT_INDEX) gets the wtu_raise_ticket title; position 1, or any
            // other, gets wtu_ask_experts.
            tvTitle?.text = if (position == DEFAULT_INDEX) getString(R.string.wtu_raise_ticket) else {
                getString(R.string.wtu_ask_experts)
            }
            val tvNewMSG = tab.customView?.findViewById<PfTextView>(R.id.tvNewMessageCount)
            tvNewMSG?.text=""
        }
        tabLayoutMediator.attach()

        // Apply the bold font to every text view inside the tabs.
        val tlWTU: ViewGroup = requireView().findViewById<TabLayout>(R.id.tlWTU)
        val typeface: Typeface = FontCache.loadTypeface(context, FontCache.MANROPE_BOLD)
        // Runs after attach, since the mediator adds the tabs walked here. Only direct children of
        // each tab view are checked, so a text view nested deeper inside the custom tab layout
        // keeps its font.
        val tabStrip = tlWTU.getChildAt(0) as ViewGroup
        for (tabIndex in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(tabIndex) as ViewGroup
            for (childIndex in 0 until tabView.childCount) {
                val child = tabView.getChildAt(childIndex)
                if (child is TextView) {
                    child.typeface = typeface
                }
            }
        }

        // Inside run the receiver is an OwnerRef, so getString resolves to the enclosing
        // fragment's and yields the write_to_us text.
        val wtuScreenName = ownerLazy.value.run { getString(R.string.write_to_us) }
        LmsTracker.trackLandingPage(StaticPageLandingPageSource(wtuScreenName), false)
    }


    /**
     * The empty body has no super call, so any base tracking is skipped; this screen is tracked in
     * onViewCreated instead.
     */
    override fun trackScreenTitle() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
