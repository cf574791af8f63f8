/*
 * Fills the screen once from the fragment's arguments and then waits for one of two buttons.
 * onViewCreated sets the header and alert, adds one inflated text row per product and observes
 * viewModel.issues. Each value it emits goes to the listener's onAllItemsProcessed, or pops the
 * back stack when no listener is set. The wishlist button sends the product ids through the view
 * model's repository and passes the result to CartCallback and then CallbackDispatcher; the
 * pincode button reports to the listener and leaves. The view model is made lazily through
 * DeliveryIssueViewModelFactory.
 */
package com.app.pepperfry.delivery_issue.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.f
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.cart.services.CartApi
import com.app.pepperfry.checkout.models.DeliveryIssueResponse
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.delivery_issue.DeliveryIssueRepoImpl
import com.app.pepperfry.delivery_issue.vm.DeliveryIssueViewModel
import com.app.pepperfry.delivery_issue.vm.DeliveryIssueViewModelFactory
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.productactions.models.CartActionRequest
import com.app.pepperfry.util.ProductFilterState
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The items that cannot be delivered to the chosen pincode (argument "issue_model", a DeliveryIssueResponse), opened
 * from the address screens and the payment step. Moving them to the wishlist takes them out of the cart and tells
 * the listener that every item is handled; changing the pincode tells it so and goes back.
 */
class DeliveryIssueFragment : BaseKbaseFragment(), View.OnClickListener {

    /** What the opening screen does once the issue is settled. */
    interface OnDeliveryIssueListener {
        fun onAllItemsProcessed()
        fun onPincodeAction(closePincode: Boolean)
    }

    /**
     * Set by the opening screen; while it is null, the issues observer pops the back stack and the
     * pincode button only pops.
     */
    var listener: OnDeliveryIssueListener? = null

    /**
     * Java sees this getter as getDeliveryViewModel; the lazy cast throws ClassCastException on
     * first use if createViewModel returns another type.
     */
    @get:JvmName("getDeliveryViewModel")
    val viewModel by lazy { createViewModel() as DeliveryIssueViewModel }

    override fun getViewModelClass() = DeliveryIssueViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory = DeliveryIssueViewModelFactory(
        DeliveryIssueRepoImpl(f.retrofit.create(CartApi::class.java)), f.scheduler, ProductActions.getService(),
        ProductFilterState.getInstance()
    )

    override fun getLayoutResId() = R.layout.fragment_delivery_issue

    /**
     * Read from the arguments on each access; without "issue_model" it is null, which leaves the
     * header and alert empty and the list without rows.
     */
    private val issue: DeliveryIssueResponse?
        get() = arguments?.getParcelable("issue_model")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<PfTextView>(R.id.tvIssueHeader).text = issue?.header
        view.findViewById<PfTextView>(R.id.tvIssueAlert).text = issue?.serviceabilityAlert
        val rows = view.findViewById<LinearLayout>(R.id.llIssueItems)
        // Each row is cast to PfTextView, so item_delivery_issue's root must be one; it is
        // inflated with attachToRoot false and then added, so rows still supplies its layout
        // params.
        issue?.products.orEmpty().forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_delivery_issue, rows, false) as PfTextView
            row.text = getString(R.string.delivery_issue_item, item.name, item.qty, item.price)
            rows.addView(row)
        }
        view.findViewById<View>(R.id.btnMoveToWishlist).setOnClickListener(this)
        view.findViewById<View>(R.id.btnChangePincode).setOnClickListener(this)
        viewModel.issues.observe(viewLifecycleOwner) {
            listener?.onAllItemsProcessed() ?: popBackStack()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMoveToWishlist -> {
                // mapNotNull drops products without an id, so the request can name fewer items
                // than the screen lists.
                val ids = issue?.products.orEmpty().mapNotNull { it.id }
                val buyNow = arguments?.getBoolean("buy_now", false) ?: false
                // The request runs on the io scheduler, and everything after observeOn runs on the
                // main thread, including both callbacks; the Disposable is kept in the view
                // model's disposables.
                @Suppress("UNCHECKED_CAST")
                viewModel.disposables.add(
                    viewModel.repository.fetchIssues(CartActionRequest(ids, "1", buyNow, null))
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.mainThread())
                        .map(RemoteResponse<PartialCartMainResponseModel>::getData)
                        .map(CartCallback(viewModel, 4) as Function<PartialCartMainResponseModel, PartialCartMainResponseModel>)
                        .subscribe(
                            CallbackDispatcher(viewModel, 6) as Consumer<PartialCartMainResponseModel>,
                            Consumer { error -> viewModel.handleError(error) }
                        )
                )
            }

            R.id.btnChangePincode -> {
                listener?.onPincodeAction(true)
                popBackStack()
            }
        }
    }
}
