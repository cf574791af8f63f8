/*
 * Wallet data source contract: one call loads the wallet summary, the other loads a statement page
 * by URL, each as an RxJava Single.
 */
package com.app.pepperfry.wallet.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.wallet.model.RecentTransactionModel;
import com.app.pepperfry.wallet.model.WalletMainModel;

import io.reactivex.Single;

public interface WalletRepository {
    Single<RemoteResponse<WalletMainModel>> fetchWallet(boolean olderTransactionsExist);

    Single<RemoteResponse<RecentTransactionModel>> fetchStatement(String url);
}
