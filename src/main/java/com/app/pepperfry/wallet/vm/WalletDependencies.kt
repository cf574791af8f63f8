package com.app.pepperfry.wallet.vm

import androidx.core.content.res.f
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.wallet.repo.WalletApi
import com.app.pepperfry.wallet.repo.WalletRepositoryImpl

/**
 * Holds the wallet api and scheduler and lazily builds the wallet view model factory.
 */
object WalletDependencies {

    /**
     * Created once, when WalletDependencies is first initialized, and shared by every factory
     * built here.
     */
    private val walletApi: WalletApi = f.retrofit.create(WalletApi::class.java)
    private val scheduler: SchedulerProvider = f.scheduler

    /**
     * The factory and its repository are built on first access only, and that instance is reused
     * afterwards.
     */
    val viewModelLazy: Lazy<WalletViewModelFactory> = lazy {
        WalletViewModelFactory(WalletRepositoryImpl(walletApi), scheduler)
    }
}
