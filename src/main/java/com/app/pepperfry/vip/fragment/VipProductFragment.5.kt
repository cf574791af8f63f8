package com.app.pepperfry.vip.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.KBaseExtensions
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setImageResourceCompat
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.show2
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
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.Product
import com.google.android.play.core.appupdate.q
import java.io.File

class VipProductFragment : BaseKbaseFragment(),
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

    lateinit var binding: ProductPageBinding
    lateinit var layoutSummaryBinding: LayoutSummaryBinding
    lateinit var customerReviewBinding: CustomerReviewBinding
    private var quantity = 0
    private var productDetails: GetProductDetailsModel? = null

    var redeemCredits: RedeemableCreditsResponse? = null
    /**
     * The column count is computed on first use, because requireContext needs the fragment to be
     * attached.
     */
    private val columnCount: Int by lazy { KBaseExtensions.calculateNoOfColumns(requireContext(), 107f) }
    /**
     * The breadcrumb adapter is built only when the first category path is bound.
     */
    private val adapterLazy = lazy {
        BreadcrumbAdapter(this)
    }
    private val buySetAdapter = lazy { BoughtTogetherAdapter(this) }
    private var requestItems = ArrayList<Product>()
    private var imageAdapter: ImageLoaderAdapter? = null
    private val bopItems = ArrayList<ObtModel>()

    inner class ProductPageHandler

    private fun submitQuestion() {
        if (PfApplication.isUserLoggedIn()) {
            hide(customerReviewBinding.qnaSectionLayout.tvLoginText)
            val question = customerReviewBinding.qnaSectionLayout.etAskQuestion.text.toString()
            // An empty question and a too-short one show different error messages. In both cases
            // nothing is posted.
            if (question.isEmptyString()) {
                customerReviewBinding.qnaSectionLayout.qnaErrorMessage.setTextOrHide(getString(R.string.please_enter_question))
                return
            }
            // Questions of one or two characters are rejected
            if (question.length in 1..2) {
                customerReviewBinding.qnaSectionLayout.qnaErrorMessage.setTextOrHide(getString(R.string.vip_please_enter_valid_question))
                return
            }
            hide(customerReviewBinding.qnaSectionLayout.qnaErrorMessage)
            q.C(activity, view?.rootView)
            // If product details have not loaded yet, no question is posted.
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
            // A logged-out user sees the login prompt in place of the question being sent.
            show2(customerReviewBinding.qnaSectionLayout.tvLoginText)
            customerReviewBinding.qnaSectionLayout.tvLoginText.setHtmlTextOrHide(getString(R.string.vip_qna_login_neeeded_text))
        }
    }

    override fun onImageRemoved(item: Any?, v: View, itemPosition: Int) {
        val file = item as File?
        if (v.id == R.id.ivCross) {
            // Removing an image also resets the upload label colour and the camera icon.
            imageAdapter!!.removeImage(itemPosition)
            customerReviewBinding.layoutReview.tvUploadImage.setTextViewColor(R.color.brown1)
            customerReviewBinding.layoutReview.ivUploadImage.setImageResourceCompat(R.drawable.ic_icon_camera)
        }
    }

    private fun toggleQnaSection() {
        // This toggles the Q&A section and switches the chevron to match its new state.
        if (customerReviewBinding.qnaSectionLayout.root.isVisible) {
            hide(customerReviewBinding.qnaSectionLayout.root)
            customerReviewBinding.ivQnaArrow.setImageResourceCompat(
                R.drawable.ic_icon_chevron_down
            )
        } else {
            show2(customerReviewBinding.qnaSectionLayout.root)
            customerReviewBinding.ivQnaArrow.setImageResourceCompat(
                R.drawable.ic_icon_chevron_up
            )
            // When the section opens, the counter starts from the text already typed, so reopening
            // keeps the current count, such as "12/300".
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

                // Any edit clears the previous error and refreshes the counter. If the editable is
                // null, the count shows as "null/300".
                override fun afterTextChanged(editable: Editable?) {
                    hide(customerReviewBinding.qnaSectionLayout.qnaErrorMessage)
                    customerReviewBinding.qnaSectionLayout.charLimitText.setTextOrHide(
                        getString(
                            R.string.vip_qna_edittext_character_limit,
                            "${editable?.length}/300"
                        )
                    )
                }
            })

            productDetails?.let {
                // Top questions are fetched only for a real product id, so a null id or 0 skips
                // the request.
                if (it.entityId != null && it.entityId != 0) {
                    viewModel.getQnaTopQuestions(
                        hashMapOf(
                            "product_id" to it.entityId.toString(),
                            "called_from_vip" to "1",
                            "requestPlatform" to "app"
                        )
                    )
                    observeLiveData(viewModel.questionAndAnswerLiveData, QnaObserver(this))
                }
            }
        }
    }

    private fun bindRelatedProducts(product: GetProductDetailsModel) {
        product.categoryPathList?.let { breadCrumbs ->
            val items = breadCrumbs.toList()
            adapterLazy.value.submitList(items)
            (binding.breadCrumbs.rv as RecyclerView).adapter = adapterLazy.value
            (binding.breadCrumbs.rv as RecyclerView).addOnScrollListener(LastItemScrollListener(items, this))
        }
    }


    private fun bindBuySetSection() {
        binding.layoutBuySet.tvBuyThisSet.setTextOrHide(context?.getString(R.string.buy_this_set))
        // This starts at 0L, and null-safe addition keeps it that way, so loadBuySet receives the
        // sum of every row.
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
                } else null
            )
        )

        // The viewed product always comes first, so it sits at position 0 in the buy-set list,
        // ahead of the bundled items.
        productDetailsModel.addAll(bopItems)
        (binding.layoutBuySet.rvBuySet as RecyclerView).adapter = buySetAdapter.value
        buySetAdapter.value.submitList(productDetailsModel)

        // The request list is rebuilt on each bind so that binding again does not repeat items.
        requestItems.clear()


        // The running total adds each row's youPayPrice, and a row without one counts as 0. For
        // example, 12000 for this product plus 3000 and 4500 for two bundled items gives 19500.
        for (i in 0 until productDetailsModel.size) {
            totalPrice = totalPrice?.plus(productDetailsModel[i].youPayPrice?.toLong() ?: 0)
            // Simple items go in the request without parent or super-attribute codes. Other types
            // carry the parentId and superAttributeCode set on their row. Every item is requested
            // with quantity 1.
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
}
