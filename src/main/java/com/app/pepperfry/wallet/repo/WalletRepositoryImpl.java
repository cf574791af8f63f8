/*
 * Implements the wallet data source by handing each call straight to the injected WalletApi,
 * adding no caching or error handling of its own.
 */
package com.app.pepperfry.wallet.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.wallet.model.RecentTransactionModel;
import com.app.pepperfry.wallet.model.WalletMainModel;

import io.reactivex.Single;

public final class WalletRepositoryImpl implements WalletRepository {
    public final WalletApi service;

    public WalletRepositoryImpl(WalletApi walletApi) {
        this.service = walletApi;
    }

    @Override // com.app.pepperfry.wallet.repo.WalletRepository
    public Single<RemoteResponse<WalletMainModel>> fetchWallet(boolean olderTransactionsExist) {
        // The flag goes to the API as an integer: true sends 1, false sends 0.
        return this.service.getSummary(olderTransactionsExist ? 1 : 0);
    }

    @Override // com.app.pepperfry.wallet.repo.WalletRepository
    public Single<RemoteResponse<RecentTransactionModel>> fetchStatement(String url) {
        return this.service.getHistoryPage(url);
    }
}
