/*
 * Shows tracking details for one order item and lets the user cancel it or open milestone
 * sub-statuses. onCreate reads the cancel data and the guest and user flags. onViewCreated hides
 * sections by those flags, starts the tracking request and observes view model LiveData that fills
 * the product, timeline and address views. A cancel tap sets cancelRequested and loads the cancel
 * widget, and the invoice-state observer opens CancelItemDialogFragment only while that flag is
 * set. A timeline milestone tap reaches onOrderSelected, whose result the statusLiveData observer
 * shows in TimelineStatusFragment.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ai.welraro.android.wrapper.sdk.ListenerDispatcher
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.network.ApiEndpoint
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.widgets.RatioImageView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadRoundedImage
import com.app.pepperfry.kbase.extensions.setButtonTextColor
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.your_orders.models.MilestoneDetail
import com.app.pepperfry.your_orders.models.OrderCancelRequestModel
import com.app.pepperfry.your_orders.models.TimelineItem
import com.app.pepperfry.your_orders.models.TOMilestoneResponseModel
import com.app.pepperfry.your_orders.models.TrackOrderModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.TokenResultConsumer
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderSelectionListener
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderStatusAdapter
import io.reactivex.internal.observers.ConsumerSingleObserver

class TrackOrderFragment: BaseKbaseFragment(), OrderSelectionListener, View.OnClickListener {
    private val layoutId: Int = R.layout.fragment_trackorder_redesign
    override fun getLayoutResId(): Int = layoutId

    companion object{
        const val placeholderIndex = 0
    }
    override fun getViewModelClass(): Class<OrdersViewModel> = OrdersViewModel::class.java
    /**
     * Resolved on first use of ordersViewModel. The cast relies on getViewModelClass naming
     * OrdersViewModel.
     */
    private val ordersViewModelLazy: Lazy<OrdersViewModel> = lazy { getViewModel() as OrdersViewModel }
    /**
     * The fragment is the adapter's OrderSelectionListener, so milestone taps in the timeline
     * reach onOrderSelected.
     */
    private val adapterLazy: Lazy<OrderStatusAdapter> = lazy { OrderStatusAdapter(this) }
    var orderCancelData: OrderCancelRequestModel? = null
    /**
     * Set on a cancel tap and cleared when the cancel dialog opens, so invoice-state updates that
     * were not asked for by the button open nothing.
     */
    var cancelRequested = false
    /**
     * fromGuest hides the cancel row, both addresses, separator2 and vLine, while fromUser hides
     * only the cancel row.
     */
    var fromGuest = false
    var fromUser = false

    val ordersViewModel: OrdersViewModel
        get() = ordersViewModelLazy.value

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        YourOrdersDependencies.OrdersViewModelHolder.getViewModel()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancelOrder -> {
                // The flag is raised before the load so that the invoice-state observer can tell
                // this load came from the button.
                cancelRequested = true
                ordersViewModel.loadCancelWidget()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the arguments lack this entry, incrementId and itemId below are null, and
            // String.format writes "null" into both slots of the tracking url.
            orderCancelData = it.getParcelable("order_cancel_data")
            // getBoolean defaults to false, so a missing flag counts as neither guest nor user.
            fromGuest = it.getBoolean("from_guest_tyo")
            fromUser = it.getBoolean("from_user_tyo")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShopEventTracker.trackScreen("My Account || Your Order")
        ShopEventTracker.trackOrdersView()

        context?.let {
            ordersViewModel.context = it
        }
        // Cancel is visible only when both flags are false.
        requireView().findViewById<LinearLayoutCompat>(ViewIds.llCancel).setVisibleIf(!fromGuest&&!fromUser)
        requireView().findViewById<LinearLayoutCompat>(ViewIds.llShippingAddress).setVisibleIf(!fromGuest)
        requireView().findViewById<LinearLayoutCompat>(ViewIds.llBillingAddress).setVisibleIf(!fromGuest)
        requireView().findViewById<View>(ViewIds.separator2).setVisibleIf(!fromGuest)
        requireView().findViewById<View>(ViewIds.vLine).setVisibleIf(!fromGuest)
        requireView().findViewById<PfTextView>(ViewIds.tv_heading).text = getString(R.string.track_my_order)
        requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).setOnClickListener(this)

        // Request the tracking info of this order item
        val trackViewModel = ordersViewModel
        val incrementId = orderCancelData?.incrementId
        val itemId = orderCancelData?.itemId
        androidx.core.content.res.f.A(trackViewModel.loadingState)
        // The built url is then used as a format pattern, and its placeholders take incrementId
        // first and itemId second.
        val url = UrlHelper.buildUrl(ApiEndpoint.track_order_status.api, null)
        // subscribeOn moves the network call to the io scheduler, and observeOn brings the result
        // back to the main thread.
        val trackOrderSource = trackViewModel.repo.getTrackingInfo(String.format(url, incrementId, itemId))
            .subscribeOn(trackViewModel.scheduler.io())
            .observeOn(trackViewModel.scheduler.mainThread())
        // The tracking goes to reorderState, which this screen observes below.
        val trackOrderObserver = ConsumerSingleObserver<RemoteResponse<TrackOrderModel>>({ response ->
            androidx.core.content.res.f.n(trackViewModel.loadingState)
            // Only the payload is posted, so a response whose data is null posts null.
            trackViewModel.reorderState.postValue(response.data)
        }, { trackViewModel.handleError(it) })
        trackOrderSource.subscribe(trackOrderObserver)
        // Registering the observer with the view model's disposables lets the view model dispose
        // this request together with its other subscriptions.
        trackViewModel.disposables.add(trackOrderObserver)

        // Runs for each emitted track. A null value changes no view, and nsMainLayout becomes
        // visible only once a non-null track arrives.
        observeLiveData(ordersViewModel.reorderStateLazy.value, { track->
            if (track!=null) {
                requireView().findViewById<NestedScrollView>(ViewIds.nsMainLayout).show()
                requireView().findViewById<PfTextView>(ViewIds.tvDeliveryDate).text = track.standardDeliveryText
                track.productDetails?.let {
                    requireView().findViewById<RatioImageView>(ViewIds.ivProductImage).loadRoundedImage(it.image, 0,
                        // Every default: 2 dp corners, all corners rounded, placeholder and error colours.
                        0x3A)
                    requireView().findViewById<PfTextView>(ViewIds.tvProductBrand).text = it.brandName
                    requireView().findViewById<PfTextView>(ViewIds.tvProductHeading).text = it.name
                    requireView().findViewById<PfTextView>(ViewIds.tvOrderPlaceDate).text = it.orderPlacedText
                    requireView().findViewById<PfTextView>(ViewIds.tvOrderNumberText).text = it.orderNoText
                    requireView().findViewById<PfTextView>(ViewIds.tvOrderNumber).text = it.orderNo.toString()

                    // "requested" disables the button with the cancellation-requested label,
                    // "available" enables it in orange, and "not_available" disables it with the
                    // plain cancel label. Any other value, including null, leaves the button as it
                    // was.
                    when(it.preShipmentStatus){
                        "requested"->{
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).setButtonTextColor(R.color.disabled_text_color)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).text = getText(R.string.cancellation_requested)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).isEnabled = false
                        }
                        "available"->{
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).text = getText(R.string.cancel_order)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).setButtonTextColor(R.color.text_orange)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).isEnabled = true
                        }
                        "not_available"->{
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder)
                                .setButtonTextColor(R.color.disabled_text_color)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).text = getText(R.string.cancel_order)
                            requireView().findViewById<PfButton>(ViewIds.tvCancelOrder).isEnabled = false
                        }
                    }
                }
                val timeLine: List<TimelineItem>? = track.timeline
                // The adapter is set again on every emission, but adapterLazy makes this the same
                // instance each time.
                requireView().findViewById<RecyclerView>(ViewIds.rvTrackOrderStatus).adapter = adapterLazy.value
                adapterLazy.value.submitList(timeLine?.toMutableList())


                track.shippingAddress?.let {
                    requireView().findViewById<PfTextView>(ViewIds.tvAddressType).text = it.addressTag
                    requireView().findViewById<PfTextView>(ViewIds.tvShippingAddress).setTextOrHide(it.street)
                    // Appends after the street, so street "12 Park Rd", city "Pune", region "MH"
                    // and postcode "411001" read as "12 Park Rd Pune, MH 411001".
                    requireView().findViewById<PfTextView>(ViewIds.tvShippingAddress).append(String.format(" %s, %s %s", it.city, it.region, it.postcode))
                    requireView().findViewById<PfTextView>(ViewIds.tvMobileNumber).setTextOrHide(it.telephone)
                }

                // equals on the nullable left side is Kotlin's null-tolerant extension. With no
                // shipping address it is true only when billing.addressId is also null, and then
                // "same as shipping" is shown.
                track.billingAddress?.let { billing ->
                    if (track.shippingAddress?.addressId.equals(billing.addressId)) {
                        // Billing is same as shipping
                        requireView().findViewById<PfTextView>(ViewIds.tvSameAsShipping).show()
                    } else {
                        // Billing is different
                        requireView().findViewById<LinearLayoutCompat>(ViewIds.llbillingAddressDetail).show()
                        requireView().findViewById<PfTextView>(ViewIds.tvBillingAddressType).text = billing.addressTag
                        requireView().findViewById<PfTextView>(ViewIds.tvBillingAddress).setTextOrHide(billing.street)
                        requireView().findViewById<PfTextView>(ViewIds.tvBillingAddress).append(String.format(" %s, %s %s", billing.city, billing.region, billing.postcode))
                        requireView().findViewById<PfTextView>(ViewIds.tvBillingMobileNumber).setTextOrHide(billing.telephone)
                    }
                }


            }
        })



        // The close button, chat text and chat icon each get a listener built from this fragment
        // and a number, and the chat text and chat icon pass the same number.
        requireView().findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener(ActionClickListener(this, 9))
        requireView().findViewById<PfTextView>(ViewIds.tvChat).setOnClickListener(CartFragmentClickListener(this, 8))

        requireView().findViewById<AppCompatImageView>(ViewIds.ivChat).setOnClickListener(FragmentClickListener(this, 8))

        observeLiveData(ordersViewModel.invoiceStateLazy.value, {
            // cancelRequested is cleared before the dialog is built, so a second emission of the
            // same state cannot open a second dialog.
            if (it.cancellationDialog?.options.isNotEmptyList() && cancelRequested){
                cancelRequested = false
                val bundle = Bundle()
                bundle.putParcelable("cancel_dialog_model",it.cancellationDialog)
                bundle.putParcelable("order_cancel_data",orderCancelData)
                bundle.putParcelable("refund_choices", it.refundChoices)
                val cancelDialog = CancelItemDialogFragment()
                cancelDialog.arguments = bundle
                // Shown through the child fragment manager under an empty tag, so each open adds a
                // new dialog instance.
                cancelDialog.show(childFragmentManager,"")
            }

        })
        // Each emission opens a new TimelineStatusFragment.
        observeLiveData(ordersViewModel.statusLiveData, { milestoneRes->
            val bundle = Bundle()
            // Bundle takes parcelable lists only as ArrayList, hence the copy. A null milestone
            // list is stored as null, and the dialog then reads it back as no milestones.
            bundle.putParcelableArrayList("milestone_data", milestoneRes.milestones?.let { ArrayList(it) })
            val timelineFragment = TimelineStatusFragment()
            timelineFragment.arguments = bundle
            timelineFragment.show(childFragmentManager,
                "TrackOrderTimelineStatusFragment")
        })
    }

    override fun onOrderSelected(order: MilestoneDetail) {
        // Milestones whose url fails hasText ignore the tap, and no request is made.
        if (order.url.hasText()) {
            // Request the sub status of the selected milestone
            val trackViewModel = ordersViewModel
            val subStatusPath = order.url
            androidx.core.content.res.f.A(trackViewModel.loadingState)
            // Unlike the tracking url, this path is passed to buildUrl as is, with no
            // String.format step.
            val subStatusUrl = UrlHelper.buildUrl(subStatusPath, null)
            val subStatusSource = trackViewModel.repo.getOrderInvoice(subStatusUrl)
                .subscribeOn(trackViewModel.scheduler.io())
                .observeOn(trackViewModel.scheduler.mainThread())
            // The milestones go to statusState, which opens the timeline dialog above.
            val subStatusObserver = ConsumerSingleObserver<TOMilestoneResponseModel>(ListenerDispatcher(trackViewModel, 13), TokenResultConsumer(trackViewModel, 1))
            // map unwraps data before the observer sees it. If data is null, RxJava's map signals
            // an error, so the error consumer runs instead of the success one.
            subStatusSource.map { it.data }.subscribe(subStatusObserver)
            // As with the tracking request, the view model's disposables own this subscription.
            trackViewModel.disposables.add(subStatusObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
