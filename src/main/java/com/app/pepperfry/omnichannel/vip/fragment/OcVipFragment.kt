/*
 * Shows the VIP detail page for the URL passed in the "url" argument: it fetches a VipModel
 * through the view model's repository and renders each model the view model's live data emits.
 * onCreate must read the URL before onViewCreated, which either starts the fetch or, with no URL,
 * shows a toast and pops the back stack. handleVipData fills the gallery pager with its tab
 * indicator, the header texts, a block chosen by pageType, the overview list and the continue
 * button. The tab mediator is kept in a field so it can be detached before a new one is attached
 * and when the view is destroyed.
 */
package com.app.pepperfry.omnichannel.vip.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener3
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadCircleImage
import com.app.pepperfry.kbase.extensions.prefixRupee
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.OmnichannelModule.VipModule
import com.app.pepperfry.omnichannel.vip.adapter.VipGalleryPagerAdapter
import com.app.pepperfry.omnichannel.vip.adapter.VipOverviewAdapter
import com.app.pepperfry.omnichannel.vip.models.VipGalleryModel
import com.app.pepperfry.omnichannel.vip.models.VipModel
import com.app.pepperfry.omnichannel.vip.repovm.VipViewModel
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.hdodenhof.circleimageview.CircleImageView
import android.widget.ImageView
import android.widget.LinearLayout

class OcVipFragment : BaseKbaseFragment() {

