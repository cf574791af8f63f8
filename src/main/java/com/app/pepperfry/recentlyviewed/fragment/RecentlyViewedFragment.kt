/*
 * Shows the recently viewed screen. When the view is created it sets up the toolbar, starts the
 * view model's fetch and registers renderData as the observer of its live data. renderData fills
 * in up to two rows of chips from stored recent search terms, a frequently viewed carousel, an
 * empty state when both the last-day and last-month lists are empty, and those two product
 * sections. Product adapters call back into onItemClicked, which navigates with the size of the
 * last-day list passed as the click offset. Screen and empty-screen analytics events go through
 * the inner AnalyticsTracker.
 */
package com.app.pepperfry.recentlyviewed.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.impressionsource.RecentlyViewedImpressionSource
import com.app.pepperfry.recentlyviewed.RecentlyViewedRepositoryImpl
import com.app.pepperfry.recentlyviewed.RecentlyViewedViewModel
import com.app.pepperfry.recentlyviewed.RecentlyViewedViewModelFactory
import com.app.pepperfry.recentlyviewed.adapter.RecentlyViewedAdapter
import com.app.pepperfry.recentlyviewed.adapter.RecentlyViewedProductAdapter
import com.app.pepperfry.recentlyviewed.contract.ItemClickListener
import com.app.pepperfry.recentlyviewed.contract.ProductUrlProvider
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel
import com.app.pepperfry.search.models.SearchKeyword
import com.app.pepperfry.wishlist.WishlistApi
import com.google.android.material.chip.Chip
import com.segment.analytics.Properties
import com.segment.analytics.Analytics

/**
 * Implements ItemClickListener so that every product adapter built here can take the fragment
 * itself as its click callback.
 */
class RecentlyViewedFragment : BaseKbaseFragment(), ItemClickListener {

