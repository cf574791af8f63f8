package com.app.pepperfry.vip.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.common.view.decorators.SpacingItemDecoration
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.account.ui.UploadProfileSheet
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BrandListAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.HighlightsAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.ProductDetailAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.getProductDetails.ProductDetailsModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.requestModel.ProductIdsRequest
import com.app.pepperfry.vip.vm.CartAddConsumer
import com.app.pepperfry.vip.vm.ObtListConsumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class VipProductFragment : BaseKbaseFragment(), BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener,
    BoughtTogetherAdapter.BoughtTogetherListener, RecommendedAdapter.RecommendedListener,
    View.OnClickListener, LocationHelper.Callback,
    FeedbackCallback, StringCallback, QnaAdapter.UpOrDownVoteListener,
    AccountItemListener,
    ReviewAdapter.ReviewActionListener, UploadProfileSheet.UploadProfileListener,
    CustomerReviewFragment.ReviewsListener,StudioAdapter.OnStudioCallListener {
    lateinit var binding: ProductPageBinding
    lateinit var productDetailsBinding: LayoutSummaryBinding
    lateinit var customerReviewBinding: CustomerReviewBinding
    @JvmField
    var isCashbackShown = false

    fun loadObtList(productModel: GetProductDetailsModel) {
        val viewModel = viewModel40
        val comboIds = productModel.comboIds
        val cachedObtList = viewModel.getObtList
        val obtList: MutableLiveData<ArrayList<ObtModel>>
        // Reuse an already loaded list, otherwise request it once
        if (cachedObtList != null && cachedObtList.value != null) {
            obtList = cachedObtList
        } else {
            androidx.core.content.res.f.A(viewModel.loaderState)
            val params = HashMap<String, String>()
            params["requestPlatform"] = "app"
            // getObtList is replaced before the request is built, so it is non-null even when
            // comboIds is null. The !! below therefore cannot throw, though the holder may then
            // never receive a value.
            viewModel.getObtList = MutableLiveData()
            // A null comboIds skips the network call entirely, and the observer attaches to an
            // empty MutableLiveData.
            val request = comboIds?.let { ProductIdsRequest(it) }
            if (request != null) {
                val observer = ConsumerSingleObserver(
                    ObtListConsumer(viewModel, 0),
                    CartAddConsumer(viewModel, 0)
                )
                // The fetch is subscribed on the io scheduler and its result is observed on the ui
                // scheduler.
                viewModel.repository.fetchObtList(params, request)
                    .subscribeOn(viewModel.schedulerProvider.io())
                    .observeOn(viewModel.schedulerProvider.ui())
                    .subscribe(io.reactivex.internal.operators.single.d.a(observer, androidx.room.g.e))
                // The observer is added to compositeDisposable so this subscription is disposed
                // along with the view model's other subscriptions.
                viewModel.compositeDisposable.add(observer)
            }
            obtList = viewModel.getObtList!!
        }
        observeLiveData(obtList, ObtListHandler(
            this
        ))
    }

    fun bindProductDetails(productModel: GetProductDetailsModel) {
        productModel.overviewMapped?.let {
            // Brand and Sku rows come first, followed by overview entries in the map's iteration
            // order. When overviewMapped is null, the Brand and Sku rows are not shown either.
            val list = arrayListOf<ProductDetailsModel>()
            productModel.getBrandsName()?.let { list.add(ProductDetailsModel("Brand", it)) }
            productModel.getSku()?.let { list.add(ProductDetailsModel("Sku", it)) }

            it.forEach { (key, value) -> list.add(ProductDetailsModel(key, value)) }
            if (list.isNotEmpty()) {

                binding.layoutProductDetails.rvProductDetails.apply {
                    setHasFixedSize(false)
                    addItemDecoration(SpacingItemDecoration(12, 1))
                    adapter =
                        ProductDetailAdapter(
                            list
                        )
                }
            }
        }

        productModel.getTabs()?.let {
            for (i in it.indices) {

                // Tab keys must match these strings exactly; any other key is ignored. Sections
                // are only ever shown here and are never hidden.
                when (it[i].key) {
                    "Warranty & Installation" -> {
                        // A null warranty month count counts as 0, so the warranty section needs a
                        // positive count as well as non-empty terms.
                        if ((productModel.getManufacturerWarrantyInMonths()?.toInt() ?: 0) > 0) {
                            if (it[i].getDataSpecification()?.warrantyTerms.hasText()) {
                                viewModel40.showHtml(
                                    it[i].getDataSpecification()?.warrantyTerms.toString(),
                                    binding.layoutProductDetails.nsvWarrantyDesc
                                )
                                binding.layoutProductDetails.warrantyTitle.show()
                                binding.layoutProductDetails.warrantyDivider.show()
                                binding.layoutProductDetails.warrantyContainer.show()
                            }
                        }
                    }
                    "Additional Info" -> {
                        if (it[i].getDataSpecification()?.specificationGeneral.hasText()) {
                            viewModel40.showHtml(
                                it[i].getDataSpecification()?.specificationGeneral.toString(),
                                binding.layoutProductDetails.webViewSpecificationsDesc
                            )
                            binding.layoutProductDetails.specificationsTitle.show()
                            binding.layoutProductDetails.specificationsDivider.show()
                            binding.layoutProductDetails.specificationsContainer.show()
                        }
                    }
                    "Care" -> {
                        if (it[i].getDataSpecification()?.care.hasText()) {
                            viewModel40.showHtml(
                                it[i].getDataSpecification()?.care.toString(),
                                binding.layoutProductDetails.nsvCareAndMaintenanceDesc
                            )
                            binding.layoutProductDetails.careTitle.show()
                            binding.layoutProductDetails.careDivider.show()
                            binding.layoutProductDetails.careContainer.show()
                        }
                    }
                    "Merchant Info" -> {
                        // The stored value is a relative path, appended to the fixed image host
                        // prefix.
                        if (it[i].getDataSpecification()?.merchantDetailsImage.hasText()) {
                            binding.layoutProductDetails.ivMerchantDetails.loadImage(
                                "https://img.store.example/" + it[i].getDataSpecification()
                                    ?.merchantDetailsImage,
                                false
                            )
                            binding.layoutProductDetails.merchantTitle.show()
                            binding.layoutProductDetails.merchantDivider.show()
                            binding.layoutProductDetails.merchantContainer.show()
                        }
                    }
                }
            }
        }

        // Only exactly 0 takes the HTML overview branch; any other value, not just 1, takes the
        // in-house brand branch.
        if (productModel.isInHouseBrand == 0) {
            if (productModel.overviewDescription.hasText()) {
                // The client is assigned before the HTML is loaded, so links in it are handled by
                // WebLinkClient from the first load.
                productDetailsBinding.layoutBrandAndCollection.webViewBrandAndCollection.webViewClient = WebLinkClient()
                productDetailsBinding.layoutBrandAndCollection.brandInfoContainer.hide()
                productDetailsBinding.layoutBrandAndCollection.webViewBrandAndCollection.show()
                viewModel40.showHtml(
                    productModel.overviewDescription,
                    productDetailsBinding.layoutBrandAndCollection.webViewBrandAndCollection
                )
            } else {
                productDetailsBinding.overviewTitle.hide()
                productDetailsBinding.overviewDivider.hide()
            }
        } else {
            productModel.brandsData?.let {
                productDetailsBinding.layoutBrandAndCollection.brandTitle.setVisibleIf(it.brandName.hasText())
                productDetailsBinding.layoutBrandAndCollection.tvBrandName.setTextOrHide(it.brandName)
                // The text is formatted even for an empty brand name; the next line hides the view
                // in that case.
                productDetailsBinding.layoutBrandAndCollection.tvVisitStore.text =
                    getString(R.string.vip_visit_store, it.brandName)
                productDetailsBinding.layoutBrandAndCollection.tvVisitStore.setVisibleIf(it.brandName.hasText())

                it.styleGuruData?.let { guruData ->
                    productDetailsBinding.layoutBrandAndCollection.ivBrandLogo.setVisibleIf(guruData.brandImage.hasText())
                    // The image load is requested even when brandImage is empty; the logo view is
                    // already hidden then.
                    productDetailsBinding.layoutBrandAndCollection.ivBrandLogo.loadImage(guruData.brandImage, false)
                    productDetailsBinding.layoutBrandAndCollection.collectionTitle.setVisibleIf(productModel.collections.hasText())
                    productDetailsBinding.layoutBrandAndCollection.tvCollection.setTextOrHide(productModel.collections)
                    productDetailsBinding.layoutBrandAndCollection.tvBrandDescription.setTextOrHide(guruData.description)
                    guruData.inHouseBrandContent?.let { listContent ->

                        productDetailsBinding.layoutBrandAndCollection.rvBrandContent.show()
                        productDetailsBinding.layoutBrandAndCollection.rvBrandContent.adapter =
                            BrandListAdapter(
                                listContent
                            )
                    }

                }
            }
            // An empty or null highlights list leaves rvHighlights in its layout-default
            // visibility.
            productModel.highlights?.let { listHighlights ->
                if (listHighlights.isNotEmpty()) {
                    productDetailsBinding.layoutBrandAndCollection.rvHighlights.show()
                    productDetailsBinding.layoutBrandAndCollection.rvHighlights.adapter =
                        HighlightsAdapter(
                            listHighlights
                        )
                }
            }
        }
        if (!PfApplication.instance.isUserLoggedIn) {
            customerReviewBinding.layoutReview.tvUserName.hide()
            customerReviewBinding.layoutReview.loginPromptContainer.show()
            // Without an attached context, the login prompt container is shown but its text is
            // left unset.
            context?.let { cntx ->
                customerReviewBinding.layoutReview.tvLoginPrompt.movementMethod = LinkMovementMethod()
                val loginPrompt = customerReviewBinding.layoutReview.tvLoginPrompt
                val builder = com.fueled.snippety.core.b()

                val pleaseText = getContext()?.getString(R.string.please)
                val pleaseStyle = com.fueled.snippety.core.a()
                pleaseStyle.d(ContextCompat.getColor(cntx, R.color.text_tertiary))
                builder.b(pleaseText, pleaseStyle)
                builder.a.append(" ")

                // The prompt joins three string resources with single spaces. The login word is
                // upper-cased and uses colorAccentNew, while the words around it use
                // text_tertiary.
                val loginText = getContext()?.getString(R.string.ham_login)?.uppercase()
                val loginStyle = com.fueled.snippety.core.a()
                loginStyle.d(ContextCompat.getColor(cntx, R.color.colorAccentNew))
                loginStyle.a(CallbackDispatcher(this, 18))
                builder.b(loginText, loginStyle)
                builder.a.append(" ")

                val reviewText = getContext()?.getString(R.string.vip_to_post_a_review)
                val reviewStyle = com.fueled.snippety.core.a()
                reviewStyle.d(ContextCompat.getColor(cntx, R.color.text_tertiary))
                builder.b(reviewText, reviewStyle)

                loginPrompt.text = builder.c()
            }
        } else {
            // The first and last name are joined by one space.
            customerReviewBinding.layoutReview.tvUserName.text = String.format(
                "%s %s",
                PrefsStore.getLoggedInUser().getFirstName(),
                PrefsStore.getLoggedInUser().getLastName()
            )
            customerReviewBinding.layoutReview.tvUserName.show()
        }

        // The counter reads length out of 300; for example, 42 typed characters give "42/300"
        // inside the resource string, and an empty field gives "0/300".
        if (customerReviewBinding.layoutReview.etShoppingExperience.text.toString().isEmpty()) {
            customerReviewBinding.layoutReview.tvCharacterLimit.text =
                getString(R.string.vip_qna_edittext_character_limit, 0.toString() + "/300")
        } else {
            customerReviewBinding.layoutReview.tvCharacterLimit.text = getString(
                R.string.vip_qna_edittext_character_limit,
                customerReviewBinding.layoutReview.etShoppingExperience.text.toString().length.toString() + "/300"
            )
        }
        customerReviewBinding.layoutReview.etShoppingExperience.addTextChangedListener(CharCountWatcher(this))
        customerReviewBinding.layoutReview.ratingBar.onRatingBarChangeListener =
            RatingChangeListener(this)
    }

    /**
     * isCashbackShown is reset even when requestKey is null; a null key makes no request.
     * isForceRefresh is passed straight to getProductDetails.
     */
    fun loadReviews(requestKey: String?, isForceRefresh: Boolean = false) {
        isCashbackShown = false
        requestKey?.let { key ->
            observeLiveData(
                viewModel40.getProductDetails(
                    viewModel40.buildDetailsRequest(key), isForceRefresh
                ),
                ProductDetailsHandler(
                    this@VipProductFragment
                )
            )
        }
    }


    inner class OuterRef()
}
