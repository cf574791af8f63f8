package com.app.pepperfry.vip.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import com.app.pepperfry.R
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.ViewExtensions
import com.app.pepperfry.kbase.extensions.formatPriceString
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.isNotEmptyOrNull
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.lms.models.CartActionLMSRequestModel
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.requestModel.Product
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.yalantis.ucrop.UCrop
import helpers.BundleBuilder

class VipProductFragment : BaseKbaseFragment(),
    BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener,
    View.OnClickListener,
    LocationHelper.Callback,
    FeedbackCallback,
    StringCallback, QnaAdapter.UpOrDownVoteListener,
    AccountItemListener, ReviewAdapter.ReviewActionListener, UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener, StudioAdapter.OnStudioCallListener {

    private lateinit var binding: ProductPageBinding
    private lateinit var bankOffersBinding: BankOffersBinding
    private lateinit var customerReviewBinding: CustomerReviewBinding

    private var clickAdditionalInfo: ClickAdditionalInfo? = null;

    private var quantity = 0
    private var clickHelper: LocationHelper? = null
    private var productDetails: GetProductDetailsModel? = null
    private var reviews: ArrayList<UserReviewModel>? = null
    private var productAdapter: ReviewAdapter? = null
    private var filterOption: String? = null
    private var bannerColor: String? = null
    private var pageTitle: String? = null
    private val colorAdapter by lazy { ProductColorAdapter(this) }
    private val buySetAdapter by lazy { BoughtTogetherAdapter(this) }
    private var buySetId: Long? = null
    private var requestItems = ArrayList<Product>()
    private lateinit var imageAdapter: ImageLoaderAdapter
    private val bannerAdapter by lazy {
        VipBannerAdapter(this@VipProductFragment, ViewExtensions.dpToPx(250))
    }
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    inner class ViewCallbacks

    private fun buyThisSet() {
        val selectedProducts =
            requestItems.filter { it.isChecked }

        // Send string ids.
        val buySetIds = if (selectedProducts.isNotEmptyOrNull()) {
            // Checked product ids are joined with "|", e.g. ids 12 and 34 give "12|34". An empty
            // string is sent when nothing is checked.
            selectedProducts.joinToString("|") {
                it.productId
            }
        } else ""
        val mapGrndInfo: HashMap<String, CartActionLMSRequestModel.PageInfo> = HashMap()
        selectedProducts.forEach {
            // One PageInfo per product id, so a repeated id keeps only the last entry. A null
            // isDeals is sent as 0.
            mapGrndInfo[it.productId] =
                CartActionLMSRequestModel.PageInfo(1, 1, it.isDeals ?: 0)
        }
        val requestBody = viewModel.buildCartRequest(
            totalResults = if (clickAdditionalInfo?.totalResults.isPositive()) clickAdditionalInfo?.totalResults.toString() else "",
            sourceInfo = pageTitle.orEmpty(),
            itemSearchKeyword = filterOption.orEmpty(),
            sourcePage = bannerColor ?: "vip",
            clickedProductId = buySetIds,
            actionDone = "buy_this_set",
            groundationInfo = mapGrndInfo,
        )
        val requestModel = ProductRequestModel("vip", requestBody, selectedProducts, "app")
        // Only the checked items are posted, not the whole requestItems list.
        observe(viewModel.postAddToCart(viewModel.buyNowParams(), requestModel), ObtObserver(this))
    }

    override fun onCheckChanged(position: Int, productUrl: String?, pageTitle: String?) {
        // Position 0 and a blank product URL are ignored. Only later positions with a URL fire the
        // event and navigate.
        if (position > 0 && productUrl.hasText()) {
            val additionalInfo = hashMapOf(pageTitle to 1)

            ProductEventDispatcher.sendProductEvents(
                additionalInfo,
                SegmentData("VIP", SegmentEvent.PRODUCT_CLICKED, position), null, null
            )

            NavigationManager.navigate(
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

    override fun onReviewsChanged(reviewList: ArrayList<UserReviewModel>?) {
        reviews = reviewList
        // The fragment keeps the new list even if the adapter is not yet created. The adapter is
        // refreshed whenever it exists.
        productAdapter?.run {
            this.reviews = reviewList
            notifyDataSetChanged()
        }
    }

    private fun checkPincode(pincode: String?) {
        // The quantity is read before the pincode check. It defaults to "1" further down when the
        // spinner has no selection.
        val selectedQuantity = binding.quantity.spinner.selectedItem?.toString()
        if (pincode.isEmptyString()) return
        productDetails?.let {
            // Without an entityId there is nothing to query, so no delivery request is made.
            if (it.entityId == null) return
            observe(
                viewModel.fetchDeliveryAndAssemblyDetails(
                    viewModel.buildPincodeParams(pincode, it.entityId.toString(), selectedQuantity ?: "1")
                ),
                DeliveryAndAssemblyDetailsReference(this)
            )
        }
    }

    private fun showLoginSheet() {
        val bottomSheet = AuthenticationBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putString("source", "cart")
        }
        bottomSheet.show(parentFragmentManager, "")
    }

    private fun isBuySetAvailable(): Boolean {
        val isConfigurableProduct =
            productDetails?.typeId.hasText() && productDetails?.typeId == "configurable"
        // Configurable products ignore qty. They need non-empty configurableMapped plus
        // stockStatus 1 and status 1.
        if (isConfigurableProduct) {
            val isProductMappedWithChildren =
                !productDetails?.configurableMapped.isNullOrEmpty() || false
            return if (isProductMappedWithChildren) {
                productDetails?.stockStatus == 1 && productDetails?.status == 1
            } else false
        }
        // For other products a null qty makes the set unavailable. Otherwise qty must be above
        // zero, with stockStatus and status both 1.
        val productQuantity = productDetails?.qty ?: return false
        val canAddToCart = productQuantity.toInt() > 0

        return productDetails?.stockStatus == 1 && productDetails?.status == 1 && canAddToCart
    }

    override fun onItemSelected(time: String?) {
        if (time.hasText()) {
            // Both countdown views get the same text. A blank time leaves them as they were.
            bankOffersBinding.tvCountDown.setTextOrHide(
                context?.getString(R.string.vip_ending_in, time)
            )
            binding.layoutTimer.tvCountDown.text =
                context?.getString(R.string.vip_ending_in, time)
        }
    }

    private fun bindColorOptions(response: GetProductDetailsModel?, isOutOfStock: Boolean) {
        val isColorOptionAvailable = !response?.varietySetsData?.position1?.data.isNullOrEmpty()
        // Colour options show only when position1 has at least one entry. Otherwise the label,
        // list and spacer are hidden.
        if (isColorOptionAvailable) {
            binding.viewPager.tvSelectColor.setTextOrHide(
                context?.getString(
                    R.string.select_color,
                    response?.varietySetsData?.position1?.label
                )
            )
            binding.viewPager.rvColors.adapter =
                colorAdapter

            colorAdapter.submitList(response?.varietySetsData?.position1?.data?.toList())
            colorAdapter.setOutOfStockValue(isOutOfStock)
        } else {
            binding.viewPager.tvSelectColor.hide()
            binding.viewPager.rvColors.hide()
            binding.viewBlank1.hide()
        }

        // This runs after the branch above, so configurable and simple_child products hide the
        // colour picker even when colour data exists.
        if (response?.typeId == "configurable" || response?.typeId == "simple_child") {
            binding.viewPager.let {
                it.tvSelectColor.hide()
                it.rvColors.hide()
            }
            binding.viewBlank1.hide()
        }
    }

    private fun loadBuySet(productId: Long) {
        buySetId = productId

        binding.layoutBuySet.btnBuySet.setTextOrHide(
            binding.layoutBuySet.btnBuySet.context.getString(
                R.string.buy_set_,
                formatPriceString(
                    buySetId.toString()
                )
            )
        )

        // The same id that labels the button is used as the key for the lowest-EMI lookup.
        val buySetSkuId = buySetId.toString()
        observe(
            viewModel.fetchObtLowestEmi(buySetSkuId, viewModel.trackingParams),
            ObtEmiRenderer(this)
        )
    }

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

            // True only when neither coarse nor fine location is granted. Holding either one skips
            // the request and goes straight to the location settings check.
            val anyRequiredPermissionDenied = (!coarsePer && !finePer)

            if (anyRequiredPermissionDenied)
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            else {
                // The loader is shown before the settings check starts, so the callbacks that
                // follow are expected to dismiss it.
                viewModel.showLoader()
                clickHelper?.checkLocationSettings()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                // A crop result is added only when its URI has a path. androidx toFile() also
                // requires a "file" scheme and throws otherwise.
                resultUri?.path?.let {
                    imageAdapter.addImage(resultUri.toFile())
                    // When the adapter holds exactly three images, the upload prompt and camera
                    // icon are greyed out. Any other count restores the active colour and icon.
                    if (imageAdapter.itemCount == 3) {
                        customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.gray_1)
                        customerReviewBinding.layoutReview.ivCamera.setImageResourceCompat(R.drawable.ic_icon_camera_un_selected)
                    } else {
                        customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.brown1)
                        customerReviewBinding.layoutReview.ivCamera.setImageResourceCompat(R.drawable.ic_icon_camera)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // super.onAttach must run first, before the picker is configured, so the fragment is
        // attached when the picker is set up.
        super.onAttach(context)
        imagePicker.allowCamera(true)
        imagePicker.allowGallery(true)
    }
}
