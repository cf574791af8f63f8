/*
 * Shows the signed-in user's wishlist as a two-column product grid, or an empty state with a
 * banner, trending search chips and recently viewed products, and routes every card action from
 * the adapter back through this fragment. onViewCreated wires the grid, starts paging from page 1
 * and observes the view model's items, so every change to that LiveData re-runs renderData. Adding
 * to cart and removing from the wishlist both work by editing the current WishlistModel in place
 * and re-posting it to items, which redraws the grid. Page count, total count and page size from
 * the view model feed the position data sent with navigation and analytics events.
 */
package com.app.pepperfry.wishlist.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.UserProfileSync
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.commonBottomSheet.YesOrNoBottomSheet
import com.app.pepperfry.common.view.recyclerview.RatioLinearLayoutManager
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.BoundResultCallback
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.networking.exceptions.AuthException
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.WishlistImpressionSource
import com.app.pepperfry.lms.models.landingpage.WishlistLandingPageSource
import com.app.pepperfry.productactions.models.AddToCartResponse
import com.app.pepperfry.productactions.models.CartItemRequest
import com.app.pepperfry.recentlyviewed.fragment.RecentlyViewedClickListener
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel
import com.app.pepperfry.search.models.SearchKeyword
import com.app.pepperfry.search.models.TrendingSearches
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.vip.adapter.RecentlyViewedAdapter
import com.app.pepperfry.vip.fragment.StringCallback
import com.app.pepperfry.wishlist.WishlistDependencies
import com.app.pepperfry.wishlist.WishlistViewModel
import com.app.pepperfry.wishlist.WishlistViewModelFactory
import com.app.pepperfry.wishlist.adapter.WishlistAdapter
import com.app.pepperfry.wishlist.model.WishlistItemModel
import com.app.pepperfry.wishlist.model.WishlistModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.android.synthetic.main.fragment_wishlist.*

class WishlistFragment : BaseKbaseFragment(), WishlistAdapter.WishlistItemListener, StringCallback {

    // CLASS_INIT has no reader in this class; the constant exists for other code that refers to it
    // through the companion object.
    companion object {
        const val CLASS_INIT = 0
        /** The same constant under the name the wishlist banner and recently viewed clicks read. */
        const val DEFAULT_INDEX = CLASS_INIT
    }

    private val modelClass = WishlistViewModel::class.java
    private val layoutId = R.layout.fragment_wishlist

    override fun getLayoutResId(): Int = layoutId
    override fun getViewModelClass(): Class<WishlistViewModel> = modelClass

