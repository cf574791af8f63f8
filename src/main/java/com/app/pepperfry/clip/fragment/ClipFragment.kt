/*
 * Shows a two-column product grid for a category, brand or search listing, and reacts to taps on
 * its products, filters, sort and wishlist controls. onCreate turns the launch arguments into a
 * search query, applied filters, a sort order and a listing path; onCreateView builds the binding;
 * onViewCreated sets up the grid and calls reloadClips, which asks the view model to load data for
 * that path and query. Most filter and sort actions rewrite viewModel.appliedFilters or sortOrder
 * and then call reloadClips(true), which starts again from page 0 at the top of the list. The
 * fragment and its view model share state through appliedFilters, page, sortOrder, clipType and
 * previousIndex, plus mainModel, categoryUrl and searchQuery. Product clicks, wishlist changes and
 * empty results also send analytics events.
 */
package com.app.pepperfry.clip.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.clip.ClipSpacingDecoration
import com.app.pepperfry.clip.ClipType
import com.app.pepperfry.clip.adapter.ClipAdapter
import com.app.pepperfry.clip.adapter.ClipInteraction
import com.app.pepperfry.clip.models.ClipMainModel
import com.app.pepperfry.clip.models.ClipProductDataModel
import com.app.pepperfry.clip.models.DealBlocksModel
import com.app.pepperfry.clip.models.FilterDataModel
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.clip.models.FilterRequestModel
import com.app.pepperfry.clip.models.PopularFilterModel
import com.app.pepperfry.clip.models.SearchTextModel
import com.app.pepperfry.clip.networking.ClipRepositoryProvider
import com.app.pepperfry.clip.vm.ClipViewModel
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.ChatbotBinding
import com.app.pepperfry.databinding.ClipFragmentBinding
import com.app.pepperfry.databinding.ExpertCardBinding
import com.app.pepperfry.databinding.PhoneCollapseBinding
import com.app.pepperfry.databinding.RecyclerLayoutBinding
import com.app.pepperfry.databinding.ToolbarBinding
import com.app.pepperfry.databinding.TwoLabelBinding
import com.app.pepperfry.filter.SortOption
import com.app.pepperfry.filter.fragment.FilterFragment
import com.app.pepperfry.filter.fragment.SortBottomSheetFragment
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.dpToPx
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.parseQueryParams
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.search.adapter.ShopByCategoryAdapter
import com.app.pepperfry.util.ProductFilterState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.q
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Properties
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import java.net.URI
import java.util.regex.Pattern
import com.segment.analytics.Analytics
import io.reactivex.Single

/**
 * Acts as the click listener for five of its own views and takes callbacks from the grid adapter,
 * the more-colors sheet and the shop-by-category list.
 */
