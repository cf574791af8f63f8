package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.ViewModelCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.Callback
import com.app.pepperfry.common.util.FeedbackHelper
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.user.account.ui.AccountBottomSheet
import com.app.pepperfry.user.account.ui.UploadProfileListener
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.adapter.CategoryAdapter
import com.app.pepperfry.vip.adapter.ColorAdapter
import com.app.pepperfry.vip.adapter.QuestionAnswerAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.SimilarProductsAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.getProductDetails.OfferModel
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest
import com.app.pepperfry.vip.models.requestModel.Product
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel
import com.app.pepperfry.vip.vm.CartAddConsumer
import com.app.pepperfry.vip.vm.CartResponseConsumer
import com.app.pepperfry.vip.vm.VipErrorConsumer
import helpers.BundleBuilder
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

class VipProductFragment : BaseKbaseFragment(), CategoryAdapter.OnCategoryClickListener,
        ColorAdapter.ColorSelectListener, QuestionAnswerAdapter.UpOrDownVoteListener,
        RecommendedAdapter.RecommendedListener, View.OnClickListener, FeedbackHelper.FeedbackCallback,
        VipCallback, Callback, ReviewAdapter.ReviewActionListener, UploadProfileListener,
        StudioAdapter.OnStudioCallListener, AccountBottomSheet.Listener, VipDialogFragment.Listener,
        SimilarProductsAdapter.SimilarProductListener {

    lateinit var binding: ProductPageBinding
    lateinit var bankOffersBinding: BankOffersBinding
    var clickAdditionalInfo: ClickAdditionalInfo? = null
    /**
     * Starts at 1 and is sent as the item quantity in both add-to-cart and buy-now requests.
     */
    var quantity = 1
    var productDetails: GetProductDetailsModel? = null
    var filterOption: String? = null
    var vipSource: String? = null
    var pageTitle: String? = null
    var questionAnswersList: ArrayList<QuestionAnswersData>? = null
    var isWishlisted: Boolean? = false

    inner class FragmentReference

    override fun onVoteChanged(isUpvote: Boolean?, question: QuestionAnswersData, position: Int?) {
        // A null position or NO_POSITION means the row is no longer bound, so no vote is sent.
        if (position != null && position != RecyclerView.NO_POSITION) {
            var upOrDownVoteReqModel = UpOrDownVoteReqModel()
            upOrDownVoteReqModel.skuId = question.skuId
            upOrDownVoteReqModel.questionId = question.questionId
            // Exactly one of the two flags is 1. A null isUpvote is sent as a downvote.
            if (isUpvote == true) {
                upOrDownVoteReqModel.upvoteFlag = 1
                upOrDownVoteReqModel.downvoteFlag = 0
            } else {
                upOrDownVoteReqModel.upvoteFlag = 0
                upOrDownVoteReqModel.downvoteFlag = 1
            }
            viewModel.voteOnQuestion(upOrDownVoteReqModel)
            // A new ReviewsObserver is registered on every vote, tied to the view lifecycle and
            // the voted row's position.
            viewModel.upOrDownVote.observe(viewLifecycleOwner, ReviewsObserver(this, position))
        }
    }

    override fun onColorSelected(position: Int, url: String?) {
        // Position 0 and a blank URL are ignored. Other colors open their URL with "?tag=vip"
        // added, and the position is passed as click info.
        if (url.hasText() && position > 0) {
            val bundle = BundleBuilder
                    .build(
                            "caller_screen_tag", "similar_products",
                            "impression_source", "vip_color"
                    )
            NavigationManager.instance
                    .navigate(
                            "$url?tag=vip", bundle, ClickAdditionalInfo(1, 1, position)
                    )
        }
    }

    fun handlePrimaryAction() {
        with(binding) {
            // The footer button is routed by its current label, compared case-insensitively with
            // the string resources. A label that matches none of the three resources does nothing.
            if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.add_to_cart), true)) {
                val products = ArrayList<Product>()

                // Only "simple" products send type, id and quantity alone. Every other type also
                // sends the parent id and the super attribute code.
                if (productDetails?.typeId == "simple")
                    products.add(Product(productDetails?.typeId, productDetails?.entityId.toString(),
                            quantity
                    ))
                else
                    products.add(Product(productDetails?.typeId, productDetails?.entityId.toString(),
                            quantity, productDetails?.parentId.toString(), productDetails?.superAttributeCode))
                val request = ProductRequestModel(
                        "vip",
                        viewModel.getLMSDataRequest(
                                if (clickAdditionalInfo?.totalResults.isPositive())
                                    clickAdditionalInfo?.totalResults.toString()
                                else "", pageTitle ?: "", filterOption ?: "",
                                vipSource ?: "vip", productDetails?.entityId.toString(), "add_to_cart"
                        ), products, "app"
                )
                val cartViewModel = viewModel
                cartViewModel.prepareRequest()
                // A fresh LiveData holds no value, so the observer attached below cannot be handed
                // a result left over from an earlier add-to-cart or buy-now call.
                cartViewModel.addToCartResponse = MutableLiveData()
                val single = cartViewModel.repository
                        .addToCart("https://api.store.example/checkout-api/cart/cart", request)
                        .g(cartViewModel.schedulerProvider.io())
                        .d(cartViewModel.schedulerProvider.ui())
                val observer = ConsumerSingleObserver(CartAddConsumer(cartViewModel, 1),
                        ViewModelCallback(cartViewModel, 15))
                Objects.requireNonNull(observer, "observer is null")
                // Subscribes the response handlers; the subscription is kept for disposal with the view model
                try {
                    single.a(io.reactivex.internal.operators.single.d.a_2(observer, androidx.room.k.d))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                }
                cartViewModel.compositeDisposable.b(observer)
                // Observation starts after the request is subscribed. The response reaches this
                // observer through the LiveData that was replaced above.
                observeData(cartViewModel.addToCartResponse, AddToCartObserver(this@VipProductFragment))
            } else if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.go_to_cart), true)) {
                // The cart opens with "vip" as the event source and buy_now set to false, unlike
                // the buy-now flow.
                NavigationManager.instance.openFragment(CartFragment().apply {
                    arguments = Bundle().apply {
                        this.putString("event_source", "vip")
                        this.putBoolean("buy_now", false)
                    }
                }, true)
            } else if (footerProceedToCart.btnAddToCart.text.toString().equals(getString(R.string.notify), true))
                scrollView.C(0, quantityContainer.top)
        }
    }

    fun refreshSection(sectionType: VipSectionType, position: Int, imageRes: Int) {
        when (sectionType) {
            // Each section type refreshes only the row at the given position. VIP instead swaps
            // the wishlist icon on the main pager to imageRes, and unlisted types are ignored.
            VipSectionType.WIDGET1 -> widgetAdapter1().notifyItemChanged(position)
            VipSectionType.WIDGET2 -> categoryAdapter().notifyItemChanged(position)
            VipSectionType.CATEGORY -> widgetAdapter3().notifyItemChanged(position)
            VipSectionType.RECENTLY_VIEWED -> widgetAdapter2().notifyItemChanged(position)
            VipSectionType.VIP -> binding.viewPager.layoutWishlist.ivWishlist.setImageResource(imageRes)
            else -> {
            }
        }
    }

    fun bindBankOffers(list: ArrayList<OfferModel>) {
        if (list.isNotEmptyList()) {
            bankOffersBinding.layoutBankOffers.show2()
            bankOffersBinding.tvSaveBankOffer.setTextOrHide(context?.getString(R.string.save_extra_with_bank_offers))
            bankOffersBinding.tvUseCoupon.setTextOrHide(context?.getString(R.string.use_the_coupon_during_checkout))
            bankOffersBinding.rvBankOffers.adapter = qnaAdapter
            // With more than two offers, a "see all" count covers at most ten offers. For example,
            // 7 offers show 2 rows and a count of 5; 15 offers show 2 rows and a count of 8.
            if (list.size > 2) {
                // When isWishlisted is true, up to ten offers are listed and the label switches to
                // "see less".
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
                // With one or two offers, all of them are shown and the "see all" label is hidden.
                bankOffersBinding.tvSeeAll.hide()
                qnaAdapter.submitList(list)
            }
        } else {
            // An empty list hides both the offers layout and its container in the page binding.
            bankOffersBinding.layoutBankOffers.hide()
            binding.bankOffersContainer.hide()
        }
    }

    fun handleSecondaryAction() {
        with(binding) {
            // Unlike the primary action, the label is compared exactly, including case. If context
            // is null, neither branch matches and nothing happens.
            if (footerProceedToCart.btnBuyNow.text == context?.getString(R.string.buy_now)) {
                // "configurable" and "simple_child" products send their parent id. All other types
                // send a null parent.
                val buyNowRequestModel = if (productDetails?.typeId == "configurable" ||
                    productDetails?.typeId == "simple_child"
                ) {
                    BuyNowRequest(
                            viewModel.getLMSDataRequest(
                                    if (clickAdditionalInfo?.totalResults.isPositive())
                                        clickAdditionalInfo?.totalResults.toString()
                                    else "", pageTitle ?: "", filterOption ?: "",
                                    vipSource ?: "vip", productDetails?.entityId.toString(), "buy_now"
                            ),
                            productDetails?.parentId.toString(),
                            productDetails?.entityId.toString(),
                            quantity, "app"
                    )
                } else {
                    BuyNowRequest(
                            viewModel.getLMSDataRequest(
                                    if (clickAdditionalInfo?.totalResults.isPositive())
                                        clickAdditionalInfo?.totalResults.toString()
                                    else "", pageTitle ?: "", filterOption ?: "",
                                    vipSource ?: "vip", productDetails?.entityId.toString(), "buy_now"
                            ),
                            null,
                            productDetails?.entityId.toString(),
                            quantity, "app"

                    )
                }
                val cartViewModel = viewModel
                val queryParams = HashMap<String, String>()
                // buy_now=1 is sent as a query parameter on the same cart endpoint that
                // add-to-cart uses.
                queryParams["buy_now"] = "1"
                cartViewModel.prepareRequest()
                cartViewModel.addToCartResponse = MutableLiveData()
                val single = cartViewModel.repository
                        .buyNow("https://api.store.example/checkout-api/cart/cart", queryParams, buyNowRequestModel)
                        .g(cartViewModel.schedulerProvider.io())
                        .d(cartViewModel.schedulerProvider.ui())
                // The result is handled by CartResponseConsumer and VipErrorConsumer, not the
                // add-to-cart handlers, and it is delivered to BuyNowObserver.
                val observer = ConsumerSingleObserver(CartResponseConsumer(cartViewModel, 0),
                        VipErrorConsumer(cartViewModel, 0))
                Objects.requireNonNull(observer, "observer is null")
                // Subscribes the response handlers; the subscription is kept for disposal with the view model
                try {
                    single.a(io.reactivex.internal.operators.single.d.a_2(observer, androidx.room.k.d))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                }
                cartViewModel.compositeDisposable.b(observer)
                observeData(cartViewModel.addToCartResponse, BuyNowObserver(this@VipProductFragment))
            } else if (footerProceedToCart.btnBuyNow.text == context?.getString(R.string.view_similar)) {
                scrollView.C(0, buySet.top)
            }
        }
    }
}
