package com.app.pepperfry.nps.fragment

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.MenuClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher
import com.app.pepperfry.common.network.ApiEndpoint
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setHtmlTextTrimmed
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.NpsTask
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.nps.adapter.NpsIssueAdapter
import com.app.pepperfry.nps.model.NpsMainModel
import com.app.pepperfry.nps.model.NpsOrderItemModel
import com.app.pepperfry.nps.model.NpsShareFeedbackRequestModel
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel
import com.app.pepperfry.nps.vm.NpsDependencies
import com.app.pepperfry.nps.vm.NpsViewModel
import com.app.pepperfry.util.PfRatingSeekBar
import com.app.pepperfry.util.ProductFilterState
import com.google.android.material.shape.e
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * Shows a post-order rating form. It lets the user pick a score and, for low scores, flag issues
 * per order item, then submits the form and switches the same view to a result page. Form state
 * lives in fields of this fragment, while the submitted result lives in the view model's
 * feedbackData, which outlives the view.
 */
class NpsRatingFragment : BaseKbaseFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId(): Int = R.layout.fragment_nps_rating
    override fun getViewModelClass(): Class<out KBaseVM> = NpsViewModel::class.java
    /**
     * The view model factory is taken from a lazy value in NpsDependencies, so every instance of
     * this fragment shares one factory.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory = NpsDependencies.viewModelLazy.value

    /**
     * Resolved on first use and cast to NpsViewModel, so it must not be touched before the base
     * fragment can supply the view model.
     */
    private val npsViewModel: NpsViewModel by lazy { getViewModel() as NpsViewModel }
    /**
     * Set only in the form branch of renderNpsData; until then it is null, and onClick builds its
     * request with null order fields and sends nothing.
     */
    private var npsResponse: NpsMainModel? = null
    private var ratingUrl: String? = null
    private var orderId: String? = null
    /**
     * Starts from the "selected_rating" argument, is overwritten by every renderRating call, and
     * decides which result page showResultState picks.
     */
    private var selectedRating = 0
    private var issues: List<NpsOrderItemModel>? = null
    private var issueAdapter: NpsIssueAdapter? = null
    /**
     * Starting position of the rating bar; rendering the form resets selectedRating to this value
     * of 10.
     */
    private val defaultRating = 10
    private val spanCount = 2
    private var socialPost: String? = null
    /**
     * Read into both tracking payloads; nothing in this class assigns it.
     */
    @JvmField
    var trackingId: String? = null
    @JvmField
    val feedbackTracker = FeedbackTracker()
    /**
     * Taken from the rating URL's utm_source query parameter and sent with the submit request; it
     * stays null if parsing fails.
     */
    private var utmSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            selectedRating = getInt("selected_rating", 0)
            orderId = getString("order_id")
            ratingUrl = getString("url")
        }
        // Without a url argument, the endpoint URL is built from the order id and a fixed tag, so
        // the fetch in onViewCreated always has a URL when ratingUrl was null.
        if (!ratingUrl.hasText()) {
            ratingUrl = UrlHelper.buildUrl(ApiEndpoint.nps_rating.api, mapOf("order_id" to orderId, "tag" to "nps_tag"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)

        setupToolbarWithResId(toolbar, R.string.share_your_feedback, null)
        enableHomeUp()
        // Feedback was already submitted: only show its result again
        if (npsViewModel.feedbackData != null) {
            // If the submission has not produced a value yet, nothing is rendered here and the
            // form is not fetched either.
            npsViewModel.getFeedbackData().value?.let {
                showResultState(it)
            }
        } else {
            ratingUrl?.apply {
                // A malformed URL is ignored and only leaves utmSource null; the fetch below still
                // runs with the same string.
                try {
                    utmSource = Uri.parse(this).getQueryParameter("utm_source")
                } catch (ignored: Exception) {
                }

                // The options request runs on the io scheduler and its response's data is handed,
                // on the main thread, to handlers built around the view model; the subscription is
                // passed along with the view model's disposables.
                e.j(npsViewModel.repository.fetchFeedbackOptions(npsViewModel.toApiUrl(this))
                    .subscribeOn(npsViewModel.scheduler.io()).observeOn(npsViewModel.scheduler.mainThread())
                    .map { it.data }.map(BuyOnPhoneListener(npsViewModel, 6))
                    .subscribe(CartCallback(npsViewModel, 9), CallbackDispatcher(npsViewModel, 10)), npsViewModel.disposables)
                // The screen is drawn from the feedbackOptions LiveData, not from the subscribe
                // call, so renderNpsData runs whenever that LiveData emits.
                observeLiveData(npsViewModel.feedbackOptions, this@NpsRatingFragment::renderNpsData)
            }
        }
    }

    /**
     * A null model is ignored. A model with a redirect message skips the form entirely and goes
     * straight to a result page built from the model's own fields.
     */
    private fun renderNpsData(model: NpsMainModel?) {
        model ?: return
        if (model.redirectMessage.hasText()) {
            val model = NpsSubmitFeedbackModel(model.shareFeedbackModel?.label, model.shareFeedbackModel?.url,
                model.heading, model.redirectMessage, model.pageImage, model.subHeading, 0xDE)
            showResultState(model)
        } else {
            npsResponse = model
            requireView().findViewById<NestedScrollView>(R.id.nsvContainer).show()
            setToolbarTitle(model.title)
            requireView().findViewById<PfTextView>(R.id.tvHeader).text = model.heading
            requireView().findViewById<PfTextView>(R.id.tvBtnShareFeedback).text = model.shareFeedbackModel?.label
            // issues must be set before renderRating runs below, because renderRating builds the
            // issue adapter from it only once.
            issues = npsResponse?.subPage?.order?.items
            requireView().findViewById<PfRatingSeekBar>(R.id.ratingBar).setRatingChangeListner { it ->
                renderRating(model, it)
            }
            requireView().findViewById<PfTextView>(R.id.tvBtnShareFeedback).setOnClickListener(this)
            // The bar starts at 10 and renderRating is then called directly, so the label, emoji
            // and issue list match that starting value; this also overwrites any selected_rating
            // argument.
            requireView().findViewById<PfRatingSeekBar>(R.id.ratingBar).setProductRating(defaultRating)
            renderRating(model, defaultRating)
            requireView().findViewById<PfTextView>(R.id.tvWhatWentWrong).text = model.subPage?.heading
            // This HTML-trimmed text replaces the plain heading set earlier on the same view.
            requireView().findViewById<PfTextView>(R.id.tvHeader).setHtmlTextTrimmed(model.heading)
            requireView().findViewById<PfTextView>(R.id.tvOrderId).text =
                String.format(getString(R.string.order_id_msg), model.subPage?.order?.incrementId)
            // Sent after the form is drawn; trackEvent passes a null rating for page_load.
            feedbackTracker.trackEvent("page_load")
        }
    }

    /**
     * Hides the form and toolbar header. The page shown depends on redirectMessage, and if that
     * matches neither known value, on selectedRating: above 8 gets the thank-you page, otherwise
     * the empty-state page with a description.
     */
    private fun showResultState(feedbackData: NpsSubmitFeedbackModel) {
        requireView().findViewById<View>(R.id.toolbarHeader).hide()
        requireView().findViewById<NestedScrollView>(R.id.nsvContainer).hide()
        // The "take_me_home" and "show_my_orders" branches lay out the same views and differ only
        // in the listener set on the button.
        if ("take_me_home" == feedbackData.redirectMessage) {
            requireView().findViewById<View>(R.id.noNps).show()
            requireView().findViewById<PfTextView>(R.id.tvEmptyTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            requireView().findViewById<PfTextView>(R.id.tvEmptyTitle).text = feedbackData.heading
            requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setTypeface(FontCache.loadTypeface(
                requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).context,
                9))
            requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setHtmlTextOrHide(feedbackData.subHeading)
            requireView().findViewById<PfTextView>(R.id.tvEmptyButton).text = feedbackData.backButtonText
            requireView().findViewById<ImageView>(R.id.ivEmptyLogo).loadImage(feedbackData.pageImage, false)
            requireView().findViewById<PfTextView>(R.id.tvEmptyButton)
                .setOnClickListener(ClickDispatcher(feedbackData, 3))
        } else if ("show_my_orders" == feedbackData.redirectMessage) {
            requireView().findViewById<View>(R.id.noNps).show()
            requireView().findViewById<PfTextView>(R.id.tvEmptyTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            requireView().findViewById<PfTextView>(R.id.tvEmptyTitle).text = feedbackData.heading
            requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setTypeface(FontCache.loadTypeface(
                requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).context,
                9))
            requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setHtmlTextOrHide(feedbackData.subHeading)
            requireView().findViewById<PfTextView>(R.id.tvEmptyButton).text = feedbackData.backButtonText
            requireView().findViewById<ImageView>(R.id.ivEmptyLogo).loadImage(feedbackData.pageImage, false)
            requireView().findViewById<PfTextView>(R.id.tvEmptyButton)
                .setOnClickListener(ActionClickListener(feedbackData, 2))
        } else {
            // Ratings of 9 and 10 get the thank-you page with social sharing
            if (selectedRating > 8) {
                // noNps is hidden explicitly so only the thank-you page is visible.
                requireView().findViewById<View>(R.id.noNps).hide()
                requireView().findViewById<View>(R.id.successNps).show()
                requireView().findViewById<ImageView>(R.id.ivThankYouBg)
                    .loadImage(feedbackData.thankYouImage, false)
                requireView().findViewById<PfTextView>(R.id.tvThankYouHeading).text =
                    feedbackData.thankYouHeading
                feedbackData.thankYouSubHeading?.apply {
                    // Goes through setHtmlText so links inside the sub-heading can be tapped.
                    setHtmlText(requireView().findViewById(R.id.tvThankYouSubHeading), this)
                }
                requireView().findViewById<PfTextView>(R.id.tvSocialHeading)
                    .setHtmlTextOrHide(feedbackData.socialMediaHeading)
                requireView().findViewById<PfEditText>(R.id.etSocialPost)
                    .setText(feedbackData.socialPostText)
                requireView().findViewById<PfTextView>(R.id.tvBackBtn).text = feedbackData.backButtonText
                requireView().findViewById<PfTextView>(R.id.tvBackBtn).setOnClickListener(FragmentClickListener(this, 2))
                // Kept so the submit request and tracking events carry the text shown in the
                // social post box.
                socialPost = feedbackData.socialPostText
                requireView().findViewById<ImageView>(R.id.ivFbShare).setOnClickListener(CartFragmentClickListener(this, 3))
                requireView().findViewById<ImageView>(R.id.ivTwitterShare)
                    .setOnClickListener(MenuClickListener(this, 2))
            } else {
                // Unlike the redirect branches, this page leaves the title size as it is and also
                // shows the description view.
                requireView().findViewById<View>(R.id.noNps).show()
                requireView().findViewById<PfTextView>(R.id.tvEmptyTitle).text = feedbackData.heading
                requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setTypeface(FontCache.loadTypeface(
                    requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).context,
                    9))
                requireView().findViewById<PfTextView>(R.id.tvEmptyMessage).setHtmlTextOrHide(feedbackData.subHeading)
                requireView().findViewById<PfTextView>(R.id.tvEmptyButton).text = feedbackData.backButtonText
                requireView().findViewById<ImageView>(R.id.ivEmptyLogo).loadImage(feedbackData.pageImage, false)
                // The description view is shown even when description is null, in which case it
                // keeps whatever text it had.
                requireView().findViewById<PfTextView>(R.id.tvMsgDescription).show()
                feedbackData.description?.apply {
                    setHtmlText(requireView().findViewById(R.id.tvMsgDescription), this)
                }
                requireView().findViewById<PfTextView>(R.id.tvEmptyButton)
                    .setOnClickListener(MultiClickListener(this, 4))
            }
        }
    }

    /** The submitted feedback's answer: its result page. */
    fun handleFeedbackSubmission(model: NpsSubmitFeedbackModel?) {
        // A null model is ignored, leaving the current screen unchanged.
        model?.let { showResultState(it) }
    }

    // Replaces plain URL spans with clickable ones so links in the HTML text open on tap
    private fun setHtmlText(view: TextView, html: String) {
        // Legacy mode parses the HTML with the older block spacing rules.
        val sequence: CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // All URL spans are collected into an array first, so replacing them in the loop does not
        // disturb the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable = UrlClickableSpan(span)
            // The new span copies the old span's range and flags, and the old span is then removed
            // so only UrlClickableSpan handles taps on that range.
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.removeSpan(span)
        }
        view.text = strBuilder
        // Without LinkMovementMethod, clickable spans in a TextView receive no taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * If ratingsById has no entry for the rating, the label and emoji keep their previous values,
     * but the stored rating and the issue list are still updated.
     */
    private fun renderRating(npsMainModel: NpsMainModel, rating: Int) {
        val npsRatingModel = npsMainModel.ratingsById?.get(rating)
        if (npsRatingModel != null) {
            val ratingText = npsRatingModel.label
            val imageUrl = npsRatingModel.image
            requireView().findViewById<PfTextView>(R.id.tvTextRating).text = ratingText
            requireView().findViewById<ImageView>(R.id.ivRateEmoji).loadImage(imageUrl, false)
        }
        selectedRating = rating
        // Writing the rating back to the arguments lets onCreate read the last choice when the
        // fragment is recreated, so showResultState can pick the right page from the restored
        // feedbackData.
        arguments?.putInt("selected_rating", rating)
        // Ratings below 9 ask which order items had issues
        if (rating < 9) {
            requireView().findViewById<PfTextView>(R.id.tvWhatWentWrong).show()
            requireView().findViewById<PfTextView>(R.id.tvOrderId).show()
            requireView().findViewById<RecyclerView>(R.id.rvIssues).show()
            // The adapter is built once: reasons and itemIssue from the sub-page are copied onto
            // each item at that point, and later rating changes only refresh the existing rows,
            // keeping any selections.
            if (issueAdapter == null) {
                issues?.forEach {
                    it.reasons = npsResponse?.subPage?.reasons
                    it.itemIssue = npsResponse?.subPage?.itemIssue
                }
                issueAdapter = NpsIssueAdapter()
                requireView().findViewById<RecyclerView>(R.id.rvIssues).adapter = issueAdapter
                issueAdapter?.submitList(issues)
            } else {
                issueAdapter?.notifyDataSetChanged()
            }
        } else {
            requireView().findViewById<PfTextView>(R.id.tvWhatWentWrong).hide()
            requireView().findViewById<PfTextView>(R.id.tvOrderId).hide()
            requireView().findViewById<RecyclerView>(R.id.rvIssues).hide()
        }
    }

    /**
     * Only the share-feedback button is handled; any other view's click does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBtnShareFeedback -> {
                // The timestamp is the current time in milliseconds as a string, and the issue
                // list comes from collectIssues, so it is sent for any rating.
                val lmsModel = LmsModel("nps", "nps", "nps", feedbackTracker.collectIssues(),
                    LmsTracker.customerId, "android", "${System.currentTimeMillis()}",
                    LmsTracker.cartSessionId, LmsTracker.deviceId, LmsTracker.sessionId,
                    LmsModel.SysLogData(LmsTracker.userSegment), "submit", null, "nps",
                    null, null, "app_android", selectedRating, socialPost, trackingId,
                    npsResponse?.subPage?.order?.incrementId, null)
                // A score of 9 or 10 sends no issue map, even if issues were picked while the
                // score was lower.
                val request = if (selectedRating >= 9) {
                    NpsShareFeedbackRequestModel(npsResponse?.subPage?.order?.customerId,
                        npsResponse?.subPage?.order?.entityId, selectedRating,
                        npsResponse?.subPage?.order?.md5, npsResponse?.subPage?.order?.itemIds,
                        null, lmsModel, utmSource)
                } else {
                    // Each item id maps to its selected issues, and items whose merge yields null
                    // are left out; for example, item 42 with two picks becomes key "42" with
                    // those two values.
                    val temp = HashMap<String, List<String>>()
                    issues?.forEach { item ->
                        item.mergeSelectedIssues()?.let {
                            temp[item.itemId.toString()] = it
                        }
                    }
                    NpsShareFeedbackRequestModel(npsResponse?.subPage?.order?.customerId,
                        npsResponse?.subPage?.order?.entityId, selectedRating,
                        npsResponse?.subPage?.order?.md5, npsResponse?.subPage?.order?.itemIds,
                        temp, lmsModel, utmSource)
                }
                // Without a submit URL in the response nothing is sent and feedbackData is left as
                // it was.
                npsResponse?.shareFeedbackModel?.url?.apply {
                    // A fresh LiveData is assigned before sending, so any earlier result is
                    // dropped and a recreated view takes the result branch in onViewCreated
                    // instead of refetching the form.
                    npsViewModel.feedbackData = MutableLiveData()

                    val submitRequest = npsViewModel.repository.submitFeedback(npsViewModel.toApiUrl(this), request)
                            .subscribeOn(npsViewModel.scheduler.io()).observeOn(npsViewModel.scheduler.mainThread())
                    // RxJava's ConsumerSingleObserver takes the success consumer first and the
                    // error consumer second, and it is itself the Disposable added to the view
                    // model's disposables.
                    val observer = ConsumerSingleObserver<NpsSubmitFeedbackModel>(BopSendOtpOnError(npsViewModel, 8), CallbackAdapter(npsViewModel, 6))
                    submitRequest.map { it.data }.subscribe(observer)
                    npsViewModel.disposables.add(observer)
                    // Each tap starts a new request and registers another observer on the new
                    // LiveData.
                    observeLiveData(npsViewModel.getFeedbackData(), FeedbackSubmissionReference(this@NpsRatingFragment))
                }
            }
        }
    }

    /**
     * Reads the enclosing fragment's issues, npsResponse, selectedRating, socialPost and
     * trackingId, so its results change with the form's current state.
     */
    inner class FeedbackTracker {
        /**
         * The issue tags matched exactly against an item's selected issues; each tag sets one flag
         * on the tracked product.
         */
        private val damagedTag = "item_arrived_damaged"
        private val staffIssueTag = "issue_with_staff"
        private val lateTag = "item_arrived_late"
        private val itemIssueTag = "item_issue"
        private val poorQualityTag = "item_issue_poor_quality"
        private val notAsDescribedTag = "item_issue_not_as_described"
        private val notWorkingTag = "item_issue_not_working"
        private val poorPackagingTag = "item_issue_poor_packaging"
        /**
         * Returns null when issues is null. Each item becomes a ProductItem keyed by order
         * increment id and sku, for example "100_ABC", with a flag set to 1 for each known tag it
         * carries.
         */
        fun collectIssues(): MutableList<ProductItem>? {
            return issues?.map {
                // The item id, its sku and the identifier (order and sku); the rest unset.
                val data = ProductItem(it.itemId.toString(), null, null, null, null, it.sku,
                    "${npsResponse?.subPage?.order?.incrementId}_${it.sku}", 0)
                // contentEquals compares whole strings, so "item_issue" does not also match
                // "item_issue_not_working", and unknown tags set no flag.
                it.mergeSelectedIssues()?.forEach { issues ->
                    if (issues.contentEquals(damagedTag)) {
                        data.setDamagedProduct(1)
                    } else if (issues.contentEquals(staffIssueTag)) {
                        data.setStaffIssues(1)
                    } else if (issues.contentEquals(lateTag)) {
                        data.setDelayedDelivery(1)
                    } else if (issues.contentEquals(itemIssueTag)) {
                        data.setProductRelated(1)
                    } else if (issues.contentEquals(notWorkingTag)) {
                        data.setNotWorking(1)
                    } else if (issues.contentEquals(poorPackagingTag)) {
                        data.setPackaging(1)
                    } else if (issues.contentEquals(notAsDescribedTag)) {
                        data.setNotAsDescribed(1)
                    } else if (issues.contentEquals(poorQualityTag)) {
                        data.setQuality(1)
                    }
                }
                return@map data
            }?.toMutableList()
        }

        /**
         * Sends nothing unless the shared ProductFilterState instance reports isVisible.
         */
        fun trackEvent(component: String) {
            val current = ProductFilterState.getInstance()
            if (current.isVisible){
                // page_load carries no rating, while every other component carries the current
                // selectedRating.
                val rating = if (component.contentEquals("page_load")) null else selectedRating
                // A null issue list is sent as an empty list.
                LmsTracker.dispatchTask(NpsTask(collectIssues() ?: mutableListOf(),
                    component,rating, socialPost,trackingId, npsResponse?.subPage?.order?.incrementId))
            }
        }
    }
}
