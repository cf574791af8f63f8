/*
 * Submits the query form when the fragment's validateForm(false) passes. It raises loadingState,
 * runs the current screen state through OrderDetailsBuilder on the io scheduler and loads issue
 * details for the result. On success it lowers loadingState, re-posts screenState and posts the
 * info message pair to messageState. A failed validation sends nothing and leaves loadingState
 * untouched.
 */
package com.app.pepperfry.writetous.query

import ai.welraro.android.wrapper.sdk.ListenerDispatcher
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import io.reactivex.Single
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.writetous.query.models.QueryInfoModel

internal class SubmitHandler(private val owner: WriteToUsQueryFragment) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        if (owner.validateForm(false)) {
            val viewModel = owner.queryViewModel
            viewModel.loadingState.postValue(true)
            val source = Single.just(viewModel.screenState.value as QueryReasonScreenState)
                .subscribeOn(viewModel.scheduler.io())
                .map(OrderDetailsBuilder(viewModel, actionId))
            val issueDetailsLoader = IssueDetailsLoader(viewModel)
            // The product's check answers what to know about it and whether the form goes on; the
            // picked product (set on the state by OrderDetailsBuilder) shows with it.
            com.google.android.material.shape.e.j(
                io.reactivex.plugins.RxJavaPlugins.onAssembly(source.flatMap { issueDetailsLoader.apply(it) as Single<RemoteResponse<QueryInfoModel>> })
                    .subscribe({ response ->
                        viewModel.loadingState.postValue(false)
                        // Posts the current value again, unchanged, so screenState observers run
                        // once more with it.
                        viewModel.screenState.postValue(viewModel.screenState.value)
                        // Null data or a null showNext gives false; for example, data without
                        // showNext posts (infoMsg, false).
                        viewModel.messageState.postValue(Pair(response.data?.infoMsg, response.data?.showNext == true))
                    }, ListenerDispatcher(viewModel, 12)),
                viewModel.disposables
            )
        }
    }
}
