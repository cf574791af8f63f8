/*
 * Pages through the wishlist. fetchPage requests a page on the io scheduler, maps it on the main
 * thread, and hands the result to BuyOnPhoneListener or CartCallback. EndlessScrollListener
 * receives this view model as its LoadMore and calls loadNextPage, isLoading and isLastPage. The
 * loading flag and the refreshing LiveData decide whether another page is requested.
 */
package com.app.pepperfry.wishlist

import androidx.core.content.res.f
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.wishlist.contract.EndlessScrollListener
import com.app.pepperfry.wishlist.model.WishlistModel
import com.google.android.material.shape.e
import kotlin.math.ceil

class WishlistViewModel(private val repo:WishlistRepository, private val scheduler: SchedulerProvider, private val pfStore:ProductFilterState) : KBaseVM(), EndlessScrollListener.LoadMore {
   val items = MutableLiveData<WishlistModel>()
   @JvmField
   var pageSize = 1
   val refreshingLazy = lazy { refreshing }
   @JvmField
   val refreshing = MutableLiveData<Boolean>()
   /** The same LiveData as refreshing: a page is loading. */
   val pagingState get() = refreshing
   @JvmField
   var loading : Boolean = false
   @JvmField
   var contract = EndlessScrollListener(this, pageSize)

    /**
     * For example, 5 items with pageSize 2 give ceil(2.5) = 3. No list gives 0.
     */
    val pageCount get() = (ceil(
            (items.value?.items?.size ?: 0).toFloat() / pageSize).toInt())

    override fun loadNextPage() {
        loadNextPage2()
    }

    fun loadMore() = loadNextPage()

    override fun isLastPage()  = refreshing.value != false

    override fun isLoading() = loading

    private fun loadNextPage2() {
        // Requests only when no fetch is running and refreshing holds exactly false, so a
        // refreshing that was never set blocks paging.
        if (!loading && refreshing.value == false) {
            items.value?.let {
                // Once all recordsCount items are held, loading is set to true, so later calls
                // stop at the first check.
                if (it.items!!.size < it.recordsCount) {
                    f.A(refreshing)
                    // For example, 4 items with pageSize 2 gives 2, and the remainder 0 moves it
                    // to page 3. With 5 items, ceil gives 3 and it stays at 3.
                    var currPageNo = ceil(it.items.size.toFloat() / pageSize).toInt()
                    if (it.items.size % pageSize == 0) currPageNo++
                    fetchPage(currPageNo)
                } else loading = true
            }
        }
    }

    fun fetchPage(page: Int) {
        loading = true
        val wishlist = repo.fetchWishlist(page)
                .subscribeOn(scheduler.io())
        val d = wishlist.observeOn(scheduler.mainThread())
                // The page's items, measured and marked (BopSendOtpOnError's wishlist branch), merged into the list.
                .map { CallbackAdapter(this, 0).apply(BopSendOtpOnError(this, -1).apply(it.data)) as WishlistModel }
                .subscribe(BuyOnPhoneListener(this, 12), CartCallback(this, 17))

        e.j(d, disposables)
    }

    /**
     * Is 0 until a list has been loaded.
     */
    val totalCount: Int get() = items.value?.recordsCount ?: 0

}
