/*
 * Applies a freshly loaded clip listing model to the owning ClipFragment, either following a
 * redirect or rendering the listing and sending analytics. Because the class implements
 * (ClipMainModel) -> Unit, it can be passed wherever such a callback is expected. All state it
 * reads and writes lives on the receiver fragment: its binding, view model, tracker and flags.
 * Rendering runs in order: toolbar title, empty state, recycler and adapter, filter and sort
 * labels, brand header, list-view and search events, then the open filter screen is refreshed.
 * Buy-on-phone setup runs last on every path that does not return early.
 */
package com.app.pepperfry.clip.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelRunnable
import com.app.pepperfry.clip.ClipType
import com.app.pepperfry.clip.models.ClipMainModel
import com.app.pepperfry.clip.models.ClipProductDataModel
import com.app.pepperfry.clip.models.FilterDataModel
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper
import com.app.pepperfry.common.analytics.segment.FilterSegmentFormatter
import com.app.pepperfry.common.analytics.segment.GroupIdMapper
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.transformations.ExpandableText
import com.app.pepperfry.filter.fragment.FilterFragment
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHiddenIf
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import org.json.JSONArray
import org.json.JSONObject
import java.util.Objects

/**
 * Keeps no state of its own, so flags left on the fragment by one invocation (hasPendingRefresh,
 * viewCreated, the tracker flags) change what the next invocation does.
 */
class RenderClipDataReference(private val receiver: ClipFragment) : (ClipMainModel) -> Unit {

