package com.app.pepperfry.vip.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.constants.LayoutConstants
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.BankOffersBinding
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.LayoutSummaryBinding
import com.app.pepperfry.databinding.PinCodeLayoutBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.imagepicker.ImagePicker
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.ui.UploadProfileHelper
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.VipWidgetType
import com.app.pepperfry.vip.adapter.BoughtTogetherAdapter
import com.app.pepperfry.vip.adapter.BreadcrumbAdapter
import com.app.pepperfry.vip.adapter.ProductColorAdapter
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.adapter.RecommendedAdapter
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.adapter.StudioAdapter
import com.app.pepperfry.vip.models.QNA.QnaModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.RedeemableCreditsRequestModel
import com.app.pepperfry.vip.models.requestModel.RequestItemModel
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.app.pepperfry.vip.vm.VipViewModel
import com.google.android.gms.common.api.ResolvableApiException
import java.io.File

class VipProductFragment : BaseFragment(), BreadcrumbAdapter.OnCategoryClickListener,
    ProductColorAdapter.ColorSelectListener, BoughtTogetherAdapter.BoughtTogetherListener,
    RecommendedAdapter.RecommendedListener, View.OnClickListener, LocationHelper.Callback,
    FeedbackCallback, StringCallback, QnaAdapter.UpOrDownVoteListener, AccountItemListener,
    ReviewAdapter.ReviewActionListener, UploadProfileHelper.UploadProfileListener,
    ReviewsFragment.ReviewsListener, StudioAdapter.OnStudioCallListener {

    inner class BannerListener

    private lateinit var binding: ProductPageBinding
    private lateinit var pinCodeLayoutBinding: PinCodeLayoutBinding
    private lateinit var bankOffersBinding: BankOffersBinding
    private lateinit var layoutSummaryBinding: LayoutSummaryBinding
    private lateinit var customerReviewBinding: CustomerReviewBinding
    private var categoryUrl: String? = null
    private var brandName: String? = null
    private var clickAdditionalInfo: ClickAdditionalInfo? = null
    private var isExpertOnline = 0
    private var clickHelper: LocationHelper? = null

    private var productDetails: GetProductDetailsModel? = null

    private var redeemCredits: RedeemableCreditsResponse? = null
    private var defaultEmail: String? = null
    private var productId: String? = null
    private var reviews: ArrayList<UserReviewModel>? = null
    private var productAdapter: ReviewAdapter? = null
    private var isLoggedIn = false
    private var isCashbackShown = false
    private var lowestEmiPrice: String? = null
    private var pendingFlag = false
    private var readyFlag = false
    private var textValue: String? = null
    private var labelValue: String? = null
    private var titleValue: String? = null
    private var messageValue: String? = null
    override val viewModelClass = VipViewModel::class.java
    override val columnCount = R.layout.fragment_vip
    /**
     * Created on first access. The cast assumes obtainViewModel returns the type named by
     * viewModelClass.
     */
    override val viewModel by lazy {
        obtainViewModel() as VipViewModel
    }
    private val adapterLazy = lazy {
        BreadcrumbAdapter(this)
    }
    val colorAdapter = lazy {
        ProductColorAdapter(this)
    }

    val qnaAdapter = lazy {
        RecommendedAdapter(VipWidgetType.WIDGET1, this)
    }

    val qnaAdapter2 = lazy {
        RecommendedAdapter(VipWidgetType.WIDGET2, this)
    }
    val buySetAdapter = lazy {
        StudioAdapter(this)
    }
    private val reviewLazy = lazy {
        ReviewAdapter(this)
    }
    private val categoryAdapter = lazy {
        RecommendedAdapter(VipWidgetType.CATEGORY, this)
    }
    val recentLazy = lazy {
        RecommendedAdapter(VipWidgetType.RECENTLY_VIEWED, this)
    }

    private val bannerLazy = lazy {
        QnaAdapter(this)
    }

    private val cartLazy = lazy {
        BoughtTogetherAdapter(this)
    }

    private var qnaList = ArrayList<QnaModel>()
    private var itemList = ArrayList<Any>()
    private var longValue: Long? = 0L
    private var flagValue: Boolean? = false
    private var requestItems = ArrayList<RequestItemModel>()

    private val imageAdapter = lazy {
        UserIdProvider().get()
    }
    var imageLoaderAdapter = ImageLoaderAdapter(ArrayList<File>(), activity, this, true)
    private val imagePicker: ImagePicker by lazy {
        ImagePicker(this)
    }
    private val bannerAdapter = lazy {
        BannerListener()
    }
    private val loginSubject = io.reactivex.subjects.a_2<Pair<Boolean, Boolean>>()
    private val bopItems = arrayListOf<ObtModel>()
    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launchers are fields and not set up on demand.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.c()
    ) {
        getNearbyPlaces(it)
    }
    private val pincodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        // The pincode check runs again only if the user accepted the location-settings resolution.
        // A cancel leaves the state as it was.
        if (it.resultCode == Activity.RESULT_OK) checkPincode()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only acts when logged out. A logged-in user is left untouched.
     */
    private fun refreshIfLoggedOut() {
        if (!PfApplication.isUserLoggedIn()) {
            onUserNotLoggedIn()
        }
    }


    private fun setupRedeemCashback() {
        val ivRedeemCashback = binding.layoutPrice.layoutRedeemCashback.ivRedeemCashback
        // Slides the cashback icon along X from its current position to this fixed offset over
        // 1000 ms.
        val translation = LayoutConstants.Limits.FLOAT_NEGETIVE_1500.toFloat()
        try {
            ObjectAnimator.ofFloat(
                ivRedeemCashback,
                "translationX",
                translation
            )
                .apply {
                    duration = 1000
                    start()
                }
        } catch (e: Exception) {
        }
        // Logged-out users get the signup prompt only when pageOffset is above 0. Otherwise the
        // whole cashback container is hidden.
        if (!PfApplication.isUserLoggedIn()) {

            if (ProductFilterState.getInstance().pageOffset > 0) {
                binding.layoutPrice.layoutRedeemCashback.signupView.show2()
                binding.layoutPrice.layoutRedeemCashback.tvResult.setHtmlTextOrHide(context?.getString(R.string.vip_redeem_signup))
                binding.layoutPrice.layoutRedeemCashback.redeemView.hide()
                // Shows the signup view again 1000 ms later, matching the animation length.
                // postOnAnimation defers it to the next frame.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.layoutPrice.layoutRedeemCashback.signupView.postOnAnimation {
                        binding.layoutPrice.layoutRedeemCashback.signupView.show2()
                    }
                }, 1000)
                // If productDetails or entityId is null, toString() adds the text "null" rather
                // than skipping the add.
                ProductFilterState.getInstance().selectedIds.add(productDetails?.entityId.toString())
            } else binding.layoutPrice.layoutRedeemCashback.containerView.hide()
        } else {
            RedeemableCreditsRequestModel(
                productDetails?.entityId,
                productDetails?.parentId,
                productDetails?.typeId,
                productDetails?.price?.toDouble(),
                if (productDetails?.status == 0) productDetails?.specialPrice?.toDouble() else productDetails?.status?.toDouble(),
                productDetails?.specialPrice?.toDouble(),
                isExpertOnline,
                productDetails?.coupon?.code,
                quantity = "",
                isWishlist = ""
            ).let { request ->
                if (PfApplication.isUserLoggedIn()) {
                    // Resets the state and replaces redeemableCredits before the request, so the
                    // observer added below sees only this product's response.
                    viewModel.resetState()
                    viewModel.redeemableCredits = MutableLiveData()
                    val disposable = viewModel.repository
                        .post("https://appapi.shop.example/product-api/vip/v1/redeemable_credits", request)
                        .subscribeOn(viewModel.schedulerProvider.io())
                        .observeOn(viewModel.schedulerProvider.ui())
                        .map { response -> response.data }
                        .subscribe({ credits ->
                            viewModel.redeemableCredits.value = credits
                        }, { error ->
                            viewModel.handleError(error)
                        })
                    // Keeping the disposable in the view model's composite lets the request be
                    // cancelled together with the view model's other work.
                    viewModel.compositeDisposable.add(disposable)
                    observeData(viewModel.redeemableCredits, RedeemableCreditsHandler(this))
                }
            }
        }
    }

    /**
     * qty is sent as a string. The two "VIP" arguments are passed through unchanged.
     */
    private fun bindBopSection(url: String, qty: Int) {
        setupBuyOnPhone(
            binding.layoutPhoneCollapse.clBopCollapsed,
            binding.layoutPhoneExpanded.clBopExpanded,
            binding.layoutPhoneCollapse.imgPhone,
            binding.layoutPhoneCollapse.imgExpert,
            binding.layoutPhoneCollapse.clBuyOnPhone,
            binding.layoutPhoneCollapse.clGetExpertHelp,
            binding.layoutPhoneExpanded.cvChevron,
            binding.layoutPhoneExpanded.llExpertOnline,
            binding.layoutPhoneExpanded.tvExpertOnline,
            binding.layoutPhoneExpanded.tvExpertNow,
            binding.layoutPhoneExpanded.tvTimeAvailable,
            binding.layoutPhoneExpanded.imgBlinkingDot,
            binding.layoutPhoneExpanded.clCallExpert,
            binding.layoutPhoneExpanded.tvNumber,
            binding.layoutPhoneExpanded.clChatNow,
            "VIP",
            "VIP",
            url,
            qty.toString()
        )
    }

    /**
     * Hands the resolution intent to pincodeLauncher, whose result decides whether checkPincode
     * runs.
     */
    override fun onResolutionRequired(e: ResolvableApiException) {
        viewModel.onLocationSettingsResolution()
        val request = IntentSenderRequest.Builder(e.resolution.intentSender).build()
        pincodeLauncher.launch(request)
    }

    // Reuses the cached lowest-EMI data while the price is unchanged.
    private fun loadLowestEmi(price: String) {

        this.lowestEmiPrice = price
        val params: HashMap<String, String> = viewModel.getRequestParams()
        // getLowestEmi is not yet set on the first call, so reading it throws; that case is
        // treated the same as having no cached data.
        var lowestEmi = try {
            viewModel.getLowestEmi
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // A new request goes out when the price differs from the last successful one or nothing is
        // cached. lastEmiPrice is set only in the success callback, so after a failed request the
        // next call with the same price fetches again.
        if (price != viewModel.lastEmiPrice || lowestEmi == null) {
            // A fresh LiveData is created for each request. Observers of an earlier instance are
            // not given this price's result.
            viewModel.getLowestEmi = MutableLiveData()
            val disposable = viewModel.repository
                .get("https://appapi.shop.example/product-api/vip/lowest-emi/" + price, params)
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .map { response -> response.data }
                .subscribe({ emi ->
                    viewModel.lastEmiPrice = price
                    viewModel.getLowestEmi.value = emi
                }, { error ->
                    viewModel.handleError(error)
                })
            viewModel.compositeDisposable.add(disposable)
            // Observe the LiveData the new request will fill, not the stale cached one.
            lowestEmi = viewModel.getLowestEmi
        }
        // Runs on both paths, so a cached result is bound again without a network call.
        observeData(lowestEmi, EmiDataHandler(this))
    }
}
