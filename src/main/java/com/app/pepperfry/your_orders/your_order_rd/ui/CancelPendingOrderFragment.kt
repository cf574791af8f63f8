/*
 * Shows a yes/no dialog for cancelling a pending order. onCreate reads the order id. onViewCreated
 * fills the header, wires both buttons and observes the view model's cancelResult and
 * messageLiveData. Yes calls cancelOrder on the shared OrdersViewModel, and the answer comes back
 * through cancelResult to showResult, which turns the dialog into a result screen.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.view.BaseDialogFragment
import com.app.pepperfry.your_orders.models.CancelPendingOrder
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies

/**
 * Asks whether to cancel an order whose payment is pending ("pending_order_id", its increment id), cancels it on
 * yes and shows what the shop answers.
 */
class CancelPendingOrderFragment : BaseDialogFragment() {

    /**
     * Lazy, so the cast runs on first use, after the base class has created the view model.
     */
    private val ordersViewModel by lazy { viewModel as OrdersViewModel }
    private var orderId: String? = null

    override fun getLayoutResId() = R.layout.dialog_cancel_pending_order
    override fun getViewModelClass() = OrdersViewModel::class.java
    override fun createViewModelFactory(): ViewModelProvider.Factory = YourOrdersDependencies.OrdersViewModelHolder.getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no such key; Yes then does nothing.
        orderId = arguments?.getString("pending_order_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no id the title is still shown, formatted with an empty string.
        view.findViewById<PfTextView>(R.id.tvCancelHeader).text = getString(R.string.cancel_pending_order_title, orderId.orEmpty())
        view.findViewById<PfTextView>(R.id.tvCancelNo).setOnClickListener(SwitchClickListener(this, 11))
        view.findViewById<PfTextView>(R.id.tvCancelYes).setOnClickListener {
            // No request is sent without an id.
            orderId?.let { ordersViewModel.cancelOrder(it) }
        }
        ordersViewModel.cancelResult.observe(viewLifecycleOwner, ::showResult)
        ordersViewModel.messageLiveData.observe(viewLifecycleOwner) {
            view.findViewById<PfTextView>(R.id.tvCancelMessage).setTextOrHide(it)
        }
    }

    /**
     * Besides filling the texts, asks a MyOrdersFragment parent to reload its list with its
     * current filters.
     */
    private fun showResult(result: CancelPendingOrder?) {
        // The result can arrive when there is no view; then nothing is drawn.
        val root = view ?: return
        root.findViewById<PfTextView>(R.id.tvCancelHeader).setTextOrHide(result?.header)
        root.findViewById<PfTextView>(R.id.tvCancelMessage).setTextOrHide(result?.displayMessage?.joinToString("\n"))
        root.findViewById<PfTextView>(R.id.tvCancelYes).hide()
        // Yes is hidden, so the only button left closes the dialog.
        root.findViewById<PfTextView>(R.id.tvCancelNo).text = getString(R.string.got_it)
        (parentFragment as? MyOrdersFragment)?.let { it.ordersViewModel.loadOrders(true, it.filterParams) }
    }
}