    // Reading value on the Lazy creates the shared factory on first use and returns the same
    // instance after that.
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return WishlistDependencies.repoLazy.value
    }

    // Built on first access with this fragment as the WishlistItemListener, so every card callback
    // below arrives here.
    private val adapterLazy = lazy { WishlistAdapter(this@WishlistFragment) }
    private val adapter: WishlistAdapter by adapterLazy

    // Casts whatever the base class returns, so a view model of any other type fails with
    // ClassCastException on first access to viewModel.
    private val wishlistViewModelLazy = lazy { getViewModel() as WishlistViewModel }
    private val viewModel: WishlistViewModel by wishlistViewModelLazy

    // Created with the fragment, ahead of any view. This fragment is passed in as its
    // StringCallback, so deliverText receives the strings it sends back.
    private val recentlyViewedAdapter = RecentlyViewedAdapter(this)

    // Has no members. Its instance serves only as the receiver of an apply block that groups the
    // LMS impression calls.
    inner class ImpressionFlag {
    }

    private val impressionFlag = ImpressionFlag()

    // Has no members. Its instance serves only as the receiver of apply blocks that group the
    // analytics calls.
    inner class TrackerHolder {
    }

    private val tracker = TrackerHolder()

    // Left empty because the screen is reported from onViewCreated through ShopEventTracker,
    // TagManagerHelper and Segment.
    override fun trackScreenTitle() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.showBottomNav()
        val toolbar = mainToolbar
        // The toolbar starts with the wish_list string. renderData later replaces it with the
        // server's page title when one is sent.
        setupToolbarWithResId(toolbar, R.string.wish_list, intArrayOf(R.id.cart))
        setBackNavigationIcon(toolbar, true)

        // The two-column manager is shared by the RecyclerView and the paging contract below, so
        // both compute positions against the same grid.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        rvWishlist.layoutManager = layoutManager
        rvWishlist.adapter = adapter
        // contract gets the same grid manager before being added as a scroll listener, so it
        // reads positions from the two-column grid that is actually shown.
        viewModel.contract.let {
            it.layoutManager = layoutManager
            rvWishlist.addOnScrollListener(it)
        }

        // Loading state comes from the view model's refreshing LiveData, not from the showLoader
        // calls used for removal.
        observeLiveData(viewModel.refreshingLazy.value, LoadingObserver(this))

        viewModel.run {
            androidx.core.content.res.f.A(pagingState)
            // Always requests page 1 after the paging state is handled, so a recreated view starts
            // from the first page. renderData runs for each value items emits after this.
            fetchPage(1)
            observeLiveData(items, this@WishlistFragment::renderData)
        }
        // These events fire every time the view is created, including on return from the back
        // stack.
        tracker.apply {
            ShopEventTracker.trackScreen("WishList")

            TagManagerHelper.sendEvent(
                PfApplication.instance.applicationContext,
                "Wishlist",
                "Account_Feedback",
                "My Account",
                "My Account || Your Wishlist"
            )
            SegmentTracker.trackPage("My Account", "Wishlist")
            val properties = Properties()
            properties.put("platform", "app_android")
            // The Segment session id is whatever PrefsStore holds under fet-id. The same key is
            // read again for the empty-wishlist screen event.
            properties.put("pf_session_id", PrefsStore.getString("fet-id"))
            Analytics.with(PfApplication.instance.applicationContext)
                .track(SegmentEvent.WISHLIST_VIEWED.eventName, properties)
        }
        impressionFlag.apply {
            // The LMS landing page is tracked only when configLazy yields true. The impression
            // source set here is the one removedFromWishlist later passes to trackProductClick.
            if (configLazy.value) {
                LmsTracker.impressionSource = WishlistImpressionSource()
                LmsTracker.trackLandingPage(WishlistLandingPageSource(), false)
            }
        }
    }

    // Picks one of two layouts by whether the model has any items, and keeps the toolbar title in
    // step with the model on every emission.
    private fun renderData(data: WishlistModel) {
        setToolbarTitle(data.pageTitleText ?: getString(R.string.wish_list))
        if (data.items.isNotEmpty()) {
            rvWishlist.show()
            noWishlist.hide()
            adapter.notifyMeLabel = data.addCartButtonText
            adapter.addToCartLabel = data.inCartButtonText
            // items is a map keyed by product id, so the grid follows the map's iteration order.
            // toList hands the adapter a new list on each render.
            adapter.submitList(data.items.values.toList())
        } else {
            // From here on, only the empty-state views are configured. The grid is hidden but
            // keeps its last list.
            rvWishlist.hide()
            noWishlist.show()
            tvEmptyTitle.setHtmlTextOrHide(data.emptyWishlistHeading)
            tvEmptyMessage.setHtmlTextOrHide(data.emptyWishlistSubheading)
            ivEmptyLogo.show()
            ivEmptyLogo.loadImage(data.emptyWishlistImage, false)
            tvEmptyButton.setTextOrHide(data.shopButtonText)
            tvEmptyButton.setOnClickListener(CartFragmentTargetClickListener(this, 9))
            // The banner shows only when its image URL has text. It becomes clickable only when
            // its target URL also has text, so an image with no target shows but ignores taps.
            if (data.wishlistBanner?.image.hasText()) {
                divider1.show()
                ivPromo.show()
                ivPromo.loadImage(data.wishlistBanner?.image, false)
                if (data.wishlistBanner?.targetUrl.hasText()) {
                    ivPromo.setOnClickListener(ActionClickListener(data, 10))
                }
            } else {
                divider1.hide()
                ivPromo.hide()
            }
            val trendingData: TrendingSearches? = data.trendingSearches
            // Both chip groups are cleared before anything is added, so repeated renders do not
            // stack duplicate chips.
            if (null != trendingData && !trendingData.searchKeywords.isNullOrEmpty()) {
                trendChipGrp1.removeAllViews()
                trendChipGrp2.removeAllViews()
                if (trendingData.searchKeywords.isNotEmpty()) {
                    trendTitle.text = trendingData.heading
                    divider2.show()
                    trendTitle.show()
                    when {
                        // At most ten keywords are shown, five per row. With 3 keywords all go to
                        // group 1. With 12, keywords 1 to 5 go to group 1, 6 to 10 go to group 2,
                        // and the last two are dropped.
                        trendingData.searchKeywords.size <= 5 -> {
                            trendScroll.show()
                            addTrendChips(trendChipGrp1, trendingData.searchKeywords)
                        }
                        else -> {
                            trendScroll.show()
                            addTrendChips(
                                trendChipGrp1,
                                trendingData.searchKeywords.take(5)
                            )
                            addTrendChips(
                                trendChipGrp2,
                                trendingData.searchKeywords.drop(5).take(5)
                            )
                        }
                    }
                }
            } else {
                divider2.hide()
                trendTitle.hide()
                trendScroll.hide()
            }

            val recentlyViewedData: RecentlyViewedResponseModel? = data.recentlyViewed
            // The recently viewed strip shows only when the response has at least one item.
            if (recentlyViewedData != null && !recentlyViewedData.items.isNullOrEmpty()) {

                clRecentlyViewed.show()
                tvRecentlyViewedHeader.setTextOrHide(recentlyViewedData.pageTitle)

                // A fresh layout manager and the same adapter are attached on every empty render.
                // The safe call skips this block when the synthetic lookup returns no view.
                rvRecentlyViewedList?.let {
                    it.layoutManager = RatioLinearLayoutManager(it.context)
                    it.adapter = recentlyViewedAdapter
                    recentlyViewedAdapter.submitList(recentlyViewedData.items.toList())
                }
            } else {
                divider3.hide()
            }

            // Sent on every empty render, so each re-emission of an empty model produces another
            // Segment screen event.
            val impData = Properties()
            impData.put("page_type", "Empty")
            impData.put("page_name", "Empty Wishlist")
            impData.put("platform", "app_android")
            impData.put("pf_session_id", PrefsStore.getString("fet-id"))
            Analytics.with(PfApplication.instance).screen("Empty", "Empty Wishlist", impData)
        }
    }

    // Takes one of three paths. An item already in the cart opens the cart screen. A configurable
    // item opens its product page so options can be chosen. Any other item is added to the cart
    // directly with quantity 1.
    override fun onAddToCart(position: Int, item: WishlistItemModel) {
        if (item.inCart) {
            val bundle = Bundle()
            bundle.putString("event_source", "wishlist")
            bundle.putBoolean("buy_now", false)
            // The cart is opened with event_source wishlist and buy_now false, and nothing else
            // happens on this path.
            val fragment: Fragment = CartFragment()
            fragment.arguments = bundle
            NavigationManager.instance.attachFragment(fragment, true)
            return
        }
        if (item.isConfigurable) {
            val urlKey = item.urlKey
            // A configurable item with a blank urlKey does nothing on tap.
            if (urlKey.hasText()) {
                val bundle = bundleOf(
                    "caller_screen_tag" to "wish_list",
                    "toolbar_title" to item.name,
                    "configurable" to true
                )
                // The position sent is relative to its page. With a page size of 20, grid position
                // 45 is sent as 5.
                NavigationManager.instance.navigate(
                    urlKey,
                    bundle,
                    ClickAdditionalInfo(
                        viewModel.pageCount, viewModel.totalCount, position % viewModel.pageSize
                    )
                )
            }
        } else {
            // The LMS request goes out before the cart call, and the tag it returns is carried in
            // CartItemRequest.
            val shortTag = LmsTracker.sendRequest(
                screen = "wishlist",
                productId = item.productId.toString(),
                pageNo = viewModel.pageCount,
                pagePosition = position,
                contextCount = viewModel.totalCount,
                isDeals = item.isDeals
            )
            val productId = item.productId
            if (productId.hasText()) {
                val baseViewModel: KBaseVM = getViewModel()
                val productActions = baseViewModel.productActions
                val error = baseViewModel.errorState
                val disposable = baseViewModel.disposables
                val result = MutableLiveData<AddToCartResponse>()
                if (productId.hasText()) {
                    val request = CartItemRequest(productId, 1, null, null, null, null, shortTag)
                    // The network call runs on the io scheduler and its result is delivered on the
                    // main thread. The subscription is held in the view model's disposables, not
                    // tied to this view.
                    disposable.add(
                        productActions.repository.addItemsToCart(request)
                            .subscribeOn(productActions.scheduler.io())
                            .observeOn(productActions.scheduler.mainThread())
                            .map(androidx.room.f.d)
                            .map(CartCallback(productActions, 13))
                            .subscribe(CallbackDispatcher(result, 13), UserProfileSync(productActions, error, 1))
                    )
                } else {
                    // In this branch the failure is reported through the view model's errorState
                    // instead of a network call.
                    error.value = AuthException("Invalid product or quantity")
                }
                // Each tap creates its own result LiveData and observer. A successful response
                // reaches addedToCart together with the tapped item.
                observeLiveData(result, BoundResultCallback(this, ::addedToCart, item))
            }
        }
    }

    // Only items with a urlKey react to an image tap. The Segment cardIndex is the raw grid
    // position, while ClickAdditionalInfo gets the position within its page.
    override fun onImageClick(position: Int, item: WishlistItemModel) {
        val urlKey = item.urlKey
        if (urlKey.hasText()) {
            val bundle = bundleOf("caller_screen_tag" to "WishList").apply {
                putString("toolbar_title", item.name)
                putString("impression_source", "wishlist")
            }
            // Segment tracking for product click
            ProductEventDispatcher.sendProductEvents(
                hashMapOf(item.productId.toString() to 1),
                SegmentData(
                    landingPageName = "Wishlist",
                    eventName = SegmentEvent.PRODUCT_CLICKED,
                    cardIndex = position
                ),
                null,
                null
            )
            NavigationManager.instance.navigate(urlKey, bundle, ClickAdditionalInfo(
                viewModel.pageCount, viewModel.totalCount, position % viewModel.pageSize
            ))
        }
    }

    // Null or blank text is ignored. Any other value is used directly as the navigation target.
    override fun deliverText(s: String?) {
        if (s.isNullOrBlank()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("caller_screen_tag", "wish_list")
        NavigationManager.instance.navigate(s, bundle, null)
    }

    // Opens the brand URL only when it has text, passing the item's configurable flag along.
    override fun onBrandClick(item: WishlistItemModel) {
        if (item.brandUrl.hasText()) {
            val bundle = bundleOf("caller_screen_tag" to "wish_list")
            bundle.putBoolean("configurable", item.isConfigurable)
            NavigationManager.instance.navigate(item.brandUrl, bundle, null)
        }
    }

    // Builds the confirmation text as the are-you-sure string, then the product name in quotes,
    // then the from-the-list string. The span covers the quoted name and its surrounding spaces.
    override fun onRemove(position: Int, item: WishlistItemModel) {
        val builder = SpannableStringBuilder()
            .append(getString(R.string.wishlist_are_u_sure))
        val boldSpanStart = StyleSpan(Typeface.BOLD)
        var spanStartIndex = builder.length
        val textColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_primary))
        spanStartIndex = builder.length
        builder.append(" '${item.name}' ")
        // Colour and bold span the same range. INCLUSIVE_EXCLUSIVE means text inserted at the
        // start of that range would take on the styling, and text inserted at its end would not.
        builder.setSpan(textColor, spanStartIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            boldSpanStart,
            spanStartIndex,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(getString(R.string.wishlist_from_the_list))
        val removeText = getString(R.string.cancel)
        val removeButtonText = getString(R.string.remove)
        // body carries the styled SpannableStringBuilder itself, so the sheet gets the spans.
        // no_text holds the remove string and yes_text holds the cancel string.
        val bundle = bundleOf(
            "view_type" to "remove_dialog",
            "title" to "",
            "body" to builder,
            "no_text" to removeButtonText,
            "yes_text" to removeText
        )

        val sheet = YesOrNoBottomSheet().apply {
            arguments = bundle
            listener = object : YesOrNoBottomSheet.YesOrNoListener {
                override fun onConfirm() {
                }

                override fun onDismiss() {
                }

                // The removal is started from onCancel. onConfirm and onDismiss do nothing. The
                // Pair carries the grid position and the item through to removedFromWishlist.
                override fun onCancel() {
                    this@WishlistFragment.showLoader()
                    this@WishlistFragment.removeFromWishlist(
                        item.productId,
                        Pair(position, item),
                        this@WishlistFragment::removedFromWishlist
                    )
                }
            }
        }
        sheet.show(childFragmentManager, sheet.tag)
    }

    // Each keyword becomes one chip themed through a ContextThemeWrapper. Tapping a chip is
    // handled by RecentlyViewedClickListener with that keyword.
    fun addTrendChips(chipGroup: ChipGroup, chips: List<SearchKeyword>) {
        chipGroup.show()
        chips.forEach { keyword ->
            val chip = Chip(
                ContextThemeWrapper(chipGroup.context, R.style.Text_Manrope_Body_Small_Chip),
                null
            )
            chip.text = keyword.heading
            // Turning the minimum touch target off keeps each chip at its styled size instead of
            // padding it up to the platform minimum.
            chip.setEnsureMinTouchTargetSize(false)
            if (keyword.backgroundColor.hasText()) {
                // opacity is scaled from 0 to 1 into an alpha from 0 to 255, so 0.4 becomes 102.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(
                        Color.parseColor(keyword.backgroundColor),
                        (keyword.opacity * 255).toInt()
                    )
                )
            } else {
                // Without a backgroundColor the chip falls back to #e0e0e0 at alpha 102, the same
                // alpha an opacity of 0.4 would give.
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(
                        Color.parseColor("#e0e0e0"),
                        102
                    )
                )
            }
            chip.setOnClickListener(RecentlyViewedClickListener(keyword, 1))
            chipGroup.addView(chip)
        }
    }

    /** Takes the product out of the wishlist; the action gets whether it went, and the value handed in. */
    private fun <T> removeFromWishlist(productId: String?, extraValue: T, action: (Boolean, T) -> Unit) {
        // With a blank or null productId nothing is observed, so action is never called.
        if (productId.hasText()) {
            observeLiveData(getViewModel().checkProduct(productId!!), { action(it, extraValue) })
        }
    }

    // Marks the item as in the cart locally instead of refetching. Re-posting the same model makes
    // renderData resubmit the grid, so the card shows its in-cart state.
    private fun addedToCart(data: AddToCartResponse, item: WishlistItemModel) {
        //update addToCart State at local
        viewModel.items.value?.let {
            // The map entry for this product id is replaced by the copy from copyAsInCart, so a
            // later tap on it takes the open-cart path.
            it.items[item.productId] = WishlistItemModel.copyAsInCart(item)
            viewModel.items.value = it
        }

        tracker.apply {
            ShopEventTracker.trackAddToCart("WishList", item.name, "WishList")
            com.facebook.common.memory.e.p(item.name, item.itemId, item.price)

            // Thousands separators are stripped before the price goes to AppsFlyer, so 12,499 is
            // sent as 12499.
            val discountValue = item.specialPrice?.replace(",", "")
            val eventValues = AppsFlyerTracker.buildWishlistParams(discountValue, "NA", item.itemId, item.name, 1)
            AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_add_to_cart", eventValues)
            TagManagerHelper.sendAddToCart(
                PfApplication.instance.applicationContext,
                TagManagerHelper.toObjectList(
                    arrayListOf(
                        TagManagerHelper.productMap(
                            item.name,
                            item.productId,
                            "${item.price}",
                            "NA",
                            "NA", 1
                        )
                    )
                )
            )
            // The Segment and Unbxd events are sent only when the item has a productId.
            item.productId?.let {

                // Segment tracking for add to cart
                val position = this@WishlistFragment.adapter.currentList.indexOf(item)
                // cardIndex is looked up in the adapter's current list. indexOf gives -1 when no
                // equal element is there, and that -1 is sent as is.
                val segmentData = SegmentData(
                    landingPageName = "Wishlist",
                    eventName = SegmentEvent.ADD_TO_CART,
                    cardIndex = position
                )

                ProductEventDispatcher.sendProductEvents(
                    hashMapOf(it to 1),
                    segmentData,
                    null,
                    null
                )
                UnbxdTracker.trackProductCarted(it, 1, false)
            }
        }
    }

    // Hides the loader shown by onRemove on both outcomes. The local edit and the tracking run
    // only when the removal reports true.
    private fun removedFromWishlist(b: Boolean, item: Pair<Int, WishlistItemModel>) {
        hideLoader()
        if (b) {
            LoginViewModel.isPendingLogin = true
            viewModel.run {
                val removedId = item.second.productId
                // The model is edited in place and then re-posted to items, which triggers
                // renderData.
                items.value?.let { model ->
                    model.recordsCount--
                    model.items.remove(removedId)
                    // recordsCount is decremented even if removedId was not in the map.
                    var title = model.pageTitleText
                    // The count is read from a trailing number in parentheses. For example,
                    // Wishlist (12) becomes Wishlist (11). A title without that suffix is left
                    // unchanged, and any exception leaves the title as it was.
                    if (title != null) {
                        // decrement the item count shown as "(n)" at the end of the title
                        try {
                            val regex = Regex("\\((\\d+)\\)$")
                            if (regex.containsMatchIn(title)) {
                                val count = regex.find(title)?.groupValues?.get(1)
                                if (count.hasText() && TextUtils.isDigitsOnly(count)) {
                                    title = regex.replace(title, "(" + (Integer.parseInt(count) - 1) + ")")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    model.pageTitleText = title
                    items.value = model
                    // When the last item is gone, paging restarts from page 1 so the server's
                    // empty-state content arrives. When five or fewer remain, the next page is
                    // requested to refill the grid.
                    if (model.items.isEmpty()) {
                        androidx.core.content.res.f.A(pagingState)
                        fetchPage(1)
                    } else if (model.items.size <= 5) {
                        loadMore()
                    }
                }
            }
            viewModel.run {
                val pCount = pageCount
                val wishItem = item.second
                val currPosition = item.first
                val totalContextCount = totalCount
                val productId = wishItem.productId
                tracker.apply {
                    val discountValue = wishItem.specialPrice?.replace(",", "")
                    AppsFlyerTracker.logRemoveFromWishlist(discountValue, "NA", wishItem.itemId, wishItem.name)
                    // LMS positions are 1-based and counted per page. With a page size of 20, grid
                    // position 23 is sent as 4.
                    val modPosition = currPosition % viewModel.pageSize
                    LmsTracker.trackProductClick(
                        screen = "wishlist",
                        isDeals = false,
                        productItem = ProductItem(
                            productId = productId,
                            pageNo = pCount,
                            pagePosition = modPosition + 1 //pageposition is not 0 based
                        ),
                        contextCount = totalContextCount,
                        impressionSource = LmsTracker.impressionSource
                    )
                    // Events are sent only when the removed item has a productId.
                    wishItem.productId?.let {
                        // Segment tracking for remove from wishlist
                        val position = this@WishlistFragment.adapter.currentList.indexOf(wishItem)
                        // The item has usually been dropped from the model already, so this lookup
                        // can return -1 if the adapter's list no longer holds it.
                        val segmentData = SegmentData(
                            landingPageName = "Wishlist",
                            eventName = SegmentEvent.REMOVE_FROM_WISHLIST,
                            cardIndex = position
                        )

                        ProductEventDispatcher.sendProductEvents(
                            hashMapOf(it to 1),
                            segmentData,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    // Only calls super. No view-bound observers or listeners are released here.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
