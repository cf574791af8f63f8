/*
 * Renders one product page and the actions taken on it. onViewCreated turns the url argument into
 * a key for loadReviews. The details answer goes to renderProductDetailsData, which binds the
 * static sections and asks loadRealTimeProductData for live price and stock. bindProductDetails3
 * merges that live answer into productDetails, then binds the gallery, footer, offers, buy set,
 * recommendations, reviews, price rows and analytics. productDetails is one shared mutable model
 * that bindProductDetails2 (mapped child variant) and bindProductDetails3 (positive live values)
 * overwrite, and every later cart, EMI and credits request reads it; isEmiLoaded separates the
 * first full bind from later size-change refreshes. Most network calls follow one pattern: a fresh
 * MutableLiveData on VipViewModel, an io-to-ui subscription whose disposable joins
 * viewModel.disposables, then observeLiveData with a renderer.
 */
package com.app.pepperfry.vip.fragment

import ai.welraro.android.wrapper.sdk.DispatchRunnable
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.cart.adpaters.cart_adapters.QuantityAdapter
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.checkoutAddress.fragment.AddressErrorObserver
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener
import com.app.pepperfry.clip.fragment.ClipFeedbackFragment
import com.app.pepperfry.common.analytics.AnalyticsState
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.FloodlightParams
import com.app.pepperfry.common.analytics.FloodlightTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.analytics.unbxd.PageType
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.cms.ui.PFWebViewFragment
import com.app.pepperfry.common.constants.LayoutConstants
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.DateUtils
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.HourCountDownTimer
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.common.util.WebUrlHelper
import com.app.pepperfry.homeRd.ItemSpacingDecoration
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ReviewQaBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.emi.EmiDialogFragment
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.homeRd.SectionType
import com.app.pepperfry.imagepicker.ImagePicker
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.bigShow
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.formatPriceString
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.isNotEmptyOrNull
import com.app.pepperfry.kbase.extensions.isNotNullOrEmpty
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.isTrue
import com.app.pepperfry.kbase.extensions.toDisplayString
import com.app.pepperfry.kbase.extensions.isEmptyText
import com.app.pepperfry.kbase.extensions.formatDecimal
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.setMaxLength
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.setupHorizontalList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.lms.models.CartActionLMSRequestModel
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.util.WishlistHelper
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.adapter.BankOfferAdapter
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BrandListAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.HighlightsAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.ProductDetailAdapter
import com.app.pepperfry.vip.adapter.ProductMediaPagerAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.getProductDetails.OfferModel
import com.app.pepperfry.vip.models.getProductDetails.ProductDetailsModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest
import com.app.pepperfry.vip.models.requestModel.Product
import com.app.pepperfry.vip.models.requestModel.ProductIdsRequest
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel
import com.app.pepperfry.vip.models.requestModel.RecommendationRequestModel
import com.app.pepperfry.vip.models.requestModel.RedeemableCreditsRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel
import com.app.pepperfry.vip.models.requestModel.WishlistRequestModel
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.CartAddConsumer
import com.app.pepperfry.vip.vm.CartResponseConsumer
import com.app.pepperfry.vip.vm.NotifyMeConsumer
import com.app.pepperfry.vip.vm.RecommendedConsumer
import com.app.pepperfry.vip.vm.RedeemCreditsConsumer
import com.app.pepperfry.vip.vm.ObtListConsumer
import com.app.pepperfry.vip.vm.VipViewModel
import com.appsflyer.AppsFlyerLib
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.q
import com.segment.analytics.Properties
import com.yalantis.ucrop.UCrop
import util.BundleBuilder
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import navigation.UrlNavigator
import io.reactivex.Single

/**
 * Product page: price, discount, cashback and coupon display logic.
 */
