package com.app.pepperfry.trackyourorder.vm

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.m0
import androidx.core.content.ContextCompat
import androidx.core.content.res.f
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse
import com.app.pepperfry.trackyourorder.repo.TrackOrderRepository
import com.google.android.material.shape.e
import io.reactivex.Single

class TrackOrderViewModel(private val repo: TrackOrderRepository,
                          private val scheduler: SchedulerProvider) : KBaseVM() {

    private val guestTrackResult = MutableLiveData<GuestFormResponseModel?>()
    val guestTrackResultLiveData: LiveData<GuestFormResponseModel?> = guestTrackResult

    private val itemTrackResult = MutableLiveData<TyoItemResponse?>()
    val itemTrackResultLiveData: LiveData<TyoItemResponse?> = itemTrackResult

    private val milestonesResult = MutableLiveData<MilestoneResponse?>()
    val milestonesResultLiveData: LiveData<MilestoneResponse?> = milestonesResult

    /**
     * Must be set before any color or drawable below is first read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context:Context

    /**
     * Returns early once a result is stored, so a repeat call starts no new request. The
     * observable must not be null, because !! throws.
     */
    fun loadGuestTracking(observable: Single<RemoteResponse<GuestFormResponseModel>>?) {
        // postValue delivers later, so this stays null until the first response lands. A call made
        // meanwhile starts a second request, and null data keeps later calls reloading.
        if (guestTrackResult.value != null) return
        f.A(loadingState)

        var subscribed = observable!!.subscribeOn(scheduler.io2())
        e.j(m0.a(scheduler,subscribed)
            .e({
                guestTrackResult.postValue(it.data)
            }, ::handleError), disposables)
    }

    /**
     * Same guard as guest tracking: a stored result blocks reloading, and a null observable
     * throws.
     */
    fun loadItemTracking(observable: Single<RemoteResponse<TyoItemResponse>>?) {
        if (itemTrackResult.value != null) return
        f.A(loadingState)

        var subscribed = observable!!.subscribeOn(scheduler.io2())
        e.j(m0.a(scheduler,subscribed)
            .c(CallbackDispatcher(this, 15))
            .e({itemTrackResult.postValue(it.data)},::handleError), disposables)
    }

    val statusCompleted = "completed"
    val statusInProgress = "in_progress"
    val statusFailed = "failed"
    val statusIncomplete = "incomplete"

    /**
     * Each value is resolved from context on first read and then cached for the life of this view
     * model.
     */
    val textColorStatus by lazy { loadColor(R.color.track_item_status_text_color) }
    val statusColor by lazy { loadColor(R.color.track_item_status_color) }
    val strokeColor by lazy { loadColor(R.color.bg_stroke_color) }
    val statusFailureColor by lazy { loadColor(R.color.track_item_status_failure_color) }
    val dateColor by lazy { loadColor(R.color.track_item_status_date_color) }
    val primaryTextColor by lazy { loadColor(R.color.text_color_primary) }
    val primaryEndColor by lazy { loadColor(R.color.colorPrimary_end) }
    val errorColor by lazy { loadColor(R.color.cb_errorRed) }

    val greenCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_green) }
    val failureCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_failure) }
    val greyCircleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle_grey) }
    val circleDrawable by lazy { loadDrawable(R.drawable.ic_timeline_circle) }

    fun loadDrawable(resId:Int): Drawable? = context.getDrawable(resId)

    fun loadColor(resId:Int):Int = ContextCompat.getColor(context, resId)
    
}
