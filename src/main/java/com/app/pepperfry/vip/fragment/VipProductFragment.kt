package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.pepperfry.R
import com.app.pepperfry.common.cms.ui.PFWebViewFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.formatPriceString
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.setupHorizontalList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponseModel
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b

class VipProductFragment : BaseFragment() {

    companion object {
        /**
         * Also used as the zero threshold for redeemable credits.
         */
        private const val DEFAULT_INDEX = 0
        const val REVIEW_MESSAGE_DISPLAY_DURATION = 3000L
    }

    private lateinit var binding: ProductPageBinding
    private var productDetails: GetProductDetailsModel? = null
    private val imageAdapter = ImageLoaderAdapter()

    private var recentlyViewedAdapter = CategoryAdapter()
    private var quantity: Int = 1
    private var bopItems: MutableList<Any> = mutableListOf()

    private lateinit var customerReviewBinding: CustomerReviewBinding
    private var redeemCredits: RedeemableCreditsResponseModel? = null

    var isEmiLoaded: Boolean = false

    private val userEmail by lazy { PrefsStore.loggedInUser?.emailAddress.orEmpty() }

    private fun showRedeemableCredits(response: RedeemableCreditsResponseModel) {
        redeemCredits = response
        val pageIndex = ProductFilterState.instance.pageIndex

        // The credits panel is shown only when the page index is above zero; otherwise the whole
        // container is hidden.
        if (pageIndex > DEFAULT_INDEX) {
            redeemCredits?.redeemableCredits?.let { credits ->
                if (credits > DEFAULT_INDEX) {
                    binding.price.redeemCashback.run {
                        amountContainer.show()
                        resultContainer.hide()
                        tvAmountCongratulations.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_congratulations, redeemCredits?.redeemableCredits.toString().formatPriceString()))
                        // Amount left to pay is youPayPrice times quantity minus the redeemable
                        // credits, e.g. 1000 × 2 − 300 = 1700.
                        tvAmount.setTextOrHide(redeemCredits?.redeemableCredits?.run { productDetails?.youPayPrice?.times(quantity)?.minus(this) }.toString().formatPriceString())
                    }
                } else {
                    binding.price.redeemCashback.run {
                        amountContainer.hide()
                        resultContainer.show()
                        tvResult.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_sorry))
                    }
                }
            }
        } else {
            binding.price.redeemCashback.rootContainer.hide()
        }

        // The loader is hidden one second later on every path, including when the panel is hidden.
        Handler(Looper.getMainLooper()).postDelayed({ hideLoader() }, 1000)
        // The product id is recorded after every credits response, whichever branch ran.
        ProductFilterState.instance.selectedIds.add(productDetails?.entityId.toString())
    }

    private fun handleReviewResponse(errorMessage: String) {
        customerReviewBinding.layoutReview.run {
            tvMessage.text = errorMessage
            tvMessage.setTextViewColor(R.color.green_1)
            tvMessage.show()
            // The message clears itself after 3000 ms, and the form is reset right away: images,
            // text, rating back to 0 and the camera icon.
            Handler(Looper.getMainLooper()).postDelayed({ tvMessage.hide() }, REVIEW_MESSAGE_DISPLAY_DURATION)
            imageAdapter.run {
                images.clear()
                notifyDataSetChanged()
            }
            etShoppingExperience.clearText()
            ratingBar.rating = 0f
            tvUploadImage.setTextViewColor(R.color.brown1)
            ivCamera.setImageResourceCompat(R.drawable.ic_icon_camera)
        }
    }

    private fun showPromoBanner(url: String) {
        // Skips an empty URL, and also skips when the fragment has no view, since the banner lives
        // in the view binding.
        if (!url.hasText() || view == null) return
        binding.price.promoBanner.loadImage("https://cdn.example/assets/$url", false)
    }

    private fun renderProductDetailsData(productDetailsList: List<GetProductDetailsModel>) {
        if (productDetailsList.isNotEmptyList()) {
            // Only the first entry is used; any further entries are ignored.
            productDetails = productDetailsList.getOrNull(0)
            productDetails?.let { details ->
                bindProductDetails(details)
                // Real-time data is requested only when the product has an entity id.
                details.entityId?.let { entityId ->
                    loadRealTimeProductData(entityId, isEmiLoaded)
                }
            }
        }
    }

    private fun renderEmiData(emiData: String) {
        if (emiData.hasText()) {
            binding.price.emiText.show()
            binding.price.emiContainer.show()
            val tagRichText = b().apply {
                b(getString(R.string.vip_no_cost_emi_form), a_2().apply { g(FontCache.loadTypeface(context, 8)) })
                a.append(" ")
                val emiEMI = emiData.formatPriceString()
                b(emiEMI, a_2().apply { g(FontCache.loadTypeface(context, 9)) })
                b(getString(R.string.vip_month_of), a_2().apply { g(FontCache.loadTypeface(context, 9)) })
            }.c()
            binding.price.emiText.text = tagRichText
        } else {
            binding.price.emiText.hide()
            binding.price.emiContainer.hide()
        }
    }

    private fun renderedObtList(obtListData: List<Any>) {
        // Cleared before adding, so each call replaces the previous items rather than appending to
        // them.
        bopItems.clear()
        bopItems.addAll(obtListData)
        if (bopItems.isNotEmptyList()) {
            bindBuySetSection()
        } else {
            binding.run { layoutBuySet.buySetList.hide() }
        }
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment.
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
            // Returning true for every request means the WebView never loads a link itself. Each
            // non-null URL opens in a new PFWebViewFragment instead.
            return true
        }
    }

    private fun handleRecentlyViewedResponse(response: ArrayList<RecommendedProduct>) {
        if (response.isNotEmptyList()) {
            // Leave the product on screen out of its own recently viewed list
            response.run {
                val position = indexOfFirst { it.entityId == productDetails?.entityId }
                // Only the first matching entry is removed.
                if (position != -1 && position < size) removeAt(position)
            }

            binding.recentlyViewed.run {
                root.show()
                recommendedList.show()
                tvTitle.text = getText(R.string.recently_viewed_page_title)
                ivBack.hide()
                recommendedList.adapter = recentlyViewedAdapter
                recommendedList.setupHorizontalList()
                // A copy is submitted, so later changes to the response list do not reach the
                // adapter.
                recentlyViewedAdapter.submitList(response.toList())
            }
        } else {
            binding.recentlyViewed.root.hide()
        }
    }

}
