package com.app.pepperfry.writetous.query

import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import io.reactivex.Single

internal class SubmitHandler(private val owner: WriteToUsQueryFragment) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        // Nothing is set or sent unless validateForm(false) passes.
        if (owner.validateForm(false)) {
            val viewModel = owner.viewModel
            // Loading is switched on before the chain is built. The chain goes through
            // OrderDetailsBuilder with actionId, then IssueDetailsLoader, and ends in the two
            // viewModel callbacks.
            viewModel.loadingState.postValue(true)
            val source = Single.just(viewModel.screenState.value as QueryReasonScreenState)
                .g(viewModel.scheduler.io())
                .c(OrderDetailsBuilder(viewModel, actionId))
            val issueDetailsLoader = IssueDetailsLoader(viewModel)
            com.google.android.material.shape.e.j(
                io.reactivex.plugins.RxJavaPlugins.onAssembly(source.flatMap(issueDetailsLoader))
                    .subscribe(ai.welraro.android.wrapper.sdk.a_2(viewModel, 10), ai.welraro.android.wrapper.sdk.b(viewModel, 12)),
                viewModel.disposables
            )
        }
    }
}
