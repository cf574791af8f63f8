/*
 * Shows the user's ratings and reviews. When the view is created it observes the view model's
 * review state, starts a fetch and sends a screen event. Each state update goes through
 * renderData, which shows a loader while loading and fills the list when items exist. Otherwise it
 * falls back to the empty-state layout, filled from the same response.
 */
package com.app.pepperfry.review.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.review.ReviewDependencies
import com.app.pepperfry.review.ReviewViewModel
import com.app.pepperfry.review.adapter.ReviewAdapter
import com.app.pepperfry.review.model.ReviewResponseModel
import com.segment.analytics.Properties
import com.segment.analytics.Analytics

class ReviewListingFragment : BaseKbaseFragment() {
    /**
     * Inflates Layout
     */
    // Inflating the fragment Layout
    override fun getLayoutResId() = R.layout.fragment_review_listing

    // Injecting ViewModel to the fragment
    override fun getViewModelClass(): Class<out KBaseVM> = ReviewViewModel::class.java

    /**
     * The cast targets ReviewViewModel because getViewModelClass names that class, and the lookup
     * runs on first use in onViewCreated.
     */
    private val lifecycleAttachedViewModel by lazy { getViewModel() as ReviewViewModel }

    /**
     * These private extensions forward to the base-class helpers of the same name with the
     * receiver passed explicitly, so calls read as member calls on the toolbar and LiveData.
     */
    private fun Toolbar.setupToolbarWithResId(title: Int) = setupToolbarWithResId(this, title, null)
    @JvmName("setToolbarBackNavigationIcon")
    private fun Toolbar.setBackNavigationIcon(showBackIcon: Boolean?) = setBackNavigationIcon(this, showBackIcon)
    private fun <T> LiveData<T>.observeLiveData(onChanged: (T) -> Unit) = observeLiveData(this, onChanged)

    // Creates ViewModel factory
    override fun createViewModelFactory(): ViewModelProvider.Factory = ReviewDependencies.viewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setupToolbarWithResId(R.string.review_title)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setBackNavigationIcon(true)

        // Observing before fetchReviews means the posted LOADING state and the later result both
        // reach renderData.
        lifecycleAttachedViewModel.reviewsStateLazy.observeLiveData(
            ::renderData
        )

        // A fetch starts on every view creation, so coming back to this fragment reloads the list.
        lifecycleAttachedViewModel.fetchReviews()

        val properties = Properties()
        properties.put("page_type", "My Account")
        properties.put("page_name", "My Reviews")
        androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
        // Segment screen call with category My Account, name My Reviews and the properties built
        // above.
        Analytics.with(PfApplication.instance).screen("My Account", "My Reviews", properties)
    }

    /**
     * Cases: loading shows the loader; a non-null, non-empty item list fills the RecyclerView; an
     * empty list, a null list or null data (as on a failed load with no data) shows the empty
     * state.
     */
    private fun renderData(resource: Resource<ReviewResponseModel>) {
        if (resource.isLoading) {
            showLoader()
        } else {
            val reviewRatingItems = resource.data?.reviewRatingItems
            if(reviewRatingItems!=null){
                hideLoader()
                // The item list above was non-null, so data is non-null here.
                setToolbarTitle(resource.data.pageTitle)
                if(reviewRatingItems.isNotEmpty()){
                    // A new adapter is built for each non-loading result, and reviewInfo is set
                    // before submitList, so the adapter already holds the page data when the items
                    // arrive.
                    ReviewAdapter().also {
                        requireView().findViewById<RecyclerView>(ViewIds.rvRatingAndReviews).adapter = it
                        it.reviewInfo = resource.data
                        it.submitList(reviewRatingItems)
                    }
                }else{
                    showReviewData(resource.data)
                }
            } else {
                    // Here data may itself be null, and showReviewData then only toggles views
                    // without filling any text.
                    showReviewData(resource.data)
            }
        }
    }

    /**
     * Swaps the list for the empty layout. The texts, image and button are set only when data is
     * non-null.
     */
    private fun showReviewData(data: ReviewResponseModel?) {

        //handle no review condition
        hideLoader()
        requireView().findViewById<RecyclerView>(ViewIds.rvRatingAndReviews).hide()
        requireView().findViewById<LinearLayout>(ViewIds.layoutEmpty).show()

        data?.let { pageInfo ->
            requireView().findViewById<PfTextView>(ViewIds.tvNoReviewsText)
                .setHtmlTextOrHide(pageInfo.emptyReviewHeading)
            requireView().findViewById<PfTextView>(ViewIds.tvNoReviewsMsg)
                .setHtmlTextOrHide(pageInfo.emptyReviewSubheading)
            requireView().findViewById<AppCompatImageView>(ViewIds.ivNoReview)
                .loadImage(pageInfo.emptyReviewImage, false)
            requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton).text =
                pageInfo.continueButtonText ?: getString(R.string.go_to_home)
            requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton)
                .setOnClickListener(ClickDispatcher(this, 5))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex: Int = 0

    }
}