class ClipFragment : BaseKbaseFragment(), View.OnClickListener,
    ClipInteraction, MoreColorBottomSheet.InteractionListener,
    ShopByCategoryAdapter.CategoryClickListener {

    /**
     * Builds the fragment with its arguments. isExpanded is held here, so there is one value for
     * every instance.
     */
    companion object ClipFragmentFactory : Factory {
        /** The companion under the name that the Java callers read. */
        @JvmField
        val FACTORY: ClipFragmentFactory = this

        /**
         * Set by toggleFilterExpand and cleared in onDestroyView. Because it sits in the
         * companion, a second open listing sees the last value written by any instance.
         */
        var isExpanded: Boolean = false
        const val INTENT_KEY_CATEGORY_URL: String = "CATEGORY_URL"
        const val INTENT_KEY_PRODUCT_NAME: String = "PRODUCT_NAME"

        /**
         * Passes the bundle through unchanged. onCreate reads its "search", "autosuggestionId" and
         * "url" keys.
         */
        @JvmStatic
        fun newInstance(args: Bundle): ClipFragment {
            val fragment = ClipFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Strips "/search?q=" so that "/search?q=sofa" is stored as "sofa". replace removes every
         * occurrence of that text, not only the leading one. A null query is stored as null.
         */
        fun newSearchInstance(query: String?, autoSuggestionId: String?): ClipFragment {
            val fragment = ClipFragment()
            val bundle = Bundle()
            bundle.putString(
                "search",
                if (query != null && query.startsWith("/search?q=")) query.replace("/search?q=", "") else query
            )
            bundle.putString("category", null)
            bundle.putInt("searchType", 1)
            bundle.putString("savedQuery", null)
            bundle.putString("searchCategory", null)
            bundle.putString("autosuggestionId", autoSuggestionId)
            fragment.arguments = bundle
            return fragment
        }

        /** The search clip under the names its other callers use (a keyword's link, or the query). */
        fun newInstance(query: String?, autoSuggestionId: String?): ClipFragment = newSearchInstance(query, autoSuggestionId)

        /**
         * Another name for newSearchInstance, with identical arguments.
         */
        fun create(query: String?, autoSuggestionId: String?): ClipFragment = newSearchInstance(query, autoSuggestionId)
    }

    /** The type the companion is read as by Java callers (ClipFragment.Factory factory = ClipFragment.FACTORY). */
    interface Factory

    /**
     * Lazily cast from the base class's view model, whose class comes from getViewModelClass and
     * whose factory comes from createViewModelFactory.
     */
    val viewModel: ClipViewModel by lazy { getViewModel() as ClipViewModel }

    /**
     * Lazily created with this fragment as its ClipInteraction, so row taps come back to the
     * override methods below.
     */
    val adapter: ClipAdapter by lazy { ClipAdapter(this) }

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ClipFragmentBinding

    /**
     * Flipped only by toggleFilterExpand. Unlike isExpanded, onDestroyView does not reset it.
     */
    var filtersExpanded: Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_clip_rd

    override fun getViewModelClass(): Class<out KBaseVM> = ClipViewModel::class.java

    /**
     * The listing's loaded model. openFilterSheet does nothing while it is null, and
     * toggleFilterExpand and onFilterChecked read its items, subCategoryData and dealData.
     */
    @JvmField
    var mainModel: ClipMainModel? = null

    /**
     * The listing path worked out in onCreate. It goes to updateClipType, buildListingParams and
     * the feedback sheet.
     */
    var categoryUrl: String? = null

    val tracker: ClipTracker by lazy { ClipTracker() }

    /**
     * Comes from the "search" argument, or from the "q" parameter of a site_product/search url. A
     * non-empty value selects the search path and the no-results search layout.
     */
    var searchQuery: String? = null

    var hasPendingRefresh: Boolean = false

    /**
     * Recreated by each setupRecycler call. A forced reload resets its paging counters.
     */
    var scrollListener: GridScrollListener? = null

    /**
     * Set true before the forced reloads in onTagClicked and onShowAllClicked.
     */
    @JvmField
    var forceRefresh: Boolean = false

    var viewCreated: Boolean = false

    /**
     * Emptied in onDestroyView and in clearCachedViews.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Gives analytics the listing name for the view model's current clip type.
     */
    inner class ClipTracker {

        var listViewTracked = false
        // Set false before the reloads that follow a filter-sheet change or a popular-filter pick.
        var needsRefresh: Boolean = false

        // The when covers every ClipType, so a new type fails to compile here until it is mapped.
        // For example, BRAND_CLIP reports "Brand CLIP".
        fun getCategoryName(): String {
            return when (viewModel.clipType) {
                ClipType.CATEGORY_CLIP -> "CLIP"
                ClipType.BRAND_CLIP -> "Brand CLIP"
                ClipType.SEARCH_CLIP -> "Search"
            }
        }

        /** The listing type the list events report: the same name. */
        fun listingType(): String = getCategoryName()
    }

    /**
     * Parses the arguments before any view exists, so the first reloadClips in onViewCreated
     * already sees these filters, the sort order and categoryUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeBottomBarController.instance.showBottomNav()
        notifyBottomBarTab(NavTab.HOME)

        arguments?.let { args ->
            searchQuery = args.getString("search", "")
            val autoSuggestionId = args.getString("autosuggestionId", "")
            // An autosuggestion id becomes a cat_id "equals" filter with order 0. Filters parsed
            // from the url also start at order 0, so two filters can share that order.
            if (autoSuggestionId.hasText()) {
                viewModel.appliedFilters.add(
                    FilterRequestModel(
                        field = "cat_id",
                        fieldKeyOrder = 0,
                        type = "equals",
                        value = listOf(autoSuggestionId)
                    )
                )
            }

            // With no "url" argument the string is empty, parsing is skipped, and only the search
            // path can be chosen.
            val url = args.getString("url") ?: ""

            viewModel.run {

                if (!url.isEmptyString()) {
                    // A URI that fails to parse is swallowed here. Filters added before the
                    // failure stay in appliedFilters.
                    try {

                        // The host prefix is added only so URI can pick out the query. A leading
                        // "/" decides whether a separator is also needed.
                        val uri = if (url.startsWith("/")) {
                            URI("https://www.shop.example$url")
                        } else {
                            URI("https://www.shop.example/$url")
                        }

                        val params = uri.query

                        if (!params.isNullOrEmpty()) {
                            // For "?color=red,blue&sort_name=x" this gives the parameters
                            // "color=red,blue" and "sort_name=x".
                            val splitParams = Pattern.compile("&").split(uri.query)
                            var fieldOrder = 0

                            for (param in splitParams) {

                                // A parameter without "=" makes splitQuery[1] throw, and the catch
                                // skips only that parameter, so later parameters are still read.
                                try {
                                    // split("=") cuts at every "=", so "a=b=c" reads the key "a"
                                    // and the value "b".
                                    val splitQuery = param.split("=")
                                    val key = splitQuery[0]
                                    val value = splitQuery[1]

                                    //Add site filters to applied filters
                                    if (!ClipViewModel.QUERY_PARAM_KEYS.contains(key)) {

                                        val type = if (ClipViewModel.NUMERIC_FILTER_KEYS.contains(key)) "range" else "equals"
                                        appliedFilters.add(
                                            FilterRequestModel(
                                                field = key,
                                                fieldKeyOrder = fieldOrder,
                                                type = type,
                                                value = value.split(",")
                                            )
                                        )
                                        fieldOrder++
                                    }

                                    // A key ending in "cat" or "category", in any case, also adds
                                    // a cat_id filter. For example, "subcat=5" can give both a
                                    // subcat filter and a cat_id [5] filter. singleOrNull also
                                    // returns null when two cat_id filters already exist.
                                    if (appliedFilters.singleOrNull { it.field == "cat_id" } == null && (key.endsWith("cat", true) || key.endsWith("category", true))) {
                                        appliedFilters.add(
                                            FilterRequestModel(
                                                field = "cat_id",
                                                fieldKeyOrder = fieldOrder,
                                                type = "equals",
                                                value = value.split(",")
                                            )
                                        )
                                        fieldOrder++
                                    }

                                    // Starts at RELEVANCE and takes the first of the five other
                                    // options whose sort equals the value. An unknown value leaves
                                    // RELEVANCE.
                                    if (key == "sort_name") {
                                        var order = SortOption.RELEVANCE
                                        if (order.sort != value) {
                                            listOf(
                                                SortOption.HIGHEST_PRICE_FIRST,
                                                SortOption.LOWEST_PRICE_FIRST,
                                                SortOption.FASTEST_SHIPPING,
                                                SortOption.NEWEST,
                                                SortOption.CUSTOMER_RATING
                                            ).firstOrNull { it.sort == value }?.let {
                                                order = it
                                            }
                                        }
                                        sortOrder = order
                                    }

                                } catch (e: Exception) {
                                    // Moves on to the next parameter after one that fails to
                                    // parse.
                                    continue
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Computed before any url is parsed, so a "q" found below does not change which branch
            // runs.
            val isSearch = searchQuery.hasText()

            // Every search listing uses this fixed path.
            var path = "site_product/search"

            if (!isSearch) {
                // Takes the url without its query, removes the known host prefixes, and drops the
                // leading "/" before category, discover, brands and site_product. For example,
                // "/category/sofas?x=1" becomes "category/sofas".
                path = url.split("?")[0]
                    .replace("https://www.shop.example", "")
                    .replace("https://static.shop.example", "")
                    .replace("https://api.shop.example", "")
                    .replace("https://api-qa.shop.example", "")
                    .replace("/category", "category")
                    .replace("/discover", "discover")
                    .replace("/brands", "brands")
                    .replace("/site_product", "site_product")

                // A site_product/search url turns the listing into a search by reading "q".
                // searchQuery is null when "q" is absent.
                if (path.contains("site_product/search")) {
                    searchQuery = url.parseQueryParams()["q"]
                } else if (path.split("/")[0] == "") {
                    path = "category$path"
                }
            }

            categoryUrl = path
            // The view model decides the clip type from this path. That type drives analytics
            // names, onApplyClicked and onTagClicked.
            viewModel.updateClipType(categoryUrl)
        }
    }

    /**
     * Inflates the layout and builds ClipFragmentBinding by hand from looked-up views. Any lookup
     * that comes back null ends in missingView. Some lookups only check that a view exists, and
     * their results are discarded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_clip_rd, container, false)

        // Fails the same way as generated view binding when a required view is absent
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val clCategory: ConstraintLayout = q.u(view, R.id.clCategory) ?: missingView(view, R.id.clCategory)
        // Only checks that the view exists. The result is not kept.
        q.u<ConstraintLayout>(view, R.id.clPhone) ?: missingView(view, R.id.clPhone)
        // The root must be a CoordinatorLayout, or this cast throws ClassCastException. It is
        // passed as both the binding's root and clToast, so snackbars attach to it.
        val clToast = view as CoordinatorLayout
        q.u<AppCompatImageView>(view, R.id.imgClose) ?: missingView(view, R.id.imgClose)
        val ivBrand: AppCompatImageView = q.u(view, R.id.ivBrand) ?: missingView(view, R.id.ivBrand)
        val ivCategory: AppCompatImageView = q.u(view, R.id.ivCategory) ?: missingView(view, R.id.ivCategory)

        val layoutEmptyView: View = q.u(view, R.id.layoutEmpty) ?: missingView(view, R.id.layoutEmpty)
        val layoutEmptyRoot = layoutEmptyView as ConstraintLayout
        q.u<AppCompatImageView>(layoutEmptyView, R.id.ivEmptyIcon) ?: missingView(layoutEmptyView, R.id.ivEmptyIcon)
        val tvGoBackAndRetry: PfTextView =
            q.u(layoutEmptyView, R.id.tvGoBackAndRetry) ?: missingView(layoutEmptyView, R.id.tvGoBackAndRetry)
        val tvResetFilter: PfTextView =
            q.u(layoutEmptyView, R.id.tvResetFilter) ?: missingView(layoutEmptyView, R.id.tvResetFilter)
        // Binds the empty-state layout using its root and its two action labels.
        val layoutEmpty = TwoLabelBinding(layoutEmptyRoot, tvGoBackAndRetry, tvResetFilter)

        val layoutEmptySearchView: View =
            q.u(view, R.id.layoutEmptySearch) ?: missingView(view, R.id.layoutEmptySearch)
        q.u<AppCompatImageView>(layoutEmptySearchView, R.id.ivNoProduct)
            ?: missingView(layoutEmptySearchView, R.id.ivNoProduct)
        // The no-results search layout must have a LinearLayout as its root.
        val layoutEmptySearchRoot = layoutEmptySearchView as LinearLayout
        val rvShopByCategory: RecyclerView = q.u(layoutEmptySearchView, R.id.rvShopByCategory)
            ?: missingView(layoutEmptySearchView, R.id.rvShopByCategory)
        val tvNoResultsFound: PfTextView = q.u(layoutEmptySearchView, R.id.tvNoResultsFound)
            ?: missingView(layoutEmptySearchView, R.id.tvNoResultsFound)
        q.u<PfTextView>(layoutEmptySearchView, R.id.tvShopByCategory)
            ?: missingView(layoutEmptySearchView, R.id.tvShopByCategory)
        q.u<PfTextView>(layoutEmptySearchView, R.id.tvSuggestions)
            ?: missingView(layoutEmptySearchView, R.id.tvSuggestions)
        q.u<PfTextView>(layoutEmptySearchView, R.id.tvSuggestions1)
            ?: missingView(layoutEmptySearchView, R.id.tvSuggestions1)
        q.u<PfTextView>(layoutEmptySearchView, R.id.tvSuggestions2)
            ?: missingView(layoutEmptySearchView, R.id.tvSuggestions2)
        q.u<PfTextView>(layoutEmptySearchView, R.id.tvSuggestions3)
            ?: missingView(layoutEmptySearchView, R.id.tvSuggestions3)
        val layoutEmptySearch = RecyclerLayoutBinding(layoutEmptySearchRoot, rvShopByCategory, tvNoResultsFound)

        val layoutPhoneCollapseView: View =
            q.u(view, R.id.layoutPhoneCollapse) ?: missingView(view, R.id.layoutPhoneCollapse)
        // The phone collapse and expanded cards, the chatbot and the toolbar use their own
        // bindings, built from their root views.
        val layoutPhoneCollapse = PhoneCollapseBinding.bind(layoutPhoneCollapseView)
        val layoutPhoneExpandedView: View =
            q.u(view, R.id.layoutPhoneExpanded) ?: missingView(view, R.id.layoutPhoneExpanded)
        val layoutPhoneExpanded = ExpertCardBinding.bind(layoutPhoneExpandedView)
        val toolbarView: View = q.u(view, R.id.layout_toolBar) ?: missingView(view, R.id.layout_toolBar)
        val toolbar = toolbarView as Toolbar

        // The toolbar serves both as its binding's root and as its toolbar.
        val layoutToolBar = ToolbarBinding(
            toolbar,
            toolbar
        )

        val pbLoading: ProgressBar = q.u(view, R.id.pbLoading) ?: missingView(view, R.id.pbLoading)
        val rvProduct: RecyclerView = q.u(view, R.id.rvProduct) ?: missingView(view, R.id.rvProduct)
        val tvBrandDescription: PfTextView =
            q.u(view, R.id.tvBrandDescription) ?: missingView(view, R.id.tvBrandDescription)
        val tvBrandName: PfTextView = q.u(view, R.id.tvBrandName) ?: missingView(view, R.id.tvBrandName)
        q.u<PfTextView>(view, R.id.tvCategories) ?: missingView(view, R.id.tvCategories)
        q.u<PfTextView>(view, R.id.tvFilter) ?: missingView(view, R.id.tvFilter)
        val tvNumberOfFilters: PfTextView =
            q.u(view, R.id.tvNumberOfFilters) ?: missingView(view, R.id.tvNumberOfFilters)
        val tvPopular: PfTextView = q.u(view, R.id.tvPopular) ?: missingView(view, R.id.tvPopular)
        val tvPopularList: PfTextView = q.u(view, R.id.tvPopularList) ?: missingView(view, R.id.tvPopularList)
        q.u<PfTextView>(view, R.id.tvSortBy) ?: missingView(view, R.id.tvSortBy)
        val tvSortType: PfTextView = q.u(view, R.id.tvSortType) ?: missingView(view, R.id.tvSortType)
        q.u<View>(view, R.id.view1) ?: missingView(view, R.id.view1)
        q.u<View>(view, R.id.view2) ?: missingView(view, R.id.view2)
        q.u<View>(view, R.id.view3) ?: missingView(view, R.id.view3)
        q.u<View>(view, R.id.view4) ?: missingView(view, R.id.view4)
        val viewBrandsHeader: ConstraintLayout =
            q.u(view, R.id.viewBrandsHeader) ?: missingView(view, R.id.viewBrandsHeader)
        val viewCategory: View = q.u(view, R.id.viewCategory) ?: missingView(view, R.id.viewCategory)

        val viewChatbotView: View = q.u(view, R.id.viewChatbot) ?: missingView(view, R.id.viewChatbot)
        val chatbot = ChatbotBinding.bind(viewChatbotView)

        val viewFilter: View = q.u(view, R.id.viewFilter) ?: missingView(view, R.id.viewFilter)
        val viewSort: View = q.u(view, R.id.viewSort) ?: missingView(view, R.id.viewSort)
        // Arguments are matched by position to ClipFragmentBinding's constructor, so reordering
        // them here binds the wrong views.
        this.binding = ClipFragmentBinding(
            clToast, clCategory, clToast, ivBrand, ivCategory, layoutEmpty, layoutEmptySearch,
            layoutPhoneCollapse, layoutPhoneExpanded, layoutToolBar, pbLoading, rvProduct, tvBrandDescription,
            tvBrandName, tvNumberOfFilters, tvPopular, tvPopularList, tvSortType, viewBrandsHeader, viewCategory,
            chatbot, viewFilter, viewSort
        )
        // Returns the same root view that the binding holds.
        return clToast
    }

    /**
     * Resets the shared isExpanded so the next instance starts collapsed, then clears the view
     * cache after the base class tears down.
     */
    override fun onDestroyView() {
        isExpanded = false
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Sets up the toolbar, the grid, the listeners and the first load, then starts observing the
     * view model's live data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        q.C(context, view)
        HomeBottomBarController.instance.showBottomNav()

        viewCreated = false

        setupToolbarWithTitle(
            toolbar = binding.layoutToolBar.toolbar,
            title = "",
            menuIds = intArrayOf(
                R.id.search,
                R.id.notification,
                R.id.wishlist,
                R.id.cart
            )
        )

        // Gives the view model the query from onCreate before the first load.
        viewModel.text = searchQuery
        binding.tvSortType.text = viewModel.sortOrder.sort

        // Shows the zero-count plural until a count is written.
        val pluralFilters = resources.getQuantityString(R.plurals.filters, 0, 0)
        binding.tvNumberOfFilters.text = pluralFilters

        // Must run before the scroll listener is added, because setupRecycler is what creates
        // scrollListener.
        setupRecycler()

        // Adds 4dp spacing across 2 columns. Each view creation adds it to the new RecyclerView.
        binding.rvProduct.addItemDecoration(ClipSpacingDecoration(2, 4.dpToPx()))
        binding.rvProduct.adapter = adapter
        scrollListener?.let { binding.rvProduct.addOnScrollListener(it) }

        KeyboardVisibilityEvent.setEventListener(requireActivity(), ClipCallbacks.KEYBOARD_LISTENER)

        binding.chatbot.run {
            showChatbotIfNeeded(icChatbot, closeChatbot)
        }

        binding.run {
            viewCategory.setOnClickListener(this@ClipFragment)
            viewSort.setOnClickListener(this@ClipFragment)
            viewFilter.setOnClickListener(this@ClipFragment)
            layoutEmpty.tvResetFilter.setOnClickListener(this@ClipFragment)
            layoutEmpty.tvGoBackAndRetry.setOnClickListener(this@ClipFragment)
        }

        //Start loading data
        reloadClips()

        // Colour options open the more-colors sheet, loading toggles view visibility, and banner
        // data updates the promo card.
        observeLiveData(viewModel.prodDetailsObservable, MoreColorsOpener(this))
        observeLiveData(viewModel.loadingLiveData, BindingVisibilityToggle(this))
        observeLiveData(viewModel.banner, PromoCardUpdater(this))
    }

    /**
     * force restarts paging from page 0 at the top of the list. Every call observes a new result
     * from loadClipData. Any exception is recorded to Crashlytics and is not rethrown.
     */
    fun reloadClips(force: Boolean = false, updateFilters: Boolean = false) {

        runCatching {
            if (force) {
                binding.rvProduct.layoutManager = null
                // Resetting these counters makes the scroll listener count pages from the first
                // one again.
                scrollListener?.run {
                    currentPage = 0
                    previousTotal = 0
                    loading = true
                }
                viewModel.page = 0
                scrollToTop()
            }

            // updateFilters goes to the view model along with the path and the query.
            val params = viewModel.buildListingParams(categoryUrl, searchQuery, updateFilters)
            observeLiveData(viewModel.loadClipData(params, force), RenderClipDataReference(this))
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * Does nothing until a row is selected, that is, while selectedIndex is -1. Otherwise it flips
     * the expanded state and the arrow, then redraws rows from skipCount up to previousIndex - 1.
     * For example, with a search row first and previousIndex 4, rows 1, 2 and 3 are redrawn.
     */
    fun toggleFilterExpand(scroll: Boolean) {

        if (viewModel.selectedIndex == -1) return

        filtersExpanded = !filtersExpanded

        val model = mainModel

        // The top section row, when present, is not refreshed
        var skipCount = if (model?.items?.firstOrNull() is SearchTextModel) 1 else 0

        if (filtersExpanded) {

            binding.ivCategory.setImageResourceCompat(R.drawable.ic_arrow_top)

            isExpanded = true

            // When expanding, every row in the range is redrawn.
            while (skipCount < viewModel.previousIndex) {
                adapter.notifyItemChanged(skipCount)
                skipCount++
            }

            if (scroll) {
                scrollToTop()
            }

        } else {

            binding.ivCategory.setImageResourceCompat(R.drawable.ic_down_arrow)

            isExpanded = false

            // When collapsing, rows are redrawn only if mainModel has subCategoryData.
            while (skipCount < viewModel.previousIndex) {
                val skipTemp = mainModel
                if (skipTemp != null && skipTemp.subCategoryData != null) {
                    adapter.notifyItemChanged(skipCount)
                }
                skipCount++
            }
        }
    }

    /**
     * true clears the scroll flags so the toolbar stays in place. false makes it scroll away with
     * the list and come back on any downward scroll. The toolbar must sit in an AppBarLayout, or
     * the cast throws.
     */
    fun setToolbarScrollFlags(enable: Boolean) {
        val layoutParams = binding.layoutToolBar.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            layoutParams.scrollFlags = 0
        } else {
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
    }

    /**
     * Builds a 2-span grid whose span lookup comes from ClipSpanSizeLookup. A new scroll listener
     * is created around that same manager, replacing the old one.
     */
    fun setupRecycler() {
        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = ClipSpanSizeLookup(this)
        binding.rvProduct.layoutManager = manager

        val layoutManager = binding.rvProduct.layoutManager

        scrollListener = GridScrollListener(this, layoutManager)
    }

    /**
     * Opens the filter screen with the listing's available filters and the currently applied ones.
     * Its answer either resets filters through onApplyClicked or replaces them with the returned
     * list and forces a reload.
     */
    fun openFilterSheet() {

        val model = mainModel ?: return

        val dataModel = FilterDataModel(model.filters, viewModel.appliedFilters)

        val listener = object : FilterFragment.FilterListener {

            override fun onFiltersApplied(list: List<FilterRequestModel>, apply: Boolean) {

                // Keeps the toolbar in place again once the filter screen returns.
                setToolbarScrollFlags(true)

                if (apply) {
                    onApplyClicked()
                } else {
                    viewModel.appliedFilters = list.toMutableList()
                    tracker.needsRefresh = false
                    reloadClips(true)
                }
            }
        }

        val bundle = Bundle()
        bundle.putParcelable("filterData", dataModel)

        val filterFragment = FilterFragment()
        filterFragment.listener = listener
        filterFragment.arguments = bundle

        NavigationManager.instance.pushFragment(filterFragment)
    }

    /**
     * Scrolls to position 0 through the view and through its layout manager. The layout manager
     * calls are skipped while it is null.
     */
    fun scrollToTop() {

        binding.rvProduct.let {
            it.scrollToPosition(0)
            it.layoutManager?.scrollToPosition(0)
            it.layoutManager?.smoothScrollToPosition(it, null, 0)
        }
    }

    /**
     * Matches the tapped view by its id. Taps on other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.viewCategory.id -> toggleFilterExpand(true)
            // The sort sheet opens with the current order, and its choice reaches
            // SortOptionsListener.
            binding.viewSort.id -> {
                val sortOptions = viewModel.sortOrder
                val bundle = Bundle()
                bundle.putSerializable("sortOptions", sortOptions)
                val sortSheet = SortBottomSheetFragment()
                sortSheet.arguments = bundle
                sortSheet.filterListener = SortOptionsListener(this)
                sortSheet.show(childFragmentManager, "Sort")
            }
            binding.viewFilter.id -> openFilterSheet()
            binding.layoutEmpty.tvResetFilter.id -> onApplyClicked()
            binding.layoutEmpty.tvGoBackAndRetry.id -> popBackStack()
        }
    }

    /**
     * With data, shows the grid and toolbar. Without data there are three cases: categoryCount
     * above 0 offers a filter reset; no query offers going back; a query such as "xyz" shows the
     * no-results layout with a shop-by-category list.
     */
    fun updateEmptyState(dataAvailable: Boolean, categoryCount: Int) {

        if (dataAvailable) {
            binding.rvProduct.show()
            binding.layoutEmpty.root.hide()
            binding.layoutEmptySearch.root.hide()
            binding.clCategory.show()
            //Showing ToolBar when data available
            binding.layoutToolBar.toolbar.show()
        } else {

            if (categoryCount > 0) {
                binding.layoutEmpty.root.show()
                binding.layoutEmptySearch.root.hide()
                binding.layoutEmpty.tvGoBackAndRetry.hide()
                binding.layoutEmpty.tvResetFilter.show()
                binding.layoutToolBar.toolbar.hide()
            } else {
                if (searchQuery == null || searchQuery?.isEmpty() == true) {
                    //Show empty page for no data in Filter
                    binding.layoutEmpty.root.show()
                    binding.layoutToolBar.toolbar.hide()
                    binding.layoutEmptySearch.root.hide()
                    binding.layoutEmpty.tvGoBackAndRetry.show()
                } else {
                    binding.layoutEmptySearch.root.show()
                    //Showing ToolBar for Shop By Category List Show
                    binding.layoutToolBar.toolbar.show()
                    binding.layoutEmpty.root.hide()
                    binding.layoutEmptySearch.tvNoResultsFound.text =
                        getString(R.string.no_search_result_title, searchQuery)
                    // The category list comes from the shared main view model's current value. If
                    // it is empty, the list adapter is left as it was.
                    val categoryStub = MainDependencies.viewModel.categoriesLiveData.value
                    if (categoryStub != null && categoryStub.categories.isNotEmptyList()) {
                        // This method can run many times, so the spacing is added only while the
                        // list has none.
                        if (binding.layoutEmptySearch.rvShopByCategory.itemDecorationCount == 0) {
                            binding.layoutEmptySearch.rvShopByCategory.addItemDecoration(
                                ClipSpacingDecoration(
                                    3,
                                    4.dpToPx()
                                )
                            )
                        }
                        binding.layoutEmptySearch.rvShopByCategory.adapter =
                            ShopByCategoryAdapter(this@ClipFragment, categoryStub.categories)
                    }
                }
            }

            // In every empty case, the grid and both headers are hidden.
            binding.rvProduct.hide()
            binding.clCategory.hide()
            binding.viewBrandsHeader.hide()

            // The empty screen is reported as "No Product Found" for searches and "Filters No
            // Data" otherwise.
            val pageName =
                if (viewModel.clipType == ClipType.SEARCH_CLIP) "No Product Found" else "Filters No Data"

            val properties = Properties()
            properties.put("page_type", "Empty")
            properties.put("page_name", pageName)
            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
            Analytics.with(PfApplication.instance).screen("Empty", pageName, properties)
        }
    }

    /**
     * Handles a tap on a product row. It sends the click analytics, then opens the product's url
     * with the sort and filter strings in the bundle. Rows that are not ClipProductDataModel do
     * nothing.
     */
    override fun onFilterClicked(position: Int) {

        val item = viewModel.getItemAt(position)

        val filters = if (viewModel.appliedFilters.isNotEmptyList())
            // E.g. color [red, blue] and cat_id [12] give "color|red, blue ; cat_id|12". The string
            // is empty when no filters are applied.
            viewModel.appliedFilters.joinToString(" ; ", transform = itemKeyMapper)
        else ""

        // Always empty, so filter_option is "" when no filters are applied.
        val categoryId = ""

        if (item is ClipProductDataModel) {

            val pid = item.entityId.toString()
            val isSearch = viewModel.clipType == ClipType.SEARCH_CLIP
            val query = searchQuery
            if (!pid.isEmptyString()) {
                val params = UnbxdTracker.buildBaseParams()
                params.put("pid", pid)
                // Search clicks also carry the stored request id, if any, and the query.
                if (isSearch) {
                    val requestId = PrefsStore.getString("UNBXD_REQUEST_ID")
                    if (requestId.hasText()) {
                        params.put("requestId", requestId)
                    }
                    params.put("query", query)
                }
                UnbxdTracker.trackEvent(UnbxdEvent.ProductClick, params)
            }

            ProductEventDispatcher.sendProductEvents(
                hashMapOf(item.entityId.toString() to 1),
                SegmentData(
                    tracker.getCategoryName(), SegmentEvent.PRODUCT_CLICKED,
                    position = position, isDeals = item.isDeals
                ),
                null,
                null
            )

            // A product with no url sends its events but navigates nowhere.
            item.url?.let { url ->
                val bundle = Bundle().apply {
                    putString("caller_screen_tag", "CLIP")
                    putString("toolbar_title", item.name)

                    // Maps the sort order to a field and a direction. For example,
                    // LOWEST_PRICE_FIRST gives "price|asc".
                    val sortOption = when (viewModel.sortOrder) {
                        SortOption.RELEVANCE -> "sorting_score|desc"
                        SortOption.HIGHEST_PRICE_FIRST -> "price|desc"
                        SortOption.LOWEST_PRICE_FIRST -> "price|asc"
                        SortOption.FASTEST_SHIPPING -> "time_to_warehouse|asc"
                        SortOption.NEWEST -> "updated_at|desc"
                        SortOption.CUSTOMER_RATING -> "product_rating|desc"
                    }

                    putString("sort_option", sortOption)
                    putString(
                        "filter_option",
                        if (filters.isNotEmpty()) filters else categoryId
                    )
                    putString(
                        "impression_source",
                        when (viewModel.clipType) {
                            ClipType.SEARCH_CLIP -> "clip_search"
                            ClipType.CATEGORY_CLIP -> "clip"
                            ClipType.BRAND_CLIP -> "clip_brand"
                        }
                    )
                }

                // Passes the current page, the total product count (0 when no model is loaded) and
                // the tapped position along with the navigation.
                NavigationManager.instance.navigate(
                    url + "?tag=vip",
                    bundle,
                    ClickAdditionalInfo(
                        viewModel.page,
                        viewModel.clipMainModel.value?.totalProductCount ?: 0, position
                    )
                )
            }
        }
    }

    /**
     * Narrows the listing to one category. All filters are replaced by a single cat_id filter, the
     * sort returns to relevance, and paging restarts at page 0. A brand listing keeps its
     * brandsname filter, moved to order 1.
     */
    override fun onTagClicked(catId: String) {

        forceRefresh = true

        viewModel.run {

            page = 0

            sortOrder = SortOption.RELEVANCE

            var modelBrandName: FilterRequestModel? = null

            if (clipType == ClipType.BRAND_CLIP) {

                //Get Preserved brandName
                modelBrandName = appliedFilters.singleOrNull { it.field == "brandsname" }
            }

            val mainFilter = FilterRequestModel(
                field = "cat_id",
                fieldKeyOrder = 0,
                type = "equals",
                value = listOf(catId)
            )

            appliedFilters.apply {
                clear()
                add(0, mainFilter)

                if (modelBrandName != null) {
                    modelBrandName.fieldOrder = 1
                    add(modelBrandName)
                }
            }
        }

        reloadClips(true)
    }

    /**
     * Shows "<name> <message>" on the root view. String.format prints a null name as "null".
     */
    override fun onWishListUpdated(productName: String?, added: Boolean) {
        if (added) {
            binding.clToast.run {

                showSnackbarWithIcon(
                    this, String.format(
                        "%s %s",
                        productName,
                        getString(R.string.has_been_added_to_wishlist)
                    ), R.drawable.ic_wishlist_selected_toast
                )
            }
        } else {
            binding.clToast.run {

                showSnackbarWithIcon(
                    this, String.format(
                        "%s %s",
                        productName,
                        getString(R.string.has_been_removed_from_wishlist)
                    ), R.drawable.ic_wishlist_toast
                )
            }
        }
    }

    /**
     * wishListed chooses the source: false means the grid item at position viewType, true means
     * deal block viewType of the first deal. Membership in ProductFilterState chooses between
     * removing and adding. The analytics events are sent right away, without waiting for the
     * request's result.
     */
    override fun onFilterChecked(viewType: Int, wishListed: Boolean) {

        if (!wishListed) {

            val item = viewModel.getItemAt(viewType)

            if (item is ClipProductDataModel) {

                val productId = item.entityId.toString()

                val pair = Pair(viewType, item)

                if (ProductFilterState.getInstance().containsString(productId)) {

                    observeBooleanResult(
                        productId,
                        pair,
                        RemovedFromWishListHandler(this@ClipFragment)
                    )

                    AppsFlyerTracker.logRemoveFromWishlist(
                        item.youPayPrice.toString(), "",
                        item.entityId.toString(), item.name
                    )

                    ProductEventDispatcher.sendProductEvents(
                        hashMapOf(item.entityId.toString() to 1),
                        SegmentData(
                            tracker.getCategoryName(), SegmentEvent.REMOVE_FROM_WISHLIST,
                            position = viewType, isDeals = item.isDeals
                        ),
                        null,
                        null
                    )
                } else {
                    observeRequest(productId, pair, AddedToWishListHandler(this@ClipFragment))

                    val brandName = item.brandsName

                    AppsFlyerTracker.logAddToWishlist(
                        item.youPayPrice.toString(), "",
                        item.entityId.toString(), item.name, 1
                    )

                    ShopEventTracker.trackGaEvent(
                        "Wishlist || Add",
                        "CLIP",
                        "$brandName||${item.entityId}",
                        "CLIP"
                    )

                    ProductEventDispatcher.sendProductEvents(
                        hashMapOf(item.entityId.toString() to 1),
                        SegmentData(
                            tracker.getCategoryName(), SegmentEvent.ADD_TO_WISHLIST,
                            position = viewType, isDeals = item.isDeals
                        ),
                        null,
                        null
                    )
                }
            }
        } else {

            mainModel?.run {

                var model: DealBlocksModel? = null

                val dealList = this.dealData

                if (dealList != null && dealList.isNotEmpty()) {

                    // viewType is used as the index into the first deal entry's blocks.
                    val dealBlocks = dealList[0].dealBlocks
                    if (dealBlocks != null) {
                        model = dealBlocks[viewType]
                    }

                    if (model != null) {

                        val infoModel = model

                        if (ProductFilterState.getInstance()
                                .containsString(model.entityId.toString())
                        ) {

                            // When the request finishes, the row at previousIndex is redrawn and
                            // the toast reports the name, if there is one.
                            observeBooleanResult(model.entityId.toString(), model) { _, _ ->

                                //Use previous index for updating row
                                adapter.notifyItemChanged(viewModel.previousIndex)

                                infoModel.name?.run { onWishListUpdated(this, false) }
                            }
                        } else {
                            observeRequest(model.entityId.toString(), model) { _, _ ->

                                //Use previous index for updating row
                                adapter.notifyItemChanged(viewModel.previousIndex)

                                infoModel.name?.run { onWishListUpdated(this, true) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads more colors for the product. The result reaches prodDetailsObservable, which
     * MoreColorsOpener renders, and failures go to errorState.
     */
    override fun onImageClicked(position: Int) {

        // Only product rows load colours. The request is subscribed on the io scheduler and its
        // result observed on the main thread.
        val item = viewModel.getItemAt(position)
        if (item is ClipProductDataModel) {
            viewModel.run {
                val productId = item.entityId
                androidx.core.content.res.f.A(loadingState)
                com.google.android.material.shape.e.j(
                    Single.wrap(
                        repo.getMoreColorOptions(productId)
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.mainThread())
                            .map(androidx.room.g.e)
                    ).subscribe(CallbackDispatcher(this, 5), { errorState.postValue(it) }),
                    disposables
                )
            }
        }
    }

    /**
     * Appends "?tag=vip" to the url and marks the caller as CLIP.
     */
    override fun onLinkClicked(url: String?) {

        val bundle = Bundle().apply {
            putString("caller_screen_tag", "CLIP")
        }

        NavigationManager.instance.navigate(url + "?tag=vip", bundle, null)
    }

    /**
     * Resets filters to the listing's base and forces a reload. Search and category listings
     * remove the filters matched by catIdFilterAlt. Brand listings keep only brandsname filters.
     * The empty state, the popular-filter reset and the filter screen's apply all lead here.
     */
    override fun onApplyClicked() {

        viewModel.run {

            when (clipType) {
                ClipType.SEARCH_CLIP -> appliedFilters.removeAll(catIdFilterAlt)
                ClipType.CATEGORY_CLIP -> appliedFilters.removeAll(catIdFilterAlt)
                ClipType.BRAND_CLIP -> appliedFilters.removeAll { it.field != "brandsname" }
            }
        }

        reloadClips(true)
    }

    /**
     * ACTION_DIAL only fills in the dialer, so no call is placed without the user.
     */
    override fun onAllFiltersClicked() {
        val intentDial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:0005550100"))
        startActivity(intentDial)
    }

    /**
     * With no categoryUrl the let returns null and no sheet is shown. Otherwise the feedback sheet
     * gets the path and an empty product name.
     */
    override fun onFeedbackClicked() {

        categoryUrl?.let { category ->

            val bundle: Bundle = Bundle().apply {
                putString(INTENT_KEY_CATEGORY_URL, category)
                putString(INTENT_KEY_PRODUCT_NAME, "")
            }
            val clipFeedbackFragment = ClipFeedbackFragment()
            clipFeedbackFragment.arguments = bundle

            clipFeedbackFragment
        }?.show(childFragmentManager, "Feedback")
    }

    /**
     * Renumbers fieldOrder as 0, 1, 2… in list order before the list becomes the applied
     * filters, then reloads from page 0.
     */
    override fun onItemSelected(item: PopularFilterModel) {

        // Keeps the toolbar in place while the new filters load.
        setToolbarScrollFlags(true)

        item.run {
            appliedFilterList.forEachIndexed { index, model ->
                model.fieldOrder = index
            }
        }

        // The chosen item's list becomes the applied filters before the forced reload.
        viewModel.appliedFilters = item.appliedFilterList

        tracker.needsRefresh = false

        reloadClips(true)
    }

    /**
     * A null or blank code url is ignored.
     */
    override fun onCodeApplied(url: String?) {
        if (url.hasText()) {
            navigateToUrl(url!!, Bundle())
        }
    }

    override fun onFilterOptionSelected(
        item: PopularFilterModel,
        mainModel: FilterMainModel,
        subModel: FilterModel
    ) {
        // The "attr_select_" prefix is stripped to match the field, e.g. "attr_select_color"
        // matches "color". A selected (1) option's name, as the filter sheet sends it, is added, any
        // other state removes it, and a filter left with no values is dropped.
        val model = item.appliedFilterList.singleOrNull { it.field == mainModel.key?.replace("attr_select_", "") }
        if (model != null) {
            val myStatus = subModel.getSelected()
            if (myStatus != null && myStatus == 1) {
                model.value = model.value.plus(subModel.getName().toString())
            } else {
                model.value = model.value.minus(subModel.getName().toString())
            }
            if (model.value.isEmpty()) {
                item.appliedFilterList.remove(model)
            }

        } else {
            // With no matching filter yet, the name is added without checking the selection
            // state.
            val filterRequestModel =
                FilterRequestModel(field = mainModel.key?.replace("attr_select_", ""), type = "equals")
            filterRequestModel.value =
                filterRequestModel.value.plus(subModel.getName().toString())
            item.appliedFilterList.add(filterRequestModel)
        }

        // The row is redrawn with the item as a payload after shouldRefresh is cleared.
        val indexOf = adapter.items.indexOf(item)
        item.shouldRefresh = false
        adapter.notifyItemChanged(indexOf, item)
    }

    /**
     * A null query does nothing.
     */
    override fun onPopularSearchClicked(query: String?) {

        query?.let { navigateToUrl(it) }
    }

    override fun onFilterIconClicked() {
        openFilterSheet()
    }

    /** The popular filters' reset keeps only the listing's own filter, as the empty state's reset does. */
    override fun onPopularFilterClick() {
        onApplyClicked()
    }

    /** The popular filters' "all filters" opens the filter sheet. */
    override fun onViewAllClicked() {
        openFilterSheet()
    }

    /**
     * Forces a reload from page 0 and asks buildListingParams to update the filters.
     */
    override fun onShowAllClicked() {

        forceRefresh = true

        reloadClips(true, true)
    }

    /**
     * Null or blank urls are ignored. The caller tag here is "clp".
     */
    override fun onCategoryClick(s: String?) {
        if (s == null || s.isBlank()) return
        val bundle = Bundle().apply {
            putString("caller_screen_tag", "clp")
        }
        NavigationManager.instance.navigate(s, bundle, null)
    }

    /**
     * Dismissing the sheet calls for a sales expert with the "CLIP" source.
     */
    override fun onDismissed() {
        callSalesExpert("CLIP")
    }

    /**
     * Empties the same cache that onDestroyView clears.
     */
    override fun clearCachedViews() {
        viewCache.clear()
    }

    /**
     * The view model behind viewModel comes from this provider's factory.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return ClipRepositoryProvider.getViewModel()
    }
}