    /**
     * Resolved lazily on first use. The cast expects the base class to build the model named by
     * getViewModelClass, which is VipViewModel.
     */
    private val viewModel: VipViewModel by lazy { getViewModel() as VipViewModel }
    /**
     * Stays empty when no "url" argument is given, which sends onViewCreated to its error branch.
     */
    private var url: String = ""
    /**
     * Holds the gallery list of the latest emission; it is cleared and refilled each time, so
     * entries never pile up across emissions.
     */
    private var galleryItems: ArrayList<VipGalleryModel> = arrayListOf()
    /**
     * Kept so the previous mediator can be detached in handleVipData and onDestroyView. It is null
     * before any gallery has been shown.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewModelClass(): Class<VipViewModel> = VipViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.fragment_oc_vip

    override fun createViewModelFactory(): ViewModelProvider.Factory = VipModule.factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbarWithTitle(toolbar, "", intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
        enableHomeUp()
        HomeBottomBarController.instance.hideBottomNav()
        HomeBottomBarController.instance.pulseSearchFab()

        // handleVipData runs for every VipModel the live data emits, so it may run more than once
        // on the same view.
        observeLiveData(viewModel.getVipModelView, ::handleVipData)

        if (url.hasText()) {
            // Fetch the VIP data and keep the subscription in the view model's disposables
            val vm = viewModel
            // The request runs on the io scheduler and is observed on the main-thread scheduler.
            // CartCallback and CallbackDispatcher, both built with the view model and 12, take the
            // success and error results.
            val request = vm.repo.fetchVipModel(vm.toApiUrl(url)).map { it.data }
                .subscribeOn(vm.scheduler.io())
            val disposable = request.observeOn(vm.scheduler.mainThread())
                .subscribe(CartCallback(vm, 12), CallbackDispatcher(vm, 12))
            vm.disposables.add(disposable)
        } else {
            showToastRes(R.string.something_went_wrong)
            NavigationManager.instance.popBackStack()
        }
    }

    private fun handleVipData(vipModel: VipModel) {
        // galleryImages
        val galleryImages = vipModel.galleryImages
        // A null or empty gallery hides both the pager and its tab indicator.
        if (galleryImages.isNullOrEmpty()) {
            requireView().findViewById<ViewPager2>(ViewIds.vpProductImages).hide()
            requireView().findViewById<TabLayout>(ViewIds.tabLayout).hide()
        } else {
            requireView().findViewById<TabLayout>(ViewIds.tabLayout).show()
            galleryItems.clear()
            galleryItems.addAll(galleryImages)
            val parentWidth = resources.displayMetrics.widthPixels.toFloat()
            val vpLayoutParams =
                requireView().findViewById<ViewPager2>(ViewIds.vpProductImages).layoutParams as RelativeLayout.LayoutParams
            // Reads tse from the live data's current value rather than the parameter. For any
            // value other than "2x1", the pager height becomes 1.1 times the screen width, so 1080
            // px gives 1188 px. For "2x1", the layout's own height is kept.
            if ("2x1" != viewModel.getVipModelView.value?.tse) {
                vpLayoutParams.height = (parentWidth * 1.1).toInt()
            }
            requireView().findViewById<ViewPager2>(ViewIds.vpProductImages).layoutParams =
                vpLayoutParams
            requireView().findViewById<ViewPager2>(ViewIds.vpProductImages).adapter =
                VipGalleryPagerAdapter(this, viewModel.getVipModelView.value)
            val tabLayout = view?.findViewById(ViewIds.tabLayout) as TabLayout

            // Detaching first keeps two mediators from driving the same tab layout when data
            // arrives again.
            tabMediator?.detach()
            val mediator = TabLayoutMediator(
                tabLayout,
                requireView().findViewById(ViewIds.vpProductImages)
            ) { _, _ -> }
            mediator.attach()
            tabMediator = mediator
        }

        //Title Header
        requireView().findViewById<PfTextView>(ViewIds.tvTitle).text = vipModel.header
        //Title subHeader
        requireView().findViewById<PfTextView>(ViewIds.tvSubTitle).text = vipModel.subHeader
        //Title Body
        requireView().findViewById<PfTextView>(ViewIds.tvDescription)
            .setHtmlText(vipModel.description)
        //Disclaimer Text
        requireView().findViewById<PfTextView>(ViewIds.tvDisclaimer).text = vipModel.disclaimerText

        // Only these three page types change the price and testimonial views. Any other value
        // leaves them as the layout or an earlier emission left them.
        when (vipModel.pageType) {
            "room_design" -> {
                // Room designs show a small all-caps subtitle and a starting price with an
                // asterisk, and hide the discount and testimonial views.
                requireView().findViewById<PfTextView>(ViewIds.tvSubTitle)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                requireView().findViewById<PfTextView>(ViewIds.tvSubTitle).isAllCaps = true
                requireView().findViewById<PfTextView>(ViewIds.tvSpecialPrice).text =
                    "${vipModel.startingPrice}*"
                requireView().findViewById<PfTextView>(ViewIds.tvDiscountPrice).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llClientTestimonial).hide()
            }
            "client_testimonial" -> {
                // Testimonials show the client block and hide the disclaimer, prices, subtitle and
                // discount.
                requireView().findViewById<LinearLayout>(ViewIds.llClientTestimonial).show()
                requireView().findViewById<PfTextView>(ViewIds.tvDisclaimer).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llProductPrices).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvSubTitle).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvDiscountPrice).hide()

                // Client Testimonial
                requireView().findViewById<CircleImageView>(ViewIds.ivClientProfile)
                    .loadCircleImage(vipModel.clientImage, null)
                requireView().findViewById<PfTextView>(ViewIds.tvClientLocation).text =
                    vipModel.clientLocation

                val clientBudget = listOf<ImageView>(
                    requireView().findViewById<ImageView>(ViewIds.ivBudgetRating1),
                    requireView().findViewById<ImageView>(ViewIds.ivBudgetRating2),
                    requireView().findViewById<ImageView>(ViewIds.ivBudgetRating3),
                    requireView().findViewById<ImageView>(ViewIds.ivBudgetRating4),
                    requireView().findViewById<ImageView>(ViewIds.ivBudgetRating5)
                )
                // Fills the first clientBudget of the five stars. A budget of 3 sets stars 1 to 3
                // to the selected image, and stars 4 and 5 keep their current image. A budget of 0
                // sets none.
                for (i in 0 until vipModel.clientBudget) {
                    clientBudget[i].setImageResource(R.drawable.ic_rating_selected)
                }
            }
            "modular_furniture" -> {
                // special Price
                requireView().findViewById<PfTextView>(ViewIds.tvSpecialPrice).text =
                    "${vipModel.specialPrice?.prefixRupee()}*"

                // The discount line is shown only when discountPrice has text, and is hidden
                // otherwise.
                if (vipModel.discountPrice.hasText()) {
                    // discount Price
                    requireView().findViewById<PfTextView>(ViewIds.tvDiscountPrice).text =
                        vipModel.discountPrice
                    requireView().findViewById<PfTextView>(ViewIds.tvDiscountPrice)
                        .show()
                } else
                    requireView().findViewById<PfTextView>(ViewIds.tvDiscountPrice).hide()

                // Retail Price
                requireView().findViewById<PfTextView>(ViewIds.tvRetailPrice).text =
                    "${vipModel.retailPrice?.prefixRupee()}*"
                // The retail price is hidden when it is exactly "0" or equals the special price.
                // Special "4999" with retail "4999" hides it, while retail "5999" keeps it
                // visible.
                if (vipModel.retailPrice.equals("0", false) || vipModel.specialPrice == vipModel.retailPrice) {
                    requireView().findViewById<PfTextView>(ViewIds.tvRetailPrice).hide()
                }

                requireView().findViewById<LinearLayout>(ViewIds.llClientTestimonial).hide()
            }
        }


        // RecyclerView
        vipModel.overview?.let {
            // A new adapter is attached on each emission. It gets a copy of the overview list, so
            // later changes to the model's list do not reach the adapter.
            val overviewAdapter = VipOverviewAdapter()
            requireView().findViewById<RecyclerView>(ViewIds.rvVipAttributeList).adapter =
                overviewAdapter
            overviewAdapter.submitList(it.toList())
        }

        // The booking view is only revealed once data has arrived.
        requireView().findViewById<View>(ViewIds.viewOcVipBookFC).show()
        requireView().findViewById<PfTextView>(ViewIds.tvContinue).text =
            vipModel.bespokeForm?.label
        // The click handler is CartFragmentClickListener3, built with this fragment and 7.
        requireView().findViewById<PfTextView>(ViewIds.tvContinue).setOnClickListener(CartFragmentClickListener3(this, 7))
    }


    override fun onDestroyView() {
        // Detaching before super unlinks the tab layout and the pager of the view being destroyed.
        // Clearing the field stops a later handleVipData from detaching a stale mediator.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }


    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0
    }
}
