package com.app.pepperfry.homeRd.fragment

import androidx.room.j
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.main.model.DynamicConfigModel
import io.reactivex.Observable

class HomeInitLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        // Returns when the value is null or either half of the pair is null. The second half must
        // be a DynamicConfigModel.
        val pair = (p1 as Pair<*, *>?) ?: return
        if (pair.first == null || pair.second == null) return
        with(fragment) {
            val data = pair.second as DynamicConfigModel

            // Load the home page only while nothing is shown yet and no load is running.
            if (viewModel.homeItems.d() == null) {
                val current = viewModel.homeItems.d()
                if (current.isNullOrEmpty() && !viewModel.isLoading) {
                    // The flag is set before subscribing, so a second emission during the load
                    // does not start another one.
                    viewModel.isLoading = true
                    androidx.core.content.res.f.A(viewModel.loadingState())
                    val categories = viewModel.repository.fetchCategories()
                    val homeData = viewModel.repository.fetchHomeData()
                    val homeWidgets = viewModel.repository.fetchHomeWidgets()
                    val transform = j.d_3
                    // All three requests run on the io scheduler, the first two through the same
                    // transform. The combined result is delivered on the ui scheduler.
                    val combined = Observable.k(
                        
                            categories.j(viewModel.schedulers.io()).map(transform),
                        
                            homeData.j(viewModel.schedulers.io()).map(transform),
                        homeWidgets.j(viewModel.schedulers.io()),
                        SwitchedCallback(viewModel, 6)
                    ).g(viewModel.schedulers.ui())
                    val observer = io.reactivex.internal.observers.LambdaObserver(
                        BopSubmitOnNext(viewModel, 4), BuyOnPhoneCallback(viewModel, 9)
                    , io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                    combined.d(observer)
                    // Registering the observer lets disposing the view model's composite cancel an
                    // unfinished load.
                    viewModel.compositeDisposable.b(observer)
                }
            }
        }
    }
}
