/*
 * Loads the wallet summary and paged transaction history on the io scheduler and hands the results
 * back on the main thread, through LiveData objects created on first use. Each subscription's
 * Disposable is passed with disposables to e.j. A history request is made only when clear is set
 * or no history LiveData exists yet, and loading stays true while that request runs.
 */
package com.app.pepperfry.wallet.vm

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.wallet.model.RecentTransactionModel
import com.app.pepperfry.wallet.model.WalletMainModel
import com.app.pepperfry.wallet.repo.WalletRepository
import com.google.android.material.shape.e

class WalletViewModel(private val repo: WalletRepository,  private val scheduler: SchedulerProvider) : KBaseVM() {

    /**
     * Set true when a history request starts and back to false in doFinally, whether the request
     * succeeds or fails.
     */
    var loading = false
    var page = 1

    lateinit var walletSummaryData: MutableLiveData<WalletMainModel>
    lateinit var walletHistoryData: MutableLiveData<RecentTransactionModel>

    /**
     * The lambda runs on the first read of value, after construction, so it sees the refreshing
     * declared below it.
     */
    val refreshingLazy = lazy { refreshing }
    val refreshing = MutableLiveData<Boolean>()

    /**
     * Loads the wallet's summary; a new user's first visit (flag true) also activates the wallet.
     */
    fun getWalletSummary(newUser: Boolean): MutableLiveData<WalletMainModel> {
        // Created once, so repeated calls return the same instance that observers already hold.
        if (!::walletSummaryData.isInitialized) {
            walletSummaryData = MutableLiveData()
        }
        // A response whose data is null throws NullPointerException inside map, which reaches the
        // error callback instead of the success one.
        val summary = repo.fetchWallet(newUser)
                .subscribeOn(scheduler.io())
                .map { it.data!! }
        val d = summary.observeOn(scheduler.mainThread())
                .subscribe(CartViewModelCallback(this, 10), DispatchCallback(this, 7))
        e.j(d, disposables)
        return walletSummaryData
    }

    fun  getWalletHistory( url: String,  clear: Boolean): MutableLiveData<RecentTransactionModel> {
        // The first call always fetches. Later calls with clear false make no request and return
        // the existing LiveData as it is.
        if (clear || !::walletHistoryData.isInitialized) {
            loading = true
            if (!::walletHistoryData.isInitialized) {
                walletHistoryData = MutableLiveData()
            }

            val history = repo.fetchStatement(toApiUrl(url))
                    .subscribeOn(scheduler.io())
                    .map { it.data!! }
                    .map(CartTaskCallback(this, 0))
            // Success posts the page, merged into the pages held, and an error posts null, so
            // observers must accept a null history.
            val d = history.observeOn(scheduler.mainThread())
                    .doFinally { loading = false }
                    .subscribe({ walletHistoryData.postValue(it as RecentTransactionModel) },
                            { walletHistoryData.postValue(null) })

            e.j(d, disposables)
        }
        return walletHistoryData
    }
}
