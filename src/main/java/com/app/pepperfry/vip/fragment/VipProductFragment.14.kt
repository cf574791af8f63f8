package com.app.pepperfry.vip.fragment

import android.location.Address
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.analytics.generic.trackGenericEvent
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentEventProperties
import com.app.pepperfry.common.analytics.unbxd.PageType
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.navigation.Navigator
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.MessageListener
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.imagepicker.ImagePicker
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.BaseViewModel
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setMaxLength
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.user.account.ui.PhotoOptionsBottomSheet
import com.app.pepperfry.user.account.view.ImagePickerListener
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.adapter.BankOfferAdapter
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.OfferAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.Product
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel
import java.io.File
import java.util.ArrayList

class VipProductFragment : BaseKbaseFragment(), BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener, RecommendedAdapter.RecommendedListener,
    View.OnClickListener, LocationHelper.Callback, VipFragmentListener, MessageListener,
    QnaAdapter.QnaListener, ImagePickerListener, OfferAdapter.OfferListener,
    PhotoOptionsBottomSheet.Listener, VipDialogFragment.Listener, StudioAdapter.StudioListener {
    override fun getViewModelClass(): Class<out BaseViewModel> = VipViewModel::class.java

    /**
     * The ViewModel is scoped to this fragment and created on first access, using the factory from
     * createViewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, createViewModelFactory())[VipViewModel::class.java]
    }


    private val recentlyViewedAdapter by lazy { RecommendedAdapter(this) }
    private val categoryAdapter by lazy { RecommendedAdapter(this) }
    private val qnaAdapter2 by lazy { QnaAdapter(this, this) }
    private val studioAdapter by lazy {
        StudioAdapter(this)
    }
    private val widgetAdapter1 by lazy {
        RecommendedAdapter(this)
    }
    private val widgetAdapter2 by lazy {
        RecommendedAdapter(this)
    }

    private fun loadPromoBanner(pageId: String) {
        viewModel.getPromoBanner(pageId).observeKBase(PromoBannerHandler())
    }

    override fun onWishlistToggle(
        productId: Int,
        id: String,
        store: String,
        wishlistType: VipSectionType
    ) {
        toggleWishlist(
            id,
            WishlistCallbackModel(wishlistType, id, store, productId),
            WishlistHandler(this),
        )
    }

    private fun loadRealTimeProductData(
        productId: Int,
        reLoad: Boolean = false
    ) {
        // Every real-time request sends the same platform markers; only product_id varies, and
        // reLoad is passed straight through.
        viewModel.getProductRealTimeData(
            hashMapOf<String, String>().apply {
                this["product_id"] = productId.toString()
                this["called_from_vip"] = "1"
                this["requestPlatform"] = "app"
                this["subSource"] = "app_android"
            },
            reLoad
        ).observeKBase(RealTimeProductDataHandler())
    }

    override fun onProductClick(
        adapterPosition: Int,
        id: String,
        wishlistType: VipSectionType,
        store: String,
    ) {
        // Clicks with an empty id are ignored, with no tracking and no navigation.
        if (id.hasText()) {
            trackGenericEvent(
                hashMapOf(store to 1),
                SegmentEventProperties("VIP", SegmentEvent.PRODUCT_CLICKED, adapterPosition),
                null,
                null
            )
            // Unbxd click tracking covers only the two widget sections. The request id falls back
            // to an empty string when no recommendations are loaded.
            if (wishlistType == VipSectionType.WIDGET1 || wishlistType == VipSectionType.WIDGET2) {
                val request = if (wishlistType == VipSectionType.WIDGET1) "WIDGET1" else "WIDGET2"
                UnbxdTracker.trackProductClick(
                    pageType = PageType.PRODUCT,
                    request = request,
                    skus = store,
                    requestid = viewModel.recommendations.value?.getUnbxdRequestId() ?: ""
                )
            }
            // The target gets a tag=vip query. Section types without a mapping send an empty
            // impression_source.
            Navigator.navigate(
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

    private lateinit var redeemCredits: RedeemableCreditsResponse
    private lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    override fun onAddressFound(address: Address) {
        // Clear error
        viewModel.clearError()
        // Both a valid pincode and a non-empty locality are required; otherwise only the error
        // text is shown and the field stays editable.
        if (Validator.isValidPincode(address.postalCode) && address.locality.hasText()) {
            pinCodeLayoutBinding.tvStatusPinCode.hide()
            // For example, 400001 and Mumbai give "400001, Mumbai" (14 characters). The max length
            // is raised to that length before setText so the whole string fits.
            val pincode = "%s, %s".format(address.postalCode, address.locality)
            pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(pincode.length)
            pinCodeLayoutBinding.etEnteredPinCode.setText(pincode)
            // Only the postal code is checked, not the combined display text.
            checkPinCode(address.postalCode)
            pinCodeLayoutBinding.etEnteredPinCode.clearFocus()
            // The field stays locked after a detected address; the change button is the way back
            // to editing.
            pinCodeLayoutBinding.etEnteredPinCode.isEnabled = false
            pinCodeLayoutBinding.btnChangePinCode.show2()
        } else {
            pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(getString(R.string.please_enter_valid_pincode))
        }
    }

    lateinit var questionAnswers: ArrayList<QuestionAnswersData>
    private var buySetId: Long? = null
    lateinit var requestItems: ArrayList<Product>

    private val imagePicker by lazy { ImagePicker(this, this) }

    private val bannerAdapter by lazy { BankOfferAdapter() }
    override fun onItemClicked(
        position: Int,
        price: Long,
        itemId: String,
        tag: String,
        itemName: String,
        imagePath: String,
        source: String
    ) {
        // The plus_ resource string marks a selection; any other itemId, including when there is
        // no context, is handled as a deselection.
        if (itemId == context?.getString(R.string.plus_)) {
            // The bundle total is a running sum: selecting a 3500 item on 12000 gives 15500, and
            // deselecting it returns 12000. While buySetId is null it stays null and the price is
            // not updated.
            buySetId = buySetId?.plus(price)
            if (buySetId != null) {
                updateBuySetPrice(buySetId!!)
            }
            // requestItems must already be set and hold this position, or the lateinit access or
            // the index throws.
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
        imagePicker.pickFromGallery()
    }

    override fun onTakePhotoClicked() {
        imagePicker.captureFromCamera()
    }

    private val footerAdapter: OuterRef by lazy {
        OuterRef()
    }

    private val layoutId = R.layout.fragment_vip

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onRemoveClicked() {

    }

    override fun onFileSelected(file: File?) {
    }


    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    inner class OuterRef
}
