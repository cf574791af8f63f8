package com.app.pepperfry.vip.fragment

import android.content.Intent
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.show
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
import navigation.UrlNavigator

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
    AccountItemListener,
    ReviewAdapter.ReviewActionListener,
    UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener,
    StudioAdapter.OnStudioCallListener {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductPageBinding

    var productDetails: GetProductDetailsModel? = null

    var categoryUrl: String? = null

    var productId: String? = null

    inner class FragmentScope

    fun showDimension(dimension: String) {
        binding.dimensions.dimensionValue.text = dimension

        val label = binding.dimensions.dimensionLabel
        val builder = com.fueled.snippety.core.b()
        builder.a.append(getString(R.string.select_dimension))
        // The space keeps the unit hint apart from the label text.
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

    fun recordRecentlyViewed(productId: Int) {
        // Only ids passing isPositive are posted; others send no request.
        if (productId.isPositive) {
            val params = HashMap<String, String>()
            // The id is sent as its decimal text, so 1234 becomes "1234".
            params["product_id"] = productId.toString()
            params["requestPlatform"] = "app"
            params["subSource"] = "android"

            // Skip when a recently-viewed result is already held
            val recentViewed = viewModel.recentViewedLiveData
            // Posts when the live data itself is null or holds no value yet.
            if (recentViewed == null || recentViewed.value == null) {
                com.google.android.material.shape.e.j(
                    androidx.core.content.res.f.l(
                        viewModel.repository.post(
                            "https://appapi.shop.example/product-api/vip/v1/setRecentViewed",
                            params,
                            Any()
                        ).g(viewModel.schedulerProvider.io()).d(viewModel.schedulerProvider.io())
                    ).e(
                        { viewModel.onRecentViewedSaved(it) },
                        { viewModel.onRecentViewedError(it) }
                    ),
                    viewModel.disposables
                )
            }
        }
    }

    fun shareProduct() {
        val str = productDetails?.urlKey?.run {
            "https://www.shop.example/$this"
        }

        str?.let { shareUrl ->
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareUrl)
            }.also {
                // The chooser is shown every time, even when a default share app is set.
                startActivity(Intent.createChooser(it, getString(R.string.share_via)))
            }
        }
    }

    override fun onCategorySelected(type: Int, url: String) {
        // An empty url navigates nowhere.
        if (url.isEmpty()) {
            return
        }

        // Tag the link with the breadcrumb level it came from
        when (type) {
            // For example, "/sofas" at level 1 becomes "/sofas?tag=clp"; any level other than 0 or
            // 1 gets "clip".
            0 -> {
                url + "?tag=home"
            }

            1 -> {
                url + "?tag=clp"
            }

            else -> {
                url + "?tag=clip"
            }
        }.run {
            // Here this is the tagged url produced by the when block.
            UrlNavigator.navigate(NavigationManager.URL, this, null)
        }
    }

    fun bindOptions(data: GetProductDetailsModel) {
        binding.dimensions.apply {
            // The return exits bindOptions, not just apply, so without an overview neither the
            // dimension nor the thickness rows are touched.
            val overview = data.overviewMapped ?: return

            if (!data.configurableMapped.isNullOrEmpty()) {
                show(binding.dimensions.dimensionLayout)

                // productId wins over the overview's "Size" entry; label and icon are hidden only
                // when neither is present.
                if (productId.hasText()) {
                    productId?.let {
                        showDimension("$it")
                    }
                } else if (overview.containsKey("Size")) {
                    overview["Size"]?.let {
                        showDimension("$it")
                    }
                } else {
                    hide(dimensionLabel)
                    hide(dimensionIcon)
                }
            }

            val thickness = data.varietySetsData?.variety_position?.data
            // Both the variety data and the "Mattress Thickness" entry are needed; otherwise label
            // and layout are hidden.
            if (!thickness.isNullOrEmpty() && overview.containsKey("Mattress Thickness")) {
                thicknessValue.text = overview["Mattress Thickness"]

                val label = thicknessLabel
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
                hide(thicknessLabel)
                hide(thicknessLayout)
            }
        }
    }
}
