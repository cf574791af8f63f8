/*
 * Shows the tracking timeline for one order item and, when a timeline status is tapped, that
 * status's milestones in a bottom sheet. newInstance stores the order and item ids in the
 * arguments, and onCreate reads them back. onViewCreated sets up the toolbar and list, subscribes
 * to the view model's item-tracking and milestone results, and then asks for tracking data. A
 * tracking result fills the product header and timeline, or leaves the screen when the timeline is
 * empty. Taps go from the adapter to onStatusClick and on to the view model, and the milestone
 * result is passed to MilestoneBottomSheet as a parcelable list.
 */
package com.app.pepperfry.trackyourorder.item

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse
import com.app.pepperfry.trackyourorder.item.models.TyoItemStatus
import com.app.pepperfry.trackyourorder.milestone.MilestoneBottomSheet
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModelHolder

/**
 * As the adapter's click listener, this fragment receives every timeline tap in onStatusClick.
 */
class TrackOrderItemFragment : BaseKbaseFragment(),
    TrackTimelineAdapter.TimelineStatusClickListener {

    override fun getLayoutResId(): Int = R.layout.fragment_track_order_timeline

    override fun getViewModelClass(): Class<TrackOrderViewModel> = TrackOrderViewModel::class.java

    private val trackViewModel by lazy { getViewModel() as TrackOrderViewModel }

    private val adapter by lazy {
        TrackTimelineAdapter(this)
    }

    /**
     * An empty string here means no direct tracking url, so onViewCreated requests tracking by
     * increment id and item id instead.
     */
    private var url: String = ""
    private var incrementId: String = ""
    private var itemId: String = ""

    // True while a milestone request started by a tap on this screen awaits its result.
    private var milestonesRequested = false

    companion object Factory {

        /**
         * Either id may be null: getString with a default returns the default for a null value, so
         * onCreate then stores an empty string.
         */
        fun newInstance(incrementId: String?, itemId: String?): TrackOrderItemFragment {
            val tyoItemFragment = TrackOrderItemFragment()

            val args = Bundle()
            args.run {
                putString("incrementId", incrementId)
                putString("itemId", itemId)
            }

            tyoItemFragment.arguments = args
            return tyoItemFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance writes no "url" key, so a fragment built that way keeps url empty and takes
        // the id-based request.
        arguments?.let {
            url = it.getString("url", "")
            incrementId = it.getString("incrementId", "")
            itemId = it.getString("itemId", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShopEventTracker.trackScreen("myaccount|trackitem")
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbarWithTitle(toolbar, getString(R.string.track_item), intArrayOf(R.id.cart))
        enableHomeUp()
        HomeBottomBarController.instance.apply {
            hideBottomNav()
            pulseSearchFab()
        }
        // The view model receives the context before any load request is made below.
        context?.let {
            trackViewModel.context = it
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvTrackTimelineContainer).adapter = adapter
        // Both observers are registered before loadItemTracking is called at the end of this
        // method.
        observeLiveData(trackViewModel.itemTrackResultLiveData, this::handleTrackSummaryData)
        observeLiveData(
            trackViewModel.milestonesResultLiveData,
            this::handleItemMilestoneData
        )

        // A url with text is converted by toApiUrl and fetched directly; otherwise, for example
        // with incrementId "A1" and itemId "7", getItemDetails("A1", "7") builds the request.
        if (url.hasText()) {
            trackViewModel.loadItemTracking(trackViewModel.repo.getItem(trackViewModel.toApiUrl(url)))
        } else {
            trackViewModel.loadItemTracking(trackViewModel.repo.getItemDetails(incrementId, itemId))
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return TrackOrderViewModelHolder.getViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Loads the milestones of the clicked status and shows them in a bottom sheet
    override fun onStatusClick(status: TyoItemStatus?) {
        // Only a status whose url has text starts a request, and the flag is set before the call
        // so that the result can open the sheet.
        if (status?.url.hasText()) {
            milestonesRequested = true
            trackViewModel.getItemMilestones(status!!.url!!)
        }
    }

    private fun handleTrackSummaryData(response: TyoItemResponse?) {
        response ?: return
        // A null or empty timeline means nothing can be shown, so the screen is popped off the
        // back stack and an error snackbar appears.
        if (response.timeline.isNotEmptyList()) {
            response.productDetails?.apply {
                requireView().findViewById<ImageView>(ViewIds.ivProduct)
                    .loadImage(this.imageUrl, false)
                requireView().findViewById<PfTextView>(ViewIds.tvItemName).text = this.name
                requireView().findViewById<PfTextView>(ViewIds.tvStatusMsg).text =
                    this.deliveryStatus

                // When there is no order status, the refund label is hidden rather than left
                // showing empty text.
                if (this.orderStatus.hasText()) {
                    requireView().findViewById<PfTextView>(ViewIds.tvRefundedStatus).text =
                        this.orderStatus
                } else {
                    requireView().findViewById<PfTextView>(ViewIds.tvRefundedStatus).hide()
                }
            }

            response.timeline?.let {
                adapter.submitList(it.toMutableList())
            }
        } else {
            NavigationManager.instance.popBackStack()
            showSnackbarRes(R.string.something_went_wrong)
        }
    }

    private fun handleItemMilestoneData(response: MilestoneResponse?) {
        response ?: return
        // A result that arrives with no pending tap is ignored, and clearing the flag means each
        // tap opens at most one sheet.
        if (!milestonesRequested) return
        milestonesRequested = false
        val bundle = Bundle()
        // A null milestones list is stored as null under the key, and the sheet then submits
        // nothing.
        bundle.putParcelableArrayList(
            "milestoneData",
            response.milestones?.let {
                ArrayList(it)
            })
        val dialog = MilestoneBottomSheet()
        dialog.arguments = bundle
        // The sheet is shown on the activity's fragment manager under a fixed tag.
        dialog.show(
            requireActivity().supportFragmentManager,
            "TyoMilestoneBottomSheetFragment"
        )
    }
}
