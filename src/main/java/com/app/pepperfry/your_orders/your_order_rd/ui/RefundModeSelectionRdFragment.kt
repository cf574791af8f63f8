/*
 * Shows the refund-mode choices for cancelling an order item and, after cancellation, a success
 * panel in the same screen. The fragment arguments pick the starting state: refund options fill
 * the header, proceed button, FAQ link and mode list; cancellation-success data goes straight to
 * the success panel; with neither, the screen is popped. The adapter reports taps back through
 * onOrderSelected, which moves the isSelected flags on the shared option objects. The proceed
 * button sends the selected choice to ordersViewModel.cancelItem, and the observed cancel state
 * feeds showCancellationSuccessView. All view lookups go through getCachedView, whose map is
 * emptied when the view hierarchy is torn down.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.widgets.SquareImageView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.your_orders.models.CancelItemRequest
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest
import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel
import com.app.pepperfry.your_orders.models.ChoiceDetailModel
import com.app.pepperfry.your_orders.models.RefundChoiceModel
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderCallback
import com.app.pepperfry.your_orders.your_order_rd.adapter.RefundModeAdapter

class RefundModeSelectionRdFragment : BaseKbaseFragment(), OrderCallback, View.OnClickListener {

    override fun getViewModelClass(): Class<OrdersViewModel> = OrdersViewModel::class.java
    private val layoutId = R.layout.fragment_refund_mode_selection_rd

    /**
     * Maps view ids to views found in the current root view, so repeated casts and lookups skip
     * findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()
    override fun getLayoutResId(): Int = layoutId

    /**
     * Resolved once on first use and cast to the type declared by getViewModelClass.
     */
    private val ordersViewModel by lazy {
        getViewModel() as OrdersViewModel
    }
    /**
     * The option objects in here are mutated in place by onOrderSelected and read back by the
     * proceed click, so this list holds the selection state.
     */
    private var refundOptions: RefundChoiceModel? = null
    /**
     * These four ids come only from the arguments and are passed unchanged into the cancel
     * request.
     */
    private var entityId: String? = null
    private var incrementId: String? = null
    private var reasonId: String? = null
    private var itemId: String? = null


    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return YourOrdersDependencies.OrdersViewModelHolder.getViewModel()
    }

    /**
     * Passing this as the OrderCallback is what routes a tapped mode back into onOrderSelected.
     */
    private val modesAdapter: RefundModeAdapter =
        RefundModeAdapter(this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            entityId = it.getString("entityId")
            itemId = it.getString("itemId")
            reasonId = it.getString("reason_id")
            incrementId = it.getString("incrementId")
            val data = it.getParcelable<CancelItemRequest>("refund_mode_data")

            // Refund options are checked first, so if both keys are present the options screen
            // wins and the success data is ignored.
            if (it.containsKey(ARG_REFUND_OPTIONS)) {
                refundOptions = it.getParcelable(ARG_REFUND_OPTIONS)

                (getCachedView(ViewIds.tvOptionHeader) as PfTextView).setTextOrHide(refundOptions?.header)
                (getCachedView(ViewIds.tvCancelOrder) as PfButton).setTextOrHide(refundOptions?.proceedButtonText)
                (getCachedView(ViewIds.tvFAQ) as PfTextView).text = refundOptions?.faqDetails?.text

                (getCachedView(ViewIds.rvModes) as RecyclerView)
                    .apply { adapter = modesAdapter }

                // A fresh list copy is submitted, and notifyDataSetChanged follows because the
                // items are the same objects whose flags change.
                modesAdapter.submitList(refundOptions?.options?.toMutableList())
                modesAdapter.notifyDataSetChanged()

            } else if (it.containsKey(ARG_CANCEL_SUCCESS_DATA)) {
                showCancellationSuccessView(it.getParcelable(ARG_CANCEL_SUCCESS_DATA))
            } else {
                NavigationManager.instance.popBackStack()
            }
        }


        (getCachedView(ViewIds.closeBtn) as ImageView).setOnClickListener(this)
        (getCachedView(ViewIds.tvCancelOrder) as PfButton).setOnClickListener(this)
        (getCachedView(ViewIds.tvFAQ) as PfTextView).setOnClickListener(this)
        // The cancelItem call made from onClick ends here, switching this same screen to the
        // success panel.
        observeLiveData(ordersViewModel.cancelStateLazy.value, ::showCancellationSuccessView)

    }

    /**
     * Hides the scroll content and proceed bar, and fills the success texts, logo and button only
     * on the first call, when the stub is still attached and gets inflated; a later call just
     * shows the panel again with its earlier contents.
     */
    private fun showCancellationSuccessView(cancellationSuccessData: CancelOrderSuccessModel?) {
        (getCachedView(ViewIds.nsvRefund) as NestedScrollView?).hide()
        (getCachedView(ViewIds.llProceed) as LinearLayoutCompat?).hide()

        // The stub only has a parent until it has been inflated once
        if ((getCachedView(ViewIds.vsSuccess) as ViewStub).parent != null) {
            (getCachedView(ViewIds.vsSuccess) as ViewStub?)?.inflate()

            (getCachedView(ViewIds.tvEmptyTitle) as PfTextView)
                .setTextOrHide(cancellationSuccessData?.header)
            (getCachedView(ViewIds.tvEmptyMessage) as PfTextView)
                .setHtmlTextOrHide(cancellationSuccessData?.subHeader)
            (getCachedView(ViewIds.ivEmptyLogo) as SquareImageView?)
                .loadImage(cancellationSuccessData?.image, false)

            (getCachedView(ViewIds.tvButton) as PfTextView).setTextOrHide(cancellationSuccessData?.buttonText)
            (getCachedView(ViewIds.tvButton) as PfTextView).setOnClickListener(ClickDispatcher(this, 9))

        }
        (getCachedView(ViewIds.vsSuccess) as ViewStub?).show()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Cleared after the views are gone so a recreated view hierarchy never gets views from the
        // old one.
        viewCache.clear()
    }

    /**
     * Marks the given refund choice as the selected one and refreshes the list.
     *
     * @param orderRefundOptions The selected refund choice.
     */
    override fun onOrderSelected(orderRefundOptions: ChoiceDetailModel?) {
        // Compares each option's choiceId with the tapped one. Example: options A and B, tap B, so
        // A becomes false and B true. With a null argument, only options whose choiceId is also
        // null become selected.
        refundOptions?.options!!.forEach {
            it.isSelected = orderRefundOptions?.choiceId.equals(it.choiceId)
        }
        modesAdapter.submitList(refundOptions?.options?.toMutableList())
        modesAdapter.notifyDataSetChanged()
    }

    // Looks up a view of the fragment's root by id and caches it
    fun getCachedView(id: Int): View? {
        // The return null leaves getCachedView itself, so a missing view is never stored. The
        // success-panel ids can then still be found after the stub is inflated.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }


    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.closeBtn -> {
                popBackStack()
            }

            // Proceed: needs one selected option, else it only shows a toast.
            R.id.tvCancelOrder -> {

                // find takes the first option flagged as selected.
                val selectedRefundChoiceModel = refundOptions?.options!!.find {
                    it.isSelected
                }

                if (selectedRefundChoiceModel == null) {
                    showToast("Please select a mode of refund")
                    return
                }

                // No screen change happens here; the outcome comes back through the cancel state
                // observed in onViewCreated.
                ordersViewModel.cancelItem(
                    CancelItemWithModeRequest(
                        entityId,
                        incrementId,
                        itemId,
                        reasonId,
                        selectedRefundChoiceModel.choiceId
                    )
                )
            }

            R.id.tvFAQ -> {
                // Opens the FAQ's targetUrl, passing its text along, both read from the refund
                // options.
                NavigationManager.instance.openWebView(
                    refundOptions?.faqDetails?.text,
                    refundOptions?.faqDetails?.targetUrl
                )

            }
        }

    }

    companion object {


        /**
         * Argument keys read in onViewCreated to choose between the options screen and the success
         * panel.
         */
        const val ARG_REFUND_OPTIONS = "choices"
        const val ARG_CANCEL_SUCCESS_DATA = "cancellation_success"
        const val UNUSED_INDEX = 0
    }
}
