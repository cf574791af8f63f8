/*
 * A holder of two untyped references that serves three unrelated callback roles, each reading
 * primary and secondary as different types. As a Function, it turns a query screen state into a
 * reason-validation request for an order. As a Consumer, it publishes the requirement id from a
 * free-consultation booking response. execute returns null. Only the way the caller uses an
 * instance decides its role, so the constructor arguments must match that role.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationResponseModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

import io.reactivex.functions.Function;

public final class ConsultationTaskAdapter implements io.reactivex.functions.Consumer, Function,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    /**
     * Holds an order id String for apply and a FreeConsultationViewModel for accept.
     */
    public final Object primary;
    /**
     * Holds a WriteToUsQueryViewModel for apply and a MutableLiveData for accept.
     */
    public final Object secondary;

    @Override
    public final Object execute() {
        // The transport runtime's own step (library internals; the library schedules its own work now).
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        String orderId = (String) this.primary;
        WriteToUsQueryViewModel viewModel = (WriteToUsQueryViewModel) this.secondary;
        QueryReasonScreenState state = (QueryReasonScreenState) obj;
        ch.qos.logback.core.net.ssl.b.j(orderId, "$orderId");
        ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(state, "state");
        // The state's selected reason, type and sub-type names come first, then the order id and a
        // null fifth argument. The query type is read from the view model, and the final 16 is
        // passed as given.
        return new ValidateReasonRequestModel(state.selectedReasonName, state.selectedTypeName, state.selectedSubTypeName, orderId, (String) null, viewModel.getQueryModel().getType(), 16);
    }

    @Override
    public final void accept(Object obj) {
        FreeConsultationViewModel viewModel = (FreeConsultationViewModel) this.primary;
        MutableLiveData result = (MutableLiveData) this.secondary;
        BookFreeConsultationResponseModel response = (BookFreeConsultationResponseModel) obj;
        ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(result, "$result");
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // Posts the requirement id carried by the booking response, which works from a background
        // thread.
        result.postValue(response.getRequirementId());
    }

    public ConsultationTaskAdapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
