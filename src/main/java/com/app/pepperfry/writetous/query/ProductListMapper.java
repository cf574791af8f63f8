/*
 * Handles the loaded complaint form in two roles. As a Function it caches the response in
 * screenRepo, where ProductSelector later looks up reasons by position, and builds a fresh screen
 * state holding the reason labels and the static content. As a Consumer it passes any Throwable to
 * handleError.
 */
package com.app.pepperfry.writetous.query;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryReason;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

public final class ProductListMapper implements Function, Consumer {
    public final WriteToUsQueryViewModel viewModel;

    public ProductListMapper(WriteToUsQueryViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public void accept(Object o) {
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        Throwable error = (Throwable) o;
        ch.qos.logback.core.net.ssl.b.i(error, "it");
        writeToUsQueryViewModel.handleError(error);
    }

    @Override
    public Object apply(Object response) {
        QueryReasonResponseModel reasonResponse = (QueryReasonResponseModel) response;
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(reasonResponse, "response");
        // Set before the state is built, so ProductSelector indexes this same response for any
        // pick made from the labels returned here.
        writeToUsQueryViewModel.screenRepo = reasonResponse;
        // Starts from a new state object, so any earlier selections are dropped whenever the list
        // reloads.
        // Every field at its default: only the reason step shows.
        QueryReasonScreenState queryReasonScreenState = new QueryReasonScreenState();
        List<QueryReason> reasons = reasonResponse.getReasons();
        List<String> reasonLabels = null;
        if (reasons != null) {
            // Labels keep the order of the reasons, so a position picked from state.reasons points
            // at the same entry in screenRepo; a null label becomes an empty string.
            reasonLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reasons, 10));
            for (QueryReason label : reasons) {
                String label2 = label.getLabel();
                if (label2 == null) {
                    label2 = "";
                }
                reasonLabels.add(label2);
            }
        }

        // Null when the response has no reason list.
        queryReasonScreenState.reasons = reasonLabels;
        queryReasonScreenState.staticContent = reasonResponse.getStaticContent();
        return queryReasonScreenState;
    }
}
