package com.app.pepperfry.wishlist

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.wishlist.contract.EndlessScrollListener
import com.app.pepperfry.wishlist.model.WishlistItemModel
import com.app.pepperfry.wishlist.model.WishlistModel
import kotlin.math.ceil

/**
 * The wishlist screen's state: the items of the pages loaded so far (keyed by product id, in page order), the
 * paging flag, and the next page asked for when the grid scrolls near its end.
 */
class WishlistViewModel(private val repo: WishlistRepository, private val scheduler: SchedulerProvider, private val pfStore: ProductFilterState) : KBaseVM(), EndlessScrollListener.LoadMore {
    val items = MutableLiveData<WishlistModel>()

    /** Items a page, as the server pages them. */
    var pageSize = PAGE_SIZE

    /** True while a page loads (the screen shows its loader). */
    val refreshing = MutableLiveData<Boolean>()
    val refreshingLazy = lazy { refreshing }
    val pagingState: MutableLiveData<Boolean> get() = refreshing
    var loading: Boolean = false
    var contract: EndlessScrollListener? = EndlessScrollListener(this, pageSize)

    /** The pages loaded so far. */
    val pageCount: Int get() = ceil((items.value?.items?.size ?: 0).toFloat() / pageSize).toInt()

    /** The wishlist's size as the server counts it. */
    val totalCount: Int get() = items.value?.itemCount ?: 0

    override fun loadNextPage() = loadMore()

    override fun isLastPage() = (items.value?.items?.size ?: 0) >= totalCount

    override fun isLoading() = loading

    /** Asks for the page after the items loaded, when more remain and none is loading. */
    fun loadMore() {
        if (!loading && !isLastPage()) {
            val loaded = items.value?.items?.size ?: 0
            fetchPage(loaded / pageSize + 1)
        }
    }

    /** Loads a page; page 1 starts the list again, a later page adds its items. */
    fun fetchPage(page: Int) {
        loading = true
        refreshing.postValue(true)
        disposables.add(repo.fetchWishlist(page)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ response ->
                loading = false
                refreshing.value = false
                val data = response.data ?: return@subscribe
                val pageItems = LinkedHashMap<String, WishlistItemModel>()
                data.remoteItems?.forEach { pageItems[it.productId] = it }
                val current = items.value
                if (page == 1 || current == null) {
                    items.value = WishlistModel(data.recordsCount, pageItems, data.pageTitleText,
                        data.addCartButtonText, data.inCartButtonText, data.emptyWishlistHeading,
                        data.emptyWishlistSubheading, data.emptyWishlistImage, data.shopButtonText,
                        data.shopButtonUrl, data.wishlistBanner, data.trendingSearches, data.recentlyViewed)
                } else {
                    current.items.putAll(pageItems)
                    current.itemCount = data.recordsCount
                    items.value = current
                }
            }, { error ->
                loading = false
                refreshing.value = false
                handleError(error)
            }))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
