/*
 * Serves the query view model's issue-details step in two roles. As a Function it turns a
 * ValidateReasonRequestModel into the repository's fetchIssueDetails Single, and as a Consumer it
 * hands any Throwable to the view model's handleError.
 */
package com.app.pepperfry.writetous.query;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

public final class IssueDetailsLoader implements Function, Consumer {
    public final WriteToUsQueryViewModel viewModel;

    public IssueDetailsLoader(WriteToUsQueryViewModel viewModel2) {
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
    public Object apply(Object requestModel) {
        ValidateReasonRequestModel request = (ValidateReasonRequestModel) requestModel;
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(request, "it");
        // Reads repo from the view model on each call instead of keeping its own copy.
        return writeToUsQueryViewModel.repo.fetchIssueDetails(request);
    }
}
