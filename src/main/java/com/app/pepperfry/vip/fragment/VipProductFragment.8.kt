package com.app.pepperfry.vip.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.app.pepperfry.R
import com.app.pepperfry.common.util.DateUtils
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.HourCountDownTimer
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.StringCallback
import com.app.pepperfry.databinding.CustomerReviewBinding
import com.app.pepperfry.databinding.ProductPageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.isNotNullOrEmpty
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
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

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
    lateinit var customerReviewBinding: CustomerReviewBinding
    var productDetails: GetProductDetailsModel? = null

    inner class Callbacks

    fun submitReview(urls: ArrayList<String>) {
        productDetails?.let {
            val viewModel = viewModel40
            val request = ReviewRequestModel(
                it.entityId ?: 0,
                it.sku.orEmpty(),
                customerReviewBinding.form.commentInput.text.toString(),
                customerReviewBinding.form.ratingBar.rating.toInt(),
                urls
            )
            viewModel.showLoader()
            val disposable = viewModel.repository
                .post("https://api.furniture-shop.example/product-api/vip/v1/submitReview", request)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .doFinally { }
                .subscribe(
                    { response -> viewModel.submitReviewResult.value = response },
                    { error -> viewModel.handleError(error) }
                )
            viewModel.compositeDisposable.add(disposable)
            // The result is posted on the UI scheduler, so this observer is registered before any
            // response can arrive.
            observe(viewModel.submitReviewResult) { result -> onReviewSubmitted(result) }
        }
    }

    fun scheduleNextDayRefresh() {
        productDetails?.let {
            // The countdown runs only when there is a coupon code or at least one offer; otherwise
            // nothing is scheduled.
            if (it.coupon?.code.isNotNullOrEmpty() || it.offers.isNotEmptyList()) {
                DateUtils.cached = this
                val current = System.currentTimeMillis()
                // Count down until the next midnight
                val myCalendar = GregorianCalendar()
                // Clearing every field down to milliseconds and then adding one DATE gives the
                // start of tomorrow; add() carries over month and year ends. At 22:30 the timer
                // gets 90 minutes, 5,400,000 ms.
                myCalendar[GregorianCalendar.HOUR_OF_DAY] = 0
                myCalendar[GregorianCalendar.MINUTE] = 0
                myCalendar[GregorianCalendar.SECOND] = 0
                myCalendar[GregorianCalendar.MILLISECOND] = 0
                myCalendar.add(GregorianCalendar.DATE, 1)
                // Date.toString always prints English day and month names in this same pattern, so
                // the parser is pinned to Locale.ENGLISH rather than the device locale, where
                // those names would not match.
                val df: DateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
                var date: Date? = null
                try {
                    date = df.parse(myCalendar.time.toString())
                } catch (ex: Exception) {
                }
                HourCountDownTimer((date?.time ?: 0L) - current).start()
            }
        }
    }

    fun setupPinCodeText() = with(binding.productDetails.info) {
        show(pinCodeText)
        hide(deliveryText)
        hide(assemblyText)
        hide(emiText)
        // The row visibility above is set even without a context; building the coloured spans
        // needs one, so the text is left unset.
        val context = context ?: return@with
        // Without a movement method the clickable span in the text does not receive taps.
        pinCodeText.movementMethod = LinkMovementMethod()
        pinCodeText.text = b().apply {
            b(getContext()?.getString(R.string.enter_pin_code_),
                a_2().apply {
                    h()
                    d(ContextCompat.getColor(context, R.color.text_orange))
                    a {
                        openLocationEdits(binding.productDetails.info)
                        setViewsPin()
                    }
                })
            a.append(" ")
            b(getContext()?.getString(R.string.for_details),
                a_2().apply {
                    d(ContextCompat.getColor(context, R.color.text_tertiary))
                    g(FontCache.loadTypeface(getContext(), 9))
                })
        }.c()
    }

}
