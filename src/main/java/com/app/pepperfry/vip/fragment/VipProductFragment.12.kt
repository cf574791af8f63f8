package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.clip.fragment.ClipFeedbackFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.common.util.WebUrlHelper
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.homeRd.SectionType
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.setMaxLength
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.review.UserReviewModel

/**
 * Product page screen. One onClick routes taps from the page and its included layouts (pin code,
 * bank offers, summary, reviews). The class also receives callbacks from the adapters and sheets
 * it opens.
 */
class VipProductFragment : BaseKbaseFragment(),
    BreadcrumbAdapter.OnCategoryClickListener,
    ColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener,
    View.OnClickListener,
    LocationHelper.Callback,
    FeedbackCallback,
    StringCallback,
    QnaAdapter.UpOrDownVoteListener,
    AccountItemListener,
    ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener,
    StudioAdapter.OnStudioCallListener {

    lateinit var binding: ProductPageBinding
    lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    lateinit var bankOffersBinding: BankOffersBinding
    lateinit var productDetailsBinding: LayoutSummaryBinding
    lateinit var customerReviewBinding: CustomerReviewBinding
    var categoryUrl: String? = null
    var quantity = 0
    var productDetails: GetProductDetailsModel? = null
    var defaultEmail: String? = null
    var reviews: ArrayList<UserReviewModel>? = null
    var buySetId: Long? = null
    var isWishlisted: Boolean? = null
    lateinit var imageAdapter: ImageLoaderAdapter

    inner class FragmentRef

    override fun onClick(view: View) {

        // Branches match on ids read from the bindings, so every lateinit binding must be set
        // before the first click. If two views ever share an id, only the first matching branch
        // runs.
        when (view.id) {

            binding.layoutProductInfo.tvRatingCount.id -> {
                binding.scrollView.smoothScrollTo(0, binding.layoutReviewSection.top)
                when {
                    // Scrolling to reviews only ever opens the section. When it is already open
                    // the empty branch leaves it alone. Otherwise the header click goes back
                    // through onClick to the review toggle, which also loads the reviews.
                    customerReviewBinding.layoutReview.clReview.isVisible -> {
                    }
                    else -> customerReviewBinding.tvReviewHeader.performClick()
                }
            }

            binding.layoutProductInfo.layoutQuickActions.ivQuickAction.id -> {
                onQuickActionClick()
            }

            binding.layoutProductInfo.ivPfAssured.id -> {
                PfAssuredBottomSheet().showSheet(childFragmentManager, " ")
            }

            binding.layoutProductInfo.layoutQuickActions.ivScrollToSection.id -> {
                binding.scrollView.smoothScrollTo(0, binding.layoutScrollTarget.top)
            }

            binding.layoutProductInfo.layoutQuickActions.ivShare.id -> {
                // String templates turn a null id or name into the text "null" rather than
                // skipping the share.
                shareProduct(VipSectionType.VIP, "${productDetails?.productId}", "${productDetails?.productName}")
            }

            binding.layoutProductInfo.ivClip.id -> {
                when {
                    // Navigation happens only when the brand url has text. The clip tag is
                    // appended as a query parameter.
                    productDetails?.brand?.url.hasText() -> NavigationManager.getInstance().navigateTo("${productDetails?.brand?.url}?tag=clip", Bundle())
                }
            }

            binding.layoutProductInfo.ivViewIn3d.id -> {
                // View order: the AR view wins, then the 3D web view. The external url is used
                // last even when it is null.
                when {
                    productDetails?.arViewUrl.hasText() -> openArView(productDetails?.arViewUrl)

                    else -> when {
                        productDetails?.threeDViewUrl.hasText() -> NavigationManager.getInstance().openWebView(getString(R.string.title_3d_view), productDetails?.threeDViewUrl)

                        else -> NavigationManager.getInstance().openInChromeTab(context, productDetails?.externalViewUrl)
                    }
                }
            }

            binding.layoutPrice.layoutPriceActions.tvPriceDetails.id -> {
                onPriceDetailsClick()
            }

            // The price option icon and its label open the same action.
            binding.layoutPrice.layoutPriceActions.ivPriceOption.id -> {
                onPriceOptionClick()
            }

            binding.layoutPrice.layoutPriceActions.tvPriceOption.id -> {
                onPriceOptionClick()
            }

            binding.layoutPrice.ivInfo.id -> {
                WebUrlHelper.showHtmlTooltip(productDetails?.priceTooltip, binding.layoutPrice.ivInfo)
            }

            binding.layoutOffers.tvViewOffers.id -> {
                onOffersClick()
            }

            pinCodeLayoutBinding.ivDeliveryArrow.id -> {
                when {
                    // The arrow is rotated 180 when the content is hidden and 0 when shown. The
                    // expert advice header below uses the opposite angles.
                    pinCodeLayoutBinding.deliveryAssemblyContent.isVisible -> {
                        pinCodeLayoutBinding.deliveryAssemblyContent.hide()
                        pinCodeLayoutBinding.ivDeliveryArrow.rotation = 180f
                    }
                    else -> {
                        pinCodeLayoutBinding.deliveryAssemblyContent.show()
                        pinCodeLayoutBinding.ivDeliveryArrow.rotation = 0f
                    }
                }
            }

            pinCodeLayoutBinding.btnCheckPinCode.id -> {
                checkPinCode()
            }

            pinCodeLayoutBinding.tvChangePinCode.id -> {

                // Changing the pin code resets the field to an empty, editable, focused
                // six-character input. The old delivery estimate and message are hidden until a
                // new code is checked.
                pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(6)
                pinCodeLayoutBinding.etEnteredPinCode.clearText()

                pinCodeLayoutBinding.etEnteredPinCode.isEnabled = true
                pinCodeLayoutBinding.tvChangePinCode.hide()
                pinCodeLayoutBinding.etEnteredPinCode.requestFocus()

                com.google.android.play.core.appupdate.q.M(activity)

                pinCodeLayoutBinding.tvPinDelivery.setTextOrHide(getString(R.string.add_pin_code_for_details))
                pinCodeLayoutBinding.tvDeliveryEstimate.hide()
                pinCodeLayoutBinding.tvDeliveryMessage.hide()

                // Reset runs after the views are cleared, and the price refresh comes last, using
                // the current quantity.
                resetPinCodeState()

                // The amount passed on is quantity times unit price
                productDetails?.price?.toInt()?.let { price -> refreshPriceDetails("${quantity * price}") }
            }

            binding.layoutSelectSize.tvSelectSize.id, binding.layoutSelectSize.clSelectSize.id -> {

                val bundle = Bundle()
                bundle.putString("buyingGuideUrl", productDetails?.buyingGuide?.url)
                bundle.putParcelableArrayList("dimension", productDetails?.dimensions)
                bundle.putParcelableArrayList("thickness", productDetails?.varietySets?.position1?.data)
                bundle.putString("SelectedMattress", defaultEmail)
                bundle.putString("productName", productDetails?.productName)
                // productPrice is put only when a price exists. It is truncated to an Int.
                productDetails?.price?.toInt()?.let {
                    bundle.putInt("productPrice", it)
                }
                val fragment = SelectSizeFragment()
                // The listener is assigned through the class name, not the new instance, so it is
                // shared by every SelectSizeFragment and points at this fragment.
                SelectSizeFragment.listener = this
                fragment.arguments = bundle

                NavigationManager.getInstance().pushFragment(fragment)
            }

            bankOffersBinding.tvViewAllOffers.id -> {
                isWishlisted = when(isWishlisted) { true -> false; else -> true }
                // Offers are shown only when the product has an offers list.
                productDetails?.offers?.let { showOffers(it) }
            }

            bankOffersBinding.ivBankOfferArrow.id -> {
                when {
                    bankOffersBinding.bankOfferContent.isVisible -> {
                        bankOffersBinding.bankOfferContent.hide()
                        bankOffersBinding.ivBankOfferArrow.rotation = 180f
                    }
                    else -> {
                        bankOffersBinding.bankOfferContent.show()
                        bankOffersBinding.ivBankOfferArrow.rotation = 0f
                    }
                }
            }

            binding.layoutStoreInfo.layoutContact.tvCallUs.id -> {
                // The call is placed only when the contact details carry a phone number. Otherwise
                // the tap does nothing.
                MainDependencies.getViewModel().contactDetails?.bopPhoneNo?.let {
                    callStoreNumber(it)
                }
            }

            // Accordion sections toggle from either the title or the arrow. A chevron up means
            // shown and down means hidden.
            productDetailsBinding.ivStudioNearYouArrow.id, productDetailsBinding.tvStudioNearYouTitle.id -> {
                when {
                    productDetailsBinding.layoutStudioNearYou.clStudioNearYou.isVisible -> {
                        productDetailsBinding.layoutStudioNearYou.clStudioNearYou.hide()
                        productDetailsBinding.ivStudioNearYouArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.layoutStudioNearYou.clStudioNearYou.show()
                        productDetailsBinding.ivStudioNearYouArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivProductDetailsArrow.id, productDetailsBinding.tvProductDetailsTitle.id -> {
                when {
                    productDetailsBinding.rvProductDetails.isVisible -> {
                        productDetailsBinding.rvProductDetails.hide()
                        productDetailsBinding.ivProductDetailsArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.rvProductDetails.show()
                        productDetailsBinding.ivProductDetailsArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivSpecificationsArrow.id, productDetailsBinding.tvSpecificationsTitle.id -> {
                when {
                    productDetailsBinding.webViewSpecificationsDesc.isVisible -> {
                        productDetailsBinding.webViewSpecificationsDesc.hide()
                        productDetailsBinding.ivSpecificationsArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.webViewSpecificationsDesc.show()
                        productDetailsBinding.ivSpecificationsArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivBrandArrow.id, productDetailsBinding.tvBrandTitle.id -> {
                when {
                    productDetailsBinding.layoutBrandCollection.clBrand.isVisible -> {
                        productDetailsBinding.layoutBrandCollection.clBrand.hide()
                        productDetailsBinding.ivBrandArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.layoutBrandCollection.clBrand.show()
                        productDetailsBinding.ivBrandArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivCareAndMaintenanceArrow.id, productDetailsBinding.tvCareAndMaintenanceTitle.id -> {
                when {
                    productDetailsBinding.nsvCareAndMaintenanceDesc.isVisible -> {
                        productDetailsBinding.nsvCareAndMaintenanceDesc.hide()
                        productDetailsBinding.ivCareAndMaintenanceArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.nsvCareAndMaintenanceDesc.show()
                        productDetailsBinding.ivCareAndMaintenanceArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivSellerArrow.id, productDetailsBinding.tvSellerTitle.id -> {
                when {
                    productDetailsBinding.ivSeller.isVisible -> {
                        productDetailsBinding.ivSeller.hide()
                        productDetailsBinding.ivSellerArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.ivSeller.show()
                        productDetailsBinding.ivSellerArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            productDetailsBinding.ivWarrantyArrow.id, productDetailsBinding.tvWarrantyTitle.id -> {
                when {
                    productDetailsBinding.nsvWarrantyDesc.isVisible -> {
                        productDetailsBinding.nsvWarrantyDesc.hide()
                        productDetailsBinding.ivWarrantyArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        productDetailsBinding.nsvWarrantyDesc.show()
                        productDetailsBinding.ivWarrantyArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                    }
                }
            }

            customerReviewBinding.ivReviewArrow.id, customerReviewBinding.tvReviewHeader.id -> {
                when {
                    customerReviewBinding.layoutReview.clReview.isVisible -> {
                        customerReviewBinding.layoutReview.clReview.hide()
                        customerReviewBinding.ivReviewArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_down)
                    }
                    else -> {
                        customerReviewBinding.layoutReview.clReview.show()
                        customerReviewBinding.ivReviewArrow.setImageResourceCompat(R.drawable.ic_icon_chevron_up)
                        // Reviews are requested every time the section is expanded, not once.
                        // Collapsing does not cancel or clear them.
                        observeLiveData(getViewModel40().getReviews(getViewModel40().reviewRequest("${productDetails?.productId}")), ReviewDataRenderer(this))
                    }
                }
            }

            /*ReviewButtons*/

            customerReviewBinding.layoutReview.ivAddImage.id -> {
                when {
                    // The picker opens only while fewer than three images are attached. At exactly
                    // three the tap is ignored.
                    imageAdapter.itemCount == 3 -> return
                }
                val imagePicker = UploadProfileSheet()
                val bundle = Bundle()
                // The sheet is opened without the remove option, and this fragment receives the
                // picked image.
                bundle.putBoolean("allow_remove", false)
                imagePicker.arguments = bundle
                imagePicker.setListener(this)
                imagePicker.showSheet(childFragmentManager, tag)
            }

            customerReviewBinding.layoutReview.tvViewAllReviews.id -> {
                val bundle = Bundle()
                // reviews may still be null here, and the list screen gets whatever has been
                // loaded so far.
                bundle.putParcelableArrayList("userReview", reviews)
                bundle.putString("productId", "${productDetails?.productId}")
                val customerReviewFragment = CustomerReviewFragment()
                customerReviewFragment.arguments = bundle
                // The review list reports back to this fragment through its listener, set before
                // the push.
                customerReviewFragment.listener = this
                NavigationManager.getInstance().pushFragment(customerReviewFragment)
            }

            customerReviewBinding.layoutReview.btnSubmitReview.id -> {
                when {
                    // Checks run in order: login, then rating, then text length. Only the first
                    // failure is shown. The rating is truncated, so 0.5 counts as no rating.
                    !PfApplication.getInstance2().isUserLoggedIn -> customerReviewBinding.layoutReview.tvLoginToReview.show()
                    (customerReviewBinding.layoutReview.ratingBar.rating.toInt()) == 0 -> customerReviewBinding.layoutReview.tvReviewError.apply {
                        show()
                        text = getString(R.string.vip_please_enter_rating)
                    }
                    else -> {
                        when {
                            // Review text is optional. Empty text passes, but 1 or 2 characters
                            // are rejected and the submit stops here.
                            customerReviewBinding.layoutReview.etReview.text.toString().length > 0 -> when {
                                (customerReviewBinding.layoutReview.etReview.text.toString().length < 3) -> {
                                    customerReviewBinding.layoutReview.tvReviewError.apply {
                                        show()
                                        text = getString(R.string.vip_please_enter_valid_review)
                                    }
                                    return
                                }
                            }
                        }
                        // With no images the review is submitted at once with null. Otherwise the
                        // images are uploaded first, and ReviewImagesHandler takes over from the
                        // upload result.
                        imageAdapter.imagesList.let { images ->
                            when {
                                images.isNullOrEmpty() -> submitReview(null)
                                else -> observeLiveData(getViewModel40().uploadReviewImages(imageAdapter.imagesList), ReviewImagesHandler(this))
                            }
                        }
                    }
                }
            }

            customerReviewBinding.tvReviewsFooter.id, customerReviewBinding.ivReviewsFooter.id -> {
                onReviewsFooterClick()
            }

            /*Actions*/

            customerReviewBinding.layoutReviewPager.ivPreviousReview.id -> {
                showPreviousReview()
            }

            customerReviewBinding.layoutReviewPager.tvReviewMore.id -> {
                onReviewMoreClick()
            }

            customerReviewBinding.layoutReviewPager.ivNextReview.id -> {
                showNextReview()
            }

            productDetailsBinding.layoutBrandCollection.tvViewCollection.id -> {
                when {
                    // Both the collection and the buying guide links open only when their url has
                    // text. The relative url is joined to the site root.
                    productDetails?.brand?.url.hasText() -> openUrl("https://www.furniture-store.example/${productDetails?.brand?.url}", Bundle())
                }
            }

            binding.layoutExpertAdvice.tvBuyingGuide.id, binding.layoutExpertAdvice.ivBuyingGuide.id -> {
                when {
                    productDetails?.buyingGuide?.url.hasText() -> NavigationManager.getInstance().navigateTo("https://www.furniture-store.example/${productDetails?.buyingGuide?.url}", Bundle())
                }
            }

            binding.layoutExpertAdvice.tvVisitStore.id, binding.layoutExpertAdvice.ivVisitStore.id -> {
                // The bundle supplies the web view title for the studios page.
                Bundle().apply { putString("webview_title", getString(R.string.visit_our_nearest_store)) }.also {
                    NavigationManager.getInstance().navigateTo(WebUrlHelper.getStudiosUrl(SectionType.VIP), it)
                }
            }

            binding.layoutExpertAdvice.tvCallExpert.id, binding.layoutExpertAdvice.ivCallExpert.id, binding.layoutExpertAdvice.btnCallExpert.id -> {
                callAssistent()
            }

            binding.layoutExpertAdvice.clExpertAdviceHeader.id -> {
                when {
                    binding.layoutExpertAdvice.clNeedExpertAdviceSection.isVisible -> {
                        binding.layoutExpertAdvice.clNeedExpertAdviceSection.hide()
                        // Hidden shows the arrow at 0 and shown at 180, the reverse of the
                        // delivery and bank offer arrows.
                        binding.layoutExpertAdvice.ivExpertAdviceArrow.rotation = 0f
                    }
                    else -> {
                        binding.layoutExpertAdvice.clNeedExpertAdviceSection.show()
                        binding.layoutExpertAdvice.ivExpertAdviceArrow.rotation = 180f
                    }
                }
            }

            binding.layoutFeedback.tvGiveFeedback.id, binding.layoutFeedbackMiddle.tvGiveFeedback.id, binding.layoutFeedbackBottom.tvGiveFeedback.id -> {
                when {
                    // The feedback sheet opens only when a category url has text. A missing
                    // product name is sent as an empty string.
                    categoryUrl.hasText() -> categoryUrl?.let {
                        val bundle = Bundle()
                        bundle.putString("CATEGORY_URL", it)
                        bundle.putString("PRODUCT_NAME", productDetails?.productName ?: "")
                        ClipFeedbackFragment().apply { arguments = bundle }
                    }?.showSheet(childFragmentManager, "Feedback")
                }
            }

            binding.layoutBuySet.ivQrCode.id -> {
                showQrCode()
            }

            binding.layoutBuySet.tvBuySet.id -> {
                // A null buySetId reaches openBuySet as the text "null".
                openBuySet("$buySetId")
            }

            binding.layoutWhyBuy.tvWhyBuy.id -> {
                showWhyBuy()
            }

            binding.layoutWhyBuy.tvTermsConditions.id -> {
                openTermsConditions()
            }

            binding.layoutToolbar.ivToolbarAction.id -> {
                // "VIP" tells the toolbar handler which screen the tap came from.
                onToolbarIconClick("VIP")
            }
        }
    }
}
