package com.app.pepperfry.writetous.query

import androidx.appcompat.widget.m0
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.user.login.UserModel
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import com.app.pepperfry.writetous.query.models.WriteToUsQueryModel
import io.reactivex.Single
import java.util.ArrayList

class WriteToUsQueryViewModel(
    private val repo: QueryRepository,
    private val scheduler: SchedulerProvider
) : KBaseVM() {

    private var queryModel: WriteToUsQueryModel? = null

    private var typeSelector: QueryReasonResponseModel.QueryReason? = null
    private var subTypeSelector: QueryReasonResponseModel.QueryType? = null
    private var productSelector: QueryReasonResponseModel.QuerySubType? = null
    private var screenRepo: QueryReasonResponseModel? = null
    /**
     * Must be assigned before submitQuery or getScreenState runs; reading an unassigned lateinit
     * throws.
     */
    private lateinit var screenState: MutableLiveData<QueryReasonScreenState>
    private val pendingRequests = ArrayList<Any>()
    val messageState: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    private var submitEnabled = true

    fun submitQuery(orderId: String) {
        val reqModel = screenState.value
        if (submitEnabled && reqModel != null && reqModel.orderId != orderId) {
            // Turned off before any work starts, so repeated calls return without a second
            // submission.
            submitEnabled = false
            loading.value = true
            val prepared = Single.just(reqModel).g(scheduler.computation2()).c { _ ->
                getQueryModel().also { it.orderId = orderId }
            }
            val saved = io.reactivex.internal.operators.single.b(prepared) { request ->
                repo.saveQuery(request)
            }.g(scheduler.io2())
            val handled = m0.a(scheduler, saved).c { response ->
                repo.uploadImages(response, getQueryModel().images)
            }.c { response ->
                screenState.value?.orderId = orderId
                response
            }
            // Loading is cleared on success and error alike.
            com.google.android.material.shape.e.j(
                io.reactivex.internal.operators.single.a_2(handled) { _ ->
                    getQueryModel().orderId = orderId
                }.subscribe({
                    //success
                    loading.value = false
                }, { _ ->
                    loading.value = false
                }), disposables
            )
        }
    }

    /**
     * Built once and reused; user details are copied only then, with a missing email or phone
     * stored as empty.
     */
    fun getQueryModel(): WriteToUsQueryModel {
        if (queryModel == null) {
            queryModel = WriteToUsQueryModel().also {
                val user: UserModel? = PrefsStore.getLoggedInUser()
                if (user != null) {
                    it.userName = user.fullName
                    it.userEmail = user.emailAddress.orEmpty()
                    it.userPhone = user.mobileNumber.orEmpty()
                }
            }
        }
        // queryModel is a var, so no smart cast applies; the branch above has set it.
        return queryModel as WriteToUsQueryModel
    }

    fun getScreenState(): MutableLiveData<QueryReasonScreenState> = screenState
}
