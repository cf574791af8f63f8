/*
 * Shows a paged wallet transaction history loaded from the "url" argument. onViewCreated binds a
 * RecentTransactionsAdapter, attaches the scroll listener and observes the first page. The
 * listener's onLoadMore reads walletHistoryData in the shared WalletViewModel, advances its page
 * counter and requests the matching page link. The listener is removed in onStop and re-attached
 * in onStart.
 */
package com.app.pepperfry.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.widgets.PfRecyclerView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.view.EndlessRecyclerListener
import com.app.pepperfry.wallet.adapter.RecentTransactionsAdapter
import com.app.pepperfry.wallet.model.RecentTransactionModel
import com.app.pepperfry.wallet.vm.WalletDependencies
import com.app.pepperfry.wallet.vm.WalletViewModel

class WalletHistoryFragment : BaseKbaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_wallet_history

    override fun getViewModelClass() = WalletViewModel::class.java

    private val walletViewModel by lazy {
        getViewModel() as WalletViewModel
    }

    override fun createViewModelFactory() =
        WalletDependencies.viewModelLazy.value


    private val adapter by lazy { RecentTransactionsAdapter() }
    private var scrollListener: WalletHistoryScrollListener? = null
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The url is read once here. Without it, onViewCreated never requests any history.
        arguments?.let { url = it.getString("url") }
    }

    override fun onStart() {
        super.onStart()
        scrollListener?.let { listener ->
            view?.findViewById<PfRecyclerView>(R.id.rvWalletHistoryTxn)?.run {
                removeOnScrollListener(listener)
                addOnScrollListener(listener)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This removal pairs with the add in onViewCreated and onStart. The listener is attached
        // again when the fragment starts.
        scrollListener?.let { requireView().findViewById<PfRecyclerView>(R.id.rvWalletHistoryTxn).removeOnScrollListener(it) }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //widget view cast
        val toolBar: Toolbar = requireView().findViewById(R.id.toolbar)
        val rvWalletHistoryTxn: PfRecyclerView = requireView().findViewById(R.id.rvWalletHistoryTxn)

        setupToolbarWithResId(toolBar, R.string.wallet_history, intArrayOf())
        enableHomeUp()

        rvWalletHistoryTxn.adapter = adapter
        // The listener constructor casts the list's layout manager, so the layout must supply a
        // LinearLayoutManager.
        scrollListener = WalletHistoryScrollListener(rvWalletHistoryTxn.layoutManager)
        rvWalletHistoryTxn.addOnScrollListener(scrollListener!!)

        url?.let { observeLiveData(walletViewModel.getWalletHistory(it, false), ::renderWalletHistory) }
    }

    private fun renderWalletHistory(it: RecentTransactionModel?) {
        //widget view cast
        val tvLabelTxnHistory: PfTextView = requireView().findViewById(R.id.tvLabelTxnHistory)

        it?.let {
            tvLabelTxnHistory.text = it.header
            // toList hands the adapter a separate list. A null model or null list leaves the
            // current rows unchanged.
            it.list?.toList()?.let { adapter.submitList(it) }
        }
    }

    inner class WalletHistoryScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        EndlessRecyclerListener(layoutManager as LinearLayoutManager) {

        override fun onLoadMore() {
            walletViewModel.run  {
                // Skips the scroll trigger while the view model reports a request in progress.
                if (loading) return

                walletHistoryData.value?.let { walletHistoryModel: RecentTransactionModel ->
                    if (walletHistoryModel.list != null && walletHistoryModel.list.size < walletHistoryModel.totalTransactions) {
                        page++

                        val loadMoreUrl = walletHistoryModel.pageLink
                            ?.find { it.pageNumber == page }
                            ?.url
                            .orEmpty()
                        if (loadMoreUrl.hasText()) {
                            androidx.core.content.res.f.A(loadingState)
                            // Unlike the first-page call in onViewCreated, this request passes
                            // true as the second argument.
                            getWalletHistory(loadMoreUrl, true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG_INDEX = 0
    }
}
