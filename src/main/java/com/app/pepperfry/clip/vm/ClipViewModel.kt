/*
 * Loads a clip listing through ClipRemoteSource, builds the listing and feedback query maps, and
 * stamps cart and wishlist flags from ProductFilterState onto each product. loadClipData either
 * re-flags the model it already holds or starts a fresh createClip request, whose answer reaches
 * the dispatcher callbacks on the UI scheduler. Paging state, sort order and filters are plain
 * fields that the request builders read, so they must be set before a request is built.
 */
package com.app.pepperfry.clip.vm

import ai.welraro.android.wrapper.sdk.ListenerDispatcher
import androidx.core.content.res.f
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.clip.ClipType
import com.app.pepperfry.clip.models.ClipBanner
import com.app.pepperfry.clip.models.ClipItem
import com.app.pepperfry.clip.models.ClipMainModel
import com.app.pepperfry.clip.models.ClipProductDataModel
import com.app.pepperfry.clip.models.ClipRequestModel
import com.app.pepperfry.clip.models.FilterRequestModel
import com.app.pepperfry.clip.models.MoreColorOptionModel
import com.app.pepperfry.clip.models.ResponseFeedbackModel
import com.app.pepperfry.clip.networking.ClipRemoteSource
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.filter.SortOption
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState

