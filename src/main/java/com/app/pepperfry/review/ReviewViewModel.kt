/*
 * Loads the review list through the repository on the io scheduler and delivers the result on the
 * main thread. It exposes the load and submit states as LiveData for fragments to observe.
 */
package com.app.pepperfry.review

import ai.welraro.android.wrapper.sdk.ListenerDispatcher as b
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.networking.ResponseStatus
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.review.model.ReviewResponseModel
import io.reactivex.internal.observers.ConsumerSingleObserver

class ReviewViewModel(
    private val repo: ReviewRepository,
    private val scheduler: SchedulerProvider
) : KBaseVM() {
    private val reviewsState = MutableLiveData<Resource<ReviewResponseModel>>()
    /**
     * The lazy property returns the same LiveData instance as reviewsState, as do reviewData and
     * reviewResult below.
     */
    val reviewsStateLazy by lazy { reviewsState }
    @JvmField
    val submitState = MutableLiveData<Resource<Boolean>>()
    val submitStateLazy by lazy { submitState }

    // The names the view model's own callbacks (shrunk into shared classes) and the submit click use.
    @JvmField
    val reviewData = reviewsState
    @JvmField
    val reviewResult = reviewsState
    val submitReviewState get() = submitState
    val repository get() = repo
    val schedulers get() = scheduler
    val compositeDisposable get() = disposables

    fun fetchReviews() {
        // Observers see LOADING with no data before any network result arrives.
        reviewsState.postValue(Resource(ResponseStatus.LOADING, null, null, null))
        // If the response carries null data, the !! throws inside map and the Single fails, so the
        // error callback runs instead of the success one.
        val reviews = repo.getReviews().subscribeOn(scheduler.io()).map { it.data!! }
        // success and error callbacks update the reviews state
        val observer = ConsumerSingleObserver<ReviewResponseModel>(b(this, 8), MultiCallbackHandler(this, 11))
        reviews.observeOn(scheduler.mainThread()).subscribe(observer)
        // Adding the observer to the base class's disposables ties this subscription to them.
        compositeDisposable.add(observer)
    }
}
