package com.app.pepperfry.writetous.query

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.checkoutNew.MultiActionCallback
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider
import com.app.pepperfry.user.login.UserModel
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel
import com.app.pepperfry.writetous.query.models.WriteToUsQueryModel
import java.util.ArrayList

class WriteToUsQueryViewModel(
    @JvmField val repo: QueryRepository,
    @JvmField val scheduler: SchedulerProvider
) : KBaseVM() {

    private var queryModel: WriteToUsQueryModel? = null

    @JvmField
    var typeSelector: QueryReasonResponseModel.QueryReason? = null
    @JvmField
    var subTypeSelector: QueryReasonResponseModel.QueryType? = null
    @JvmField
    var productSelector: QueryReasonResponseModel.QuerySubType? = null
    /** The form's reasons as loaded; null until they arrive. */
    @JvmField
    var screenRepo: QueryReasonResponseModel? = null
    /** The form's state: what is picked and which steps show. */
    val screenState = MutableLiveData<QueryReasonScreenState>()
    /** The order's products (WtuProductModel) in the product dropdown's order. */
    @JvmField
    val pendingRequests = ArrayList<Any>()
    /** The picked step's info message and whether the form goes on (ErrorMessageHandler shows it). */
    @JvmField
    val messageState: MutableLiveData<Pair<String?, Boolean>> = MutableLiveData()
    var submitEnabled = true

    /**
     * Checks the order id typed against the picked reason: the order's products fill the product
     * dropdown and the id counts as verified. Runs once per new id (submitEnabled is set again as
     * the id is typed).
     */
    fun submitQuery(orderId: String) {
        val reqModel = screenState.value
        if (submitEnabled && reqModel != null && reqModel.orderId != orderId) {
            // Turned off before any work starts, so repeated calls return without a second
            // submission.
            submitEnabled = false
            loadingState.value = true
            val request = ValidateReasonRequestModel(reqModel.selectedReasonName, reqModel.selectedTypeName,
                reqModel.selectedSubTypeName, orderId, null, null)
            // Loading is cleared on success and error alike.
            com.google.android.material.shape.e.j(
                repo.fetchProductNameList(request).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
                    .map { androidx.room.f.d.apply(it); it.data }
                    .subscribe({ products ->
                        loadingState.value = false
                        getQueryModel().orderId = orderId
                        pendingRequests.clear()
                        products.list?.let { pendingRequests.addAll(it) }
                        screenState.value = MultiActionCallback(this, orderId, 3)
                            .apply(products.list?.map { it.name.orEmpty() }.orEmpty()) as QueryReasonScreenState?
                        messageState.value = Pair(products.infoMsg, products.showNext)
                    }, { error ->
                        loadingState.value = false
                        reqModel.isOrderIdVerified = false
                        handleError(error)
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
}