class ClipViewModel(
    val repo: ClipRemoteSource,
    val scheduler: SchedulerProvider,
    private val pfStore: ProductFilterState
) : KBaseVM() {

    /** The remote source and schedulers under the names the feedback sheet reads. */
    val repository get() = repo
    val schedulerProvider get() = scheduler

    // CONSTANTS

    companion object {
        @JvmField
        val QUERY_PARAM_KEYS: List<String> = listOf(
            "requestPlatform", "sort_field", "type", "as", "autoSuggest", "search_text", "src",
            "sort_by", "sort_field", "order", "forder", "p", "dir", "sort_name",
            "brdc", "from", "isFirstLoad", "offset", "size", "page", "id", "pos",
            "total_result", "fromId", "sort", "filter", "q", "pagetype_901", "id_903",
            "Lighting_hover_image", "firstCall", "fromName", "spellCheck",
            "utm_campaign", "utm_source", "utm_medium", "utm_content",
            "type_id_902", "tag", "v", "brand_flag", "category", "cat"
        )

        val NUMERIC_FILTER_KEYS: List<String> =
            listOf("width", "height", "depth", "price", "discount_percentage")
    }

    // FIELDS

    @JvmField
    var isLoading: Boolean = false
    /**
     * Zero-based page index. A fresh load resets it to 0, and buildListingParams turns it into an
     * item offset.
     */
    var page: Int = 0
    /**
     * Cleared at the start of each createClip call, and set true when the answer's productData is
     * null or empty.
     */
    var isLastPage: Boolean = false
    var text: String? = null

    /**
     * lazy defers reading _flagState, which is declared below, until first access, by which time
     * it is assigned. A plain initializer here would read null during construction.
     */
    val flagState by lazy { _flagState }
    private val _flagState = MutableLiveData<Boolean>()

    /** The flag and loading states under the names the listing's renderer turns them off by. */
    val flagLiveData get() = flagState
    fun isLoadingLiveData() = loadingState

    @JvmField
    var sortOrder: SortOption = SortOption.RELEVANCE
    var appliedFilters: MutableList<FilterRequestModel> = ArrayList()
    @JvmField
    var clipType: ClipType = ClipType.CATEGORY_CLIP

    val banner: MutableLiveData<ClipBanner> = MutableLiveData<ClipBanner>()
    val prodDetailsObservable: MutableLiveData<MoreColorOptionModel> =
        MutableLiveData<MoreColorOptionModel>()

    /**
     * Each fresh load replaces this with a new LiveData, so observers of the old one hear nothing
     * more. Reading it before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var clipMainModel: MutableLiveData<ClipMainModel>
    @JvmField
    var clipItemsLiveData = MutableLiveData<ArrayList<ResponseFeedbackModel>>()

    var selectedIndex: Int = -1
    /** Whether the listing is a microsite (its page type says so); set by the answer's mapping. */
    @JvmField
    var isMicrosite: Boolean = false
    var previousIndex: Int = -1

    // PUBLIC API

    fun loadClipData(
        queryParams: HashMap<String, String>,
        forceRefresh: Boolean
    ): MutableLiveData<ClipMainModel> {

        // Without forceRefresh, and with a model already loaded, no request is sent. The current
        // value, if any, has its flags re-read and is set again.
        if (!forceRefresh && this::clipMainModel.isInitialized) {
            clipMainModel.value?.let { refreshProductFlags(it, true) }
        } else {
            page = 0

            f.A(loadingState)

            // A new LiveData is made before the request, so the instance returned below is never
            // the previous load's.
            clipMainModel = MutableLiveData()
            val body = buildClipRequest()
            createClip(queryParams, body)
        }
        return clipMainModel
    }

    /**
     * Returns null for an index out of range or a model with no items.
     */
    fun getItemAt(index: Int): ClipItem? {
        return clipMainModel.value?.items?.getOrNull(index)
    }

    fun buildListingParams(
        requestUrl: String?,
        searchQuery: String?,
        isSearchList: Boolean
    ): HashMap<String, String> {

        val params = HashMap<String, String>()
        // Offset counts items, not pages: page 2 gives offset 80 with size 40.
        params["offset"] = (page * 40).toString()
        params["requestUrl"] = requestUrl.toString()
        params["size"] = "40"
        params["requestPlatform"] = "app"
        params["subSource"] = "android"

        if (searchQuery.hasText()) {
            params["q"] = searchQuery!!
        }

        if (isSearchList) {
            params["spellCheck"] = "true"
        }

        // Each listed sort option adds one sort_field and sort_by pair, and any other option adds
        // neither key.
        when (sortOrder) {
            SortOption.RELEVANCE -> {
                params["sort_field"] = "sorting_score";
                params["sort_by"] = "desc"
            }

            SortOption.HIGHEST_PRICE_FIRST -> {
                params["sort_field"] = "price"
                params["sort_by"] = "desc"
            }

            SortOption.LOWEST_PRICE_FIRST -> {
                params["sort_field"] = "price"
                params["sort_by"] = "asc"
            }

            SortOption.FASTEST_SHIPPING -> {
                params["sort_field"] = "time_to_warehouse"
                params["sort_by"] = "asc"
            }

            SortOption.NEWEST -> {
                params["sort_field"] = "updated_at"
                params["sort_by"] = "desc"
            }

            SortOption.CUSTOMER_RATING -> {
                params["sort_field"] = "product_rating"
                params["sort_by"] = "desc"
            }

            else -> {}
        }

        return params
    }

    /**
     * For a clip, rating 1 gives {isSatisfied=1, requestPlatform=app, feedbackType=listing}.
     * Otherwise the rating is dropped, giving {platform=web, feedbackType=listing}.
     */
    fun buildFeedbackParams(rating: Int, isClip: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (isClip) {
            params["isSatisfied"] = rating.toString()
            params["requestPlatform"] = "app"
        } else {
            params["platform"] = "web"
        }
        params["feedbackType"] = "listing"
        return params
    }

    fun createClip(queryParams: HashMap<String, String>, clipRequest: ClipRequestModel) {
        // isLoading is set true here and is not cleared anywhere in this method.
        isLastPage = false
        isLoading = true
        // Operators after observeOn run on the UI scheduler, so isLastPage is written there. Flags
        // are re-read with notify false, leaving clipMainModel untouched in this chain.
        val disposable = repo.createClip(queryParams, clipRequest, UnbxdTracker.userId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .map { response ->
                // an empty page means there is nothing more to load
                isLastPage = response.data?.productData.isNullOrEmpty()
                response
            }
            .map(ListenerDispatcher(this, 2))
            .map { model -> refreshProductFlags(model as ClipMainModel, false) }
            .subscribe(CallbackDispatcher(this, 5), com.app.pepperfry.categories.CallbackDispatcher(this, 4))
        disposables.add(disposable)
    }

    fun buildClipRequest(): ClipRequestModel {
        // Every request asks for product_ids. Filters are attached only when at least one is
        // applied.
        val model = ClipRequestModel(listOf("product_ids"), 1)
        if (appliedFilters.size > 0) {
            model.setFilters(appliedFilters)
        }
        return model
    }

    fun refreshProductFlags(data: ClipMainModel, notify: Boolean): ClipMainModel {

        // items must be non-null, or the !! throws NullPointerException.
        val updatedItems = ArrayList<ClipItem>(data.items!!.size)

        for (item in data.items) {
            if (item is ClipProductDataModel) {
                // Flags are written as 1 or 0 into the items in place, keyed by the entity id as
                // text. The model returned is the same object that was passed in.
                item.isInCart = if (pfStore.hasObservable(item.entityId.toString())) 1 else 0
                item.isInWishlist = if (pfStore.containsString(item.entityId.toString())) 1 else 0
            }
            updatedItems.add(item)
        }

        // Requires clipMainModel to be initialized. createClip passes false, and the cached-reload
        // path passes true.
        if (notify) {
            clipMainModel.value = data
        }

        return data
    }

    fun updateClipType(path: String?) {
        // An empty path leaves clipType unchanged.
        if (path.isEmptyString()) return
        // Only the text before the first slash counts: "brands/sofa" gives BRAND_CLIP, while
        // "/brands" has an empty first segment and falls back to CATEGORY_CLIP.
        val firstSegment = path?.split("/")?.get(0) ?: ""

        clipType = when (firstSegment) {
            "site_product" -> ClipType.SEARCH_CLIP
            "brands" -> ClipType.BRAND_CLIP
            else -> ClipType.CATEGORY_CLIP
        }
    }
}