    companion object {
        /** The screen's first index, read by the row clicks (which load this class by reading it). */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId() = R.layout.fragment_recently_viewed
    override fun getViewModelClass() = RecentlyViewedViewModel::class.java
    /**
     * Resolved lazily on first access, which is the fetch call in onViewCreated, so the lookup
     * runs once and only after a view exists.
     */
    private val viewModel by lazy { getViewModel() as RecentlyViewedViewModel }

    /**
     * Builds the view model's repository around a WishlistApi service created through Retrofit,
     * and passes a scheduler alongside it.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory =
        RecentlyViewedViewModelFactory(
            RecentlyViewedRepositoryImpl(androidx.core.content.res.f.retrofit.create(WishlistApi::class.java)),
            androidx.core.content.res.f.scheduler
        )

    private inner class AnalyticsTracker {
        // Sends the screen event twice, once to ShopEventTracker and once to the analytics library
        // with page type and name properties. It runs on every onViewCreated, so recreating the
        // view sends the event again.
        fun trackScreen() {
            ShopEventTracker.trackScreen("Viewed")
            val props = Properties()
            props["page_type"] = "My Account"
            props["page_name"] = "Recently Viewed"
            // common tracking properties (fet-id, session id, platform)
            androidx.room.util.f.c("fet-id", props, "pf_session_id", "platform", "app_android")
            Analytics.with(PfApplication.instance).screen("My Account", "Recently Viewed", props)
        }
    }
    private val analytics = AnalyticsTracker()
    private inner class ImpressionTracker()
    private val impression = ImpressionTracker()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.toolbar)
        setupToolbarWithResId(toolbar, R.string.recently_viewed_page_title, null)

        val toolbarRef =
            requireView().findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.toolbar)
        setBackNavigationIcon(toolbarRef, true)

        // The fetch is started first and renderData is then registered for the responses the view
        // model publishes.
        viewModel.fetchRecentlyViewed()
        observeLiveData(viewModel.recentlyViewedData, ::renderData)
        analytics.trackScreen()
        impression.setImpressionSource()
    }

    /**
     * The source is set only when configLazy holds true. A false or null value leaves
     * LmsTracker.impressionSource unchanged.
     */
    private fun ImpressionTracker.setImpressionSource(){
        if (configLazy.value == true){
            LmsTracker.impressionSource = RecentlyViewedImpressionSource()
        }
    }
    /**
     * Each response is drawn in full, so every section is explicitly shown or hidden and stale
     * content from a previous response does not remain.
     */
    private fun renderData(data: RecentlyViewedResponseModel) {

        // The page title replaces the toolbar title only when it has text. Otherwise the title set
        // from resources in onViewCreated stays.
        data.pageTitle.takeIf { it.hasText() }?.let { setToolbarTitle(it) }

        val query = data.recentSearchText
        val searchKeywords = PrefsStore.getRecentSearchTerms()

        // Both chip groups are cleared before chips are added, so a second response does not
        // append duplicate chips.
        requireView().findViewById<com.google.android.material.chip.ChipGroup>(ViewIds.recentChipGrp1)
            .removeAllViews()
        requireView().findViewById<com.google.android.material.chip.ChipGroup>(ViewIds.recentChipGrp2)
            .removeAllViews()

        if (searchKeywords.isNotEmpty()) {
            requireView().findViewById<View>(ViewIds.separator1).show2()
            requireView().findViewById<View>(ViewIds.recentScroll).show2()
            // Falls back to the recent_search string when the response has no recentSearchText.
            requireView().findViewById<PfTextView>(ViewIds.recentTitle).setTextOrHide(
                query ?: getString(R.string.recent_search)
            )

            // At most ten terms are shown, five per row. For example, 12 stored terms give terms
            // 0–4 in the first row and 5–9 in the second, and terms 10–11 are not shown. With five
            // or fewer terms only the first group is filled.
            if (searchKeywords.size <= 5) {
                renderChips(
                    requireView().findViewById(ViewIds.recentChipGrp1),
                    searchKeywords
                )
            } else {
                renderChips(
                    requireView().findViewById(ViewIds.recentChipGrp1),
                    searchKeywords.take(5)
                )
                renderChips(
                    requireView().findViewById(ViewIds.recentChipGrp2),
                    searchKeywords.drop(5).take(5)
                )
            }
        } else {
            requireView().findViewById<View>(ViewIds.separator1).hide()
            requireView().findViewById<View>(ViewIds.recentScroll).hide()
            requireView().findViewById<PfTextView>(ViewIds.recentTitle).hide()
        }


        // A null frequentlyViewed block and an empty card list both end with frequentLayout
        // hidden.
        data.frequentlyViewed?.let {
            if (it.cardList.isNotEmptyList()) {
                requireView().findViewById<View>(ViewIds.separator2).show2()
                requireView().findViewById<View>(ViewIds.frequentLayout).show2()
                requireView().findViewById<View>(ViewIds.frequentLayout)
                    .findViewById<PfTextView>(ViewIds.header)
                    .text = it.heading

                // Inside also, it is the new adapter. The argument to submitList refers to the
                // outer frequentlyViewed model, so its cardList is what gets submitted.
                RecentlyViewedAdapter(this).also {
                    requireView().findViewById<View>(ViewIds.frequentLayout)
                        .findViewById<RecyclerView>(ViewIds.rvItems).adapter = it
                }.submitList(it.cardList)

            } else {
                requireView().findViewById<View>(ViewIds.frequentLayout).hide()
            }
        } ?: requireView().findViewById<View>(ViewIds.frequentLayout).hide()

        // The empty state appears only when both lists are null or empty. For example, no last-day
        // items but three last-month items keeps it hidden.
        if (!data.lastDayItems.isNotEmptyList() && !data.lastMonthItems.isNotEmptyList()) {
            requireView().findViewById<View>(ViewIds.noRecentlyViewed).show2()
            requireView().findViewById<PfTextView>(ViewIds.tvEmptyTitle)
                .setHtmlTextOrHide(data.emptyHeading)
            requireView().findViewById<PfTextView>(ViewIds.tvEmptyMessage)
                .setHtmlTextOrHide(data.emptySubheading)
            requireView().findViewById<ImageView>(ViewIds.ivEmptyLogo)
                .loadImage(data.emptyImage, false)
            // Uses the start_shopping string when no button text is supplied.
            requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton).text =
                data.shopButtonText ?: getString(R.string.start_shopping)
            // The click listener is attached only when a URL has text.
            if (data.shopButtonUrl.hasText()) {
                requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton)
                    .setOnClickListener(ActionClickListener(data, 6))
            }
            // Logged on every render that reaches the empty state, not only the first.
            analytics.trackEmptyScreen()
        } else {
            requireView().findViewById<View>(ViewIds.noRecentlyViewed).hide()
        }

