package com.app.pepperfry.review

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.data.models.request.RatingRequestModel
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.networking.ResponseStatus
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.review.model.ReviewResponseModel

/**
 * The "my reviews" page and the write-review screen: the items to rate (loading, then the page or the error),
 * and the state of a rating sent (loading, then true when the server took it).
 */
class ReviewViewModel(
    val repository: ReviewRepository,
    val schedulers: SchedulerProvider
) : KBaseVM() {
    private val reviewsState = MutableLiveData<Resource<ReviewResponseModel>>()
    val reviewsStateLazy by lazy { reviewsState }
    val submitReviewState = MutableLiveData<Resource<Boolean>>()
    val submitStateLazy by lazy { submitReviewState }
    val compositeDisposable get() = disposables

    /** Each call asks again; loading is published first, then the page or the error. */
    fun fetchReviews() {
        reviewsState.postValue(Resource(ResponseStatus.LOADING, null, null))
        compositeDisposable.add(repository.getReviews()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ response ->
                reviewsState.value = Resource(ResponseStatus.SUCCESS, response.data, response.message)
            }, { error ->
                reviewsState.value = Resource(ResponseStatus.ERROR, null, error.message)
                handleError(error)
            }))
    }

    /** Sends a rating of an order's item; true when the server took it. */
    fun submitReview(request: RatingRequestModel) {
        submitReviewState.postValue(Resource(ResponseStatus.LOADING, null, null))
        compositeDisposable.add(repository.submitReview(request)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ response ->
                submitReviewState.value = Resource(ResponseStatus.SUCCESS, true, response.message)
            }, { error ->
                submitReviewState.value = Resource(ResponseStatus.ERROR, false, error.message)
                handleError(error)
            }))
    }
}