class VipProductFragment :
    BaseKbaseFragment(),
    BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener,
    View.OnClickListener,
    LocationHelper.Callback,
    FeedbackCallback,
    StringCallback,
    QnaAdapter.UpOrDownVoteListener,
    AccountItemListener<Any?>,
    ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener,
    StudioAdapter.OnStudioCallListener {

    companion object {
        /**
         * Serves as the zero threshold in showRedeemableCredits, for both the page index and the
         * credit amount: only values strictly above 0 count.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Delay in milliseconds before handleReviewResponse posts its runnable for tvRatingError,
         * so the green success text stays up for 3 seconds.
         */
        const val REVIEW_MESSAGE_DISPLAY_DURATION = 3000L
    }

    /**
     * Assigned in onViewCreated from the inflated view. Any access before that throws
     * UninitializedPropertyAccessException, so renderers must not run before the view exists.
     */
    lateinit var binding: ProductPageBinding
    /**
     * First element of the details answer, or null until one arrives. The object is mutated in
     * place: bindProductDetails2 copies a child variant's prices, ids and type into it, and
     * bindProductDetails3 copies positive live values into it.
     */
    var productDetails: GetProductDetailsModel? = null

    /**
     * Filled by handleRecentlyViewedResponse. refreshSection uses it to redraw a single row after
     * a wishlist change in the RECENTLY_VIEWED section.
     */
    val recentlyViewedAdapter by lazy { RecommendedAdapter(VipSectionType.RECENTLY_VIEWED, this) }
    /**
     * Quantity picked in the footer spinner, parsed from the selected item's text in
     * updateCartFooter. It multiplies youPayPrice for the EMI amount, the credits payable and the
     * payment dialog, and it is sent as is in add-to-cart and buy-now requests.
     */
    var quantity = 1
    /**
     * Combo items of the current product, replaced as a whole by each renderedObtList call.
     * bindBuySetSection lists them after the main product.
     */
    private val bopItems = ArrayList<ObtModel>()

    /**
     * Set in onViewCreated to binding.layoutReviewQa. The review form, Q&A section and their click
     * branches all go through it.
     */
    lateinit var customerReviewBinding: ReviewQaBinding
    /**
     * Last redeemable-credits answer, kept so showRedeemableCredits can read the amount while it
     * fills the views.
     */
    private var redeemCredits: RedeemableCreditsResponse? = null

    /**
     * Reset to false for every new view and set to true by deliverFeedback before it reloads live
     * data. While true, bindProductDetails3 only refreshes the footer and buy set and returns, so
     * analytics and the full page bind run once per load.
     */
    var isEmiLoaded: Boolean = false

    /**
     * Read once per fragment instance on first use. updateCartFooter prefills the notify-me email
     * field with it.
     */
    val userEmail: String by lazy { PfApplication.instance.cartManager.defaultEmail }

    /**
     * Called with the credits answer that setupRedeemCashback requested. With pageIndex above 0
     * and credits above 0, case 1 shows the congratulation and the amount left to pay. With
     * credits of 0 or less, case 2 shows the sorry text. A pageIndex of 0 or less hides the whole
     * block, and null credits leave the views untouched.
     */
    private fun showRedeemableCredits(response: RedeemableCreditsResponse) {
        redeemCredits = response
        val pageIndex = ProductFilterState.getInstance().pageIndex

        if (pageIndex > DEFAULT_INDEX) {
            redeemCredits?.redeemableCredits?.let { credits ->
                if (credits > DEFAULT_INDEX) {
                    binding.layoutPrice.layoutRedeemCashback.run {
                        clCase1.show()
                        clCase2.hide()
                        tvAmountCongratulations.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_congratulations, redeemCredits?.redeemableCredits.toString().formatPriceString()))
                        // Amount left to pay is youPayPrice × quantity − credits; for example,
                        // 5000 × 2 − 800 gives 9200, which is formatted as a price.
                        tvAmount.setTextOrHide(redeemCredits?.redeemableCredits?.run { productDetails?.youPayPrice?.times(quantity)?.minus(this) }.toString().formatPriceString())
                    }
                } else {
                    binding.layoutPrice.layoutRedeemCashback.run {
                        clCase1.hide()
                        clCase2.show()
                        tvResult.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_sorry))
                    }
                }
            }
        } else {
            binding.layoutPrice.layoutRedeemCashback.root.hide()
        }

        // The loader is hidden one second later rather than at once, through a main-looper
        // Handler.
        Handler(Looper.getMainLooper()).postDelayed({ hideLoader() }, 1000)
        // Marks this product as handled. updateCartFooter finds the id in selectedIds and then
        // hides the block and calls setupRedeemCashback instead of showing it from scratch.
        ProductFilterState.getInstance().selectedIds.add(productDetails?.entityId.toString())
    }

    /**
     * Resets the review form after a successful submission and shows errorMessage in green in the
     * rating error slot. The name comes from the call site: onReviewSubmitted passes the
     * submitted-review text.
     */
    private fun handleReviewResponse(errorMessage: String) {
        customerReviewBinding.layoutReview.run {
            etShoppingExperience.clearText() // first: its watcher (CharCountWatcher) hides tvRatingError
            tvRatingError.text = errorMessage
            tvRatingError.setTextViewColor(R.color.green_1)
            tvRatingError.show()
            // The runnable for tvRatingError is posted after REVIEW_MESSAGE_DISPLAY_DURATION (3000
            // ms).
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(tvRatingError, 4), REVIEW_MESSAGE_DISPLAY_DURATION)
            // Drops every picked review image, so the next review starts with none and the
            // three-image limit counts from zero again.
            imageAdapter.run {
                images.clear()
                notifyDataSetChanged()
            }
            // With the rating back at 0, a submit without a new rating takes the
            // please-enter-rating branch in onClick.
            rating.rating = 0f
            // Restores the enabled camera look that onActivityResult greys out when three images
            // are held.
            tvUploadImage.setTextViewColor(R.color.brown1)
            ivUploadImage.setImageResourceCompat(R.drawable.ic_icon_camera)
        }
    }

    /**
     * Renders the promo banner answer from loadPromoBanner. A blank name, or a fragment with no
     * view, leaves the banner as it is.
     */
    private fun showPromoBanner(url: String) {
        if (!url.hasText() || view == null) return
        // The image address is the answer's value appended to a fixed asset base, with the second
        // loadImage argument false.
        binding.layoutPrice.ivBanner.loadImage("https://cdn.example/assets/$url", false)
    }

    /**
     * Renderer of the product details request from loadReviews. Only the first element is used; an
     * empty list leaves productDetails and the screen unchanged.
     */
    private fun renderProductDetailsData(productDetailsList: List<GetProductDetailsModel>) {
        if (productDetailsList.isNotEmptyList()) {
            productDetails = productDetailsList.getOrNull(0)
            productDetails?.let { details ->
                bindProductDetails(details)
                // Without an entity id no live data is requested, so the page never goes past the
                // static sections.
                details.entityId?.let { entityId ->
                    loadRealTimeProductData(entityId, isEmiLoaded)
                }
            }
        }
    }

    /**
     * Fills the no-cost EMI line from the lowest-EMI amount. A blank value hides both
     * tvEmiBankAmount and the viewEmi divider, which is what loadLowestEmi relies on when
     * minimumAmountEmi is null.
     */
    private fun renderEmiData(emiData: String) {
        if (emiData.hasText()) {
            binding.layoutPrice.tvEmiBankAmount.show()
            binding.layoutPrice.viewEmi.show()
            // The pieces are handed over in this order: the no-cost-EMI label, the formatted
            // amount, then the per-month text; the typefaces are fetched through FontCache with
            // ids 8 and 9.
            val tagRichText = b().apply {
                b(getString(R.string.vip_no_cost_emi_form), a_2().apply { g(FontCache.loadTypeface(context, 8)) })
                a.append(" ")
                val emiEMI = emiData.formatPriceString()
                b(emiEMI, a_2().apply { g(FontCache.loadTypeface(context, 9)) })
                b(getString(R.string.vip_month_of), a_2().apply { g(FontCache.loadTypeface(context, 9)) })
            }.c()
            binding.layoutPrice.tvEmiBankAmount.text = tagRichText
        } else {
            binding.layoutPrice.tvEmiBankAmount.hide()
            binding.layoutPrice.viewEmi.hide()
        }
    }

    /**
     * Renderer of the combo list from loadObtList. It copies the list into bopItems, then rebuilds
     * the buy-set rows when there are any. An empty list hides only the rows' RecyclerView.
     */
    private fun renderedObtList(obtListData: List<ObtModel>) {
        bopItems.clear()
        bopItems.addAll(obtListData)
        if (bopItems.isNotEmptyList()) {
            bindBuySetSection()
        } else {
            binding.run { layoutBuySet.rvBuySet.hide() }
        }
    }

    /**
     * Used by bindProductDetails for the brand overview HTML. Each link tap opens the address in a
     * new PFWebViewFragment attached through NavigationManager, with LOAD_URL set and PLAIN_URL
     * true. Returning true stops the WebView itself from loading the address, so the overview
     * stays in place.
     */
    private class WebLinkClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val url = request.url
            url?.let {
                val fragment = PFWebViewFragment()
                val bundle = Bundle()
                bundle.putString("LOAD_URL", url.toString())
                bundle.putBoolean("PLAIN_URL", true)
                fragment.arguments = bundle
                NavigationManager.instance.attachFragment(fragment, true)
            }
            return true
        }
    }

    /**
     * Renders the recently viewed answer observed in bindProductDetails3. A non-empty answer shows
     * the section with its title and a horizontal list, and an empty one hides the whole section.
     */
    private fun handleRecentlyViewedResponse(response: ArrayList<RecommendedProduct>) {
        if (response.isNotEmptyList()) {
            // Leave the product on screen out of its own recently viewed list
            response.run {
                // indexOfFirst returns -1 when the current product is absent. Only the first match
                // is removed, and the list passed in is modified in place.
                val position = indexOfFirst { it.entityId == productDetails?.entityId }
                if (position != -1 && position < size) removeAt(position)
            }

            binding.layoutRecentlyViewed.run {
                root.show()
                rvViewedItem.show()
                tvCheckoutMore.text = getText(R.string.recently_viewed_page_title)
                ivBack.hide()
                rvViewedItem.adapter = recentlyViewedAdapter
                rvViewedItem.setupHorizontalList()
                // toList hands the adapter a separate list, so later changes to the answer list do
                // not reach the displayed one.
                recentlyViewedAdapter.submitList(response.toList())
            }
        } else {
            binding.layoutRecentlyViewed.root.hide()
        }
    }

    inner class BannerListener

    /**
     * Set in onViewCreated to binding.layoutPinCode. Pincode entry, status texts, loader and the
     * delivery details go through it.
     */
    lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    /**
     * Set in onViewCreated to binding.layoutBankOffer; bindBankOffers and the countdown text use
     * it.
     */
    lateinit var bankOffersBinding: BankOffersBinding
    lateinit var layoutSummaryBinding: LayoutSummaryBinding
    /**
     * The url argument read in onCreate. onViewCreated strips the known hosts and any query from
     * it to form the key passed to loadReviews.
     */
    var categoryUrl: String? = null
    /**
     * Read from the caller_screen_tag argument in onCreate.
     */
    private var brandName: String? = null
    /**
     * From the click_additional_info argument. Its totalResults goes into cart requests when it is
     * positive; otherwise an empty string is sent.
     */
    var clickAdditionalInfo: ClickAdditionalInfo? = null
    @JvmField
    var isExpertOnline = false
    @JvmField
    var clickHelper: LocationHelper? = null
    var defaultEmail: String? = null
    /**
     * The size picked in SelectSizeFragment, set by deliverFeedback. bindProductDetails2 matches
     * it against each child's mattressSize, and bindOptions shows it as the dimension value.
     */
    var productId: String? = null
    /**
     * Latest review list. It is passed to CustomerReviewFragment and replaced through
     * onReviewsChanged.
     */
    var reviews: ArrayList<UserReviewModel>? = null
    @JvmField
    var productAdapter: ReviewAdapter? = null
    @JvmField
    var isLoggedIn = false
    @JvmField
    var isCashbackShown = false
    /**
     * Last amount passed to loadLowestEmi, as the total string such as "9000".
     */
    private var lowestEmiPrice: String? = null
    /**
     * True after submit was tapped while logged out. hasPendingReview exposes it, and
     * openWriteReview clears it.
     */
    private var pendingFlag = false
    private var readyFlag = false
    private var textValue: String? = null
    private var labelValue: String? = null
    private var titleValue: String? = null
    private var messageValue: String? = null
    /**
     * The base class is given VipViewModel as the view-model class; the instance actually used
     * comes from the viewModel property below.
     */
    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java
    @get:JvmName("getVipViewModel")
    val viewModel by lazy {
        ViewModelProvider(this, createViewModelFactory())[VipViewModel::class.java]
    }
    /**
     * Breadcrumb adapter, kept as a Lazy so bindRelatedProducts creates it on first use through
     * value.
     */
    private val adapterLazy = lazy {
        BreadcrumbAdapter(this)
    }
    private val colorAdapter by lazy { ProductColorAdapter(this) }

    /**
     * Despite its name it lists bank offers: bindBankOffers sets it on rvBankOffer and submits the
     * visible offers to it.
     */
    private val qnaAdapter by lazy { BankOfferAdapter() }

    /**
     * Adapter of the buy-set rows. Its row positions match requestItems, so onItemClicked can
     * index both with one position.
     */
    private val buySetAdapter = lazy { BoughtTogetherAdapter(this) }
    @get:JvmName("getCustomerViewedAdapter")
    val categoryAdapter by lazy { RecommendedAdapter(VipSectionType.WIDGET2, this) }
    val recentLazy = lazy {
        RecommendedAdapter(VipSectionType.RECENTLY_VIEWED, this)
    }

    /**
     * Q&A list adapter; this fragment receives its vote callbacks through onVoteChanged.
     */
    val questionAnswerAdapter by lazy {
        QnaAdapter(this)
    }

    private val cartLazy = lazy {
        BoughtTogetherAdapter(this)
    }

    private var itemList = ArrayList<Any>()
    private var longValue: Long? = 0L
    private var flagValue: Boolean? = false
    /**
     * One Product per buy-set row, rebuilt in row order by bindBuySetSection. onItemClicked flips
     * isSelected by position, and buyThisSet sends only the selected ones.
     */
    private var requestItems = ArrayList<Product>()

    /**
     * Holds the review images as Files. onActivityResult adds crop results, the cross button
     * removes one, and the upload click stops at three, so itemCount stays between 0 and 3.
     */
    var imageAdapter = ImageLoaderAdapter(ArrayList<File>(), activity, this, true)
    /**
     * Created on first use in onAttach, where its camera and gallery launchers are registered.
     * onSelectClicked and onTakePhotoClicked later open them.
     */
    private val imagePicker: ImagePicker by lazy {
        ImagePicker(this)
    }
    @JvmField
    val loginSubject = io.reactivex.subjects.PublishSubject.create<Pair<Boolean, Boolean>>()
    /**
     * Registered while the fragment object is built, since the Activity Result API needs launchers
     * registered before the fragment is created. The map of permission to granted goes to
     * getNearbyPlaces.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        getNearbyPlaces(it)
    }
    /**
     * Launched from onResolutionRequired with the location-settings resolution. On RESULT_OK the
     * pincode is rechecked with whatever text the pincode field holds.
     */
    private val pincodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) checkPincode(pinCodeLayoutBinding.etEnteredPinCode.text.toString())
    }

    /**
     * Opens the sign-in sheet for a logged-out user and does nothing otherwise.
     */
    private fun refreshIfLoggedOut() {
        if (!PfApplication.isUserLoggedIn()) {
            showLoginSheet()
        }
    }


    /**
     * Shows the redeem-cashback block. The icon is first animated along X to
     * LayoutConstants.Limits.threshold over one second. Logged-out users with a positive page
     * offset see the sign-up prompt (case 2); without one the block is hidden. Logged-in users get
     * a credits request whose answer showRedeemableCredits renders.
     */
    fun setupRedeemCashback() {
        val ivRedeemCashback = binding.layoutPrice.layoutRedeemCashback.ivRedeemCashback
        val translation = LayoutConstants.Limits.threshold
        // Any exception from building or starting the animator is swallowed, so the cashback logic
        // below still runs.
        try {
            ObjectAnimator.ofFloat(
                ivRedeemCashback,
                "translationX",
                translation
            )
                .apply {
                    duration = 1000
                    start()
                }
        } catch (e: Exception) {
        }
        if (!PfApplication.isUserLoggedIn()) {

            // Only a page offset above 0 shows the sign-up prompt; 0 or less hides the block.
            if (ProductFilterState.getInstance().pageOffset > 0) {
                binding.layoutPrice.layoutRedeemCashback.clCase2.show2()
                binding.layoutPrice.layoutRedeemCashback.tvResult.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_signup))
                binding.layoutPrice.layoutRedeemCashback.clCase1.hide()
                // After one second, case 2 is shown again on the next animation frame of its own
                // view.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.layoutPrice.layoutRedeemCashback.clCase2.postOnAnimation {
                        binding.layoutPrice.layoutRedeemCashback.clCase2.show2()
                    }
                }, 1000)
                // Records the product as handled, which updateCartFooter checks later in the same
                // way as for logged-in users.
                ProductFilterState.getInstance().selectedIds.add(productDetails?.entityId.toString())
            } else binding.layoutPrice.layoutRedeemCashback.root.hide()
        } else {
            // The fifth field takes specialPrice when status is 0 and youPayPrice otherwise. The
            // quantity and the coupon code come from the current state, so calls after a quantity
            // change send the new quantity.
            RedeemableCreditsRequestModel(
                productDetails?.entityId,
                productDetails?.categoryId,
                productDetails?.brandsId,
                productDetails?.price?.toDouble(),
                if (productDetails?.status == 0) productDetails?.specialPrice?.toDouble() else productDetails?.youPayPrice?.toDouble(),
                productDetails?.specialPrice?.toDouble(),
                quantity,
                productDetails?.coupon?.code,
                null,
                null
            ).let { request ->
                if (PfApplication.isUserLoggedIn()) {
                    viewModel.clearError()
                    // A fresh live data per request means the observer added below only receives
                    // this request's answer, not one kept from an earlier call.
                    viewModel.redeemableCredits = MutableLiveData()
                    val disposable = viewModel.vipRepository
                        .postRedeemCredits("https://appapi.shop.example/product-api/vip/v1/redeemable_credits", request)
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .map { response -> response.data }
                        .subscribe({ credits ->
                            viewModel.redeemableCredits.value = credits
                        }, { error ->
                            viewModel.handleError(error)
                        })
                    // The disposable joins the view model's set, so the request is disposed
                    // together with the other calls in that set.
                    viewModel.disposables.add(disposable)
                    // LiveData gives a value already set to a newly added observer as well, so
                    // observing after subscribing does not lose the answer.
                    observeLiveData(viewModel.redeemableCredits, ::showRedeemableCredits)
                }
            }
        }
    }

    /**
     * Hands the collapsed and expanded buy-on-phone views to the base class's setupBuyOnPhoneView,
     * with "VIP" as both source labels. bindProductDetails3 calls it with the product name as url
     * and the entity id as qty, which is passed on as a string.
     */
    private fun bindBopSection(url: String, qty: Int) {
        setupBuyOnPhoneView(
            binding.layoutPhoneCollapse.clBopCollapsed,
            binding.layoutPhoneExpanded.rootView,
            binding.layoutPhoneCollapse.imgPhone,
            binding.layoutPhoneCollapse.imgExpert,
            binding.layoutPhoneCollapse.clBuyOnPhone,
            binding.layoutPhoneCollapse.clGetExpertHelp,
            binding.layoutPhoneExpanded.chevronLayout,
            binding.layoutPhoneExpanded.llExpertOnline,
            binding.layoutPhoneExpanded.tvExpertOnline,
            binding.layoutPhoneExpanded.tvExpertNow,
            binding.layoutPhoneExpanded.tvTimeAvailable,
            binding.layoutPhoneExpanded.imgBlinkingDot,
            binding.layoutPhoneExpanded.callExpertLayout,
            binding.layoutPhoneExpanded.tvNumber,
            binding.layoutPhoneExpanded.chatNowLayout,
            "VIP",
            "VIP",
            url,
            qty.toString()
        )
    }

    /**
     * LocationHelper needs the user to change location settings. The loader is hidden, and the
     * system resolution dialog is launched through pincodeLauncher, whose result rechecks the
     * pincode.
     */
    override fun onResolutionRequired(e: ResolvableApiException) {
        viewModel.hideLoader()
        val request = IntentSenderRequest.Builder(e.resolution.intentSender).build()
        pincodeLauncher.launch(request)
    }

    // Reuses the cached lowest-EMI data while the price is unchanged.
    fun loadLowestEmi(price: String) {

        // Stored before any request, so the last requested amount is kept even when the request
        // fails.
        this.lowestEmiPrice = price
        val params: HashMap<String, String> = viewModel.trackingParams
        // Reading the view model's lowest-EMI live data before it was ever assigned throws
        // UninitializedPropertyAccessException; catching it turns the first call into a fetch.
        var lowestEmi = try {
            viewModel.getLowestEmi
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // A new request is made when the amount differs from the last successful one, or when
        // there is no live data yet. For example, 4500 is fetched, then quantity 2 sends "9000",
        // which differs and is fetched; going back to 4500 fetches again, because lastEmiPrice is
        // now "9000".
        if (price != viewModel.lastEmiPrice || lowestEmi == null) {
            viewModel.getLowestEmi = MutableLiveData()
            val disposable = viewModel.vipRepository
                .getLowestEmi("https://appapi.shop.example/product-api/vip/lowest-emi/" + price, params)
                .subscribeOn(viewModel.scheduler.io())
                .observeOn(viewModel.scheduler.ui())
                .map { response -> response.data }
                .subscribe({ emi ->
                    viewModel.lastEmiPrice = price
                    // lastEmiPrice is updated only on success, so after a failed request the same
                    // amount is requested again on the next call.
                    viewModel.getLowestEmi.value = emi
                }, { error ->
                    viewModel.handleError(error)
                })
            viewModel.disposables.add(disposable)
            lowestEmi = viewModel.getLowestEmi
        }
        // A null minimumAmountEmi becomes an empty string, which makes renderEmiData hide the EMI
        // row.
        observeLiveData(lowestEmi, { renderEmiData(it.minimumAmountEmi.orEmpty()) })
    }

    /**
     * Set in onViewCreated to binding.layoutProductDetails. The product details, brand,
     * specification, care, seller and warranty sections are bound and toggled through it.
     */
    lateinit var productDetailsBinding: LayoutSummaryBinding

    /**
     * Loads the combo (buy-together) items for the product and renders them through
     * renderedObtList. A list that already holds a value is reused. Otherwise a new live data is
     * set and a request is sent, but only when comboIds is not null. bindProductDetails3 calls it
     * unless comboIds is an empty list.
     */
    fun loadObtList(productModel: GetProductDetailsModel) {
        val viewModel = viewModel40
        val comboIds = productModel.comboIds
        val cachedObtList = viewModel.getObtList
        val obtList: MutableLiveData<ArrayList<ObtModel>>
        // Reuse an already loaded list, otherwise request it once
        if (cachedObtList != null && cachedObtList.value != null) {
            obtList = cachedObtList
        } else {
            androidx.core.content.res.f.A(viewModel.loadingState)
            val params = HashMap<String, String>()
            // Query parameters for the combo request; only requestPlatform=app is sent.
            params["requestPlatform"] = "app"
            viewModel.getObtList = MutableLiveData()
            val request = comboIds?.let { ProductIdsRequest(it) }
            if (request != null) {
                // ObtListConsumer(viewModel, 0) receives the success value and
                // CartAddConsumer(viewModel, 0) the error, as the two consumers of a
                // ConsumerSingleObserver.
                val observer = ConsumerSingleObserver(
                    ObtListConsumer(viewModel, 0),
                    CartAddConsumer(viewModel, 0)
                )
                viewModel.vipRepository.postObtRequest(params, request)
                    .subscribeOn(viewModel.scheduler.io())
                    .observeOn(viewModel.scheduler.ui())
                    .map(androidx.room.g.e)
                    .subscribe(observer)
                // The observer is itself the Disposable, so adding it ties the request to the view
                // model's disposal.
                viewModel.disposables.add(observer)
            }
            // The non-null assertion holds, because getObtList was assigned a new live data a few
            // lines above, whether or not a request was sent.
            obtList = viewModel.getObtList!!
        }
        observeLiveData(obtList, ::renderedObtList)
    }

    /**
     * Binds the sections that need only the details model: the product detail rows, the tab
     * sections (warranty, additional info, care, merchant), the brand or in-house collection
     * block, and the review form's login prompt or user name with its character counter.
     * renderProductDetailsData and bindProductDetails3 both call it, so every step has to stand
     * being run twice.
     */
    fun bindProductDetails(productModel: GetProductDetailsModel) {
        productModel.overviewMapped?.let {
            val list = arrayListOf<ProductDetailsModel>()
            // Rows start with Brand and Sku when present, followed by overviewMapped in the map's
            // order. For example, brand "Acme", sku "S1" and {Material: Wood} give the rows Brand,
            // Sku, Material.
            productModel.getBrandsName()?.let { list.add(ProductDetailsModel("Brand", it)) }
            productModel.getSku()?.let { list.add(ProductDetailsModel("Sku", it)) }

            it.forEach { (key, value) -> list.add(ProductDetailsModel(key, value)) }
            if (list.isNotEmpty()) {

                binding.layoutProductDetails.rvProductDetails.apply {
                    setHasFixedSize(false)
                    // The decoration is added only when none is present. Without this check, each
                    // repeated bind would stack another spacing of 12 between rows.
                    if (itemDecorationCount == 0) addItemDecoration(ItemSpacingDecoration(12, 1))
                    adapter =
                        ProductDetailAdapter(
                            list
                        )
                }
            }
        }

        // Each tab is matched on its key, and unknown keys are ignored. A section is shown, with
        // its chevron pointing up, only when its content is present.
        productModel.getTabs()?.let {
            for (i in it.indices) {

                when (it[i].key) {
                    "Warranty & Installation" -> {
                        // Warranty appears only for a positive manufacturer warranty (a null month
                        // count counts as 0) and non-blank warranty terms; for example, 12 months
                        // with terms shows it, and 0 months hides it whatever the terms.
                        if ((productModel.getManufacturerWarrantyInMonths()?.toInt() ?: 0) > 0) {
                            if (it[i].getDataSpecification()?.warrantyTerms.hasText()) {
                                viewModel40.showHtml(
                                    it[i].getDataSpecification()?.warrantyTerms.toString(),
                                    binding.layoutProductDetails.nsvWarrantyDesc
                                )
                                binding.layoutProductDetails.tvWarranty.show()
                                binding.layoutProductDetails.view0.show()
                                binding.layoutProductDetails.nsvWarrantyDesc.show()
                                binding.layoutProductDetails.imgChevronWarranty.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                            }
                        }
                    }
                    "Additional Info" -> {
                        if (it[i].getDataSpecification()?.specificationGeneral.hasText()) {
                            viewModel40.showHtml(
                                it[i].getDataSpecification()?.specificationGeneral.toString(),
                                binding.layoutProductDetails.webViewSpecificationsDesc
                            )
                            binding.layoutProductDetails.tvSpecifications.show()
                            binding.layoutProductDetails.view2.show()
                            binding.layoutProductDetails.webViewSpecificationsDesc.show()
                            binding.layoutProductDetails.imgChevronDownSpecifications.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                        }
                    }
                    "Care" -> {
                        if (it[i].getDataSpecification()?.care.hasText()) {
                            viewModel40.showHtml(
                                it[i].getDataSpecification()?.care.toString(),
                                binding.layoutProductDetails.nsvCareAndMaintenanceDesc
                            )
                            binding.layoutProductDetails.tvCareAndMaintenance.show()
                            binding.layoutProductDetails.view4.show()
                            binding.layoutProductDetails.nsvCareAndMaintenanceDesc.show()
                            binding.layoutProductDetails.imgChevronDownCareAndMaintenance.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                        }
                    }
                    "Merchant Info" -> {
                        if (it[i].getDataSpecification()?.merchantDetailsImage.hasText()) {
                            // The seller image address is the merchantDetailsImage value appended
                            // to a fixed image base, with the second loadImage argument false.
                            binding.layoutProductDetails.ivSeller.loadImage(
                                "https://img.store.example/" + it[i].getDataSpecification()
                                    ?.merchantDetailsImage,
                                false
                            )
                            binding.layoutProductDetails.tvSeller.show()
                            binding.layoutProductDetails.view5.show()
                            binding.layoutProductDetails.ivSeller.show()
                            binding.layoutProductDetails.imgChevronSeller.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                        }
                    }
                }
            }
        }

        // An isInhouseBrand of 0 shows the overview HTML in the brand web view, with link taps
        // routed through WebLinkClient; an empty overview hides its header instead. Any other
        // value fills the in-house block from brandsData and highlights.
        if (productModel.isInhouseBrand == 0) {
            if (productModel.overviewDescription.hasText()) {
                productDetailsBinding.layoutBrandCollection.webViewBrandAndCollection.webViewClient = WebLinkClient()
                productDetailsBinding.layoutBrandCollection.clInHouseBrands.hide()
                productDetailsBinding.layoutBrandCollection.webViewBrandAndCollection.show()
                viewModel40.showHtml(
                    productModel.overviewDescription,
                    productDetailsBinding.layoutBrandCollection.webViewBrandAndCollection
                )
            } else {
                productDetailsBinding.tvBrandCollectionOverview.hide()
            }
        } else {
            productModel.brandsData?.let {
                productDetailsBinding.layoutBrandCollection.tvBrand.setVisibleIf(it.brandName.hasText())
                productDetailsBinding.layoutBrandCollection.tvBrandName.setTextOrHide(it.brandName)
                productDetailsBinding.layoutBrandCollection.tvBrandUrl.text =
                    getString(R.string.vip_visit_store, it.brandName)
                // Both the brand label and the visit-store link show only when brandName has text.
                productDetailsBinding.layoutBrandCollection.tvBrandUrl.setVisibleIf(it.brandName.hasText())

                it.styleGuruData?.let { guruData ->
                    productDetailsBinding.layoutBrandCollection.ivBrandImage.setVisibleIf(guruData.brandImage.hasText())
                    productDetailsBinding.layoutBrandCollection.ivBrandImage.loadImage(guruData.brandImage, false)
                    productDetailsBinding.layoutBrandCollection.tvCollectionLabel.setVisibleIf(productModel.collections.hasText())
                    productDetailsBinding.layoutBrandCollection.tvCollection.setTextOrHide(productModel.collections)
                    productDetailsBinding.layoutBrandCollection.tvBrandDescription.setTextOrHide(guruData.description)
                    // The brand detail list appears only when inHouseBrandContent is not null;
                    // otherwise it keeps its previous visibility.
                    guruData.inHouseBrandContent?.let { listContent ->

                        productDetailsBinding.layoutBrandCollection.rvBrandDetails.show()
                        productDetailsBinding.layoutBrandCollection.rvBrandDetails.adapter =
                            BrandListAdapter(
                                listContent
                            )
                    }

                }
            }
            productModel.highlights?.let { listHighlights ->
                if (listHighlights.isNotEmpty()) {
                    productDetailsBinding.layoutBrandCollection.rvHighlights.show()
                    productDetailsBinding.layoutBrandCollection.rvHighlights.adapter =
                        HighlightsAdapter(
                            listHighlights
                        )
                }
            }
        }
        // Logged-out users see a sign-in prompt where the name would go. LinkMovementMethod is
        // required for a clickable span in a TextView to react to taps.
        if (!PfApplication.instance.isUserLoggedIn) {
            customerReviewBinding.layoutReview.tvName.hide()
            customerReviewBinding.layoutReview.tvLoginText.show()
            context?.let { cntx ->
                customerReviewBinding.layoutReview.tvLoginText.movementMethod = LinkMovementMethod()
                val loginPrompt = customerReviewBinding.layoutReview.tvLoginText
                val builder = com.fueled.snippety.core.b()

                val pleaseText = getContext()?.getString(R.string.please)
                val pleaseStyle = com.fueled.snippety.core.a_2()
                pleaseStyle.d(ContextCompat.getColor(cntx, R.color.text_tertiary))
                builder.b(pleaseText, pleaseStyle)
                builder.a.append(" ")

                // The login part is uppercased and is given CallbackDispatcher(this, 18) along
                // with the accent colour; the please and post-a-review parts use the tertiary text
                // colour.
                val loginText = getContext()?.getString(R.string.ham_login)?.uppercase()
                val loginStyle = com.fueled.snippety.core.a_2()
                loginStyle.d(ContextCompat.getColor(cntx, R.color.colorAccentNew))
                loginStyle.a(CallbackDispatcher(this, 18))
                builder.b(loginText, loginStyle)
                builder.a.append(" ")

                val reviewText = getContext()?.getString(R.string.vip_to_post_a_review)
                val reviewStyle = com.fueled.snippety.core.a_2()
                reviewStyle.d(ContextCompat.getColor(cntx, R.color.text_tertiary))
                builder.b(reviewText, reviewStyle)

                loginPrompt.text = builder.c()
            }
        } else {
            // The shown name is first and last name joined by one space, for example "Asha Rao".
            customerReviewBinding.layoutReview.tvName.text = String.format(
                "%s %s",
                PrefsStore.getLoggedInUser().getFirstName(),
                PrefsStore.getLoggedInUser().getLastName()
            )
            customerReviewBinding.layoutReview.tvName.show()
        }

        // The counter reads the current text length over 300, for example "0/300" when empty or
        // "42/300" for 42 characters.
        if (customerReviewBinding.layoutReview.etShoppingExperience.text.toString().isEmpty()) {
            customerReviewBinding.layoutReview.tvCharacterLimit.text =
                getString(R.string.vip_qna_edittext_character_limit, 0.toString() + "/300")
        } else {
            customerReviewBinding.layoutReview.tvCharacterLimit.text = getString(
                R.string.vip_qna_edittext_character_limit,
                customerReviewBinding.layoutReview.etShoppingExperience.text.toString().length.toString() + "/300"
            )
        }
        // A CharCountWatcher is added on each bind. The comment in handleReviewResponse notes that
        // it also hides tvRatingError when the text changes.
        customerReviewBinding.layoutReview.etShoppingExperience.addTextChangedListener(CharCountWatcher(this))
        customerReviewBinding.layoutReview.rating.onRatingBarChangeListener =
            RatingChangeListener(this)
    }

    /**
     * Loads the product details for requestKey through viewModel40 and hands them to
     * renderProductDetailsData; a null key does nothing. isForceRefresh is passed to
     * fetchProductDetails, and deliverFeedback sets it to true on a size change that needs a
     * reload.
     */
    fun loadReviews(requestKey: String?, isForceRefresh: Boolean = false) {
        isCashbackShown = false
        requestKey?.let { key ->
            observeLiveData(
                viewModel40.fetchProductDetails(
                    viewModel40.getRequestParams(key), isForceRefresh
                ),
                ::renderProductDetailsData
            )
        }
    }


    inner class OuterRef()

    /**
     * Fallback amount for showPaymentDialog when it is called with null.
     */
    var amount: String? = null
    @JvmField
    var qnaItems: ArrayList<QuestionAnswersData>? = null

    inner class PageActions

    /**
     * Error callback from the pincode and location flow. It stops both loaders and shows the
     * message in the pincode status text.
     */
    override fun onError(message: String?) {
        vipViewModel().hideLoader()
        pinCodeLayoutBinding.pinCodeLoader.hide()
        pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(message)
    }

    /**
     * Loads the recommendation widgets and renders them through RecommendationRenderer. Held data
     * with a value is reused; otherwise new live data is set and a request is sent only for a
     * non-null id. bindProductDetails3 passes the product's entity id as sellerId.
     */
    fun loadRecommendedProducts(sellerId: Int?) {
        val viewModel = vipViewModel()
        val recommendations =
            if (viewModel.recommendationsData != null && viewModel.getRecommendations().value != null) {
                viewModel.getRecommendations()
            } else {
                androidx.core.content.res.f.A(viewModel.loadingState)
                viewModel.recommendationsData = MutableLiveData()
                val request = sellerId?.let { RecommendationRequestModel(it) }
                if (request != null) {
                    // RecommendedConsumer(viewModel, 0) handles the success and
                    // RecommendedConsumer(viewModel, 1) the error, as the two consumers of
                    // Single.subscribe.
                    val disposable = viewModel.vipRepository.postRecommended(request)
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .map(androidx.room.g.e)
                        .subscribe(
                            RecommendedConsumer(viewModel, 0),
                            RecommendedConsumer(viewModel, 1)
                        )
                    viewModel.disposables.add(disposable)
                }
                viewModel.getRecommendations()
            }
        observeLiveData(recommendations, RecommendationRenderer(this@VipProductFragment))
    }

    /**
     * Sets the footer and the blocks around it for the two stock states that isBuySetAvailable
     * decides. In stock: add-to-cart or go-to-cart, buy now, the quantity spinner, the pincode or
     * EMI load and the redeem-cashback block. Out of stock: notify and view similar buttons, the
     * notify-me form, and the offer, delivery and EMI parts hidden. bindProductDetails3 calls it
     * on the full bind and on the light refresh.
     */
    fun updateCartFooter() {
        if (isBuySetAvailable()) {
            // bindColorOptions gets true on this branch and false on the out-of-stock branch.
            bindColorOptions(productDetails, true)
            if (isAdded) {
                binding.footerProceedToCart.btnAddToCart.setTextOrHide(context?.getString(R.string.go_to_cart))
                binding.footerProceedToCart.btnBuyNow.setTextOrHide(context?.getString(R.string.buy_now))
                binding.layoutQuantity.root.bigShow()
                binding.layoutNotifyMe.root.hide()
                // shared with the spinner listener, which updates it on later selections
                val initialQty = Ref.IntRef()
                val stockLimit = productDetails?.qty
                val oldSpinner = binding.layoutQuantity
                // The listener is detached while the adapter and selection are replaced, and
                // re-attached at the end, so the setup itself is not handled as a user choice.
                oldSpinner.quantitySpinner.onItemSelectedListener = null
                val quantityAdapter = QuantityAdapter(context, "vip")
                if (stockLimit != null) {
                    // The adapter's maximum is the stock quantity, when it is known.
                    quantityAdapter.maxQuantity = stockLimit
                    quantityAdapter.notifyDataSetChanged()
                }
                oldSpinner.quantitySpinner.adapter = quantityAdapter
                // A product already held in ProductFilterState's observables starts from its cart
                // quantity.
                if (ProductFilterState.getInstance()
                        .hasObservable(productDetails?.entityId.toString())
                ) {
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(context?.getString(R.string.go_to_cart))
                    try {
                        val cartItem = ProductFilterState.getInstance()
                            .observables[productDetails?.entityId.toString()]
                        // The index is the cart quantity minus one; for example, 3 in the cart
                        // selects index 2. A NumberFormatException leaves the IntRef at its
                        // default of 0.
                        initialQty.element =
                            Integer.parseInt(
                                (if (cartItem != null) cartItem.itemQuantity else 0).toString()
                            ) - 1
                    } catch (e: NumberFormatException) {

                    }
                } else {
                    initialQty.element = 0
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(resources.getString(R.string.add_to_cart))
                }
                // Fewer than 5 units in stock shows the low-stock message with the count, for
                // example 3; 5 or more leaves the message as it was.
                if (stockLimit != null && stockLimit < 5) {
                    oldSpinner.tvItemStockMessage.setHtmlTextOrHide(
                        oldSpinner.tvItemStockMessage.context.getString(
                            R.string.vip_stock_msg_,
                            stockLimit
                        )
                    )
                }
                // Passing false sets the selection without animation. The adapter gets the same
                // index, so the highlighted row matches.
                oldSpinner.quantitySpinner.setSelection(initialQty.element, false)
                quantityAdapter.selectedPosition = initialQty.element
                // The quantity is parsed from the selected item's text, with "1" when there is no
                // selection; a text that is not a number would throw NumberFormatException here.
                quantity =
                    Integer.parseInt(oldSpinner.quantitySpinner.selectedItem?.toString() ?: "1")
                val savedPinCode = Ref.ObjectRef<String?>()
                savedPinCode.element = PrefsStore.getString2("pincode")
                // With a saved pincode the delivery check runs, and its result covers delivery and
                // EMI. Otherwise the EMI for quantity × price is loaded directly, for example 2 ×
                // 4500 gives "9000", and the enter-pincode prompt is shown.
                if (savedPinCode.element.hasText()) {
                    checkPincode(savedPinCode.element)
                } else {
                    productDetails?.youPayPrice?.let {
                        loadLowestEmi((quantity * it.toInt()).toString())
                    }
                    setupPinCodeText()
                }
                // The listener gets the adapter, the layout, the shared index and the
                // saved-pincode ref, so a new choice can recompute the quantity and recheck the
                // same pincode.
                oldSpinner.quantitySpinner.onItemSelectedListener =
                    QuantitySelectedListener(
                        quantityAdapter, oldSpinner, initialQty, this, savedPinCode
                    )
            }
            // The cashback block is considered only when cashbackEligible is 1 and
            // cashbackRedeemed is exactly 0; any other combination hides it.
            if (productDetails?.cashbackEligible
                    .isPositive() && productDetails?.cashbackEligible == 1 && productDetails?.cashbackRedeemed != null && productDetails?.cashbackRedeemed == 0
            ) {
                var alreadySelected = false
                // An exception from the lookup leaves alreadySelected false, so the block is shown
                // as if for the first time.
                try {
                    alreadySelected = ProductFilterState.getInstance().selectedIds
                        .contains(productDetails?.entityId.toString())
                } catch (e: Exception) {
                }
                if (!alreadySelected) {
                    if (PfApplication.instance.isUserLoggedIn()) {
                        // Logged-in users on page index 0 do not see the block; any other index
                        // shows it, and logged-out users always see it on this path.
                        if (ProductFilterState.getInstance().pageIndex == 0) {
                            binding.layoutPrice.layoutRedeemCashback.root.hide()

                        } else {
                            binding.layoutPrice.layoutRedeemCashback.root.bigShow()
                        }

                    } else {
                        binding.layoutPrice.layoutRedeemCashback.root.bigShow()
                    }
                } else {
                    // Already handled: the block is hidden, and setupRedeemCashback runs again to
                    // rebuild it for the current state.
                    binding.layoutPrice.layoutRedeemCashback.root.hide()
                    setupRedeemCashback()

                }
            } else binding.layoutPrice.layoutRedeemCashback.root.hide()
        } else {
            bindColorOptions(productDetails, false)

            context?.getString(R.string.view_similar)?.let { viewSimilarText ->
                context?.getString(R.string.notify)?.let { notifyText ->
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(notifyText)
                    binding.footerProceedToCart.btnBuyNow.setTextOrHide(viewSimilarText)
                    binding.layoutQuantity.root.hide()
                    binding.layoutNotifyMe.root.bigShow()

                    // Only a notifyMeStatus of 0 replaces the notify-me text; any other value
                    // keeps the layout's text.
                    val isJustLaunched = productDetails?.notifyMeStatus == 0
                    if (isJustLaunched) {
                        binding.layoutNotifyMe.tvNotifyMeText.setTextOrHide(
                            resources.getString(R.string.vip_notify_me_text)
                        )
                    }
                    binding.layoutNotifyMe.btnNotifyMe.setTextOrHide(resources.getString(R.string.notify_me))
                    // The email field is prefilled from the cart manager's default email, which
                    // submitNotifyMe then validates.
                    binding.layoutNotifyMe.etEnteredEmail.setText(userEmail)

                    binding.layoutBankOffer.root.hide()
                    binding.layoutPinCode.tvStatusPinCode.bigShow()
                    binding.layoutPinCode.deliveryAssemblyContent.hide()
                    binding.layoutPrice.viewEmi.hide()
                }
            }

            // The redeem-cashback block never shows for an item that cannot be bought.
            binding.layoutPrice.layoutRedeemCashback.root.hide()
        }
    }

    /**
     * Opens the full answer list, but only when there are more than 3 questions; 3 or fewer, or
     * none, do nothing.
     */
    fun openAllQuestions() {
        qnaItems.let { imgModels ->
            if (imgModels.isNotEmptyList() && imgModels?.size!! > 3) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("answer list", qnaItems)
                val frag = SeeMoreAnswerFragment()
                frag.arguments = bundle
                NavigationManager.instance.pushFragment(frag)
            }
        }
    }

    /**
     * Subscribes the user to a back-in-stock notice. The email is checked for emptiness and then
     * against the pattern below; a failure shows the invalid-email text and stops. A valid email
     * sends productId, emailId and isCreateValidate=true, and NotifyMeRenderer shows the answer.
     */
    fun submitNotifyMe() {
        com.google.android.play.core.appupdate.q.C(activity, binding.layoutNotifyMe.btnNotifyMe)
        binding.layoutNotifyMe.btnNotifyMe.setBackgroundColorRes(R.color.oos_bg_color)
        if (binding.layoutNotifyMe.etEnteredEmail.text == null || binding.layoutNotifyMe.etEnteredEmail.text?.length == 0) {
            binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                context?.getString(R.string.enter_valid_email_address_)
            )
            return
        }
        val email = binding.layoutNotifyMe.etEnteredEmail.text.toString()
        if (!Pattern.compile("^[a-zA-Z0-9._%+-]{1,64}@[a-zA-Z0-9.-]{1,253}\\.[a-zA-Z]{2,}$")
                .matcher(email).matches()
        ) {
            binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                context?.getString(R.string.enter_valid_email_address_)
            )
            return
        }
        val viewModel = vipViewModel()
        val productId = productDetails?.entityId.toString()
        val params = HashMap<String, String>()
        params["productId"] = productId
        params["emailId"] = binding.layoutNotifyMe.etEnteredEmail.text.toString()
        params["isCreateValidate"] = "true"
        viewModel.showLoader()
        // A fresh live data per submit, so NotifyMeRenderer does not replay an earlier answer.
        viewModel.notifyMeResponse = MutableLiveData()
        // NotifyMeConsumer(viewModel, 0) handles the success and NotifyMeConsumer(viewModel, 1)
        // the error.
        val disposable = viewModel.vipRepository
            .fetchStatus("https://appapi.store.example/checkout-api/cart/notifyMe", params)
            .subscribeOn(viewModel.scheduler.io())
            .observeOn(viewModel.scheduler.ui())
            .map(androidx.room.k.KIND_1)
            .subscribe(
                NotifyMeConsumer(viewModel, 0),
                NotifyMeConsumer(viewModel, 1)
            )
        viewModel.disposables.add(disposable)
        observeLiveData(
            viewModel.notifyMeResponse,
            NotifyMeRenderer(this@VipProductFragment)
        )
    }

    /**
     * Same toggle as onWishlistToggle, but the callback model carries productId as a string and -1
     * in its last field. A null id is sent as an empty string.
     */
    fun addToWishlist(type: VipSectionType?, id: String?, productId: String?) {
        val model = WishlistCallbackModel(type, id, productId, -1)
        toggleWishlist(id.orEmpty(), model, SnackBarRenderer(this@VipProductFragment))
    }

    /**
     * Opens the EMI dialog with youPayPrice set to the amount as a Float. A null argument falls
     * back to the amount field, and with both null nothing opens. A non-numeric string makes
     * toFloat throw NumberFormatException.
     */
    fun showPaymentDialog(amount: String?) {
        amount?.let {
            val emiFragment = EmiDialogFragment()
            val bundle = bundleOf(
                "youPayPrice" to amount.toFloat(),
            )
            emiFragment.arguments = bundle
            emiFragment.show(childFragmentManager, " ")
        } ?: this.amount?.let {
            val emiFragment = EmiDialogFragment()
            val bundle = bundleOf(
                "youPayPrice" to it.toFloat(),
            )
            emiFragment.arguments = bundle
            emiFragment.show(childFragmentManager, " ")
        }
    }

    /**
     * Votes on a review, but only when moduleHash is set and not -1; userReview must then be
     * non-null, or the assertion throws. The flags are exclusive: true sends up 1 and down 0,
     * while false or null send up 0 and down 1. ItemChangedObserver receives the outcome for the
     * given moduleHash.
     */
    override fun onReviewVote(
        isUpVote: Boolean?,
        userReview: UserReviewModel?,
        moduleHash: Int?,
        productId: String
    ) {
        if (moduleHash != null && moduleHash != -1) {
            val requestModel = ReviewVoteRequestModel()
            requestModel.setReviewId(userReview!!.reviewId.toString())
            requestModel.setProductId(productId)
            if (isUpVote == true) {
                requestModel.setUpvoteFlag(1)
                requestModel.setDownvoteFlag(0)
            } else {
                requestModel.setUpvoteFlag(0)
                requestModel.setDownvoteFlag(1)
            }
            vipViewModel().voteAnswer(requestModel)
            // An observer tied to the view lifecycle is added on every vote.
            vipViewModel().getUpOrDownVote().observe(viewLifecycleOwner, ItemChangedObserver(this, moduleHash))
        }

    }

    inner class ProductPageHandler

    /**
     * Posts a Q&A question for the current product. Logged-out users get the sign-in text instead,
     * and empty or too-short text gets an error. PostQuestionObserver then handles the success
     * message.
     */
    private fun submitQuestion() {
        if (PfApplication.isUserLoggedIn()) {
            customerReviewBinding.qnaSectionLayout.tvLoginText.hide()
            val question = customerReviewBinding.qnaSectionLayout.etAskQuestion.text.toString()
            // An empty question shows please-enter-question and stops before the length check.
            if (question.isEmptyString()) {
                customerReviewBinding.qnaSectionLayout.qnaErrorMessage.setTextOrHide(getString(R.string.please_enter_question))
                return
            }
            // Questions of one or two characters are rejected
            if (question.length in 1..2) {
                // The minimum accepted length is therefore 3; for example "ok" is rejected and
                // "Why" is accepted.
                customerReviewBinding.qnaSectionLayout.qnaErrorMessage.setTextOrHide(getString(R.string.vip_please_enter_valid_question))
                return
            }
            customerReviewBinding.qnaSectionLayout.qnaErrorMessage.hide()
            q.C(activity, view?.rootView)
            // Without loaded details nothing is posted. The request carries the entity id, sku,
            // question text and default supplier, each as a string or null.
            productDetails?.let {
                viewModel.postQuestion(
                    PostQuestionReqModel(
                        it.entityId?.toString(),
                        it.sku,
                        question,
                        it.defaultSupplier?.toString()
                    )
                )
                observeLiveData(viewModel.postQuestionSuccessMessage, PostQuestionObserver(this))
            }
        } else {
            customerReviewBinding.qnaSectionLayout.tvLoginText.show2()
            customerReviewBinding.qnaSectionLayout.tvLoginText.setHtmlTextOrHide(getString(R.string.vip_qna_login_neeeded_text))
        }
    }

    /**
     * Click inside an image row of the review form. The cross removes that image; since at most
     * three are held, one fewer means the upload control gets its enabled look back.
     */
    override fun onItemSelected(item: Any?, v: View, itemPosition: Int) {
        val file = item as File?
        if (v.id == R.id.ivCross) {
            imageAdapter.removeImage(itemPosition)
            customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.brown1)
            customerReviewBinding.layoutReview.ivUploadImage.setImageResourceCompat(R.drawable.ic_icon_camera)
        }
    }

    /**
     * Opens or closes the Q&A section and turns its chevron to match. Opening refreshes the
     * 300-character counter, adds a watcher that clears the error and recounts, and fetches top
     * questions when the product has a non-zero entity id.
     */
    private fun toggleQnaSection() {
        if (customerReviewBinding.qnaSectionLayout.root.isVisible) {
            customerReviewBinding.qnaSectionLayout.root.hide()
            customerReviewBinding.imgChevronQnA.setImageResourceCompat(
                R.drawable.ic_icon_chevron_down
            )
        } else {
            customerReviewBinding.qnaSectionLayout.root.show2()
            customerReviewBinding.imgChevronQnA.setImageResourceCompat(
                R.drawable.ic_icon_chevron_up
            )
            if (customerReviewBinding.qnaSectionLayout.etAskQuestion.text.toString().isEmpty()) {
                customerReviewBinding.qnaSectionLayout.charLimitText.setTextOrHide(
                    getString(R.string.vip_qna_edittext_character_limit, "0/300")
                )
            } else {
                customerReviewBinding.qnaSectionLayout.charLimitText.setTextOrHide(
                    getString(
                        R.string.vip_qna_edittext_character_limit,
                        "${customerReviewBinding.qnaSectionLayout.etAskQuestion.text.toString().length}/300"
                    )
                )
            }
            customerReviewBinding.qnaSectionLayout.etAskQuestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    customerReviewBinding.qnaSectionLayout.qnaErrorMessage.hide()
                    // The counter follows each edit, for example "12/300" after twelve characters;
                    // a null editable shows "null/300".
                    customerReviewBinding.qnaSectionLayout.charLimitText.setTextOrHide(
                        getString(
                            R.string.vip_qna_edittext_character_limit,
                            "${editable?.length}/300"
                        )
                    )
                }
            })

            productDetails?.let {
                if (it.entityId != null && it.entityId != 0) {
                    viewModel.getQnaTopQuestions(
                        hashMapOf(
                            "product_id" to it.entityId.toString(),
                            "called_from_vip" to "1",
                            "requestPlatform" to "app"
                        )
                    )
                    // QnaObserver renders the answer; the request is sent on every opening of the
                    // section.
                    observeLiveData(viewModel.questionAndAnswerLiveData, QnaObserver(this))
                }
            }
        }
    }

    /**
     * Shows the product's category path as breadcrumbs; a null path leaves the list as it was.
     * LastItemScrollListener is given the same items list that was submitted.
     */
    private fun bindRelatedProducts(product: GetProductDetailsModel) {
        product.categoryPathList?.let { breadCrumbs ->
            val items = breadCrumbs.toList()
            adapterLazy.value.submitList(items)
            binding.layoutBreadCrumbs.rvBreadScrumItems.adapter = adapterLazy.value
            binding.layoutBreadCrumbs.rvBreadScrumItems.addOnScrollListener(LastItemScrollListener(items, this))
        }
    }


    /**
     * Builds the buy-set rows: the main product first, then each combo item in bopItems. It
     * rebuilds requestItems in the same order with quantity 1 each, and passes the summed price to
     * loadBuySet. Called from renderedObtList and from the light refresh in bindProductDetails3.
     */
    private fun bindBuySetSection() {
        binding.layoutBuySet.tvBuyThisSet.setTextOrHide(context?.getString(R.string.buy_this_set))
        var totalPrice: Long? = 0L
        val productDetailsModel = arrayListOf<ObtModel>()
        productDetailsModel.add(
            ObtModel(
                productDetails?.brandUrl,
                productDetails?.brandsName,
                productDetails?.entityId,
                productDetails?.image,
                productDetails?.isInCart,
                productDetails?.isInWishlist,
                productDetails?.isLive,
                productDetails?.name,
                if (productDetails?.typeId == "simple") null else if (productDetails != null) {
                    // A simple product has no parent id or super-attribute code; every other type
                    // carries them from the current details.
                    productDetails?.parentId
                } else null,
                productDetails?.price,
                productDetails?.qty,
                productDetails?.specialPrice,
                productDetails?.status,
                productDetails?.stockStatus,
                productDetails?.totalDiscountAmount,
                productDetails?.totalDiscountPercentage,
                productDetails?.typeId,
                productDetails?.urlKey,
                productDetails?.youPayPrice,
                if (productDetails?.typeId == "simple") null else if (productDetails != null) {
                    productDetails?.superAttributeCode
                } else null,
                0
            )
        )

        // Combo items follow the main product, so position 0 of the rows is always the product on
        // screen.
        productDetailsModel.addAll(bopItems)
        binding.layoutBuySet.rvBuySet.adapter = buySetAdapter.value
        buySetAdapter.value.submitList(productDetailsModel)

        requestItems.clear()


        // The total adds each row's youPayPrice as a Long, counting null as 0. For example, 12000
        // + 3000 + 2500 gives 17500.
        for (i in 0 until productDetailsModel.size) {
            totalPrice = totalPrice?.plus(productDetailsModel[i].youPayPrice?.toLong() ?: 0)
            // Simple rows are sent without parent or super-attribute codes; other types send
            // parentId and superAttributeCode as strings.
            if (productDetailsModel[i].typeId == "simple") {
                requestItems.add(
                    Product(
                        productDetailsModel[i].typeId,
                        productDetailsModel[i].entityId.toString(),
                        1,
                        superAttributeCode = null,
                        parentCode = null,
                        isDeals = productDetailsModel[i].isDeals
                    )
                )
            } else {
                val product = Product(
                    productDetailsModel[i].typeId,
                    productDetailsModel[i].entityId.toString(),
                    1,
                    parentCode = productDetailsModel[i].parentId.toString(),
                    superAttributeCode = productDetailsModel[i].superAttributeCode.toString(),
                    isDeals = productDetailsModel[i].isDeals
                )
                requestItems.add(product)
            }
        }
        if (totalPrice != null) {
            loadBuySet(totalPrice)
        }
    }

    inner class FragmentScope

    /**
     * Shows the chosen size in the dimension value. The label is the select-dimension text
     * followed by the inches hint, styled with a FontCache typeface and the secondary text colour.
     */
    fun showDimension(dimension: String) {
        binding.layoutDimensions.tvDimensionValue.text = dimension

        val label = binding.layoutDimensions.tvDimensionText
        val builder = com.fueled.snippety.core.b()
        builder.a.append(getString(R.string.select_dimension))
        builder.a.append(" ")
        val inchesLabel = getString(R.string.lw_in_inches)
        // Smaller, secondary-coloured unit hint after the label
        val style = com.fueled.snippety.core.a_2()
        style.f(0.8f)
        style.g(FontCache.loadTypeface(context, 8))
        style.d(R.color.text_secondary)
        builder.b(inchesLabel, style)
        label.text = builder.c()
    }

    /**
     * Records the product as recently viewed on the server. Only positive ids are sent, with
     * product_id, requestPlatform=app and subSource=android.
     */
    fun recordRecentlyViewed(productId: Int) {
        if (productId.isPositive()) {
            val params = HashMap<String, String>()
            params["product_id"] = productId.toString()
            params["requestPlatform"] = "app"
            params["subSource"] = "android"

            // Skip when a recently-viewed result is already held
            val recentViewed = viewModel.recentViewedLiveData
            if (recentViewed == null || recentViewed.value == null) {
                // Both subscribeOn and observeOn use the io scheduler, so
                // RedeemCreditsConsumer(viewModel, 1) (success) and
                // RedeemCreditsConsumer(viewModel, 0) (error) run off the main thread.
                com.google.android.material.shape.e.j(
                    Single.wrap(
                        viewModel.vipRepository.postProductDetail(
                            "https://appapi.shop.example/product-api/vip/v1/setRecentViewed",
                            params,
                            Any()
                        ).subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.io())
                    ).subscribe(
                        RedeemCreditsConsumer(viewModel, 1),
                        RedeemCreditsConsumer(viewModel, 0)
                    ),
                    viewModel.disposables
                )
            }
        }
    }

    /**
     * Shares the product page address, built from the site base and urlKey, as plain text through
     * the system chooser. A null urlKey shares nothing.
     */
    fun shareProduct() {
        val str = productDetails?.urlKey?.run {
            "https://www.shop.example/$this"
        }

        str?.let { shareUrl ->
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareUrl)
            }.also {
                startActivity(Intent.createChooser(it, getString(R.string.share_via)))
            }
        }
    }

    /**
     * Breadcrumb tap: opens the category page through UrlNavigator. An empty url does nothing.
     */
    override fun onCategorySelected(type: Int, url: String) {
        if (url.isEmpty()) {
            return
        }

        // Tag the link with the breadcrumb level it came from
        when (type) {
            0 -> {
                // For example, "/sofas" at level 1 becomes "/sofas?tag=clp"; any level other than
                // 0 or 1 gets "?tag=clip".
                url + "?tag=home"
            }

            1 -> {
                url + "?tag=clp"
            }

            else -> {
                url + "?tag=clip"
            }
        }.run {
            UrlNavigator.navigate(NavigationManager.instance, this, null)
        }
    }

    /**
     * Binds the size and mattress-thickness pickers. A null overviewMapped returns at once,
     * leaving both pickers as they were.
     */
    fun bindOptions(data: GetProductDetailsModel) {
        binding.layoutDimensions.apply {
            val overview = data.overviewMapped ?: return

            // The size picker appears only when there are configurable children. Its value is the
            // chosen productId when set, otherwise the overview's Size entry. With neither, the
            // label and viewPinCode are hidden.
            if (!data.configurableMapped.isNullOrEmpty()) {
                binding.layoutDimensions.clDimension.show()

                if (productId.hasText()) {
                    productId?.let {
                        showDimension("$it")
                    }
                } else if (overview.containsKey("Size")) {
                    overview["Size"]?.let {
                        showDimension("$it")
                    }
                } else {
                    tvDimensionText.hide()
                    viewPinCode.hide()
                }
            }

            val thickness = data.varietySetsData?.position1?.data
            // Thickness shows only when there are variety options and the overview has a Mattress
            // Thickness entry; otherwise its label and container are hidden.
            if (!thickness.isNullOrEmpty() && overview.containsKey("Mattress Thickness")) {
                tvThicknessValue.text = overview["Mattress Thickness"]

                val label = tvThicknessText
                val builder = com.fueled.snippety.core.b()
                builder.a.append(getString(R.string.select_thickness))
                val inchesLabel = getString(R.string.h_in_inches)
                val style = com.fueled.snippety.core.a_2()
                style.f(0.8f)
                style.g(FontCache.loadTypeface(context, 8))
                style.d(R.color.text_secondary)
                builder.b(inchesLabel, style)
                label.text = builder.c()
            } else {
                tvThicknessText.hide()
                clThickness.hide()
            }
        }
    }

    /**
     * Starts as the impression_source argument and is set to "vip" when bindProductDetails2 maps a
     * chosen size. buyThisSet sends it as the request source, with "vip" when it is null.
     */
    var bannerColor: String? = null

    inner class ClickHandler

    /**
     * Binds the price section: MRP, offer price, today's deal and coupon, then the savings and
     * cashback rows. For configurable and simple_child products it first copies a child variant's
     * price, stock, ids and type into productDetails, which changes what later cart and EMI
     * requests send.
     */
    fun bindProductDetails2(productDetails: GetProductDetailsModel) {
        binding.layoutPrice.tvMrp.setTextOrHide(context?.getString(R.string.mrp))
        binding.layoutPrice.tvOfferPrice.setTextOrHide(context?.getString(R.string.offer_price))
        binding.layoutPrice.tvTodayDeal.setTextOrHide(context?.getString(R.string.todays_deal))
        binding.layoutPrice.tvYouSaved.setTextOrHide(context?.getString(R.string.you_save))

        // The mapping runs only for these two types with a non-empty configurableMapped list.
        if (productDetails.typeId == "configurable" || productDetails.typeId == "simple_child") {
            productDetails.configurableMapped?.takeIf { it.isNotEmpty() }?.let { mappedList ->
                if (productId?.let { id ->
                        // Falls back to the first mapped product when none matches the selected id
                        val mappedProduct = mappedList.find { id == it.mattressSize } ?: mappedList[0]
                        productDetails.apply {
                            totalDiscountPercentage = mappedProduct.totalDiscountPercentage
                            totalDiscountAmount = mappedProduct.totalDiscountAmount
                            price = mappedProduct.price
                            youPayPrice = mappedProduct.youPayPrice
                            coupon = mappedProduct.coupon
                            specialPrice = mappedProduct.specialPrice
                            entityId = mappedProduct.entityId
                            parentId = mappedProduct.parentId
                            qty = mappedProduct.qty
                            superAttributeCode = mappedProduct.superAttributeCode
                            typeId = mappedProduct.typeId
                            sku = mappedProduct.sku
                            // After a size switch, a logged-in user whose redeem icon is not
                            // visible gets the cashback block rebuilt for the new child's prices.
                            if (PfApplication.instance.isUserLoggedIn() && binding.layoutPrice.layoutRedeemCashback.ivRedeemCashback.visibility!=View.VISIBLE){
                                setupRedeemCashback()

                            }
                        }
                        binding.footerProceedToCart.btnAddToCart.setTextOrHide(resources.getString(R.string.add_to_cart))
                        bannerColor = "vip"
                        return@let true
                    } != true) {
                    // No size chosen: the first child supplies every copied field.
                    productDetails.apply {
                        totalDiscountPercentage = mappedList[0].totalDiscountPercentage
                        totalDiscountAmount = mappedList[0].totalDiscountAmount
                        price = mappedList[0].price
                        youPayPrice = mappedList[0].youPayPrice
                        coupon = mappedList[0].coupon
                        specialPrice = mappedList[0].specialPrice
                        entityId = mappedList[0].entityId
                        parentId = mappedList[0].parentId
                        qty = mappedList[0].qty
                        superAttributeCode = mappedList[0].superAttributeCode
                        typeId = mappedList[0].typeId
                        sku = mappedList[0].sku
                    }
                }
            }
        }

        // Retail discount is MRP minus special price; for example, 20000 − 15000 gives 5000. A
        // null special price makes diff null.
        val diff = productDetails.specialPrice?.let { spl ->
            productDetails.price?.minus(spl)
        }

        with(binding.layoutPrice) {
            // A non-zero special price shows the MRP struck through and the offer line with the
            // special price and the discount. A zero special price shows the MRP plainly and hides
            // both offer rows.
            if (productDetails.specialPrice != 0) {
                productDetails.apply {
                    val mrpText = b()
                    val strikeStyle = a_2()
                    strikeStyle.a.add(StrikethroughSpan())
                    mrpText.b(price.toString().formatPriceString(), strikeStyle)
                    tvMrpAmount.text = mrpText.c()

                    tvOfferPriceAmount.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_retail_discount,
                            specialPrice.toString().formatPriceString(),
                            diff.toString().formatPriceString()
                        )
                    )

                }
            } else {
                // Without a coupon, the plain MRP also gets the primary text colour; with one it
                // is set at scale 1.0 in the default colour.
                if (productDetails.coupon?.code.isNullOrEmpty()) {
                    productDetails.apply {
                        val mrpText = b()
                        val mrpStyle = a_2()
                        mrpStyle.e(50)
                        mrpStyle.g(FontCache.loadTypeface(context, 9))
                        mrpText.b(price.toString().formatPriceString(), mrpStyle)
                        tvMrpAmount.text = mrpText.c()
                    }
                    tvMrpAmount.setTextViewColor(R.color.text_primary)
                } else {
                    val mrpText = b()
                    val mrpStyle = a_2()
                    mrpStyle.f(1.0f)
                    mrpText.b(productDetails.price.toString().formatPriceString(), mrpStyle)
                    tvMrpAmount.text = mrpText.c()
                }
                tvOfferPrice.hide()
                tvOfferPriceAmount.hide()
            }
        }

        with(binding.layoutPrice) {
            // The deal and coupon rows show only for a purchasable product with a coupon code.
            // Otherwise, all six rows are hidden.
            if (!productDetails.coupon?.code.isNullOrEmpty() && isBuySetAvailable()) {
                // A coupon with neither a positive amount nor positive cashback hides the deal
                // rows and shows the EMI info instead.
                if (!(productDetails.coupon?.amount).isPositive()
                    && !(productDetails.coupon?.cashbackAmount).isPositive()
                ) {
                    tvTodayDeal.hide()
                    tvTodayDealAmount.hide()
                    tvCoupon.hide()
                    tvCouponCode.hide()
                    tvSavedDetails.hide()
                    tvBankOffer.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                } else {
                    productDetails.apply {
                        val todayDealText = b()
                        val youPayStyle = a_2()
                        youPayStyle.g(FontCache.loadTypeface(context, 9))
                        todayDealText.b(youPayPrice.toString().formatPriceString(), youPayStyle)
                        todayDealText.a.append(" ")
                        // A positive coupon amount wins over cashback for the label, the amount
                        // and the closing bracket. For example, amount 500 with cashback 200 shows
                        // the coupon-discount label with 500.
                        val offerLabel = if ((coupon?.amount).isPositive()) context?.getString(
                            R.string.coupon_discount_
                        ) else if ((coupon?.cashbackAmount).isPositive()) context?.getString(
                            R.string.earn_cashback
                        ) else ""
                        val offerLabelStyle = a_2()
                        offerLabelStyle.f(0.6F)
                        offerLabelStyle.g(FontCache.loadTypeface(context, 8))
                        todayDealText.b(offerLabel, offerLabelStyle)
                        todayDealText.a.append(" ")
                        val offerAmount = if ((coupon?.amount).isPositive()) "${
                            (coupon?.amount.toString()).formatPriceString()
                        }" else if ((coupon?.cashbackAmount).isPositive()) "${
                            (coupon?.cashbackAmount.toString()).formatPriceString()
                        }" else ""
                        val offerAmountStyle = a_2()
                        offerAmountStyle.f(0.6F)
                        offerAmountStyle.g(FontCache.loadTypeface(context, 9))
                        todayDealText.b(offerAmount, offerAmountStyle)
                        val closingBracket = if ((coupon?.amount).isPositive()) context?.getString(
                            R.string.bracket_right_
                        ) else if ((coupon?.cashbackAmount).isPositive()) context?.getString(
                            R.string.bracket_right_
                        ) else ""
                        val closingBracketStyle = a_2()
                        closingBracketStyle.f(0.6F)
                        closingBracketStyle.g(FontCache.loadTypeface(context, 8))
                        todayDealText.b(closingBracket, closingBracketStyle)
                        tvTodayDealAmount.text = todayDealText.c()

                        // The coupon is named by its label, falling back to its code when the
                        // label is null or empty.
                        var couponName = ""
                        if (coupon?.label.isNullOrEmpty()) {
                            couponName = coupon?.code.toString()
                        } else {
                            couponName = coupon?.label.toString()
                        }

                        val couponText = b()
                        val applyCouponStyle = a_2()
                        applyCouponStyle.g(FontCache.loadTypeface(context, 8))
                        couponText.b(context?.getString(R.string.apply_coupon_), applyCouponStyle)
                        couponText.a.append(" ")
                        val couponNameStyle = a_2()
                        couponNameStyle.f(1.2F)
                        couponNameStyle.g(FontCache.loadTypeface(context, 9))
                        couponText.b(couponName, couponNameStyle)
                        couponText.a.append(" ")
                        val availDealText = context?.getString(R.string.to_avail_todays_deal_)
                        val availDealStyle = a_2()
                        availDealStyle.g(FontCache.loadTypeface(context, 8))
                        couponText.b(availDealText, availDealStyle)
                        tvCoupon.text = couponText.c()

                    }
                }
            } else {
                tvTodayDeal.hide()
                tvTodayDealAmount.hide()
                tvCoupon.hide()
                tvCouponCode.hide()
                tvSavedDetails.hide()
                tvBankOffer.hide()
            }
        }

        // Savings and cashback rows depend on the price, coupon code and discount combination
        with(binding.layoutPrice) {
            // The three flags pick the rows below. When all three are true, or the product cannot
            // be bought, every savings row is hidden. Combinations without a branch, such as an
            // equal price with a discount, leave the rows as they were.
            val samePrice = productDetails.youPayPrice == productDetails.price
            val noCouponCode = productDetails.coupon?.code.isNullOrEmpty()
            val noDiscount = productDetails.totalDiscountPercentage == 0
            if (!(samePrice && noCouponCode && noDiscount) && isBuySetAvailable()) {
                // Equal price with a coupon and no discount: only the cashback line is shown, when
                // the coupon's cashback is not 0, and the info icon follows cashbackApplicable.
                if (samePrice && !noCouponCode && noDiscount) {
                    tvCashback.hide()
                    tvYouSavedAmount.hide()
                    tvYouSavedAmountDetails.hide()
                    if (productDetails.coupon?.cashbackAmount != 0) {
                        tvCashback.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_extra_cashback,
                                productDetails.coupon?.cashbackAmount?.let { it.toDisplayString() }
                                    .toString(),
                                (productDetails.coupon?.cashbackAmount.toString()).formatPriceString()
                            )
                        )
                        ivCashbackInfo.setVisibleIf(productDetails.cashbackApplicable.isTrue())
                        dividerCashback.hide()
                    } else {
                        tvCashback.hide()
                        ivCashbackInfo.hide()
                        dividerCashback.hide()
                    }
                } else if (!samePrice && noCouponCode && !noDiscount) {
                    tvCashback.hide()
                    ivCashbackInfo.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                    val savedText = b()
                    savedText.a.append(productDetails.totalDiscountAmount.toString().formatPriceString())
                    savedText.a.append(" ")
                    savedText.a.append("(${productDetails.totalDiscountPercentage}% off)")
                    tvYouSavedAmount.text = savedText.c()
                    tvYouSavedAmountDetails.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_saved_amount_details,
                            diff.toString().formatPriceString()
                        )
                    )
                    dividerCashback.hide()
                } else if (!samePrice && !noCouponCode && noDiscount) {
                    tvYouSavedAmount.hide()
                    tvYouSavedAmountDetails.hide()
                    tvEmi.hide()
                    tvEmiInfo.show2()
                    tvCashback.setHtmlTextOrHide(
                        context?.getString(
                            R.string.vip_extra_cashback,
                            productDetails.coupon?.cashbackAmount?.let { it.toDisplayString() }
                                .toString(),
                            (productDetails.coupon?.cashbackAmount.toString()).formatPriceString()
                        )
                    )
                    ivCashbackInfo.setVisibleIf(productDetails.cashbackApplicable.isTrue())
                    dividerCashback.show2()
                } else if (!samePrice && !noCouponCode && !noDiscount) {
                    val savedText = b()
                    savedText.a.append(productDetails.totalDiscountAmount.toString().formatPriceString())
                    savedText.a.append(" ")
                    savedText.a.append("(${productDetails.totalDiscountPercentage}% off)")
                    tvYouSavedAmount.text = savedText.c()
                    // With a special price, the details line shows the retail discount alone when
                    // the coupon amount is 0, and the retail discount plus the coupon amount
                    // otherwise. Without one, it shows only the coupon amount.
                    if (productDetails.specialPrice != 0) {
                        if (productDetails.coupon?.amount == 0) {
                            tvYouSavedAmountDetails.setHtmlTextOrHide(
                                context?.getString(
                                    R.string.vip_saved_amount_details,
                                    diff.toString().formatPriceString()
                                )
                            )
                        } else {
                            tvYouSavedAmountDetails.setHtmlTextOrHide(
                                context?.getString(
                                    R.string.vip_retail_dic_coupon_code,
                                    diff.toString().formatPriceString(),
                                    (productDetails.coupon?.amount.toString()).formatPriceString()
                                )
                            )
                        }
                    } else {
                        tvYouSavedAmountDetails.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_coupon_cashback,
                                (productDetails.coupon?.amount.toString()).formatPriceString()
                            )
                        )
                    }
                    if (productDetails.coupon?.cashbackAmount != 0) {
                        tvCashback.setHtmlTextOrHide(
                            context?.getString(
                                R.string.vip_extra_cashback,
                                productDetails.coupon?.cashbackAmount?.let { it.toDisplayString() }
                                    .toString(),
                                (productDetails.coupon?.cashbackAmount.toString()).formatPriceString()
                            )
                        )
                        ivCashbackInfo.setVisibleIf(productDetails.cashbackApplicable.isTrue())
                        dividerCashback.show2()
                    } else {
                        tvCashback.hide()
                        ivCashbackInfo.hide()
                        dividerCashback.hide()
                    }
                }
            } else {
                tvYouSaved.hide()
                tvYouSavedAmount.hide()
                tvYouSavedAmountDetails.hide()
                tvCashback.hide()
                ivCashbackInfo.hide()
                tvEmi.hide()
                dividerCashback.hide()
                viewBottomLine.hide()
            }
        }
        // setOnClickListener replaces the fragment's own listener that onViewCreated set on
        // ivInfo, so later taps on the icon go to this listener and no longer to the ivInfo branch
        // of onClick.
        binding.layoutPrice.ivInfo.setOnClickListener(ViewClickActionListener(this, 7))
    }

    inner class Callbacks

    /** The price info icon's tap (ViewClickActionListener 7): the price tooltip, over the given view or the icon. */
    fun handleClick(anchor: View?) {
        WebUrlHelper.showHtmlTooltip(productDetails?.priceTooltip, anchor ?: binding.layoutPrice.ivInfo)
    }

    /**
     * Submits the review with the entity id (0 when null), sku ("" when null), the text, the
     * rating truncated to an int (4.5 becomes 4) and the uploaded image urls. With no images, urls
     * is null. The answer goes into submitReviewResult, whose observer calls onReviewSubmitted.
     */
    fun submitReview(urls: ArrayList<String>?) {
        productDetails?.let {
            val viewModel = viewModel40
            val request = ReviewRequestModel(
                it.entityId ?: 0,
                it.sku.orEmpty(),
                customerReviewBinding.layoutReview.etShoppingExperience.text.toString(),
                customerReviewBinding.layoutReview.rating.rating.toInt(),
                urls
            )
            viewModel.showLoader()
            val disposable = viewModel.vipRepository
                .submitRequest("https://api.furniture-shop.example/product-api/vip/v1/submitReview", request)
                .subscribeOn(viewModel.scheduler.io())
                .observeOn(viewModel.scheduler.ui())
                .doFinally { }
                .subscribe(
                    { response -> viewModel.submitReviewResult.value = response },
                    { error -> viewModel.handleError(error) }
                )
            viewModel.disposables.add(disposable)
            observeLiveData(viewModel.submitReviewResult, { result -> onReviewSubmitted(result) })
        }
    }

    fun scheduleNextDayRefresh() {
        productDetails?.let {
            // The countdown starts only when there is a coupon code or at least one offer.
            if (it.coupon?.code.isNotNullOrEmpty() || it.offers.isNotEmptyList()) {
                DateUtils.cached = this
                val current = System.currentTimeMillis()
                // Count down until the next midnight
                val myCalendar = GregorianCalendar()
                // Today at 00:00:00.000 plus one day gives the next midnight. For example, at
                // 22:30 the countdown runs for 1.5 hours, that is 5,400,000 ms.
                myCalendar[GregorianCalendar.HOUR_OF_DAY] = 0
                myCalendar[GregorianCalendar.MINUTE] = 0
                myCalendar[GregorianCalendar.SECOND] = 0
                myCalendar[GregorianCalendar.MILLISECOND] = 0
                myCalendar.add(GregorianCalendar.DATE, 1)
                val df: DateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
                var date: Date? = null
                try {
                    // Date.toString produces a text that this pattern parses back, so the round
                    // trip keeps the same second. A parse failure leaves date null, and the
                    // duration becomes 0 minus the current time.
                    date = df.parse(myCalendar.time.toString())
                } catch (ex: Exception) {
                }
                HourCountDownTimer((date?.time ?: 0L) - current).start()
            }
        }
    }

    /**
     * Resets the pincode block to its prompt: the delivery line is shown, and the status and
     * assembly texts are hidden. Without a context it stops after that, and the prompt text stays
     * unchanged.
     */
    fun setupPinCodeText() = with(pinCodeLayoutBinding) {
        tvPinDelivery.show()
        tvStatusPinCode.hide()
        tvAssemblyCharges.hide()
        val context = context ?: return@with
        tvPinDelivery.movementMethod = LinkMovementMethod()
        tvPinDelivery.text = b().apply {
            b(getContext()?.getString(R.string.enter_pin_code_),
                a_2().apply {
                    h()
                    d(ContextCompat.getColor(context, R.color.text_orange))
                    // The lambda given to the first part's style enables and focuses the pincode
                    // field, then scrolls the page to the pincode section.
                    a {
                        openLocationEdits(pinCodeLayoutBinding)
                        setViewsPin()
                    }
                })
            a.append(" ")
            b(getContext()?.getString(R.string.for_details),
                a_2().apply {
                    d(ContextCompat.getColor(context, R.color.text_tertiary))
                    g(FontCache.loadTypeface(getContext(), 9))
                })
        }.c()
    }

    /**
     * The last category name of the product, set in bindProductDetails3.
     */
    var emiText: String? = null
    private lateinit var summaryBinding: LayoutSummaryBinding
    /**
     * From the sort_option argument. Cart and buy-now requests send it, with "" when null.
     */
    var pageTitle: String? = null

    /**
     * Another name for the same viewModel instance, so state set through one is seen through the
     * others.
     */
    private val viewModel40: VipViewModel get() = viewModel
    private fun vipViewModel() = viewModel

    /**
     * Copy of the zoom gallery addresses, refilled on each full bind that has at least one image.
     */
    private var imageUrls: ArrayList<String> = ArrayList()

    val footerAdapter: OuterRef by lazy { OuterRef() }

    /**
     * Merges refreshed price and stock values into the loaded product, then binds the
     * product screen and sends the product view analytics.
     */
    fun bindProductDetails3(details: GetProductDetailsModel?) {
        // Reset before every merge; deliverFeedback sets it back to true only after a forced
        // reload.
        this.isCashbackShown = false
        val current = this.productDetails
        if (current != null) {
            if (details != null) {
                // Only positive live values replace price, youPayPrice, specialPrice, qty,
                // stockStatus and status; 0 or null keep the loaded value. For example, a loaded
                // price of 20000 with a live 0 stays 20000, while a live qty of 3 replaces the old
                // one. inCartQty and isSubscribed are always copied.
                if (details.price.isPositive()) {
                    current.price = details.price
                }
                if (details.youPayPrice.isPositive()) {
                    current.youPayPrice = details.youPayPrice
                }
                if (details.specialPrice.isPositive()) {
                    current.specialPrice = details.specialPrice
                }
                current.inCartQty = details.inCartQty
                if (details.qty.isPositive()) {
                    current.qty = details.qty
                }
                if (details.stockStatus.isPositive()) {
                    current.stockStatus = details.stockStatus
                }
                if (details.status.isPositive()) {
                    current.status = details.status
                }
                current.isSubscribed = details.isSubscribed
                // An already subscribed user sees the subscribed text instead of the notify-me
                // form and button.
                if (current.isSubscribed == 1) {
                    binding.layoutNotifyMe.clNotifyMe.hide()
                    binding.layoutNotifyMe.btnNotifyMe.hide()
                    binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                        resources.getString(R.string.you_are_already_subscribed_)
                    )
                }
            }
            // After a size change only the footer and buy set are rebuilt; gallery, sections and
            // analytics are not run again.
            if (this.isEmiLoaded) {
                updateCartFooter()
                bindBuySetSection()
                return
            }
            binding.layoutNsv.show2()
            binding.footerProceedToCart.root.show2()
            val categories = current.categoryPathList
            val firstCategoryId = categories?.firstOrNull()?.name ?: ""
            if (current.categoryPathList!!.size > 0) {
                // The deepest category name is stored in AnalyticsState before the events below
                // read it.
                AnalyticsState.lastCategoryName =
                    current.categoryPathList!![current.categoryPathList!!.size - 1].name
                val products = ArrayList<Map<String, Any>>()
                val productName = current.name
                val productIdText = current.entityId!!.toString()
                val productPrice = "" + current.specialPrice
                val productBrand = current.brandsName
                val productCategory = AnalyticsState.lastCategoryName
                products.add(
                    DataLayer.mapOf(
                        "name", productName,
                        "id", productIdText,
                        "price", productPrice,
                        "brand", productBrand,
                        "category", productCategory,
                        "variant", "NA"
                    )
                )

                val clickContext = PfApplication.instance.applicationContext
                val clickProducts = products
                val clickListName = "Clip".uppercase(Locale.getDefault())
                // The productClick and productDetail pushes both carry the single product map and
                // the list name "CLIP", and are sent only while tracking is enabled.
                if (TagManagerHelper.trackingEnabled) {
                    val user = PrefsStore.getUser()
                    val dataLayer = TagManager.getInstance(clickContext).dataLayer
                    dataLayer.pushEvent(
                        "productClick",
                        DataLayer.mapOf(
                            "ecommerce",
                            DataLayer.mapOf(
                                "click",
                                DataLayer.mapOf(
                                    "actionField", DataLayer.mapOf("list", clickListName),
                                    "products", clickProducts,
                                    "hitTimeStamp", TagManagerHelper.dateFormat.format(Date()),
                                    "clientId", TagManagerHelper.getClientId(clickContext),
                                    "userId", if (user != null && user.userId != null) user.userId else ""
                                )
                            )
                        )
                    )
                    dataLayer.toString()
                    // Setting ecommerce to null after each push keeps the next push from merging
                    // with this product's ecommerce values in the data layer.
                    dataLayer.push("ecommerce", null)
                }

                val detailContext = PfApplication.instance.applicationContext
                val detailProducts = products
                val detailListName = "Clip".uppercase(Locale.getDefault())
                if (TagManagerHelper.trackingEnabled) {
                    val user = PrefsStore.getUser()
                    val dataLayer = TagManager.getInstance(detailContext).dataLayer
                    dataLayer.pushEvent(
                        "productDetail",
                        DataLayer.mapOf(
                            "ecommerce",
                            DataLayer.mapOf(
                                "detail",
                                DataLayer.mapOf(
                                    "actionField", DataLayer.mapOf("list", detailListName),
                                    "products", detailProducts,
                                    "hitTimeStamp", TagManagerHelper.dateFormat.format(Date()),
                                    "clientId", TagManagerHelper.getClientId(detailContext),
                                    "userId", if (user != null && user.userId != null) user.userId else ""
                                )
                            )
                        )
                    )
                    dataLayer.toString()
                    dataLayer.push("ecommerce", null)
                }

                val contentType = current.name
                val contentId = current.entityId!!.toString()
                val valueToSum = current.youPayPrice!!.toDouble()
                val fbParams = Bundle()
                fbParams.putString("fb_currency", "INR")
                fbParams.putString("fb_content_type", contentType)
                fbParams.putString("fb_content_id", contentId)
                // The content-view event is valued at youPayPrice; the non-null assertion throws
                // when the price is missing.
                PfApplication.appEventsLogger.logEvent("fb_mobile_content_view", valueToSum, fbParams)

                val path = StringBuilder()
                val iterator = current.categoryPathList!!.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    path.append("||").append(item.name)
                }
                if (!path.toString().isEmpty()) {
                    path.toString().substring(2)
                }

                val afPrice = current.specialPrice.toString()
                val afContentId = current.entityId!!.toString()
                val afContent = current.name
                val afParams = HashMap<String, Any?>()
                afParams["af_price"] = afPrice
                // Despite its name, firstCategoryId holds the first category's name, or "" when
                // there is none.
                afParams["af_content_type"] = firstCategoryId
                afParams["af_content_id"] = afContentId
                afParams["af_content"] = afContent
                afParams["af_currency"] = "INR"
                AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_content_view", afParams)

                val subCategories = StringBuilder()
                if (current.categoryPathList != null && !current.categoryPathList!!.isEmpty()) {
                    var category: String? = ""
                    var subCategory: String? = ""
                    // The first path entry becomes the category, the second the subcategory, and
                    // the rest are joined with "|". For example, [Home, Furniture, Sofas, 3
                    // Seater] gives category Home, subcategory Furniture and "Sofas|3 Seater".
                    for (i in 0 until current.categoryPathList!!.size) {
                        if (i == 0) {
                            category = current.categoryPathList!![i].name
                        } else if (i == 1) {
                            subCategory = current.categoryPathList!![i].name
                        } else {
                            subCategories.append(current.categoryPathList!![i].name)
                            if (i < current.categoryPathList!!.size - 1) {
                                subCategories.append("|")
                            }
                        }
                    }
                    val floodlightId = current.entityId!!.toString()
                    val floodlightBrand = current.brandsName
                    val floodlightCategories = subCategories.toString()
                    val floodlightSpecialPrice = current.specialPrice.toString()
                    val floodlightYouPay = current.youPayPrice.toString()
                    val floodlightRevenue = current.youPayPrice.toString()
                    FloodlightTracker.pushProductEvent(
                        "floodlightProduct",
                        FloodlightParams(
                            "", "", "", floodlightId, category, floodlightBrand, floodlightCategories,
                            subCategory, "product page", floodlightSpecialPrice, floodlightYouPay,
                            "", "", "", floodlightRevenue
                        )
                    )
                }
            }
            // For example "VIP || 101 || Oak Sofa"; a null id or name appears as "null".
            val screenName = "VIP || " + current.entityId + " || " + current.name
            if (StringUtils.isNotEmpty(screenName)) {
                TagManagerHelper.sendScreenView(PfApplication.instance.applicationContext, screenName)
            }

            val pid = current.entityId.toString()
            if (!pid.isEmptyText()) {
                // The product view is sent with the entity id as pid, unless that string is empty.
                val unbxdParams = UnbxdTracker.createEventParams()
                unbxdParams.put("pid", pid)
                UnbxdTracker.track(UnbxdEvent.ProductView, unbxdParams)
            }

            // The page call carries the category properties and brand; the PRODUCT_VIEWED event
            // below carries the full product set.
            val screenProperties = Properties()
            val screenCategories = current.categoryPathList
            if (screenCategories != null) {
                SegmentTracker.INSTANCE.addCategoryProperties(screenCategories, screenProperties)
            }
            screenProperties.put("brand", current.brandsName)
            SegmentTracker.INSTANCE.trackPageWithProperties("VIP", current.name, screenProperties)

            val pinCode = viewModel40.pinCodeDetails?.value
            val productProperties = Properties()
            val productCategories = current.categoryPathList
            if (productCategories != null) {
                SegmentTracker.INSTANCE.addCategoryProperties(productCategories, productProperties)
            }
            productProperties.put("brand", current.brandsName)
            productProperties.put("dimensions", current.dimension)
            productProperties.put("discount_vip", current.totalDiscountPercentage)
            productProperties.put("mrp", current.price ?: 0.0f)
            productProperties.put("offer_price", current.youPayPrice ?: 0.0f)
            productProperties.put("special_price", current.specialPrice ?: 0.0f)
            productProperties.put("name", current.name)
            productProperties.put("pid", current.entityId)
            productProperties.put("primary_material", current.furnitureMaterial)
            // A missing productRating or merchantRating is sent as 0, as the rating block further
            // down also treats them.
            productProperties.put("rating", current.productRating)
            productProperties.put("sku_id", current.sku)
            productProperties.put("tag", current.frontendLabel)
            productProperties.put("url", "https://www.shop.example/" + current.urlKey)
            // Delivery values come from the last pincode check; with none, charges are sent as 0
            // and delivery_required as false.
            productProperties.put("assembly_charges", pinCode?.assemblyCharges ?: 0.0f)
            productProperties.put("assembly_required", current.freeAssembly?.let { it == 1 })
            productProperties.put("delivery_charges", pinCode?.shippingCharges ?: 0.0f)
            productProperties.put("delivery_required", pinCode?.serviceable == 1)
            productProperties.put("rating_count", current.merchantRating)
            productProperties.put("shipping_time", current.timeToWarehouse)
            productProperties.put("is_oos", current.stockStatus != 1)
            productProperties.put("stock_qty", current.qty)
            if (current.zoomGallery.isNotEmptyList()) {
                productProperties.put("product_image_url", current.zoomGallery!![0])
            }
            val deals = current.isDeals
            if (deals != null) {
                productProperties.put("is_deals", deals.toInt() == 1)
            }
            SegmentTracker.sendEvent(SegmentTracker.INSTANCE, SegmentEvent.PRODUCT_VIEWED, productProperties, 0)

            val pinCodeDetails = viewModel40.pinCodeDetails?.value
            val bundle = Bundle()
            val bundleCategories = current.categoryPathList
            if (bundleCategories != null && bundleCategories.isNotEmptyList()) {
                // Category levels start at index 1, so index 0 is never sent. For example, a path
                // of size 4 fills category_meta, category_l1 and category_l2 from indices 1 to 3,
                // up to category_l4 at index 5.
                val size = bundleCategories.size
                if (size > 1) {
                    bundle.putString("category_meta", bundleCategories[1].name)
                    if (size > 2) {
                        bundle.putString("category_l1", bundleCategories[2].name)
                        if (size > 3) {
                            bundle.putString("category_l2", bundleCategories[3].name)
                            if (size > 4) {
                                bundle.putString("category_l3", bundleCategories[4].name)
                                if (size > 5) {
                                    bundle.putString("category_l4", bundleCategories[5].name)
                                }
                            }
                        }
                    }
                }
            }
            bundle.putString("brand", current.brandsName)
            bundle.putString("dimensions", current.dimension)
            bundle.putInt("discount_vip", current.totalDiscountPercentage ?: 0)
            bundle.putInt("mrp", current.price ?: 0)
            bundle.putInt("offer_price", current.youPayPrice ?: 0)
            bundle.putInt("special_price", current.specialPrice ?: 0)
            bundle.putString("name", current.name)
            bundle.putInt("pid", current.entityId ?: 0)
            bundle.putString("primary_material", current.furnitureMaterial)
            bundle.putFloat("rating", current.productRating)
            bundle.putString("sku_id", current.sku)
            bundle.putString("tag", current.frontendLabel)
            bundle.putString("url", "https://www.shop.example/" + current.urlKey)
            bundle.putInt("assembly_charges", pinCodeDetails?.assemblyCharges ?: 0)
            bundle.putBoolean("assembly_required", current.freeAssembly == 1)
            bundle.putInt("delivery_charges", pinCodeDetails?.shippingCharges ?: 0)
            bundle.putBoolean("delivery_required", pinCodeDetails?.serviceable == 1)
            bundle.putFloat("rating_count", current.merchantRating)
            bundle.putString("shipping_time", current.timeToWarehouse)
            bundle.putBoolean("is_oos", current.stockStatus != 1)
            if (current.zoomGallery.isNotEmptyList()) {
                bundle.putString("product_image_url", current.zoomGallery!![0])
            }
            val bundleDeals = current.isDeals
            if (bundleDeals != null) {
                bundle.putBoolean("is_deals", bundleDeals.toInt() == 1)
            }
            if (PrefsStore.getUser() != null) {
                // user_id is added only when a user is stored, and its value is the saved fet-id
                // string.
                bundle.putString("user_id", PrefsStore.getString("fet-id"))
            }
            bundle.putString("platform", "app_android")
            val firebaseAnalytics = FirebaseAnalyticsHelper.firebaseAnalytics
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("content_view", bundle)
            }

            binding.layoutViewPager.tvProductNameBrand.setTextOrHide("${current.name},")
            binding.layoutViewPager.tvProductBrand.setTextOrHide(
                getContext()?.getString(
                    R.string.vip_brand_name,
                    current.brandsName
                )
            )
            val ratingOrder = current.productOrderCount
            val productRating = current.productRating
            val merchantRating = current.merchantRating
            // The rating bar is hidden when there are no orders, or when both ratings are 0 or
            // less. Otherwise the product rating is shown when positive, and the merchant rating
            // when it is not. For example, product 0, merchant 4.2 and 10 orders show 4.2.
            if (ratingOrder <= 0 || (productRating <= 0.0f && merchantRating <= 0.0f)) {
                binding.layoutViewPager.llRatingBar.hide()
            } else {
                binding.layoutViewPager.llRatingBar.show2()
                binding.layoutViewPager.ratingViewDivider.show2()
                val productRatingFinal = current.productRating
                if (productRatingFinal > 0.0f) {
                    binding.layoutViewPager.starRating.setRating(current.productRating)
                    binding.layoutViewPager.tvRating.text = current.productRating.formatDecimal()
                } else {
                    binding.layoutViewPager.starRating.setRating(merchantRating)
                    binding.layoutViewPager.tvRating.text = merchantRating.formatDecimal()
                }
            }
            // The people-viewing line appears only for a positive count; with 0 or null it keeps
            // its earlier visibility.
            if ((current.vipViewedCount ?: 0) > 0) {
                binding.layoutViewPager.imgPeopleViewing.show2()
                binding.layoutViewPager.viewPeopleDivider.show2()
                binding.layoutViewPager.tvPeopleViewing.setHtmlTextOrHide(
                    getContext()?.getString(
                        R.string.vip_peoples_viewing,
                        current.vipViewedCount
                    )
                )
            }
            binding.layoutViewPager.rvViewPager.tvFrontendLabel.setTextOrHide(current.frontendLabel)
            val labelTag = binding.layoutViewPager.rvViewPager.tvFrontendLabel
            val frontendLabelColorCode = current.frontendLabelColorCode
            if (frontendLabelColorCode.hasText()) {
                // An unparsable colour string makes Color.parseColor throw
                // IllegalArgumentException, which is caught, so the label keeps its default
                // background.
                try {
                    val colorCode = Color.parseColor(frontendLabelColorCode)
                    labelTag.setBackgroundColor(colorCode)
                } catch (e: Exception) {
                }
            }
            val zoomGallery = current.zoomGallery
            if (zoomGallery != null) {
                // An empty gallery hides the pager and its tabs; a null gallery leaves both as
                // they were.
                if (zoomGallery.isEmpty()) {
                    binding.layoutViewPager.rvViewPager.vpProductImages.hide()
                    binding.layoutViewPager.rvViewPager.tabLayout.hide()
                } else {
                    binding.layoutViewPager.rvViewPager.tabLayout.show2()
                    imageUrls.clear()
                    imageUrls.addAll(zoomGallery)
                    val screenWidth = resources.displayMetrics.widthPixels.toFloat()
                    val vpParams = binding.layoutViewPager.rvViewPager.vpProductImages.layoutParams as RelativeLayout.LayoutParams
                    // A 2x1 layout makes the pager half the screen width tall, and any other value
                    // 1.1 times the width; on a 1080-pixel screen that is 540 or 1188 pixels.
                    if ("2x1" == this.productDetails?.tse) {
                        vpParams.height = (screenWidth / 2).toInt()
                    } else {
                        vpParams.height = (screenWidth * 1.1).toInt()
                    }
                    binding.layoutViewPager.rvViewPager.vpProductImages.layoutParams = vpParams
                    binding.layoutViewPager.rvViewPager.vpProductImages.adapter =
                        ProductMediaPagerAdapter(requireActivity(), this.productDetails)
                    // The empty configuration block gives one plain tab per page, which serves as
                    // the page indicator.
                    val tabHelper = TabLayoutMediator(
                        binding.layoutViewPager.rvViewPager.tabLayout,
                        binding.layoutViewPager.rvViewPager.vpProductImages
                    ) { tab, position -> }
                    tabHelper.attach()
                    binding.layoutViewPager.rvViewPager.vpProductImages.registerOnPageChangeCallback(PageChangeCallback(this))
                }
            }
            binding.layoutViewPager.rvViewPager.tvViewSimilarItems.setTextOrHide(getContext()?.getString(R.string.view_similar_items))
            if (!current.arVrAvailable3d.equals("Yes", true)) {
                val arVrUrl = current.venusArUrl
                if (arVrUrl.isNullOrEmpty()) {
                    binding.layoutViewPager.viewInRoomBottom.hide()
                    binding.layoutViewPager.imgViewInRoom.hide()
                    binding.layoutViewPager.tvViewInRoom.hide()
                } else {
                    binding.layoutViewPager.viewInRoomBottom.hide()
                    binding.layoutViewPager.imgViewInRoom.hide()
                    binding.layoutViewPager.tvViewInRoom.hide()
                }
            } else {
                binding.layoutViewPager.viewInRoomBottom.hide()
                binding.layoutViewPager.imgViewInRoom.hide()
                binding.layoutViewPager.tvViewInRoom.hide()
            }
            binding.layoutExpertAdvice.tvNeedExpertAdvice.setTextOrHide(getContext()?.getString(R.string.need_expert_advice))
            val buyingGuide = current.buyingGuide
            val buyingGuideTitle = buyingGuide?.title
            if (buyingGuideTitle.isNullOrEmpty()) {
                binding.layoutExpertAdvice.tvBuyingGuide.hide()
            } else {
                binding.layoutExpertAdvice.tvBuyingGuideText.setHtmlTextOrHide(
                    getContext()?.getString(
                        R.string.here_buying_guide,
                        current.buyingGuide?.title.toString()
                    )
                )
            }
            binding.layoutExpertAdvice.tvNearestStudioText.setHtmlTextOrHide(getContext()?.getString(R.string.nearest_studio))
            binding.layoutExpertAdvice.tvTalkToExpert.setTextOrHide(getContext()?.getString(R.string.talk_to_expert))
            val isAssured = current.storeAssured
            if (isAssured == "Yes") {
                binding.layoutViewPager.imgPfAssured.show2()
                binding.layoutViewPager.ratingViewDivider.show2()
            } else {
                binding.layoutViewPager.imgPfAssured.hide()
            }
            // The wishlist icon reflects WishlistHelper's state for this entity id at bind time,
            // first set from the answer's is_in_wishlist (the product may be wishlisted elsewhere).
            when (current.isInWishlist) {
                1 -> WishlistHelper.getInstance().add(current.entityId.toString())
                0 -> WishlistHelper.getInstance().remove(current.entityId.toString())
            }
            if (WishlistHelper.getInstance().isWishlisted(current.entityId.toString())) {
                binding.layoutViewPager.rvViewPager.imgFav.setImageResource(R.drawable.ic_image_vip_fav_filled)
            } else {
                binding.layoutViewPager.rvViewPager.imgFav.setImageResource(R.drawable.ic_image_vip_fav_default)
            }
            // The footer is built from the merged stock values but before bindProductDetails2 maps
            // a child, since that call comes last.
            updateCartFooter()
            if (current.typeId.equals(
                    "configurable",
                    true
                ) || current.typeId.equals("simple_child", true)
            ) {
                bindOptions(current)
            }
            val offers = current.offers
            if (offers != null) {
                bindBankOffers(offers)
            }
            scheduleNextDayRefresh()
            loadRecommendedProducts(current.entityId)
            observeLiveData(viewModel40.recentlyViewed, ::handleRecentlyViewedResponse)
            // An empty combo list hides the buy-set section. A null list still goes to
            // loadObtList, which then sends no request.
            if (current.comboIds != null && current.comboIds!!.isEmpty()) {
                binding.layoutBuySet.root.hide()
            } else {
                loadObtList(current)
            }
            // The static sections are bound again, now from the merged model.
            bindProductDetails(current)
            bindRelatedProducts(current)
            val id = current.entityId
            if (id != null) {
                recordRecentlyViewed(id)
            }
            // emiText takes the last category name, a single space when that entry has no name or
            // the path is empty, and null when there is no path.
            val catSize = current.categoryPathList?.size?.minus(1)
            val catName = catSize?.let { current.categoryPathList?.getOrNull(it)?.name ?: " " }
            this.emiText = catName
            // Without promo text, the banner for the page id "default" is requested.
            loadPromoBanner(if (current.promoText.hasText()) current.promoText!! else "default")
            val name = current.name
            if (name != null) {
                val entityId = current.entityId
                if (entityId != null) {
                    bindBopSection(name, entityId)
                }
            }
            // The price section is bound last, so it reflects the live merge and any child
            // mapping.
            bindProductDetails2(current)
        }
    }

    var filterOption: String? = null
    var vipSource: String? = null
    /**
     * Used as the bank-offer expand flag: true lists up to ten offers, and false or null lists
     * two. The tvSeeAll click flips it.
     */
    var isWishlisted: Boolean? = false

    inner class FragmentReference

    /**
     * Votes on a question, but only for a real row position; NO_POSITION or null does nothing.
     * True sends up 1 and down 0, while false or null send up 0 and down 1.
     */
    override fun onVoteChanged(isUpvote: Boolean?, question: QuestionAnswersData, position: Int?) {
        if (position != null && position != RecyclerView.NO_POSITION) {
            var upOrDownVoteReqModel = UpOrDownVoteReqModel()
            upOrDownVoteReqModel.skuId = question.skuId
            upOrDownVoteReqModel.questionId = question.questionId
            if (isUpvote == true) {
                upOrDownVoteReqModel.upvoteFlag = 1
                upOrDownVoteReqModel.downvoteFlag = 0
            } else {
                upOrDownVoteReqModel.upvoteFlag = 0
                upOrDownVoteReqModel.downvoteFlag = 1
            }
            viewModel.voteQuestion(upOrDownVoteReqModel)
            // A new ListChangedObserver is registered on every vote, tied to the view lifecycle and
            // the voted row's position.
            viewModel.upOrDownVote.observe(viewLifecycleOwner, ListChangedObserver(this, position))
        }
    }

    /**
     * Opens the product of another colour. Position 0 and blank urls are ignored. The url gets
     * "?tag=vip", similar_products and vip_color as the source, and ClickAdditionalInfo(1, 1,
     * position).
     */
    override fun onColorSelected(position: Int, url: String?) {
        if (url.hasText() && position > 0) {
            val bundle = BundleBuilder
                    .of(
                            "caller_screen_tag", "similar_products",
                            "impression_source", "vip_color"
                    )
            NavigationManager.instance
                    .navigate(
                            "$url?tag=vip", bundle, ClickAdditionalInfo(1, 1, position)
                    )
        }
    }

    /**
     * Add-to-cart button tap. The action is picked by comparing the button text, ignoring case,
     * with the add-to-cart, go-to-cart and notify strings, so updateCartFooter's labels decide
     * what a tap does.
     */
    fun handlePrimaryAction() {
        with(binding) {
            if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.add_to_cart), true)) {
                val products = ArrayList<Product>()

                // A simple product sends only type, id and quantity; other types also send
                // parentId and superAttributeCode.
                if (productDetails?.typeId == "simple")
                    products.add(Product(productDetails?.typeId, productDetails?.entityId.toString(),
                            quantity
                    ))
                else
                    products.add(Product(productDetails?.typeId, productDetails?.entityId.toString(),
                            quantity, productDetails?.parentId.toString(), productDetails?.superAttributeCode))
                // totalResults is sent only when positive, else ""; pageTitle and filterOption
                // default to "", and the source to "vip".
                val request = ProductRequestModel(
                        "vip",
                        viewModel.buildCartRequest(
                                if (clickAdditionalInfo?.totalResults.isPositive())
                                    clickAdditionalInfo?.totalResults.toString()
                                else "", productDetails?.entityId.toString(), pageTitle ?: "", filterOption ?: "",
                                vipSource ?: "vip", "add_to_cart", null
                        ), products, "app"
                )
                val cartViewModel = viewModel
                cartViewModel.showLoader()
                cartViewModel.addToCartResponse = MutableLiveData()
                val single = cartViewModel.vipRepository
                        .postAddToCart("https://api.store.example/checkout-api/cart/cart", request)
                        .subscribeOn(cartViewModel.scheduler.io())
                        .observeOn(cartViewModel.scheduler.ui())
                // CartAddConsumer(cartViewModel, 1) receives the success and
                // CartAddConsumer(cartViewModel, 0) the error; AddToCartObserver renders the
                // answer set into addToCartResponse.
                val observer = ConsumerSingleObserver(CartAddConsumer(cartViewModel, 1),
                        CartAddConsumer(cartViewModel, 0))
                Objects.requireNonNull(observer, "observer is null")
                // Subscribes the response handlers; the subscription is kept for disposal with the view model
                try {
                    single.map(androidx.room.k.KIND_1).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                }
                cartViewModel.disposables.add(observer)
                observeLiveData(cartViewModel.addToCartResponse, AddToCartObserver(this@VipProductFragment))
            } else if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.go_to_cart), true)) {
                // Go to cart opens CartFragment with event_source vip and buy_now false.
                NavigationManager.instance.attachFragment(CartFragment().apply {
                    arguments = Bundle().apply {
                        this.putString("event_source", "vip")
                        this.putBoolean("buy_now", false)
                    }
                }, true)
            } else if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.notify), true))
                // Notify scrolls to the top of clQuantity.
                layoutNsv.smoothScrollTo(0, clQuantity.top)
        }
    }

    /**
     * Redraws the row changed by a wishlist toggle in the given section. The VIP section swaps the
     * heart image on the gallery instead, and other types do nothing.
     */
    fun refreshSection(sectionType: VipSectionType, position: Int, imageRes: Int) {
        when (sectionType) {
            VipSectionType.WIDGET1 -> widgetAdapter1.notifyItemChanged(position)
            VipSectionType.WIDGET2 -> categoryAdapter.notifyItemChanged(position)
            VipSectionType.CATEGORY -> widgetAdapter3.notifyItemChanged(position)
            VipSectionType.RECENTLY_VIEWED -> recentlyViewedAdapter.notifyItemChanged(position)
            VipSectionType.VIP -> binding.layoutViewPager.rvViewPager.imgFav.setImageResource(imageRes)
            else -> {
            }
        }
    }

    /**
     * Shows up to ten bank offers. More than two offers start collapsed at two, with a see-all
     * count; the flag opens them up to ten with a see-less link. For example, 5 offers show 2 and
     * "see all 3"; 13 offers show 2 and "see all 8", that is min(13, 10) − 2.
     */
    fun bindBankOffers(list: ArrayList<OfferModel>) {
        if (list.isNotEmptyList()) {
            bankOffersBinding.root.show2()
            bankOffersBinding.tvSaveBankOffer.setTextOrHide(context?.getString(R.string.save_extra_with_bank_offers))
            bankOffersBinding.tvUseCoupon.setTextOrHide(context?.getString(R.string.use_the_coupon_during_checkout))
            bankOffersBinding.rvBankOffer.adapter = qnaAdapter
            if (list.size > 2) {
                if (isWishlisted == true) {
                    bankOffersBinding.tvSeeAll.setTextOrHide(getString(R.string.see_less_text))
                    qnaAdapter.submitList(list.take(10).toMutableList())
                } else {
                    val tempList = list.take(2) as ArrayList<OfferModel>
                    if (tempList.isNotEmptyList())
                        qnaAdapter.submitList(tempList.take(10).toMutableList())
                    bankOffersBinding.tvSeeAll.setTextOrHide(
                            getString(
                                    R.string.vip_see_all_count,
                                    list.take(10).size - 2
                            )
                    )
                }
            } else {
                // Two or fewer offers are all shown, and the see-all link is hidden.
                bankOffersBinding.tvSeeAll.hide()
                qnaAdapter.submitList(list)
            }
        } else {
            bankOffersBinding.root.hide()
        }
    }

    /**
     * Buy-now button tap. The text is compared exactly, with case, against the buy-now and
     * view-similar strings.
     */
    fun handleSecondaryAction() {
        with(binding) {
            if (footerProceedToCart.btnBuyNow.text == context?.getString(R.string.buy_now)) {
                // Configurable and simple_child products send their parentId; other types send
                // null in that place.
                val buyNowRequestModel = if (productDetails?.typeId == "configurable" ||
                    productDetails?.typeId == "simple_child"
                ) {
                    BuyNowRequest(
                            viewModel.buildCartRequest(
                                    if (clickAdditionalInfo?.totalResults.isPositive())
                                        clickAdditionalInfo?.totalResults.toString()
                                    else "", productDetails?.entityId.toString(), pageTitle ?: "", filterOption ?: "",
                                    vipSource ?: "vip", "buy_now", null
                            ),
                            productDetails?.parentId.toString(),
                            productDetails?.entityId.toString(),
                            quantity, "app"
                    )
                } else {
                    BuyNowRequest(
                            viewModel.buildCartRequest(
                                    if (clickAdditionalInfo?.totalResults.isPositive())
                                        clickAdditionalInfo?.totalResults.toString()
                                    else "", productDetails?.entityId.toString(), pageTitle ?: "", filterOption ?: "",
                                    vipSource ?: "vip", "buy_now", null
                            ),
                            null,
                            productDetails?.entityId.toString(),
                            quantity, "app"

                    )
                }
                val cartViewModel = viewModel
                val queryParams = HashMap<String, String>()
                // buy_now=1 marks this as a buy-now cart request, on the same endpoint as add to
                // cart.
                queryParams["buy_now"] = "1"
                cartViewModel.showLoader()
                cartViewModel.addToCartResponse = MutableLiveData()
                val single = cartViewModel.vipRepository
                        .postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart", queryParams, buyNowRequestModel)
                        .subscribeOn(cartViewModel.scheduler.io())
                        .observeOn(cartViewModel.scheduler.ui())
                // CartResponseConsumer(cartViewModel, 0) handles the success and
                // CartResponseConsumer(cartViewModel, 1) the error; BuyNowObserver renders the
                // answer.
                val observer = ConsumerSingleObserver(CartResponseConsumer(cartViewModel, 0),
                        CartResponseConsumer(cartViewModel, 1))
                Objects.requireNonNull(observer, "observer is null")
                // Subscribes the response handlers; the subscription is kept for disposal with the view model
                try {
                    single.map(androidx.room.k.KIND_1).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                }
                cartViewModel.disposables.add(observer)
                observeLiveData(cartViewModel.addToCartResponse, BuyNowObserver(this@VipProductFragment))
            } else if (footerProceedToCart.btnBuyNow.text == context?.getString(R.string.view_similar)) {
                // View similar scrolls to the buy-set section.
                layoutNsv.smoothScrollTo(0, layoutBuySet.root.top)
            }
        }
    }

    /**
     * Running price total of the buy set. loadBuySet sets it, onItemClicked adds or subtracts
     * ticked prices, and the buy-set button passes it to openBuySet as a string.
     */
    var buySetId: Long? = null

    inner class ViewCallbacks

    /**
     * Adds the ticked buy-set rows to the cart and renders the answer through ObtObserver.
     */
    private fun buyThisSet() {
        val selectedProducts =
            requestItems.filter { it.isSelected }

        // Send string ids.
        val buySetIds = if (selectedProducts.isNotEmptyOrNull()) {
            selectedProducts.joinToString("|") {
                it.productId
            }
        } else ""
        val mapGrndInfo: HashMap<String, CartActionLMSRequestModel.PageInfo> = HashMap()
        // Each ticked id gets PageInfo(1, 1, isDeals), with 0 when isDeals is null.
        selectedProducts.forEach {
            mapGrndInfo[it.productId] =
                CartActionLMSRequestModel.PageInfo(1, 1, it.isDeals ?: 0)
        }
        val requestBody = viewModel.buildCartRequest(
            if (clickAdditionalInfo?.totalResults.isPositive()) clickAdditionalInfo?.totalResults.toString() else "",
            buySetIds,
            pageTitle.orEmpty(),
            filterOption.orEmpty(),
            bannerColor ?: "vip",
            "buy_this_set",
            mapGrndInfo,
        )
        val requestModel = ProductRequestModel("vip", requestBody, selectedProducts, "app")
        observeLiveData(viewModel.postAddToCart(viewModel.buyNowParams(), requestModel), ObtObserver(this))
    }

    /**
     * A combo item was opened. Position 0 and blank urls are ignored. A PRODUCT_CLICKED event is
     * sent with the item position, and the item opens with "?tag=vip" and vip_obt as the source.
     */
    override fun onCheckChanged(position: Int, productUrl: String?, pageTitle: String?) {
        if (position > 0 && productUrl.hasText()) {
            val additionalInfo = hashMapOf(pageTitle to 1)

            ProductEventDispatcher.sendProductEvents(
                additionalInfo,
                SegmentData("VIP", SegmentEvent.PRODUCT_CLICKED, position), null, null
            )

            NavigationManager.instance.navigate(
                "$productUrl?tag=vip",
                BundleBuilder.of(
                    "caller_screen_tag",
                    "similar_products",
                    "impression_source",
                    "vip_obt"
                ),
                null
            )
        }
    }

    /**
     * CustomerReviewFragment returned an updated list; it is stored and the review adapter redraws
     * in full.
     */
    override fun onReviewsChanged(reviewList: ArrayList<UserReviewModel>) {
        reviews = reviewList
        productAdapter?.run {
            this.customerReview = reviewList
            notifyDataSetChanged()
        }
    }

    /**
     * Requests delivery and assembly details for the pincode and renders them through
     * DeliveryAndAssemblyDetailsReference. An empty pincode, missing details or a null entity id
     * return without a request. The quantity is the spinner's selected text, with "1" when there
     * is none.
     */
    fun checkPincode(pincode: String?) {
        val selectedQuantity = binding.layoutQuantity.quantitySpinner.selectedItem?.toString()
        if (pincode.isEmptyString()) return
        productDetails?.let {
            if (it.entityId == null) return
            observeLiveData(
                viewModel.fetchDeliveryAndAssemblyDetails(
                    viewModel.buildPincodeParams(pincode, it.entityId.toString(), selectedQuantity ?: "1")
                ),
                DeliveryAndAssemblyDetailsReference(this)
            )
        }
    }

    /**
     * Opens the sign-in sheet with "cart" as its source.
     */
    fun showLoginSheet() {
        val bottomSheet = AuthenticationBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putString("source", "cart")
        }
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Tells whether the product can be bought, which decides the footer state and the deal and
     * savings rows. A configurable product needs mapped children and both stockStatus and status
     * equal to 1. Any other product also needs a qty above 0; for example, qty 0 with both flags 1
     * gives false, and a null qty gives false.
     */
    private fun isBuySetAvailable(): Boolean {
        val isConfigurableProduct =
            productDetails?.typeId.hasText() && productDetails?.typeId == "configurable"
        if (isConfigurableProduct) {
            val isProductMappedWithChildren =
                !productDetails?.configurableMapped.isNullOrEmpty() || false
            return if (isProductMappedWithChildren) {
                productDetails?.stockStatus == 1 && productDetails?.status == 1
            } else false
        }
        val productQuantity = productDetails?.qty ?: return false
        val canAddToCart = productQuantity.toInt() > 0

        return productDetails?.stockStatus == 1 && productDetails?.status == 1 && canAddToCart
    }

    /**
     * Countdown text callback: the ending-in text goes to both the bank-offer and price
     * countdowns. Blank text is ignored.
     */
    override fun onItemSelected(time: String?) {
        if (time.hasText()) {
            bankOffersBinding.tvCountDown.setTextOrHide(
                context?.getString(R.string.vip_ending_in, time)
            )
            binding.layoutPrice.tvCountDown.text =
                context?.getString(R.string.vip_ending_in, time)
        }
    }

    /**
     * Shows the colour choices from the first variety set. Configurable and simple_child products
     * hide them even when present, because their variants are chosen through the size picker.
     * isOutOfStock is handed on to the colour adapter.
     */
    private fun bindColorOptions(response: GetProductDetailsModel?, isOutOfStock: Boolean) {
        val isColorOptionAvailable = !response?.varietySetsData?.position1?.data.isNullOrEmpty()
        if (isColorOptionAvailable) {
            binding.layoutViewPager.tvSelectColor.setTextOrHide(
                context?.getString(
                    R.string.select_color,
                    response?.varietySetsData?.position1?.label
                )
            )
            binding.layoutViewPager.rvSelectColor.adapter =
                colorAdapter

            colorAdapter.submitList(response?.varietySetsData?.position1?.data?.toList())
            colorAdapter.outOfStock = isOutOfStock
        } else {
            binding.layoutViewPager.tvSelectColor.hide()
            binding.layoutViewPager.rvSelectColor.hide()
            binding.viewBlank1.hide()
        }

        if (response?.typeId == "configurable" || response?.typeId == "simple_child") {
            binding.layoutViewPager.let {
                it.tvSelectColor.hide()
                it.rvSelectColor.hide()
            }
            binding.viewBlank1.hide()
        }
    }

    /**
     * Sets the buy-set total, writes it into the button text and loads the combo EMI for it;
     * ObtEmiRenderer renders the result. For example, 17500 shows as a formatted price and is
     * requested as "17500".
     */
    private fun loadBuySet(productId: Long) {
        buySetId = productId

        binding.layoutBuySet.btnBuySet.setTextOrHide(
            binding.layoutBuySet.btnBuySet.context.getString(
                R.string.buy_set_,
                buySetId.toString().formatPriceString()
            )
        )

        val buySetSkuId = buySetId.toString()
        observeLiveData(
            viewModel.fetchObtLowestEmi(buySetSkuId, viewModel.trackingParams),
            ObtEmiRenderer(this)
        )
    }

    /**
     * Either location permission being granted starts the settings check behind the loader. With
     * neither granted both are requested, and getNearbyPlaces handles the answer. Without a
     * context nothing happens.
     */
    private fun requestLocationPermission() {
        context?.run {
            val coarsePer = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val finePer = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val anyRequiredPermissionDenied = (!coarsePer && !finePer)

            if (anyRequiredPermissionDenied)
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            else {
                viewModel.showLoader()
                clickHelper?.checkLocationSettings()
            }
        }
    }

    /**
     * Result of the crop screen: the cropped file joins the review images. At exactly three images
     * the upload control turns grey; below that it keeps its normal look. A failed crop, missing
     * data or a null path add nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                resultUri?.path?.let {
                    imageAdapter.addImage(resultUri.toFile())
                    if (imageAdapter.itemCount == 3) {
                        customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.gray_1)
                        customerReviewBinding.layoutReview.ivUploadImage.setImageResourceCompat(R.drawable.ic_icon_camera_un_selected)
                    } else {
                        customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.brown1)
                        customerReviewBinding.layoutReview.ivUploadImage.setImageResourceCompat(R.drawable.ic_icon_camera)
                    }
                }
            }
        }
    }

    /**
     * The image picker's launchers are registered here, during attach, before the fragment is
     * created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        imagePicker.registerCameraLauncher(true)
        imagePicker.registerGalleryLauncher(true)
    }

    inner class FragmentRef

    /**
     * Single click handler for every view onViewCreated wires. It dispatches on view id, and the
     * first matching branch wins.
     */
    override fun onClick(view: View) {

        when (view.id) {

            binding.footerProceedToCart.btnAddToCart.id -> handlePrimaryAction()

            binding.footerProceedToCart.btnBuyNow.id -> handleSecondaryAction()

            binding.layoutViewPager.rvViewPager.llFavourite.id -> onWishlistToggle(
                0, productDetails?.entityId.toString(), productDetails?.name.orEmpty(), VipSectionType.VIP
            )

            binding.layoutViewPager.rvViewPager.llSimilarItems.id -> binding.layoutNsv.smoothScrollTo(0, binding.layoutBuySet.root.top)

            binding.layoutNotifyMe.btnNotifyMe.id -> submitNotifyMe()

            pinCodeLayoutBinding.btnLocate.id -> requestLocationPermission()

            customerReviewBinding.imgChevronQnA.id, customerReviewBinding.tvQuestionAndAnswer.id -> toggleQnaSection()

            customerReviewBinding.qnaSectionLayout.btnPostQuestion.id -> submitQuestion()

            customerReviewBinding.qnaSectionLayout.tvSeeMoreAnswer.id -> openAllQuestions()

            // Rating tap scrolls to the reviews section and opens it through its header when it is
            // not already visible.
            binding.layoutViewPager.tvRating.id -> {
                binding.layoutNsv.smoothScrollTo(0, binding.layoutReviewQa.root.top)
                when {
                    customerReviewBinding.layoutReview.rootView.isVisible -> {
                    }
                    else -> customerReviewBinding.tvCustomerReview.performClick()
                }
            }

            binding.layoutViewPager.imgPfAssured.id -> {
                PfAssuredBottomSheet().show(childFragmentManager, " ")
            }

            binding.layoutViewPager.rvViewPager.imgShare.id -> {
                shareProduct()
            }

            binding.layoutViewPager.imgViewInRoom.id -> {
                when {
                    // An AR address opens the camera view, otherwise a 3D address opens in a web
                    // view, and with neither the image3d address opens in a Chrome tab.
                    productDetails?.venusArUrl.hasText() -> openArView(productDetails?.venusArUrl)

                    else -> when {
                        productDetails?.venus3dUrl.hasText() -> NavigationManager.getInstance().openWebView(getString(R.string.title_3d_view), productDetails?.venus3dUrl)

                        else -> NavigationManager.getInstance().openInChromeTab(context, productDetails?.image3d)
                    }
                }
            }

            binding.layoutPrice.tvEmiBankAmount.id -> {
                onPriceDetailsClick()
            }

            binding.layoutPrice.ivInfo.id -> {
                WebUrlHelper.showHtmlTooltip(productDetails?.priceTooltip, binding.layoutPrice.ivInfo)
            }

            pinCodeLayoutBinding.pinCodeChevron.id -> {
                when {
                    pinCodeLayoutBinding.deliveryAssemblyContent.isVisible -> {
                        pinCodeLayoutBinding.deliveryAssemblyContent.hide()
                        pinCodeLayoutBinding.pinCodeChevron.rotation = 180f
                    }
                    else -> {
                        pinCodeLayoutBinding.deliveryAssemblyContent.show()
                        pinCodeLayoutBinding.pinCodeChevron.rotation = 0f
                    }
                }
            }

            pinCodeLayoutBinding.changePinCodeBtn.id -> {

                // Changing the pincode caps the field at 6 characters again, after onAddressFound
                // widened it for "pincode, locality".
                pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(6)
                pinCodeLayoutBinding.etEnteredPinCode.clearText()

                pinCodeLayoutBinding.etEnteredPinCode.isEnabled = true
                pinCodeLayoutBinding.changePinCodeBtn.hide()
                pinCodeLayoutBinding.etEnteredPinCode.requestFocus()

                com.google.android.play.core.appupdate.q.M(activity)

                pinCodeLayoutBinding.tvPinDelivery.setTextOrHide(getString(R.string.add_pin_code_for_details))
                pinCodeLayoutBinding.tvAssemblyCharges.hide()
                pinCodeLayoutBinding.tvStatusPinCode.hide()

                // The checked pincode is forgotten before the EMI for the current total is
                // reloaded.
                resetPinCodeState()

                // The amount passed on is quantity times unit price
                productDetails?.youPayPrice?.toInt()?.let { price -> loadLowestEmi("${quantity * price}") }
            }

            binding.layoutDimensions.tvDimensionText.id, binding.layoutDimensions.clDimension.id -> {

                val bundle = Bundle()
                bundle.putString("buyingGuideUrl", productDetails?.buyingGuide?.url)
                // The picker receives the children, the thickness options, the current size and
                // the price as an int.
                bundle.putParcelableArrayList("dimension", productDetails?.configurableMapped)
                bundle.putParcelableArrayList("thickness", productDetails?.varietySetsData?.position1?.data)
                bundle.putString("SelectedMattress", productId)
                bundle.putString("productName", productDetails?.name)
                productDetails?.price?.toInt()?.let {
                    bundle.putInt("productPrice", it)
                }
                val fragment = SelectSizeFragment()
                // This fragment is registered as SelectSizeFragment's listener before the picker
                // is pushed.
                SelectSizeFragment.listener = this
                fragment.arguments = bundle

                NavigationManager.getInstance().pushFragment(fragment)
            }

            bankOffersBinding.tvSeeAll.id -> {
                // Flips the expand flag, with null counting as false, then rebuilds the list from
                // the loaded offers.
                isWishlisted = when(isWishlisted) { true -> false; else -> true }
                productDetails?.offers?.let { bindBankOffers(it) }
            }

            bankOffersBinding.bankOfferChevron.id -> {
                when {
                    bankOffersBinding.bankOfferContent.isVisible -> {
                        bankOffersBinding.bankOfferContent.hide()
                        bankOffersBinding.bankOfferChevron.rotation = 180f
                    }
                    else -> {
                        bankOffersBinding.bankOfferContent.show()
                        bankOffersBinding.bankOfferChevron.rotation = 0f
                    }
                }
            }

            productDetailsBinding.imgChevronDownStudio.id, productDetailsBinding.tvStudioNearYou.id -> {
                when {
                    productDetailsBinding.layoutStudioNearYou.rootView.isVisible -> {
                        productDetailsBinding.layoutStudioNearYou.rootView.hide()
                        productDetailsBinding.imgChevronDownStudio.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.layoutStudioNearYou.rootView.show()
                        productDetailsBinding.imgChevronDownStudio.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronDown.id, productDetailsBinding.tvProductDetails.id -> {
                when {
                    productDetailsBinding.rvProductDetails.isVisible -> {
                        productDetailsBinding.rvProductDetails.hide()
                        productDetailsBinding.imgChevronDown.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.rvProductDetails.show()
                        productDetailsBinding.imgChevronDown.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronDownSpecifications.id, productDetailsBinding.tvSpecifications.id -> {
                when {
                    productDetailsBinding.webViewSpecificationsDesc.isVisible -> {
                        productDetailsBinding.webViewSpecificationsDesc.hide()
                        productDetailsBinding.imgChevronDownSpecifications.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.webViewSpecificationsDesc.show()
                        productDetailsBinding.imgChevronDownSpecifications.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronDownBrandCollectionOverview.id, productDetailsBinding.tvBrandCollectionOverview.id -> {
                when {
                    productDetailsBinding.layoutBrandCollection.rootView.isVisible -> {
                        productDetailsBinding.layoutBrandCollection.rootView.hide()
                        productDetailsBinding.imgChevronDownBrandCollectionOverview.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.layoutBrandCollection.rootView.show()
                        productDetailsBinding.imgChevronDownBrandCollectionOverview.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronDownCareAndMaintenance.id, productDetailsBinding.tvCareAndMaintenance.id -> {
                when {
                    productDetailsBinding.nsvCareAndMaintenanceDesc.isVisible -> {
                        productDetailsBinding.nsvCareAndMaintenanceDesc.hide()
                        productDetailsBinding.imgChevronDownCareAndMaintenance.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.nsvCareAndMaintenanceDesc.show()
                        productDetailsBinding.imgChevronDownCareAndMaintenance.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronSeller.id, productDetailsBinding.tvSeller.id -> {
                when {
                    productDetailsBinding.ivSeller.isVisible -> {
                        productDetailsBinding.ivSeller.hide()
                        productDetailsBinding.imgChevronSeller.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.ivSeller.show()
                        productDetailsBinding.imgChevronSeller.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.imgChevronWarranty.id, productDetailsBinding.tvWarranty.id -> {
                when {
                    productDetailsBinding.nsvWarrantyDesc.isVisible -> {
                        productDetailsBinding.nsvWarrantyDesc.hide()
                        productDetailsBinding.imgChevronWarranty.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.nsvWarrantyDesc.show()
                        productDetailsBinding.imgChevronWarranty.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            customerReviewBinding.imgChevronCustomerReview.id, customerReviewBinding.tvCustomerReview.id -> {
                when {
                    customerReviewBinding.layoutReview.rootView.isVisible -> {
                        customerReviewBinding.layoutReview.rootView.hide()
                        customerReviewBinding.imgChevronCustomerReview.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        customerReviewBinding.layoutReview.rootView.show()
                        customerReviewBinding.imgChevronCustomerReview.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                        // Opening the reviews section fetches the reviews each time, and
                        // ReviewDataRenderer renders them.
                        observeLiveData(viewModel40.fetchReviews(viewModel40.getProductParams("${productDetails?.entityId}")), ReviewDataRenderer(this))
                    }
                }
            }

            /*ReviewButtons*/

            customerReviewBinding.layoutReview.llUploadImage.id -> {
                when {
                    // A fourth image is refused: at three the tap does nothing.
                    imageAdapter.itemCount == 3 -> return
                }
                // The picker sheet is shown without a remove option, and its choices come back
                // through onSelectClicked and onTakePhotoClicked.
                val imagePicker = UploadProfileSheet()
                val bundle = Bundle()
                bundle.putBoolean("allow_remove", false)
                imagePicker.arguments = bundle
                imagePicker.listener = this
                imagePicker.show(childFragmentManager, tag)
            }

            customerReviewBinding.layoutReview.tvMoreReviews.id -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList("userReview", reviews)
                bundle.putString("productId", "${productDetails?.entityId}")
                val customerReviewFragment = CustomerReviewFragment()
                customerReviewFragment.arguments = bundle
                // This fragment is the list's listener, so edits made there return through
                // onReviewsChanged.
                customerReviewFragment.listener = this
                NavigationManager.getInstance().pushFragment(customerReviewFragment)
            }

            customerReviewBinding.layoutReview.btnSubmit.id -> {
                when {
                    // Review submit checks run in order: sign-in, then rating, then text length,
                    // then images. A logged-out user is flagged in pendingFlag for openWriteReview
                    // and shown the sign-in text.
                    !PfApplication.getInstance2().isUserLoggedIn -> {
                        pendingFlag = true
                        customerReviewBinding.layoutReview.tvLoginText.show()
                    }
                    (customerReviewBinding.layoutReview.rating.rating.toInt()) == 0 -> customerReviewBinding.layoutReview.tvRatingError.apply {
                        show()
                        text = getString(R.string.vip_please_enter_rating)
                    }
                    else -> {
                        when {
                            // Text is optional, but when present it needs at least 3 characters;
                            // for example, "ok" is rejected.
                            customerReviewBinding.layoutReview.etShoppingExperience.text.toString().length > 0 -> when {
                                (customerReviewBinding.layoutReview.etShoppingExperience.text.toString().length < 3) -> {
                                    customerReviewBinding.layoutReview.tvRatingError.apply {
                                        show()
                                        text = getString(R.string.vip_please_enter_valid_review)
                                    }
                                    return
                                }
                            }
                        }
                        // Without images the review is sent at once. Otherwise the images are
                        // uploaded first, and ReviewImagesHandler receives their urls.
                        imageAdapter.images.let { images ->
                            when {
                                images.isNullOrEmpty() -> submitReview(null)
                                else -> observeLiveData(viewModel40.uploadReviewImages(imageAdapter.images), ReviewImagesHandler(this))
                            }
                        }
                    }
                }
            }

            /*Actions*/

            productDetailsBinding.layoutBrandCollection.tvBrandUrl.id -> {
                when {
                    // The brand page address is the site base plus brandUrl, opened through the
                    // base class's navigateToUrl; a blank brandUrl does nothing.
                    productDetails?.brandUrl.hasText() -> navigateToUrl("https://www.furniture-store.example/${productDetails?.brandUrl}", Bundle())
                }
            }

            binding.layoutExpertAdvice.tvBuyingGuide.id -> {
                when {
                    productDetails?.buyingGuide?.url.hasText() -> NavigationManager.getInstance().navigateTo("https://www.furniture-store.example/${productDetails?.buyingGuide?.url}", Bundle())
                }
            }

            binding.layoutExpertAdvice.tvNearestStudio.id -> {
                Bundle().apply { putString("webview_title", getString(R.string.visit_our_nearest_store)) }.also {
                    NavigationManager.getInstance().navigateTo(WebUrlHelper.getStudiosUrl(SectionType.VIP), it)
                }
            }

            binding.layoutExpertAdvice.llTalkToExpert.id, binding.layoutExpertAdvice.ivTalkToExpert.id -> {
                callSalesExpert("VIP")
            }

            binding.layoutExpertAdvice.clNeedExpertAdvice.id -> {
                // The expert-advice section opens with its arrow at 180 degrees and closes at 0.
                when {
                    binding.layoutExpertAdvice.clNeedExpertAdviceSection.isVisible -> {
                        binding.layoutExpertAdvice.clNeedExpertAdviceSection.hide()
                        binding.layoutExpertAdvice.imgExpertAdvice.rotation = 0f
                    }
                    else -> {
                        binding.layoutExpertAdvice.clNeedExpertAdviceSection.show()
                        binding.layoutExpertAdvice.imgExpertAdvice.rotation = 180f
                    }
                }
            }


            // Adds the ticked buy-set rows to the cart through openBuySet.
            binding.layoutBuySet.btnBuySet.id -> {
                openBuySet("$buySetId")
            }


        }
    }

    /**
     * Cleared in onDestroyView, after the base class's teardown.
     */
    val cachedItems: LinkedHashMap<String, Any> = LinkedHashMap()

    inner class EventHandler

    /**
     * Shows the bottom bar with the home tab selected, and reads the arguments that later cart and
     * analytics calls send.
     */
    override fun onCreate(
        bundle: Bundle?
    ) {
        super.onCreate(bundle)
        HomeBottomBarController.instance.showBottomNav()
        notifyBottomBarTab(NavTab.HOME)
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
     * Location updates stop before the base class tears the view down, so no location result
     * arrives for a view that is going away.
     */
    override fun onDestroyView() {
        clickHelper?.stopLocationUpdates()
        super.onDestroyView()
        cachedItems.clear()
    }

    /**
     * Binds the view and its sub-layouts, starts the details load, and wires clicks, keyboard,
     * scroll, sign-in and error observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProductPageBinding.bind(view)
        HomeBottomBarController.instance.showBottomNav()
        // A new view holds nothing bound yet, so the next product data binds the whole page.
        isEmiLoaded = false
        // The sub-bindings have to be assigned before any data arrives, since the renderers write
        // straight into them.
        pinCodeLayoutBinding = binding.layoutPinCode
        bankOffersBinding = binding.layoutBankOffer
        productDetailsBinding = binding.layoutProductDetails
        customerReviewBinding = binding.layoutReviewQa
        categoryUrl?.replace("https://www.shop.example/","")?.replace("https://www.static.example/","")?.replace("https://api.shop.example/","")?.replace("https://api-test.shop.example/","")?.apply {
            if (categoryUrl?.startsWith("/") == true ){
                val catUrl = substring(1)
                loadReviews(catUrl.substringBefore("?"), isForceRefresh = false)
            } else{
                loadReviews(substringBefore("?"), isForceRefresh = false)
            }
        }



        viewModel.isRefreshing.observe(viewLifecycleOwner, AddressErrorObserver(this,5))
        binding.footerProceedToCart.btnAddToCart.setOnClickListener(this)
        binding.footerProceedToCart.btnBuyNow.setOnClickListener(this)
        binding.layoutViewPager.rvViewPager.imgShare.setOnClickListener(this)
        binding.layoutViewPager.rvViewPager.llFavourite.setOnClickListener(this)
        binding.layoutViewPager.rvViewPager.llSimilarItems.setOnClickListener(this)
        binding.layoutViewPager.imgViewInRoom.setOnClickListener(this)
        binding.layoutViewPager.imgPfAssured.setOnClickListener(this)
        binding.layoutViewPager.tvRating.setOnClickListener(this)
        binding.layoutPrice.tvEmiBankAmount.setOnClickListener(this)
        binding.layoutPrice.ivInfo.setOnClickListener(this)
        binding.layoutNotifyMe.btnNotifyMe.setOnClickListener(this)
        pinCodeLayoutBinding.btnLocate.setOnClickListener(this)
        pinCodeLayoutBinding.changePinCodeBtn.setOnClickListener(this)
        pinCodeLayoutBinding.pinCodeChevron.setOnClickListener(this)
        binding.layoutDimensions.tvDimensionText.setOnClickListener(this)
        binding.layoutDimensions.clDimension.setOnClickListener(this)
        bankOffersBinding.tvSeeAll.setOnClickListener(this)
        bankOffersBinding.bankOfferChevron.setOnClickListener(this)
        productDetailsBinding.imgChevronDownStudio.setOnClickListener(this)
        productDetailsBinding.tvStudioNearYou.setOnClickListener(this)
        productDetailsBinding.imgChevronDown.setOnClickListener(this)
        productDetailsBinding.tvProductDetails.setOnClickListener(this)
        productDetailsBinding.imgChevronDownSpecifications.setOnClickListener(this)
        productDetailsBinding.tvSpecifications.setOnClickListener(this)
        productDetailsBinding.imgChevronDownBrandCollectionOverview.setOnClickListener(this)
        productDetailsBinding.tvBrandCollectionOverview.setOnClickListener(this)
        productDetailsBinding.layoutBrandCollection.tvBrandUrl.setOnClickListener(this)
        productDetailsBinding.imgChevronDownCareAndMaintenance.setOnClickListener(this)
        productDetailsBinding.tvCareAndMaintenance.setOnClickListener(this)
        productDetailsBinding.imgChevronSeller.setOnClickListener(this)
        productDetailsBinding.tvSeller.setOnClickListener(this)
        productDetailsBinding.imgChevronWarranty.setOnClickListener(this)
        productDetailsBinding.tvWarranty.setOnClickListener(this)
        customerReviewBinding.imgChevronCustomerReview.setOnClickListener(this)
        customerReviewBinding.tvCustomerReview.setOnClickListener(this)
        customerReviewBinding.imgChevronQnA.setOnClickListener(this)
        customerReviewBinding.tvQuestionAndAnswer.setOnClickListener(this)
        customerReviewBinding.qnaSectionLayout.btnPostQuestion.setOnClickListener(this)
        customerReviewBinding.qnaSectionLayout.tvSeeMoreAnswer.setOnClickListener(this)
        customerReviewBinding.layoutReview.llUploadImage.setOnClickListener(this)
        customerReviewBinding.layoutReview.tvMoreReviews.setOnClickListener(this)
        customerReviewBinding.layoutReview.btnSubmit.setOnClickListener(this)
        binding.layoutBuySet.btnBuySet.setOnClickListener(this)
        binding.layoutExpertAdvice.clNeedExpertAdvice.setOnClickListener(this)
        binding.layoutExpertAdvice.tvBuyingGuide.setOnClickListener(this)
        binding.layoutExpertAdvice.tvNearestStudio.setOnClickListener(this)
        binding.layoutExpertAdvice.llTalkToExpert.setOnClickListener(this)
        binding.layoutBopBanner.bannerImage.setOnClickListener(this)
        net.yslibrary.android.keyboardvisibilityevent.a_2.a(requireActivity(), MultiCallback(this,8))
        binding.layoutToolBar.toolbar.apply {
            // The toolbar shows no title and the search, notification, wishlist and cart actions.
            setupToolbarWithTitle(this, "", intArrayOf(R.id.search, R.id.notification, R.id.wishlist, R.id.cart))
        }
        customerReviewBinding.layoutReview.rvProductImage.adapter = imageAdapter
        binding.viewChatbot.run {
            showChatbotIfNeeded(icChatbot, closeChatbot)
        }
        binding.layoutNsv.apply {
            // The listener gets a Rect and a Point made once here, so it can reuse them on every
            // scroll.
            setOnScrollChangeListener(ScrollVisibilityListener(this@VipProductFragment, this, Rect(), Point()))
        }
        val observable = loginSubject.hide()
        val unit = TimeUnit.MILLISECONDS
        // The subscription is held in the view model's disposables, where it is disposed together
        // with the page's requests.
        val disposable = observable.debounce(300L, unit).subscribe(BopSubmitOnNext(this,12))
        viewModel.disposables.add(disposable)
        context?.let {
            // Without a context no helper is made, and the locate button's settings check then
            // does nothing.
            clickHelper = LocationHelper(it, this)
        }
        pinCodeLayoutBinding.etEnteredPinCode.addTextChangedListener(PinCodeWatcher(this))
        observeLiveData(MainDependencies.viewModel.signInEvent, SignInObserver(this))
        observeLiveData(viewModel.errorDetails, ImageUploadErrorObserver(this))
    }

    /**
     * Size picker result. A reload with a url scrolls to the top and fetches the details again
     * with force refresh. Otherwise the price section is rebound for the new size, isEmiLoaded is
     * set so the live answer only refreshes the footer and buy set, and the size is shown.
     */
    override fun deliverFeedback(url: String?, reload: Boolean, producId: String?) {
        productId = producId
        if (reload && url.hasText()) {
            binding.layoutNsv.smoothScrollTo(0, 0)
            isCashbackShown = true
            loadReviews(url, isForceRefresh = true)
        } else {
            productDetails?.run {
                bindProductDetails2(this)
                entityId?.run {
                    isEmiLoaded = true
                    loadRealTimeProductData(toInt(), true)
                }
                binding.layoutDimensions.tvDimensionValue.text = this@VipProductFragment.productId
            }

        }
    }

    val studioAdapter by lazy {
        StudioAdapter(this)
    }
    @get:JvmName("getCheckoutMoreAdapter")
    val widgetAdapter1 by lazy {
        RecommendedAdapter(VipSectionType.WIDGET1, this)
    }
    val widgetAdapter3 by lazy {
        RecommendedAdapter(VipSectionType.CATEGORY, this)
    }

    /**
     * The banner for pageId is requested and shown through showPromoBanner.
     */
    private fun loadPromoBanner(pageId: String) {
        observeLiveData(viewModel.getPromoBanner(pageId), ::showPromoBanner)
    }

    /**
     * Wishlist tap from any list or the gallery. The model records section, id, store and
     * position, so SnackBarRenderer and refreshSection can update the right row.
     */
    override fun onWishlistToggle(
        productId: Int,
        id: String,
        store: String,
        wishlistType: VipSectionType
    ) {
        toggleWishlist(
            id,
            WishlistCallbackModel(wishlistType, id, store, productId),
            SnackBarRenderer(this),
        )
    }

    /**
     * Requests live price and stock with product_id, called_from_vip=1, requestPlatform=app and
     * subSource=app_android. reLoad is passed to the view model, and the answer is handled by
     * bindProductDetails3.
     */
    private fun loadRealTimeProductData(
        productId: Int,
        reLoad: Boolean = false
    ) {
        observeLiveData(viewModel.getProductRealTimeData(
            hashMapOf<String, String>().apply {
                this["product_id"] = productId.toString()
                this["called_from_vip"] = "1"
                this["requestPlatform"] = "app"
                this["subSource"] = "app_android"
            },
            reLoad
        ), ::bindProductDetails3)
    }

    /**
     * Recommendation tap. A PRODUCT_CLICKED event is sent, WIDGET1 and WIDGET2 also report the
     * click with the held request id (or ""), and the product opens with "?tag=vip" and a
     * section-specific source.
     */
    override fun onProductClick(
        adapterPosition: Int,
        id: String,
        wishlistType: VipSectionType,
        store: String,
    ) {
        if (id.hasText()) {
            ProductEventDispatcher.sendProductEvents(
                hashMapOf(store to 1),
                SegmentData("VIP", SegmentEvent.PRODUCT_CLICKED, adapterPosition),
                null,
                null
            )
            if (wishlistType == VipSectionType.WIDGET1 || wishlistType == VipSectionType.WIDGET2) {
                val request = if (wishlistType == VipSectionType.WIDGET1) "WIDGET1" else "WIDGET2"
                UnbxdTracker.trackProductClick(
                    pageType = PageType.PRODUCT,
                    request = request,
                    skus = store,
                    requestid = viewModel.recommendations.value?.getUnbxdRequestId() ?: ""
                )
            }
            NavigationManager.instance.navigate(
                "$id?tag=vip",
                bundleOf(
                    Pair(
                        "caller_screen_tag",
                        "similar_products"
                    ),
                    Pair(
                        "impression_source",
                        when (wishlistType) {
                            VipSectionType.WIDGET1 -> "vip_widget1"
                            VipSectionType.WIDGET2 -> "vip_widget2"
                            VipSectionType.CATEGORY -> "vip_category"
                            VipSectionType.RECENTLY_VIEWED -> "vip_recently_viewed"
                            else -> ""
                        }
                    )
                ),
                null
            )
        }
    }

    /**
     * Address from the locate flow. A valid pincode with a locality fills the field with "pincode,
     * locality", for example "400001, Mumbai". The max length is widened to that text's length (14
     * here), the check uses the postal code alone, and the field is locked behind the change
     * button.
     */
    override fun onAddressFound(address: Address) {
        // Clear error
        viewModel.clearError()
        if (Validator.isValidPincode(address.postalCode) && address.locality.hasText()) {
            pinCodeLayoutBinding.tvStatusPinCode.hide()
            val pincode = "%s, %s".format(address.postalCode, address.locality)
            pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(pincode.length)
            pinCodeLayoutBinding.etEnteredPinCode.setText(pincode)
            checkPincode(address.postalCode)
            pinCodeLayoutBinding.etEnteredPinCode.clearFocus()
            pinCodeLayoutBinding.etEnteredPinCode.isEnabled = false
            pinCodeLayoutBinding.changePinCodeBtn.show2()
        } else {
            // An invalid pincode or a missing locality shows the invalid-pincode text and leaves
            // the field as it is.
            pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(getString(R.string.please_enter_valid_pincode))
        }
    }

    lateinit var questionAnswers: ArrayList<QuestionAnswersData>

    /**
     * A buy-set row was ticked or unticked. The plus string in itemId means ticked: its price is
     * added to the total; otherwise it is subtracted. For example, 17500 minus 2500 gives 15000,
     * which reloads the button text and EMI. The same position flips requestItems, so rows and
     * requestItems must stay in one order.
     */
    override fun onItemClicked(
        position: Int,
        price: Long,
        itemId: String,
        tag: String,
        itemName: String,
        imagePath: String,
        source: String
    ) {
        if (itemId == context?.getString(R.string.plus_)) {
            buySetId = buySetId?.plus(price)
            if (buySetId != null) {
                updateBuySetPrice(buySetId!!)
            }
            requestItems[position].isSelected = true
        } else {
            buySetId = buySetId?.minus(price)
            if (buySetId != null) {
                updateBuySetPrice(buySetId!!)
            }
            requestItems[position].isSelected = false
        }
    }

    override fun onSelectClicked() {
        // Gallery choice from the upload sheet.
        imagePicker.openGallery()
    }

    override fun onTakePhotoClicked() {
        // Camera choice from the upload sheet.
        imagePicker.openCamera()
    }

    private val layoutId = R.layout.fragment_vip

    /**
     * The layout the base class inflates, whose view onViewCreated binds as ProductPageBinding.
     */
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onRemoveClicked() {

    }

    override fun onFileSelected(file: File?) {
    }


    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // Factory that the viewModel property uses to build VipViewModel.
        return VipNetwork.getViewModel()
    }

    fun showMessage(msg: String) {
        showToast(msg)
    }


    // The product page's actions that its views and callbacks start (product part).

    /** A studio near the checked pincode was tapped: dial it. */
    override fun onStudioCall(phone: String?) {
        dialPhone(phone)
    }

    /**
     * Opens the AR view of the product: asks for the camera and storage, and the base class
     * starts CameraActivity with arImageUrl once both are granted.
     */
    private fun openArView(url: String?) {
        arImageUrl = url
        // The permission request code is 1.
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
    }

    /** The answer of the location permission request: with either one granted, find the pincode. */
    private fun getNearbyPlaces(result: Map<String, Boolean>) {
        if (result.values.any { it }) {
            viewModel.showLoader()
            clickHelper?.checkLocationSettings()
        } else {
            viewModel.hideLoader()
        }
    }

    /** Forgets the checked pincode, so the next check starts afresh. */
    private fun resetPinCodeState() {
        viewModel.pinCode = null
    }

    /** The pincode prompt was tapped: focus the pincode field. */
    private fun openLocationEdits(section: Any) {
        pinCodeLayoutBinding.etEnteredPinCode.isEnabled = true
        pinCodeLayoutBinding.etEnteredPinCode.requestFocus()
    }

    /** Brings the pincode section into view. */
    private fun setViewsPin() {
        binding.layoutNsv.smoothScrollTo(0, pinCodeLayoutBinding.root.top)
    }

    /** Recomputes the buy-set button's total and its EMI as items are ticked or unticked. */
    private fun updateBuySetPrice(total: Long) {
        // Only wraps loadBuySet, which sets buySetId to the new total.
        loadBuySet(total)
    }

    private fun openBuySet(id: String) {
        buyThisSet()
    }

    /**
     * The dialog amount is youPayPrice × quantity; for example, 4500 × 2 gives "9000". A null
     * price passes null, and showPaymentDialog then falls back to the amount field.
     */
    private fun onPriceDetailsClick() {
        showPaymentDialog(productDetails?.youPayPrice?.times(quantity)?.toString())
    }

    private fun onReviewSubmitted(result: Any?) {
        // The success text then goes through handleReviewResponse, which clears the form.
        handleReviewResponse(getString(R.string.vip_review_submitted))
    }

    /**
     * Adds the product to the wishlist, or takes it out when it is there; the answer's action
     * ("added" or "removed") and the caller's model then go to onResult.
     */
    private fun toggleWishlist(
        productId: String,
        model: WishlistCallbackModel,
        onResult: (RemoteResponseV2<*>, WishlistCallbackModel) -> Unit
    ) {
        val actions = ProductActions.getService()
        // A fresh live data per toggle, so the observer below does not fire for an earlier
        // toggle's answer.
        actions.wishlistLD = MutableLiveData()
        // Only the one product id is sent. CallbackDispatcher(actions, 12) handles the success,
        // and errors go to handleError.
        val disposable = actions.repository.addToWishlist(WishlistRequestModel(arrayListOf(productId)))
            .subscribeOn(actions.scheduler.io())
            .subscribe(com.app.pepperfry.categories.CallbackDispatcher(actions, 12), { handleError(it) })
        actions.disposables.add(disposable)
        observeLiveData(actions.wishlistLD, { response ->
            if (response.getAction() == "added") {
                WishlistHelper.getInstance().add(productId)
            } else {
                WishlistHelper.getInstance().remove(productId)
            }
            // Refreshes the options menu, so the toolbar's wishlist action reflects the change.
            activity?.invalidateOptionsMenu()
            onResult(response, model)
        })
    }

    /** Whether a review was started before signing in (pendingFlag). */
    fun hasPendingReview() = pendingFlag

    /** Opens the review form, for a review that waited for the sign-in. */
    fun openWriteReview() {
        // The flag is cleared first, so the review is opened only once per sign-in.
        pendingFlag = false
        customerReviewBinding.layoutReview.root.show()
        binding.layoutNsv.smoothScrollTo(0, binding.layoutReviewQa.root.top)
    }
}