        // Both sections are passed to renderSection unconditionally. Each one hides itself when
        // its list is null or empty.
        requireView().findViewById<View>(ViewIds.lastDayLayout)
            .renderSection(data.lastDayText, data.lastDayItems)
        requireView().findViewById<View>(ViewIds.lastMonthLayout)
            .renderSection(data.lastMonthText, data.lastMonthItems)
    }

    @SuppressLint("RestrictedApi")
    private fun renderChips(
        group: com.google.android.material.chip.ChipGroup,
        items: List<String>
    ) {
        group.show2()
        items.forEach {
            val keyword = SearchKeyword(it, it)
            // The ContextThemeWrapper applies the chip text style, because the chip is created in
            // code without an attribute set.
            Chip(ContextThemeWrapper(group.context, R.style.Text_Manrope_Body_Small_Chip), null)
                .apply {
                    text = keyword.heading
                    // Turns off the Material chip's extra touch-target padding, so chips keep
                    // their compact size.
                    setEnsureMinTouchTargetSize(false)

                    // A supplied colour takes alpha from opacity times 255, so an opacity of 0.4
                    // gives 102. Color.parseColor throws on a string it cannot parse.
                    if (keyword.backgroundColor.hasText()) {
                        chipBackgroundColor = ColorStateList.valueOf(
                            ColorUtils.setAlphaComponent(
                                Color.parseColor(keyword.backgroundColor),
                                (keyword.opacity * 255).toInt()
                            )
                        )
                    }
                    else {
                        // The fallback grey uses alpha 102 out of 255, which is 40 percent.
                        chipBackgroundColor = ColorStateList.valueOf(
                            ColorUtils.setAlphaComponent(
                                Color.parseColor("#e0e0e0"),
                                102
                            )
                        )
                    }
                    // Each chip gets its own listener bound to its keyword, with 0 as the second
                    // argument.
                    setOnClickListener(RecentlyViewedClickListener(keyword, 0))
                    group.addView(this)
                }

        }
    }

    /**
     * Called on a section container that holds a header and an rvItems list. A new adapter is
     * attached on each call, with the fragment as its click listener.
     */
    private fun View.renderSection(title: String?, items: List<RecentlyViewedItemModel>?) {
        if (items.isNotEmptyList()) {
            show2()
            findViewById<PfTextView>(ViewIds.header).text = title
            RecentlyViewedProductAdapter(this@RecentlyViewedFragment).also {
                findViewById<RecyclerView>(ViewIds.rvItems).adapter = it
            }.submitList(items)
        } else hide()
    }

    /**
     * Items with a null URL are ignored.
     */
    override fun onItemClicked(item: ProductUrlProvider, position: Int) {
        item.url?.let {
            val bundle = bundleOf(
                "caller_screen_tag" to "recently_viewed",
                "impression_source" to "profile_recently_viewed"
            )

            // The offset is the size of the last-day list, or 0 before any response has arrived.
            // For example, with four last-day items, a click at position 2 sends offset 4 and
            // position 2.
            val lastDayCount = viewModel.recentlyViewedData.value?.lastDayItems?.size ?: 0

            NavigationManager.instance.navigate(
                link = it,
                bundle = bundle,
                clickAdditionalInfo = ClickAdditionalInfo(
                    clickType = 1,
                    offset = lastDayCount,
                    position = position
                )
            )
        }
    }

    /**
     * Same property pattern as trackScreen but with the Empty page type. It does not call
     * ShopEventTracker.
     */
    private fun AnalyticsTracker.trackEmptyScreen() {
        val props = Properties()
        props["page_type"] = "Empty"
        props["page_name"] = "Empty Recently Viewed"

        // common tracking properties (fet-id, session id, platform)
        androidx.room.util.f.c("fet-id", props, "pf_session_id", "platform", "app_android")

        Analytics.with(PfApplication.instance).screen("Empty", "Empty Recently Viewed", props)
    }
}