    /**
     * The model is stored first because the analytics block further down reads receiver.mainModel
     * rather than the parameter.
     */
    override fun invoke(model: ClipMainModel) {
        receiver.mainModel = model
        receiver.setToolbarScrollFlags(false)

        // A redirect replaces rendering: the listing below is not drawn, and one of three outcomes
        // is chosen.
        val redirect = model.redirect?.value
        if (redirect != null) {
            when {
                // Clip redirects, matched case-insensitively, stay on this screen. For example,
                // one of the listed hosts followed by sofas?tag=clip&x=1 leaves the category path
                // sofas.
                redirect.contains("tag=clip", ignoreCase = true) -> {
                    // Strip the known hosts and the query string to keep only the category path
                    receiver.categoryUrl = redirect
                        .replace("https://www.shop.example/", "")
                        .replace("https://api.shop.example/", "")
                        .replace("https://qa.gateway.api.shop.example/", "")
                        .replace("https://gateway.api.shop.example/", "")
                        .replace("https://static.shop.example/", "")
                        .split("?")[0]
                    // The order matters: the clip type is derived from the new path, and filters
                    // from the previous listing are dropped before the forced reload so they are
                    // not applied to the new one.
                    receiver.viewModel.updateClipType(receiver.categoryUrl)
                    receiver.viewModel.appliedFilters.clear()
                    receiver.reloadClips(force = true)
                }
                // The first non-clip redirect navigates and sets the flag. Any later non-clip
                // redirect while the flag is still set pops the back stack instead.
                !receiver.hasPendingRefresh -> {
                    receiver.hasPendingRefresh = true
                    receiver.navigateToUrl(redirect)
                }
                else -> {
                    receiver.popBackStack()
                }
            }
        } else {
            with(receiver.binding) {
            // The title is chosen per clip type, and a null name or query becomes an empty string.
            // The same value is reused as list_name in Segment and Firebase events.
            val toolbarTitle = when (receiver.viewModel.clipType) {
                ClipType.SEARCH_CLIP -> receiver.searchQuery
                ClipType.CATEGORY_CLIP -> model.categoryData?.name
                ClipType.BRAND_CLIP -> model.brandsData?.brandsName
            } ?: ""

            receiver.setToolbarTitle(toolbarTitle)

            // Search and category clips count applied filters with catIdFilter, brand clips with
            // brandFilter. The result drives the empty state, the filter label and the filtered
            // event.
            val appliedFilterCount = when (receiver.viewModel.clipType) {
                ClipType.SEARCH_CLIP, ClipType.CATEGORY_CLIP -> receiver.viewModel.appliedFilters.count(catIdFilter)
                ClipType.BRAND_CLIP -> receiver.viewModel.appliedFilters.count(brandFilter)
            }
            // Because with is inline, this return exits invoke itself, skipping everything below,
            // including the buy-on-phone setup.
            if (model.items.isEmpty()) {
                receiver.updateEmptyState(false, appliedFilterCount)
                return
            }
            receiver.updateEmptyState(true, appliedFilterCount)
            // The recycler is set up only while it has no layout manager, so repeated invocations
            // reuse it.
            if (rvClipItems.layoutManager == null) {
                receiver.setupRecycler()
            }
            // Removing before adding keeps the same listener from being registered twice when the
            // model is delivered again.
            receiver.scrollListener?.let {
                rvProduct.removeOnScrollListener(it)
                rvProduct.addOnScrollListener(it)
            }
            receiver.adapter.items = model.items.toList()

            // Filters are collapsed once per view, only when subcategories exist. Setting
            // viewCreated keeps later reloads from collapsing them again.
            if (model.subCategoryData?.size?.isPositive() == true && !receiver.viewCreated) {
                receiver.filtersExpanded = false
                receiver.viewCreated = true
                receiver.toggleFilterExpand(false)
            }

            // The runnable is posted to the main looper 200 ms later rather than run immediately.
            if (receiver.forceRefresh) {
                val durationMillis: Long = 200

                Handler(Looper.getMainLooper()).postDelayed(
                    CartViewModelRunnable(
                        receiver,
                        2
                    ),
                    durationMillis
                )
            }
            // The count selects the plural form and also fills the format argument: 1 gives the
            // singular wording, 3 the plural wording with 3.
            tvFilterCount.text = receiver.resources.getQuantityString(
                R.plurals.filters,
                appliedFilterCount,
                appliedFilterCount
            )

            tvSortBy.text = receiver.viewModel.sortOrder.sort

            // The filtered event is sent only when at least one filter is applied.
            if (appliedFilterCount > 0) {
                val clipType = receiver.viewModel.clipType
                val listingType = when (clipType) {
                    ClipType.CATEGORY_CLIP -> "Category CLIP"
                    ClipType.BRAND_CLIP -> "Brand CLIP"
                    ClipType.SEARCH_CLIP -> "Search CLIP"
                }
                val properties = Properties()
                // Category-path properties are added for category and search clips, but not for
                // brand clips.
                if (clipType != ClipType.BRAND_CLIP) {
                    model.categoryPath?.let { SegmentTracker.INSTANCE.addCategoryProperties(it, properties) }
                }
                properties["listing_type"] = listingType
                properties["list_name"] = toolbarTitle
                // Only filters with at least one selected value are reported
                val selectedFilters = model.filters?.filter { filter ->
                    filter.data?.filter { it.selected == 1 }.isNotEmptyList()
                }
                // Both values are joined with ";" from the same selectedFilters list, so their
                // entries line up by position. Both are null when the model has no filters.
                properties["filter_type"] = selectedFilters?.joinToString(";", transform = FilterSegmentFormatter)
                properties["filter_value"] = selectedFilters?.joinToString(";", transform = GroupIdMapper)
                SegmentTracker.sendEvent(SegmentTracker.INSTANCE, SegmentEvent.PRODUCT_LIST_FILTERED, properties, 4)
            }
            // The brand header is shown only when brand data exists. The let block ends in Unit,
            // never null, so the elvis branch hides the header only when brandsData is null.
            model.brandsData?.let { brand ->
                clBrandHeader.show()
                imgBrandLogo.loadImage(brand.brandImage, false)
                // The logo view stays visible only when the image string has text.
                imgBrandLogo.setVisibleIf(brand.brandImage.hasText())

                tvBrandName.setTextOrHide(brand.brandsName)

                // When the fragment has no context, neither the description text nor the
                // truncation is applied.
                if (brand.description.hasText()) {
                    receiver.context?.let { ctx ->
                        tvBrandDescription.text = brand.description
                        // Truncated to two lines with the read-more link; the link toggles to read-less.
                        ExpandableText(
                            expandText = receiver.getString(R.string.clip_read_more),
                            collapseText = receiver.getString(R.string.clip_read_less),
                            toggleColor = ContextCompat.getColor(
                                ctx,
                                R.color.color_orange_vip
                            ),
                            typeface = FontCache.loadTypeface(ctx, FontCache.MANROPE_BOLD)
                        ).setupTruncation(
                            textView = tvBrandDescription,
                            maxLines = 2,
                            originalText = receiver.getString(R.string.clip_read_more),
                            trim = true
                        )
                    }
                }

                // The categories title and list are hidden together when the list is null or
                // empty. Otherwise the names are joined as, for example, "Sofas, Beds".
                brand.brandCategoriesList.let { categoryList ->
                    val isEmpty = categoryList.isNullOrEmpty()
                    tvBrandCategoriesTitle.setHiddenIf(isEmpty)
                    tvBrandCategories.setHiddenIf(isEmpty)
                    tvBrandCategories.text = categoryList?.joinToString(", ")
                }
            } ?: clBrandHeader.hide()

                val viewModel = receiver.viewModel
                androidx.core.content.res.f.n(viewModel.flagLiveData)
                androidx.core.content.res.f.n(viewModel.isLoadingLiveData())

                val tracker = receiver.tracker
                // List-view analytics fire once per tracker. The flag is set only after every
                // event in this block has been sent.
                if (!tracker.listViewTracked) {
                    when (receiver.viewModel.clipType) {
                        // Each clip type sends its own Segment screen call. Only the category type
                        // adds category-path properties here.
                        ClipType.CATEGORY_CLIP -> {
                            val properties = Properties()
                            receiver.mainModel?.categoryPath?.let { SegmentTracker.INSTANCE.addCategoryProperties(it, properties) }
                            val pageName = receiver.mainModel?.categoryData?.name
                            properties["page_type"] = "Category CLIP"
                            androidx.room.l.d(properties, "page_name", pageName, "fet-id", "pf_session_id")
                            properties["platform"] = "app_android"
                            Analytics.with(PfApplication.instance).screen("Category CLIP", pageName, properties)
                        }
                        ClipType.BRAND_CLIP -> {
                            val pageName = receiver.mainModel?.brandsData?.brandsName
                            val properties = Properties()
                            properties["page_type"] = "Brand CLIP"
                            properties["page_name"] = pageName
                            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
                            Analytics.with(PfApplication.instance).screen("Brand CLIP", pageName, properties)
                        }
                        ClipType.SEARCH_CLIP -> {
                            val pageName = receiver.searchQuery
                            val properties = Properties()
                            properties["page_type"] = "Search CLIP"
                            properties["page_name"] = pageName
                            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
                            Analytics.with(PfApplication.instance).screen("Search CLIP", pageName, properties)
                        }
                    }

                    // Product List Viewed carries the toolbar title and the tracker's listing
                    // type.
                    val listingType = tracker.listingType()
                    val listViewedProperties = Properties()
                    listViewedProperties["list_name"] = toolbarTitle
                    listViewedProperties["listing_type"] = listingType
                    val listViewedEvent = SegmentEvent.PRODUCT_LIST_VIEWED
                    androidx.room.l.d(listViewedProperties, "platform", "app_android", "fet-id", "pf_session_id")
                    Analytics.with(PfApplication.instance.applicationContext)
                        .track(listViewedEvent.eventName, listViewedProperties)

                    val bundle = Bundle()
                    bundle.putString("list_name", toolbarTitle)
                    bundle.putString("listing_type", tracker.listingType())
                    // user_id is added only when a user is stored.
                    if (PrefsStore.getUser() != null) {
                        bundle.putString("user_id", PrefsStore.getString("fet-id"))
                    }
                    bundle.putString("platform", "app_android")
                    FirebaseAnalyticsHelper.firebaseAnalytics?.logEvent("list_view", bundle)

                    // Search clips additionally log a screen and an AppsFlyer search event marked
                    // as successful.
                    if (receiver.viewModel.clipType == ClipType.SEARCH_CLIP) {
                        ShopEventTracker.trackScreen("Search || " + receiver.searchQuery)
                        val searchString = receiver.searchQuery
                        val searchValues = HashMap<String, Any?>()
                        searchValues["af_content_type"] = "NA"
                        searchValues["af_search_string"] = searchString
                        searchValues["af_success"] = "YES"
                        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_search", searchValues)
                    }

                    // Only ClipProductDataModel items count as products. With five products, the
                    // ids of the first three are sent, and nothing is sent when there are none.
                    val products = receiver.mainModel?.items?.filterIsInstance<ClipProductDataModel>()
                    val description = when (receiver.viewModel.clipType) {
                        ClipType.CATEGORY_CLIP -> "CLIP"
                        ClipType.BRAND_CLIP -> "brand"
                        ClipType.SEARCH_CLIP -> "Search"
                    }
                    if (!products.isNullOrEmpty()) {
                        // Only the first three product ids are reported
                        val contentList = products.take(3).map { it.entityId.toString() }
                        val listValues = HashMap<String, Any?>()
                        listValues["af_content_type"] = ""
                        listValues["af_content_list"] = contentList
                        listValues["af_description"] = description
                        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_list_view", listValues)
                    }
                    tracker.listViewTracked = true
                }

                // Unbxd impression and facet events are sent once, since needsRefresh is set
                // before sending. A null query leaves the flag unset, so a later invocation can
                // still send them.
                if (receiver.viewModel.clipType == ClipType.SEARCH_CLIP && !receiver.tracker.needsRefresh) {
                    receiver.searchQuery?.let { q ->
                        receiver.tracker.needsRefresh = true
                        // Product ids come from productData, not items, and become an empty list
                        // when productData is null.
                        val pids = model.productData?.map { it.entityId.toString() } ?: emptyList()
                        if (!q.isEmptyString()) {
                            UnbxdTracker.trackEvent(
                                UnbxdEvent.SearchImpression,
                                UnbxdTracker.buildBaseParams().apply {
                                    put("query", q)
                                    put("pids_list", JSONArray(pids))
                                }
                            )
                        }
                        val filters = model.filters
                        if (!q.isEmptyString() && !filters.isNullOrEmpty()) {
                            val facetsJson = JSONObject()
                            // Each filter with a selected value adds its label mapped to the
                            // selected names. For example, Color with red and blue selected gives
                            // {"Color":["red","blue"]}.
                            filters.filter { it.data?.firstOrNull { sub -> sub.selected == 1 } != null }
                                .forEach { filter ->
                                    val selectedNames = filter.data?.filter { it.selected == 1 }?.map { it.name }
                                    facetsJson.put(filter.label.toString(), JSONArray(selectedNames))
                                }
                            // The facet event is skipped when no filter has a selected value.
                            if (facetsJson.length() != 0) {
                                UnbxdTracker.trackEvent(
                                    UnbxdEvent.UnbxdFacet,
                                    UnbxdTracker.buildBaseParams().apply {
                                        put("query", q)
                                        put("facets", facetsJson)
                                    }
                                )
                            }
                        }
                    }
                }

                // The filter screen is refreshed only when it is the last fragment in the parent
                // manager. Any exception is recorded to Crashlytics instead of propagating.
                try {
                    val fragments = receiver.parentFragmentManager.fragments
                    if (fragments.lastOrNull() is FilterFragment) {
                        (fragments.lastOrNull() as? FilterFragment)?.bindFilterData(
                            FilterDataModel(
                                model.filters,
                                receiver.viewModel.appliedFilters
                            )
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // This runs after redirect handling as well as after a non-empty listing. The category
        // name is preferred over the search query, and the setup is skipped when both are null.
        val headerTitle = model.categoryData?.name ?: receiver.searchQuery
        if (headerTitle != null) {
            with(receiver.binding) {
                receiver.setupBuyOnPhoneView(
                    collapsedView = layoutPhoneCollapse.clBopCollapsed,
                    expandedView = layoutPhoneExpanded.rootView,
                    phoneIcon = layoutPhoneCollapse.imgPhone,
                    expertIcon = layoutPhoneCollapse.imgExpert,
                    expandButton = layoutPhoneCollapse.clBuyOnPhone,
                    callbackButton = layoutPhoneCollapse.clGetExpertHelp,
                    closeButton = layoutPhoneExpanded.chevronLayout,
                    onlineContainer = layoutPhoneExpanded.llExpertOnline,
                    onlineText = layoutPhoneExpanded.tvExpertOnline,
                    titleText = layoutPhoneExpanded.tvExpertNow,
                    availabilityText = layoutPhoneExpanded.tvTimeAvailable,
                    blinkingDot = layoutPhoneExpanded.imgBlinkingDot,
                    callButton = layoutPhoneExpanded.callExpertLayout,
                    phoneNumberText = layoutPhoneExpanded.tvNumber,
                    whatsappButton = layoutPhoneExpanded.chatNowLayout,
                    source = "CLIP",
                    category = headerTitle,
                    productName = "CLIP",
                    productId = "CLIP"
                )
            }
        }
    }
}
