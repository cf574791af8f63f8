/*
 * Holds the track-your-order screen state through three loads: a guest look-up, an item summary
 * and milestones. Each load runs a Single on scheduler's io2(), delivers on mainThread() and posts
 * the response's data into a MutableLiveData exposed as LiveData. Before posting, item data is
 * handed to a CallbackDispatcher, and milestone lists get their colours and line visibility from
 * decorate. Colours and drawables are read lazily from context, so context must be assigned before
 * any of them, or decorate, is first used. Failures go to handleError.
 */
package com.app.pepperfry.trackyourorder.vm

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.f
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ai.welraro.android.wrapper.sdk.ListenerDispatcher
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.networking.exceptions.ServerErrorException
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse
import com.app.pepperfry.trackyourorder.milestone.models.Milestone
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse
import com.app.pepperfry.trackyourorder.repo.TrackOrderRepository
import com.google.android.material.shape.e
import io.reactivex.Single

class TrackOrderViewModel(val repo: TrackOrderRepository,
                          private val scheduler: SchedulerProvider) : KBaseVM() {

    /**
     * Non-null once loaded, which makes later loadGuestTracking calls return early.
     */
    private val guestTrackResult = MutableLiveData<GuestFormResponseModel?>()
    val guestTrackResultLiveData: LiveData<GuestFormResponseModel?> = guestTrackResult

    private val itemTrackResult = MutableLiveData<TyoItemResponse?>()
    val itemTrackResultLiveData: LiveData<TyoItemResponse?> = itemTrackResult

    @JvmField val milestonesResult = MutableLiveData<MilestoneResponse?>()
    val milestonesResultLiveData: LiveData<MilestoneResponse?> = milestonesResult

    /**
     * Must be set before the first colour or drawable is read, because reading a lateinit before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var context:Context

    fun loadGuestTracking(observable: Single<RemoteResponse<GuestFormResponseModel>>?) {
        // Loads at most once per ViewModel: if a result is already held, for example after the
        // screen is re-created, the request is skipped.
        if (guestTrackResult.value != null) return
        f.A(loadingState)

        // The observable must be non-null, since !! throws NullPointerException otherwise.
        var subscribed = observable!!.subscribeOn(scheduler.io2())
        // Only code 200 counts as success, so any other code, even 201, is routed to handleError
        // as a ServerErrorException.
        e.j(subscribed.observeOn(scheduler.mainThread())
            .subscribe({
                // A refused look-up (its status) is the server's message, which the screen shows.
                if (it.code != 200) handleError(ServerErrorException(it.message)) else guestTrackResult.postValue(it.data)
            }, ::handleError), disposables)
    }

    fun loadItemTracking(observable: Single<RemoteResponse<TyoItemResponse>>?) {
        // Follows the same once-only rule as the guest load, keyed on itemTrackResult.
        if (itemTrackResult.value != null) return
        f.A(loadingState)

        var subscribed = observable!!.subscribeOn(scheduler.io2())
        // The map hands non-null data to CallbackDispatcher with code 15 and passes the response
        // through unchanged. Null data skips that step and posts null. Unlike the guest load, no
        // status code is checked here.
        e.j(subscribed.observeOn(scheduler.mainThread())
            .map { response -> response.data?.let { CallbackDispatcher(this, 15).apply(it) }; response }
            .subscribe({itemTrackResult.postValue(it.data)},::handleError), disposables)
    }

    /** Loads the milestones of a timeline status (its url) into milestonesResult. */
    fun getItemMilestones(url: String) {
        // There is no once-only guard here: each call refetches and replaces milestonesResult.
        f.A(loadingState)
        // The url goes through toApiUrl before the request. decorate runs inside the map on
        // mainThread() before the value is posted, and f.n is called only on success.
        e.j(repo.getMilestoneResponse(toApiUrl(url)).subscribeOn(scheduler.io2()).observeOn(scheduler.mainThread())
            .map { it.data?.milestones?.let { milestones -> decorate(milestones) }; it }
            .subscribe({ f.n(loadingState); milestonesResult.postValue(it.data) }, ::handleError), disposables)
    }

    /**
     * The milestones' texts and colours: each shows its key in the status colour with a line after
     * it but the last; its dates take the status colour, its events the date colour for the time and
     * the text colour (the failure colour for a failed one) for the label.
     */
    private fun decorate(milestones: List<Milestone>) {
        // Worked case: with three milestones, indices 0 and 1 keep their line VISIBLE and index 2,
        // the last, gets GONE. An empty list changes nothing.
        for ((index, milestone) in milestones.withIndex()) {
            // Any title already set is replaced by key on every pass.
            milestone.title = milestone.key
            milestone.statusColor = statusColor
            milestone.lineVisibility = if (index == milestones.lastIndex) View.GONE else View.VISIBLE
            // Null date or detail lists are skipped rather than treated as errors.
            milestone.milestoneDates?.forEach { dates ->
                dates.statusColor = statusColor
                dates.milestoneDetails?.forEach { details ->
                    details.timeColor = dateColor
                    // isFailed picks the colour per detail: true gives statusFailureColor and
                    // false gives primaryTextColor.
                    details.labelColor = if (details.isFailed) statusFailureColor else primaryTextColor
                }
            }
        }
    }

    @JvmField
    val statusCompleted = "completed"
    @JvmField
    val statusInProgress = "in_progress"
    @JvmField
    val statusFailed = "failed"
    @JvmField
    val statusIncomplete = "incomplete"

    /**
     * Each colour is resolved from context on first access and then cached for the ViewModel's
     * lifetime, so a later change of context does not refresh it.
     */
    val textColorStatus by lazy { loadColor(R.color.track_item_status_text_color) }
    val statusColor by lazy { loadColor(R.color.track_item_status_color) }
    val strokeColor by lazy { loadColor(R.color.bg_stroke_color) }
    val statusFailureColor by lazy { loadColor(R.color.track_item_status_failure_color) }
    val dateColor by lazy { loadColor(R.color.track_item_status_date_color) }
    val primaryTextColor by lazy { loadColor(R.color.text_color_primary) }
    val primaryEndColor by lazy { loadColor(R.color.colorPrimary_end) }
    val errorColor by lazy { loadColor(R.color.cb_errorRed) }

    /**
     * Drawables are cached the same way, and each may be null because loadDrawable returns
     * Drawable?.
     */
    val greenCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_green) }
    val failureCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_failure) }
    val greyCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_grey) }
    val circleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle) }

    fun loadDrawable(resId:Int): Drawable? = context.getDrawable(resId)

    /**
     * ContextCompat.getColor throws Resources.NotFoundException for an unknown id.
     */
    fun loadColor(resId:Int):Int = ContextCompat.getColor(context, resId)
    
}
