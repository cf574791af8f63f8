package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.QuantityAdapter
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.ResultNotifier
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.bigShow
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.user.account.ui.UploadProfileDialog
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.CategoryAdapter
import com.app.pepperfry.vip.adapter.ColorAdapter
import com.app.pepperfry.vip.adapter.ProductSectionAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.VoteAdapter
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.requestModel.RecommendationRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import com.app.pepperfry.vip.vm.ViewModelErrorConsumer
import com.app.pepperfry.vip.vm.ViewModelFailureConsumer
import com.app.pepperfry.vip.vm.ViewModelResultConsumer
import com.app.pepperfry.vip.vm.ViewModelSuccessConsumer
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class VipProductFragment : BaseKbaseFragment(), CategoryAdapter.OnCategoryClickListener,
    ColorAdapter.ColorSelectListener, BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener, View.OnClickListener,
    ResultNotifier.Callback, FeedbackCallback, StringCallback,
    VoteAdapter.UpOrDownVoteListener, AccountItemListener, ReviewAdapter.ReviewActionListener,
    UploadProfileDialog.UploadProfileListener, StudioCallFragment.OnStudioCallListener,
    ProductSectionAdapter.OnSectionClickListener {

    lateinit var binding: ProductPageBinding
    lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding

    var quantity: Int = 0
    var productDetails: GetProductDetailsModel? = null
    var amount: String? = null
    val scrollingViewer by lazy { ScrollingHelper(this) }
    var qnaItems: ArrayList<QuestionAnswersData>? = null
    val userEmail: String by lazy { PfApplication.instance.cartManager.defaultEmail }

    inner class PageActions

    override fun onPinCodeStatus(message: String?) {
        vipViewModel().hideLoader()
        pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(message)
    }

    fun loadRecommendedProducts(sellerId: Int?) {
        val viewModel = vipViewModel()
        // Cached recommendations are reused only when the holder exists and already has a value.
        // Otherwise a fresh holder replaces it and a new request is sent.
        val recommendations =
            if (viewModel.recommendationsData != null && viewModel.getRecommendations().value != null) {
                viewModel.getRecommendations()
            } else {
                androidx.core.content.res.f.A(viewModel.loaderState())
                viewModel.recommendationsData = MutableLiveData()
                // A null seller id sends no request, so the fresh holder stays empty and the
                // renderer receives nothing.
                val request = sellerId?.let { RecommendationRequestModel(it) }
                if (request != null) {
                    val disposable = viewModel.repository.getRecommendedProducts(request)
                        .subscribeOn(viewModel.schedulerProvider.io())
                        .observeOn(viewModel.schedulerProvider.ui())
                        .doOnSubscribe(androidx.room.g.e)
                        .subscribe(
                            ViewModelResultConsumer(viewModel, 0),
                            ViewModelErrorConsumer(viewModel, 0)
                        )
                    // Adding the subscription to the view model's composite disposable ties its
                    // lifetime to the view model.
                    viewModel.compositeDisposable.add(disposable)
                }
                viewModel.getRecommendations()
            }
        // The renderer is attached in both branches, so cached and freshly loaded data render the
        // same way.
        observeLiveData(recommendations, RecommendationRenderer(this@VipProductFragment))
    }

    /**
     * With a buy set available, the footer offers cart and buy actions with a quantity picker.
     * Otherwise it switches to notify-me mode and hides the purchase-related sections.
     */
    fun updateCartFooter() {
        if (isBuySetAvailable()) {
            bindColorOptions(productDetails, true)
            if (isAdded) {
                binding.footerProceedToCart.btnAddToCart.setTextOrHide(context?.getString(R.string.go_to_cart))
                binding.footerProceedToCart.btnBuyNow.setTextOrHide(context?.getString(R.string.buy_now))
                binding.layoutQuantity.root.bigShow()
                binding.layoutNotifyMe.root.hide()
                // shared with the spinner listener, which updates it on later selections
                val initialQty = Ref.IntRef()
                val stockLimit = productDetails?.quantityAvailable
                val oldSpinner = binding.layoutQuantity
                // The listener is detached before the adapter and initial selection are set, so
                // setup does not fire it. It is attached again once setup is done.
                oldSpinner.spinnerQuantity.onItemSelectedListener = null
                val quantityAdapter = QuantityAdapter(context, "vip")
                if (stockLimit != null) {
                    quantityAdapter.maxQuantity = stockLimit
                    quantityAdapter.notifyDataSetChanged()
                }
                oldSpinner.spinnerQuantity.adapter = quantityAdapter
                if (ProductFilterState.getInstance()
                        .hasObservable(productDetails?.productId.toString())
                ) {
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(context?.getString(R.string.go_to_cart))
                    try {
                        val cartItem = ProductFilterState.getInstance()
                            .observables[productDetails?.productId.toString()]
                        // Cart quantities start at 1 and spinner positions start at 0, so a cart
                        // quantity of 3 selects position 2. An unparsable value leaves the
                        // position at 0.
                        initialQty.element =
                            Integer.parseInt(
                                (if (cartItem != null) cartItem.cartQuantity else 0).toString()
                            ) - 1
                    } catch (e: NumberFormatException) {

                    }
                } else {
                    initialQty.element = 0
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(resources.getString(R.string.add_to_cart))
                }
                // The low-stock message appears only below 5 units, for example when 3 are left.
                if (stockLimit != null && stockLimit < 5) {
                    oldSpinner.tvItemStockMessage.setHtmlTextOrHide(
                        oldSpinner.tvItemStockMessage.context.getString(
                            R.string.vip_stock_msg_,
                            stockLimit
                        )
                    )
                }
                // The spinner and the adapter get the same position, so the adapter's highlighted
                // row matches the selection.
                oldSpinner.spinnerQuantity.setSelection(initialQty.element, false)
                quantityAdapter.selectedPosition = initialQty.element
                // Falls back to 1 when the spinner has no selected item.
                quantity =
                    Integer.parseInt(oldSpinner.spinnerQuantity.selectedItem?.toString() ?: "1")
                // Held in a reference shared with the quantity listener, so both work with the
                // same saved pin code.
                val savedPinCode = Ref.ObjectRef<String>()
                savedPinCode.element = PrefsStore.getString2("pincode")
                // A saved pin code goes through the pin code check. Without one, EMI is loaded
                // directly for quantity times offer price, e.g. 2 × 15000 gives "30000".
                if (savedPinCode.element.hasText()) {
                    checkPincode(savedPinCode.element)
                } else {
                    productDetails?.offerPrice?.let {
                        loadLowestEmi((quantity * it.toInt()).toString())
                    }
                    setupPinCodeText()
                }
                oldSpinner.spinnerQuantity.onItemSelectedListener =
                    QuantitySelectedListener(
                        quantityAdapter, oldSpinner, initialQty, this, savedPinCode
                    )
            }
            // The cashback block is considered only when eligible is 1 and redeemed is 0. Any
            // other combination hides it.
            if (productDetails?.cashbackEligible
                    .isPositive() && productDetails?.cashbackEligible == 1 && productDetails?.cashbackRedeemed != null && productDetails?.cashbackRedeemed == 0
            ) {
                var alreadySelected = false
                // A failure while reading the selected ids counts as not selected.
                try {
                    alreadySelected = ProductFilterState.getInstance().selectedIds
                        .contains(productDetails?.productId.toString())
                } catch (e: Exception) {
                }
                if (!alreadySelected) {
                    if (PfApplication.instance.isUserLoggedIn()) {
                        // A logged-in user on page index 0 gets the whole cashback block hidden.
                        // Any other page index, or a logged-out user, sees the container.
                        if (ProductFilterState.getInstance().pageIndex == 0) {
                            binding.layoutPriceInfo.layoutCashback.root.hide()

                        } else {
                            binding.layoutPriceInfo.layoutCashback.cashbackContainer.bigShow()
                        }

                    } else {
                        binding.layoutPriceInfo.layoutCashback.cashbackContainer.bigShow()
                    }
                } else {
                    // Once selected, the offer container gives way to the redeem view.
                    binding.layoutPriceInfo.layoutCashback.cashbackContainer.hide()
                    setupRedeemCashback()

                }
            } else binding.layoutPriceInfo.layoutCashback.root.hide()
        } else {
            bindColorOptions(productDetails, false)

            // The notify-me texts and section changes apply only when both strings resolve, which
            // needs an attached context.
            context?.getString(R.string.view_similar)?.let { viewSimilarText ->
                context?.getString(R.string.notify)?.let { notifyText ->
                    binding.footerProceedToCart.btnAddToCart.setTextOrHide(notifyText)
                    binding.footerProceedToCart.btnBuyNow.setTextOrHide(viewSimilarText)
                    binding.layoutQuantity.root.hide()
                    binding.layoutNotifyMe.root.bigShow()

                    // Only a notify-me status of 0 replaces the notify-me explanation text.
                    // Otherwise the existing text stays.
                    val isJustLaunched = productDetails?.notifyMeStatus == 0
                    if (isJustLaunched) {
                        binding.layoutNotifyMe.tvNotifyMeText.setTextOrHide(
                            resources.getString(R.string.vip_notify_me_text)
                        )
                    }
                    binding.layoutNotifyMe.btnNotifyMe.setTextOrHide(resources.getString(R.string.notify_me))
                    binding.layoutNotifyMe.etNotifyMeEmail.setText(userEmail)

                    binding.layoutOffers.root.hide()
                    binding.layoutDelivery.layoutPinCode.tvOutOfStock.bigShow()
                    binding.layoutDelivery.layoutPinCode.clPinCodeCheck.hide()
                    binding.layoutPriceInfo.layoutEmi.hide()
                    binding.layoutProductInfo.layoutAssembly.hide()
                    binding.layoutProductInfo.layoutWarranty.hide()
                    binding.layoutProductInfo.layoutReturnPolicy.root.hide()
                    binding.layoutProductInfo.layoutEmiOptions.hide()
                }
            }

            binding.layoutPriceInfo.layoutCashback.root.hide()
            binding.layoutSimilar.root.hide()
        }
    }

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

    fun submitNotifyMe() {
        com.google.android.play.core.appupdate.q.C(activity, binding.layoutNotifyMe.btnNotifyMe)
        // The button background changes before validation, so it changes even when the email is
        // rejected.
        binding.layoutNotifyMe.btnNotifyMe.setBackgroundColorRes(R.color.oos_bg_color)
        // A missing or empty email shows the validation message and sends no request.
        if (binding.layoutNotifyMe.etNotifyMeEmail.text == null || binding.layoutNotifyMe.etNotifyMeEmail.text?.length == 0) {
            binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                context?.getString(R.string.enter_valid_email_address_)
            )
            return
        }
        val email = binding.layoutNotifyMe.etNotifyMeEmail.text.toString()
        if (!Pattern.compile("^[a-zA-Z0-9._%+-]{1,64}@[a-zA-Z0-9.-]{1,253}\\.[a-zA-Z]{2,}$")
                .matcher(email).matches()
        ) {
            binding.layoutNotifyMe.tvNotifyMeStock.setHtmlTextOrHide(
                context?.getString(R.string.enter_valid_email_address_)
            )
            return
        }
        val viewModel = vipViewModel()
        val productId = productDetails?.productId.toString()
        val params = HashMap<String, String>()
        params["productId"] = productId
        params["emailId"] = binding.layoutNotifyMe.etNotifyMeEmail.text.toString()
        params["isCreateValidate"] = "true"
        viewModel.showLoader()
        // Each submission gets a fresh holder, and the renderer attached below observes that new
        // one.
        viewModel.notifyMeResponse = MutableLiveData()
        val disposable = viewModel.repository
            .postNotifyMe("https://appapi.store.example/checkout-api/cart/notifyMe", params)
            .subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(viewModel.schedulerProvider.ui())
            .doOnSubscribe(androidx.room.k.d)
            .subscribe(
                ViewModelSuccessConsumer(viewModel, 0),
                ViewModelFailureConsumer(viewModel, 0)
            )
        viewModel.compositeDisposable.add(disposable)
        observeLiveData(
            viewModel.notifyMeResponse,
            NotifyMeRenderer(this@VipProductFragment)
        )
    }

    fun addToWishlist(type: VipSectionType?, id: String?, productId: String?) {
        val model = WishlistCallbackModel(type, id, productId, -1)
        fetchWishlistStatus(id, model, WishlistResultHandler(this@VipProductFragment))
    }

    fun showPaymentDialog(amount: String?) {
        // The passed amount wins over the stored field. When both are null, no dialog opens.
        amount?.let {
            val emiFragment = EmiFragment()
            val bundle = bundleOf(
                "amount" to amount,
            )
            emiFragment.arguments = bundle
            emiFragment.p3(childFragmentManager, " ")
        } ?: this.amount?.let {
            val emiFragment = EmiFragment()
            val bundle = bundleOf(
                "amount" to it,
            )
            emiFragment.arguments = bundle
            emiFragment.p3(childFragmentManager, " ")
        }
    }

    override fun onReviewVote(
        isUpVote: Boolean?,
        userReview: UserReviewModel?,
        moduleHash: Int?,
        productId: String
    ) {
        // A vote is sent only for a module hash that is present and not -1. Other calls are
        // ignored.
        if (moduleHash != null && moduleHash != -1) {
            val requestModel = ReviewVoteRequestModel()
            // A null review throws here once the hash check has passed.
            requestModel.productId = userReview!!.id.toString()
            requestModel.reviewId = productId
            // A null vote direction counts as a downvote.
            if (isUpVote == true) {
                requestModel.upvoteFlag = 1
                requestModel.downvoteFlag = 0
            } else {
                requestModel.upvoteFlag = 0
                requestModel.downvoteFlag = 1
            }
            vipViewModel().voteAnswer(requestModel)
            // The observer is bound to the view lifecycle, so it stops receiving results once the
            // view is destroyed.
            vipViewModel().getUpOrDownVote().observe(viewLifecycleOwner, ItemChangedObserver(this, moduleHash))
        }

    }
}
