/*
 * Shows the tracking details of an order and lets the user open the status of one item. The
 * arguments read in onCreate choose the request: a url argument loads tracking from that address,
 * otherwise the mobile number and order id are sent as a guest form request. Either result arrives
 * through guestTrackResultLiveData, which sets the order id title and fills the product list. The
 * stored response is what onDetailedStatusClick reads to open TrackOrderItemFragment. Views go
 * through an id cache that onDestroyView clears.
 */
package com.app.pepperfry.trackyourorder.item

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.decorators.ListItemDecoration
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModelHolder

class TrackOrderDetailsFragment : BaseKbaseFragment(),
    ProductDetailsAdapter.DetailedStatusClickListener {
    /**
     * Assigned only by the result observer, and reading it earlier throws. Item clicks come only
     * from rows that this same result put into the list.
     */
    lateinit var guestTyoFormResponseModel: GuestFormResponseModel
    // =========================================
    //  ViewModel Integration
    // =========================================

    override fun getViewModelClass(): Class<TrackOrderViewModel> = TrackOrderViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        TrackOrderViewModelHolder.getViewModel()

    private val trackViewModel: TrackOrderViewModel by lazy {
        getViewModel() as TrackOrderViewModel
    }

    override fun getLayoutResId(): Int = R.layout.fragment_track_order_details
    /**
     * Lazy, so the adapter, with this fragment as its click listener, is created once and outlives
     * view recreation.
     */
    private val adapter: ProductDetailsAdapter by lazy { ProductDetailsAdapter(this) }
    /**
     * Filled from the arguments in onCreate, and each defaults to an empty string when missing.
     * The guest form sends only mobileNumber and orderId, so url stays empty on that path.
     */
    var url: String = ""
    var mobileNumber: String = ""
    var orderId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url", "")
            mobileNumber = it.getString("mobileNumber", "")
            orderId = it.getString("orderId", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(
            findViewCached<Toolbar>(ViewIds.toolbar)!!,
            getString(R.string.tracking_details), intArrayOf(R.id.cart)
        )
        enableHomeUp()
        HomeBottomBarController.instance.apply {
            hideBottomNav()
            pulseSearchFab()
        }

        findViewCached<RecyclerView>(ViewIds.rvTyoDetails)!!.apply {
            itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            addItemDecoration(ListItemDecoration(this@TrackOrderDetailsFragment.context))
            adapter = this@TrackOrderDetailsFragment.adapter
        }
        // The chat text and the chat icon get the same click behaviour.
        findViewCached<PfTextView>(ViewIds.tvChat)!!.setOnClickListener(SwitchClickListener(this, 9))
        findViewCached<View>(ViewIds.ivChat)!!.setOnClickListener(SwitchClickListener(this, 9))
        // A url argument takes precedence; without one, tracking is looked up by mobile number and
        // order id.
        // Both paths answer into the guest result, which fills the screen.
        observeLiveData(
            trackViewModel.guestTrackResultLiveData, { response ->
            response ?: return@observeLiveData
            // Null results return early above, so this always holds the last non-null response.
            guestTyoFormResponseModel = response
            findViewCached<PfTextView>(ViewIds.tvOrderId)!!.apply {
                text = getString(R.string.orderid, response.orderId)
            }

            // The rows come from productDetails of this response.
            adapter.submitList(guestTyoFormResponseModel.productDetails)
        })
        if (url.hasText()) {
            // The url passes through toApiUrl before the repository builds the request from it.
            trackViewModel.loadGuestTracking(trackViewModel.repo.getGuestForm(trackViewModel.toApiUrl(url)))

        } else {
            val request = GuestFormRequestModel(
                mobileNumber,
                orderId
            )
            trackViewModel.loadGuestTracking(trackViewModel.repo.submitGuestForm(request))
        }
    }

    /**
     * Opens TrackOrderItemFragment for the row at itemPosition and passes the order id as
     * incrementId. A null product list gives a null itemId.
     */
    override fun onDetailedStatusClick(itemPosition: Int) {
        val orderId = guestTyoFormResponseModel.orderId
        val itemId = guestTyoFormResponseModel.productDetails?.get(itemPosition)?.itemId
        val args = Bundle().apply {
            putString("incrementId", orderId)
            putString("itemId", itemId)
        }
        val fragment = TrackOrderItemFragment().apply { arguments = args }
        NavigationManager.instance.attachFragment(fragment, true)
    }

    // Views looked up by id are cached until the view hierarchy is destroyed.
    private val viewCache = LinkedHashMap<Int, View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view as T
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        const val DEFAULT_ARG_ID = 0
    }

    /**
     * Any snackbar raised here first pops this screen off the back stack, so the message shows
     * after leaving it.
     */
    override fun showSnackbar(message: String?, duration: Int) {
        NavigationManager.instance.popBackStack()
        super.showSnackbar(message, duration)
    }
}
