package com.app.pepperfry.vip.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.AnalyticsState
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.FloodlightParams
import com.app.pepperfry.common.analytics.FloodlightTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.KBaseExtensions
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.util.WishlistHelper
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.ProductMediaPagerAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.Product
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.app.pepperfry.vip.vm.VipViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.google.android.material.tabs.TabLayoutMediator
import com.segment.analytics.Properties
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.Locale

/**
 * Product detail screen; it implements the listeners for its adapters, sheets and callbacks, so
 * those call back into this fragment.
 */
class VipProductFragment :
    BaseKbaseFragment(),
    AccountItemListener,
    ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener,
    StudioAdapter.OnStudioCallListener,
    BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener,
    View.OnClickListener,
    LocationHelper.Callback,
    FeedbackCallback,
    StringCallback,
    QnaAdapter.UpOrDownVoteListener {

    /**
     * The loaded product; refreshed details are merged into it by bindProductDetails3 rather than
     * replacing it.
     */
    var productDetails: GetProductDetailsModel? = null

    private var productId: String? = null
    private var brandName: String? = null
    private var isCashbackShown = false
    private var clickAdditionalInfo: ClickAdditionalInfo? = null
    private var isEmiLoaded = false
    private var emiText: String? = null
    lateinit var binding: ProductPageBinding
    lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    private lateinit var bankOffersBinding: BankOffersBinding
    private lateinit var summaryBinding: LayoutSummaryBinding
    lateinit var customerReviewBinding: CustomerReviewBinding
    private var amount: String? = null
    private var quantity: Int = 0
    private var bannerColor: String? = null

    var pageTitle: String? = null

    var isExpertOnline = false
    var reviews: ArrayList<UserReviewModel>? = null
    private var redeemCredits: RedeemableCreditsResponse? = null

    var clickHelper: LocationHelper? = null

    val viewModel: VipViewModel by viewModel()
    private val categoryAdapter: BreadcrumbAdapter by inject()
    private val adapterLazy: ProductColorAdapter by inject()

    private val qnaAdapter: QnaAdapter by inject()
    private val recommendedAdapter: RecommendedAdapter by inject()
    private val buySetAdapter: BoughtTogetherAdapter by inject()
    private val reviewLazy: ReviewAdapter by inject()
    /**
     * Shared with the host activity, so pin code details and recently viewed data come from that
     * scope rather than from this fragment's own view model.
     */
    private val viewModel40: VipViewModel by sharedViewModel()

    private var qnaItems: ArrayList<QuestionAnswersData>? = ArrayList()
    private var imageUrls: ArrayList<String> = ArrayList()
    private var requestItems: java.util.ArrayList<Product>? = null


    val footerAdapter: OuterRef by lazy { OuterRef() }

    private var imageAdapter: ImageLoaderAdapter? = null


    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    inner class OuterRef

    /**
     * Merges refreshed price and stock values into the loaded product, then binds the
     * product screen and sends the product view analytics.
     */
    fun bindProductDetails3(details: GetProductDetailsModel?) {
        // Cleared on every call, including refreshes that return early below.
        this.isCashbackShown = false
        // Without a loaded product nothing happens; the passed details are only merged into it and
        // never become the product themselves.
        val current = this.productDetails
        if (current != null) {
            if (details != null) {
                // Price, quantity and status fields are only overwritten when the refreshed value
                // passes isPositive; otherwise the previously loaded value is kept.
                if (KBaseExtensions.isPositive(details.price)) {
                    current.price = details.price
                }
                if (KBaseExtensions.isPositive(details.youPayPrice)) {
                    current.youPayPrice = details.youPayPrice
                }
                if (KBaseExtensions.isPositive(details.specialPrice)) {
                    current.specialPrice = details.specialPrice
                }
                // Unlike the price fields, inCartQty and isSubscribed are copied as they come, so
                // a zero in the refreshed response does replace the loaded value.
                current.inCartQty = details.inCartQty
                if (KBaseExtensions.isPositive(details.qty)) {
                    current.qty = details.qty
                }
                if (KBaseExtensions.isPositive(details.stockStatus)) {
                    current.stockStatus = details.stockStatus
                }
                if (KBaseExtensions.isPositive(details.status)) {
                    current.status = details.status
                }
                current.isSubscribed = details.isSubscribed
                // When subscribed, the notify-me action is hidden and replaced by the
                // already-subscribed message; nothing here shows it again for other values.
                if (current.isSubscribed == 1) {
                    binding.layoutNotifyMe.clNotifyMe.hide()
                    binding.layoutNotifyMe.notifyMeAction.hide()
                    binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                        resources.getString(R.string.you_are_already_subscribed_)
                    )
                }
            }
            // Once isEmiLoaded is set, a call only refreshes the cart footer and the
            // bought-together section and returns, so the view analytics and full screen binding
            // below are not sent or rebuilt again on each refresh.
            if (this.isEmiLoaded) {
                updateCartFooter()
                bindBuySetSection()
                return
            }
            binding.scrollView.show2()
            binding.footerProceedToCart.footerContainer.show2()
            val footer = footerAdapter
            val categories = current.categoryPathList
            // firstOrNull keeps an empty path from throwing; the first entry's name is what
            // AppsFlyer receives as af_content_type.
            val firstCategoryId = categories?.firstOrNull()?.name ?: ""
            val brand = this.brandName
            // categoryPathList must be non-null here; an empty path skips the whole tag manager,
            // Facebook, AppsFlyer and Floodlight block.
            if (current.categoryPathList!!.size > 0) {
                // Takes the last path entry, e.g. [Furniture, Sofas, Three Seater] gives "Three
                // Seater".
                AnalyticsState.lastCategoryName =
                    current.categoryPathList!![current.categoryPathList!!.size - 1].name
                val products = ArrayList<Map<String, Any>>()
                val productName = current.name
                // entityId must be non-null from here on within this block.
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
                val clickProducts = TagManagerHelper.toProductList(products)
                val clickListName = "Clip".uppercase(Locale.getDefault())
                if (TagManagerHelper.isEnabled) {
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
                    // Resets the ecommerce key after the push so the next data layer push does not
                    // merge with this product's ecommerce object.
                    dataLayer.push("ecommerce", null)
                }

                // The same product list is pushed twice, first as a click event and then as a
                // detail event, both under the list name CLIP.
                val detailContext = PfApplication.instance.applicationContext
                val detailProducts = TagManagerHelper.toProductList(products)
                val detailListName = "Clip".uppercase(Locale.getDefault())
                if (TagManagerHelper.isEnabled) {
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
                // youPayPrice must be non-null; it is logged as the event's value to sum.
                val valueToSum = current.youPayPrice!!.toFloat()
                val fbParams = Bundle()
                fbParams.putString("fb_currency", "INR")
                fbParams.putString("fb_content_type", contentType)
                fbParams.putString("fb_content_id", contentId)
                PfApplication.appEventsLogger.logEvent("fb_mobile_content_view", valueToSum, fbParams)

                // Builds the path with a leading separator, e.g. [Furniture, Sofas] gives
                // "||Furniture||Sofas".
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
                afParams["af_content_type"] = firstCategoryId
                afParams["af_content_id"] = afContentId
                afParams["af_content"] = afContent
                afParams["af_currency"] = "INR"
                AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.context, "af_content_view", afParams)

                val subCategories = StringBuilder()
                if (current.categoryPathList != null && !current.categoryPathList!!.isEmpty()) {
                    // Splits the path by position: entry 0 is the category, entry 1 the
                    // subcategory, and the rest are joined with "|". For [Furniture, Sofas, Three
                    // Seater, Fabric] this gives "Furniture", "Sofas" and "Three Seater|Fabric".
                    var category: String? = ""
                    var subCategory: String? = ""
                    for (i in 0 until current.categoryPathList!!.size) {
                        if (i == 0) {
                            category = current.categoryPathList!![i].name
                        } else if (i == 1) {
                            subCategory = current.categoryPathList!![i].name
                        } else {
                            subCategories.append(current.categoryPathList!![i].name)
                            // No separator after the last entry, so the joined text never ends in
                            // "|".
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
                    // FloodlightParams is positional; the order of the empty strings and values
                    // must match its constructor.
                    FloodlightTracker.trackEvent(
                        "floodlightProduct",
                        FloodlightParams(
                            "", "", "", floodlightId, category, floodlightBrand, floodlightCategories,
                            subCategory, "product page", floodlightSpecialPrice, floodlightYouPay,
                            "", "", "", floodlightRevenue
                        )
                    )
                }
            }
            // Gives e.g. "VIP || 123 || Oak Sofa"; the literal prefix means the text is never
            // empty.
            val screenName = "VIP || " + current.entityId + " || " + current.name
            if (StringUtils.isNotEmpty(screenName)) {
                TagManagerHelper.sendScreenView(PfApplication.instance.applicationContext, screenName)
            }

            val pid = current.entityId.toString()
            if (!KBaseExtensions.isEmptyText(pid)) {
                val unbxdParams = UnbxdTracker.createEventParams()
                unbxdParams.put("pid", pid)
                UnbxdTracker.track(UnbxdEvent.ProductView, unbxdParams)
            }

            val screenProperties = Properties()
            val screenCategories = current.categoryPathList
            if (screenCategories != null) {
                SegmentTracker.addCategoryProperties(screenCategories, screenProperties)
            }
            screenProperties.put("brand", current.brandsName)
            SegmentTracker.trackScreen("VIP", current.name, screenProperties)

            // Pin code details may be absent; assembly and delivery charges then fall back to zero
            // and delivery_required to false.
            val pinCode = viewModel40.pinCodeDetails?.value
            val productProperties = Properties()
            val productCategories = current.categoryPathList
            if (productCategories != null) {
                SegmentTracker.addCategoryProperties(productCategories, productProperties)
            }
            productProperties.put("brand", current.brandsName)
            productProperties.put("dimensions", current.dimensions)
            productProperties.put("discount_vip", current.discountVip)
            productProperties.put("mrp", current.price ?: 0.0f)
            productProperties.put("offer_price", current.youPayPrice ?: 0.0f)
            productProperties.put("special_price", current.specialPrice ?: 0.0f)
            productProperties.put("name", current.name)
            productProperties.put("pid", current.entityId)
            productProperties.put("primary_material", current.primaryMaterial)
            // productRating and merchantRating must be non-null here, although the rating block
            // further down treats them as nullable.
            productProperties.put("rating", current.productRating!!)
            productProperties.put("sku_id", current.skuId)
            productProperties.put("tag", current.frontendLabel)
            productProperties.put("url", "https://www.shop.example" + current.productUrl)
            productProperties.put("assembly_charges", pinCode?.assemblyCharges ?: 0.0f)
            // Sent as null when assemblyRequired is unknown, whereas the Firebase bundle below
            // sends false in that case.
            productProperties.put("assembly_required", current.assemblyRequired?.let { it == 1 })
            productProperties.put("delivery_charges", pinCode?.deliveryCharges ?: 0.0f)
            productProperties.put("delivery_required", pinCode?.deliveryRequired == 1)
            productProperties.put("rating_count", current.merchantRating!!)
            productProperties.put("shipping_time", current.shippingTime)
            productProperties.put("is_oos", current.stockStatus != 1)
            productProperties.put("stock_qty", current.qty)
            // The first zoom image is used as the product image only when the gallery has entries.
            if (KBaseExtensions.isNotEmptyList(current.zoomGallery)) {
                productProperties.put("product_image_url", current.zoomGallery!![0])
            }
            val deals = current.isDeals
            if (deals != null) {
                productProperties.put("is_deals", deals.toInt() == 1)
            }
            SegmentTracker.trackEvent(SegmentEvent.PRODUCT_VIEWED, productProperties)

            val pinCodeDetails = viewModel40.pinCodeDetails?.value
            val bundle = Bundle()
            val bundleCategories = current.categoryPathList
            // Firebase category levels are shifted by one: entry 1 becomes category_meta, entries
            // 2 to 5 become category_l1 to category_l4, and entry 0 is not sent. A path of three
            // entries fills only category_meta and category_l1.
            if (bundleCategories != null && KBaseExtensions.isNotEmptyList(bundleCategories)) {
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
            bundle.putString("dimensions", current.dimensions)
            bundle.putInt("discount_vip", current.discountVip ?: 0)
            bundle.putInt("mrp", current.price ?: 0)
            bundle.putInt("offer_price", current.youPayPrice ?: 0)
            bundle.putInt("special_price", current.specialPrice ?: 0)
            bundle.putString("name", current.name)
            bundle.putInt("pid", current.entityId ?: 0)
            bundle.putString("primary_material", current.primaryMaterial)
            bundle.putFloat("rating", current.productRating!!)
            bundle.putString("sku_id", current.skuId)
            bundle.putString("tag", current.frontendLabel)
            bundle.putString("url", "https://www.shop.example" + current.productUrl)
            bundle.putInt("assembly_charges", pinCodeDetails?.assemblyCharges ?: 0)
            bundle.putBoolean("assembly_required", current.assemblyRequired == 1)
            bundle.putInt("delivery_charges", pinCodeDetails?.deliveryCharges ?: 0)
            bundle.putBoolean("delivery_required", pinCodeDetails?.deliveryRequired == 1)
            bundle.putFloat("rating_count", current.merchantRating!!)
            bundle.putString("shipping_time", current.shippingTime)
            bundle.putBoolean("is_oos", current.stockStatus == 1)
            if (KBaseExtensions.isNotEmptyList(current.zoomGallery)) {
                bundle.putString("product_image_url", current.zoomGallery!![0])
            }
            val bundleDeals = current.isDeals
            if (bundleDeals != null) {
                bundle.putBoolean("is_deals", bundleDeals.toInt() == 1)
            }
            // user_id is only sent for a logged-in user and is read from the "fet-id" preference,
            // not from the user object.
            if (PrefsStore.getUser() != null) {
                bundle.putString("user_id", PrefsStore.getString("fet-id"))
            }
            bundle.putString("platform", "app_android")
            val firebaseAnalytics = FirebaseAnalyticsHelper.firebaseAnalytics
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("content_view", bundle)
            }

            binding.viewPager.tvProductNameBrand.setTextOrHide("${current.name},")
            binding.viewPager.tvProductBrand.setTextOrHide(
                getContext()?.getString(
                    R.string.vip_brand_name,
                    current.brandsName
                )
            )
            val ratingOrder = current.productOrderCount ?: 0
            val productRating = current.productRating ?: 0.0f
            val merchantRating = current.merchantRating ?: 0.0f
            // The rating block is hidden when there are no orders or both ratings are zero or
            // missing. Otherwise the product rating is shown, falling back to the merchant rating;
            // e.g. product 0 and merchant 4.2 shows 4.2.
            if (ratingOrder <= 0 || (productRating <= 0.0f && merchantRating <= 0.0f)) {
                binding.viewPager.layoutRating.hide()
            } else {
                binding.viewPager.layoutRating.show2()
                // The divider is shown with the rating; the assured badge below may show it as
                // well.
                binding.viewPager.ratingDivider.show2()
                val productRatingFinal = current.productRating ?: 0.0f
                if (productRatingFinal > 0.0f) {
                    binding.viewPager.ratingBar.setRating(current.productRating!!)
                    binding.viewPager.tvRating.text = KBaseExtensions.formatDecimal(current.productRating!!)
                } else {
                    binding.viewPager.ratingBar.setRating(merchantRating)
                    binding.viewPager.tvRating.text = KBaseExtensions.formatDecimal(merchantRating)
                }
            }
            if ((current.vipViewedCount ?: 0) > 0) {
                binding.viewPager.ivPeopleViewing.show2()
                binding.viewPager.peopleViewingLayout.show2()
                binding.viewPager.tvPeopleViewing.setHtmlTextOrHide(
                    getContext()?.getString(
                        R.string.vip_peoples_viewing,
                        current.vipViewedCount
                    )
                )
            }
            binding.viewPager.rvViewPager.tvFrontendLabel.setTextOrHide(current.frontendLabel)
            val labelTag = binding.viewPager.rvViewPager.tvFrontendLabel
            val frontendLabelColorCode = current.frontendLabelColorCode
            // A color code that Color.parseColor cannot read is ignored, and the label keeps its
            // default background.
            if (KBaseExtensions.hasText(frontendLabelColorCode)) {
                try {
                    val colorCode = Color.parseColor(frontendLabelColorCode)
                    labelTag.setBackgroundColor(colorCode)
                } catch (e: Exception) {
                }
            }
            val zoomGallery = current.zoomGallery
            if (zoomGallery != null) {
                // An empty gallery hides the pager and its indicator; a null gallery leaves both
                // as they were.
                if (zoomGallery.isEmpty()) {
                    binding.viewPager.rvViewPager.vpProductImages.hide()
                    binding.viewPager.rvViewPager.tabIndicator.hide()
                } else {
                    binding.viewPager.rvViewPager.tabIndicator.show2()
                    // Replaces the URLs instead of appending, so repeated binds do not duplicate
                    // images.
                    imageUrls.clear()
                    imageUrls.addAll(zoomGallery)
                    val screenWidth = resources.displayMetrics.widthPixels.toFloat()
                    // The pager's parent must be a RelativeLayout, or this cast throws.
                    val vpParams = binding.viewPager.rvViewPager.vpProductImages.layoutParams as RelativeLayout.LayoutParams
                    // Pager height follows the layout type: "2x1" uses half the screen width,
                    // anything else 1.1 times it. On a 1080 px wide screen that is 540 px or 1188
                    // px.
                    if ("2x1" == this.productDetails?.tse) {
                        vpParams.height = (screenWidth / 2).toInt()
                    } else {
                        vpParams.height = (screenWidth * 1.1).toInt()
                    }
                    binding.viewPager.rvViewPager.vpProductImages.layoutParams = vpParams
                    binding.viewPager.rvViewPager.vpProductImages.adapter =
                        ProductMediaPagerAdapter(requireActivity(), this.productDetails)
                    val tabHelper = TabLayoutMediator(
                        binding.viewPager.rvViewPager.tabIndicator,
                        binding.viewPager.rvViewPager.vpProductImages
                    ) { tab, position -> }
                    tabHelper.a()
                    binding.viewPager.rvViewPager.vpProductImages.b(PageChangeCallback(this))
                }
            }
            binding.viewPager.rvViewPager.tvViewSimilarItems.setTextOrHide(getContext()?.getString(R.string.view_similar_items))
            if (!current.arVrAvailable3d.equals("Yes", true)) {
                val arVrUrl = current.arVrUrl
                if (arVrUrl.isNullOrEmpty()) {
                    binding.viewPager.arVrLayout.hide()
                    binding.viewPager.arVrIcon.hide()
                    binding.viewPager.arVrText.hide()
                } else {
                    binding.viewPager.arVrLayout.hide()
                    binding.viewPager.arVrIcon.hide()
                    binding.viewPager.arVrText.hide()
                }
            } else {
                binding.viewPager.arVrLayout.hide()
                binding.viewPager.arVrIcon.hide()
                binding.viewPager.arVrText.hide()
            }
            binding.expertAdvice.tvNeedExpertAdvice.setTextOrHide(getContext()?.getString(R.string.need_expert_advice))
            val buyingGuide = current.buyingGuide
            val buyingGuideTitle = buyingGuide?.title
            if (buyingGuideTitle.isNullOrEmpty()) {
                binding.expertAdvice.layoutBuyingGuide.hide()
            } else {
                binding.expertAdvice.tvBuyingGuideText.setHtmlTextOrHide(
                    getContext()?.getString(
                        R.string.here_buying_guide,
                        current.buyingGuide?.title.toString()
                    )
                )
            }
            binding.expertAdvice.tvNearestStudioText.setHtmlTextOrHide(getContext()?.getString(R.string.nearest_studio))
            binding.expertAdvice.tvTalkToExpert.setTextOrHide(getContext()?.getString(R.string.talk_to_expert))
            val isAssured = current.assuredStatus
            // Only the exact text "Yes" shows the assured badge; the comparison is case-sensitive.
            if (isAssured == "Yes") {
                binding.viewPager.assuredBadge.show2()
                binding.viewPager.ratingDivider.show2()
            } else {
                binding.viewPager.assuredBadge.hide()
            }
            // The wishlist icon reflects WishlistHelper's state for this entity id at bind time.
            if (WishlistHelper.getInstance().isWishlisted(current.entityId.toString())) {
                binding.viewPager.rvViewPager.ivWishlist.setImageResource(R.drawable.ic_image_vip_fav_filled)
            } else {
                binding.viewPager.rvViewPager.ivWishlist.setImageResource(R.drawable.ic_image_vip_fav_default)
            }
            updateCartFooter()
            // Options are bound only for "configurable" and "simple_child" types, compared
            // ignoring case.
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
            observeLiveData(viewModel40.recentlyViewed, RecentlyViewedHandler(this))
            if (current.comboIds != null && current.comboIds!!.isEmpty()) {
                binding.layoutCombo.comboContainer.hide()
            } else {
                loadObtList(current)
            }
            bindProductDetails(current)
            bindRelatedProducts(current)
            val id = current.entityId
            if (id != null) {
                recordRecentlyViewed(id)
            }
            // emiText takes the last category name, a single space when that entry has no name,
            // and null when there is no path.
            val catSize = current.categoryPathList?.size?.minus(1)
            val catName = catSize?.let { current.categoryPathList?.get(it)?.name ?: " " }
            this.emiText = catName
            // "default" is used as the banner key when the product has no promo text.
            loadPromoBanner(if (KBaseExtensions.hasText(current.promoText)) current.promoText!! else "default")
            val name = current.name
            // The bought-together section is bound only when both the name and the entity id are
            // present.
            if (name != null) {
                val entityId = current.entityId
                if (entityId != null) {
                    bindBopSection(name, entityId)
                }
            }
        }
    }

}
