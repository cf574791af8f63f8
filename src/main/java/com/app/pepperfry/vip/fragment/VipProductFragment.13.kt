package com.app.pepperfry.vip.fragment

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.pepperfry.R
import com.app.pepperfry.checkoutAddress.fragment.AddressErrorObserver
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBus
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.kbase.BaseKbaseFragment
import io.reactivex.internal.operators.observable.c
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Product page screen. It takes the page URL and tracking values from its arguments, loads reviews
 * for that URL, and acts as the listener for its adapters, sheets and location and feedback
 * callbacks.
 */
class VipProductFragment : BaseKbaseFragment(),
    BreadcrumbAdapter.OnCategoryClickListener, ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener, RecommendedAdapter.RecommendedListener,
    View.OnClickListener, LocationHelper.Callback, FeedbackCallback, StringCallback,
    QnaAdapter.UpOrDownVoteListener, AccountItemListener, ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener, StudioAdapter.OnStudioCallListener {

    lateinit var binding: ProductPageBinding
    private lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    private lateinit var bankOffersBinding: BankOffersBinding
    private lateinit var productDetailsBinding: LayoutSummaryBinding
    private lateinit var customerReviewBinding: CustomerReviewBinding

    private var categoryUrl: String? = null
    private var brandName: String? = null

    private var clickAdditionalInfo: ClickAdditionalInfo? = null

    private var clickHelper: LocationHelper? = null

    var productDetails: GetProductDetailsModel? = null
    var productId: String? = null
    var isEmiLoaded = false
    private var isCashbackShown = false
    var filterOption: String? = null
    var bannerColor: String? = null
    var pageTitle: String? = null
    /**
     * Insertion order is kept, so entries come back in the order they were cached.
     */
    val cachedItems: LinkedHashMap<String, Any> = LinkedHashMap()
    private var imageAdapter: ImageLoaderAdapter? = null
    private val loginSubject: io.reactivex.subjects.a_2<Pair<Boolean, Boolean>>

    inner class EventHandler

    override fun onCreate(
        bundle: Bundle?
    ) {
        super.onCreate(bundle)
        HomeBus.showBottomNav()
        notifyBottomBarTab(NavTab.HOME)
        // With no arguments every field below stays null. The fields take their values from the
        // keys as written, for example bannerColor from "impression_source" and pageTitle from
        // "sort_option".
        arguments?.run {
            categoryUrl = getString("url")
            brandName = getString("caller_screen_tag")
            getString("toolbar_title")
            getBoolean("configurable")
            clickAdditionalInfo = getParcelable("click_additional_info")
            filterOption = getString("filter_option")
            bannerColor = getString("impression_source")
            pageTitle = getString("sort_option")
        }
    }

    /**
     * clickHelper stays null when there was no context in onViewCreated, hence the safe call.
     * Updates are stopped before the view is torn down.
     */
    override fun onDestroyView() {
        clickHelper?.stopLocationUpdates()
        super.onDestroyView()
        // Cached entries are dropped with the view and refilled the next time it is created.
        cachedItems.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding and the sub-bindings below are lateinit. Touching them before this point, for
        // example from deliverFeedback, throws UninitializedPropertyAccessException.
        binding = ProductPageBinding.bind(view)
        // onViewCreated runs again when the view is rebuilt from the back stack without a new
        // onCreate, so the bottom nav is shown here as well.
        HomeBus.showBottomNav()
        pinCodeLayoutBinding = binding.layoutPinCode
        bankOffersBinding = binding.layoutBankOffer
        productDetailsBinding = binding.layoutProductDetails
        customerReviewBinding = binding.layoutReviewQa
        categoryUrl?.replace("https://www.shop.example/","")?.replace("https://www.static.example/","")?.replace("https://api.shop.example/","")?.replace("https://api-test.shop.example/","")?.apply {
            // The leading-slash test reads categoryUrl as passed in, not the stripped copy. When
            // it matches, the first character of the stripped copy is cut, so "/sofas/abc?x=1"
            // also yields "sofas/abc".
            if (categoryUrl?.startsWith("/") == true ){
                val catUrl = substring(1)
                loadReviews(catUrl.substringBefore("?"), reload = false)
            } else{
                loadReviews(substringBefore("?"), reload = false)
            }
        }



        getVipViewModel().isRefreshing.observe(viewLifecycleOwner, AddressErrorObserver(this,5))
        // All of these views route their clicks to this fragment's single onClick, so each one
        // must be handled there by id.
        binding.viewPager.addToCartButton.setOnClickListener(this)
        binding.viewPager.actionButtons.buyNowButton.setOnClickListener(this)
        binding.viewPager.actionButtons.shareButton.setOnClickListener(this)
        binding.viewPager.wishlistButton.setOnClickListener(this)
        binding.viewPager.actionButtons.compareButton.setOnClickListener(this)
        binding.viewPager.zoomButton.setOnClickListener(this)
        binding.viewPager.moreInfoButton.setOnClickListener(this)
        binding.price.priceSummary.priceLabel.setOnClickListener(this)
        binding.price.priceSummary.discountView.setOnClickListener(this)
        binding.price.priceSummary.sellingPrice.setOnClickListener(this)
        binding.price.mrpPrice.setOnClickListener(this)
        binding.notifyMe.notifyMeButton.setOnClickListener(this)
        pinCodeLayoutBinding.checkPinButton.setOnClickListener(this)
        pinCodeLayoutBinding.changePinButton.setOnClickListener(this)
        pinCodeLayoutBinding.cancelPinButton.setOnClickListener(this)
        binding.dimensions.dimensionsHeader.setOnClickListener(this)
        (binding.dimensions.dimensionsLayout as ConstraintLayout).setOnClickListener(this)
        bankOffersBinding.bankOfferViewAll.setOnClickListener(this)
        bankOffersBinding.bankOfferButton.setOnClickListener(this)
        binding.layoutProductDetails.specifications.viewMoreButton.setOnClickListener(this)
        customerReviewBinding.reviewWriteButton.setOnClickListener(this)
        customerReviewBinding.reviewSortButton.setOnClickListener(this)
        customerReviewBinding.ratingOverview.allReviewsButton.setOnClickListener(this)
        customerReviewBinding.ratingOverview.rateProductButton.setOnClickListener(this)
        customerReviewBinding.ratingOverview.filterButton.setOnClickListener(this)
        productDetailsBinding.deliveryInfo.setOnClickListener(this)
        productDetailsBinding.assemblyInfo.setOnClickListener(this)
        productDetailsBinding.sellerInfo.setOnClickListener(this)
        productDetailsBinding.offerInfo.setOnClickListener(this)
        productDetailsBinding.returnPolicy.setOnClickListener(this)
        productDetailsBinding.warrantyInfo.setOnClickListener(this)
        productDetailsBinding.exchangeInfo.setOnClickListener(this)
        productDetailsBinding.emiInfo.setOnClickListener(this)
        productDetailsBinding.codInfo.setOnClickListener(this)
        productDetailsBinding.shippingInfo.setOnClickListener(this)
        productDetailsBinding.comboInfo.setOnClickListener(this)
        productDetailsBinding.bundleInfo.setOnClickListener(this)
        productDetailsBinding.coupons.setOnClickListener(this)
        productDetailsBinding.productTabs.setOnClickListener(this)
        customerReviewBinding.reviewHeader.setOnClickListener(this)
        customerReviewBinding.askQuestionButton.setOnClickListener(this)
        customerReviewBinding.customerPhotos.photosHeader.setOnClickListener(this)
        customerReviewBinding.customerPhotos.uploadPhotoButton.setOnClickListener(this)
        customerReviewBinding.customerPhotos.viewAllPhotosButton.setOnClickListener(this)
        productDetailsBinding.offerDetails.knowMoreButton.setOnClickListener(this)
        binding.buySet.buySetButton.setOnClickListener(this)
        (binding.buySet.buySetLabel as PfTextView).setOnClickListener(this)
        binding.expertAdvice.callButton.setOnClickListener(this)
        binding.expertAdvice.chatButton.setOnClickListener(this)
        binding.expertAdvice.emailButton.setOnClickListener(this)
        binding.expertAdvice.videoCallButton.setOnClickListener(this)
        binding.expertAdvice.storeVisitButton.setOnClickListener(this)
        binding.expertAdvice.bookSlotButton.setOnClickListener(this)
        binding.expertAdvice.expertImage.setOnClickListener(this)
        binding.expertAdvice.adviceCard.setOnClickListener(this)
        binding.checkoutMore.viewAllButton.setOnClickListener(this)
        binding.othersViewed.viewAllButton.setOnClickListener(this)
        binding.recentlyViewed.viewAllButton.setOnClickListener(this)
        binding.footerProceedToCart.proceedToCartButton.setOnClickListener(this)
        binding.footerProceedToCart.footerContainer.setOnClickListener(this)
        (binding.bopBanner.bannerImage as AppCompatImageView).setOnClickListener(this)
        KeyboardVisibilityEvent.a(requireActivity(),MultiCallback(this,8))
        (binding.layoutToolBar.toolbar as Toolbar).apply {
            setupToolbarWithTitle(this, "", intArrayOf(R.id.search, R.id.notification, R.id.wishlist, R.id.cart))
        }
        customerReviewBinding.customerPhotos.photosList.adapter = imageAdapter
        binding.chatbot.run {
            showChatbotIfNeeded(icChatbot, closeChatbot)
        }
        binding.scrollView.apply {
            setOnScrollChangeListener(ScrollVisibilityListener(this@VipProductFragment, this, Rect(), Point()))
        }
        val observable = c(loginSubject)
        val unit = TimeUnit.MILLISECONDS
        val disposable = observable.f(300L).h(BopSubmitOnNext(this,12))
        getVipViewModel().compositeDisposable.b(disposable)
        // LocationHelper is only built when a context is attached, which is why every use of
        // clickHelper is null-safe.
        context?.let {
            clickHelper = LocationHelper(it, this)
        }
        pinCodeLayoutBinding.etEnteredPinCode.addTextChangedListener(PinCodeWatcher(this))
        observeLiveData(MainDependencies.viewModel.signInEvent, SignInObserver(this))
        observeLiveData(getVipViewModel().errorDetails, ImageUploadErrorObserver(this))
    }

    /**
     * productId is stored before branching, so both paths see the id from the latest call.
     */
    override fun deliverFeedback(url: String?, reload: Boolean, producId: String?) {
        productId = producId
        // A reload flag alone does not refetch. The url must also pass hasText, otherwise the
        // cached productDetails are rebound instead.
        if (reload && url.hasText()) {
            binding.scrollView.C(0, 0)
            isCashbackShown = true
            loadReviews(url, reload = true)
        } else {
            // With no cached details this branch does nothing, and only productId changes.
            productDetails?.run {
                bindProductDetails2(this)
                entityId?.run {
                    // isEmiLoaded is set only when entityId is present, just before the real-time
                    // data request it guards.
                    isEmiLoaded = true
                    loadRealTimeProductData(toInt(), true)
                }
                // The label makes this read the fragment's productId, which was just set from
                // producId, rather than a like-named member of the run receiver.
                binding.dimensions.productIdText.text = this@VipProductFragment.productId
            }

        }
    }

}
