package com.app.pepperfry.wallet.vm

import androidx.appcompat.widget.m0
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.wallet.model.RecentTransactionModel
import com.app.pepperfry.wallet.model.WalletMainModel
import com.app.pepperfry.wallet.repo.WalletRepository
import com.google.android.material.shape.e

class WalletViewModel(private val repo: WalletRepository,  private val scheduler: SchedulerProvider) : KBaseVM() {

    var loading = false
    private var page = 1

    private var summary: MutableLiveData<WalletMainModel>? = null
    lateinit var walletHistoryData: MutableLiveData<RecentTransactionModel>

    /**
     * The block reads refreshing only on first access, after construction has already assigned it.
     */
    val refreshingLazy = lazy { refreshing }
    val refreshing = MutableLiveData<Boolean>()

    /**
     * A request starts only when clear is set or no LiveData exists yet. Otherwise the existing
     * LiveData is returned without a new fetch.
     */
    fun  getWalletHistory( url: String,  clear: Boolean): MutableLiveData<RecentTransactionModel> {
        if (clear || !::walletHistoryData.isInitialized) {
            loading = true
            // The LiveData is kept across clears so observers of the first returned instance still
            // get later results.
            if (!::walletHistoryData.isInitialized) {
                walletHistoryData = MutableLiveData()
            }

            val history = repo.fetchStatement(buildUrl(url))
                    .subscribeOn(scheduler.io())
            // Success posts the response data and an error posts null, so observers must accept a
            // null history.
            val d = m0.a(scheduler, history)
                    .c { loading = false }
                    .e({ walletHistoryData.postValue(it.data) },
                            { walletHistoryData.postValue(null) })

            e.j(d, disposables)
        }
        return walletHistoryData
    }
}
