/*
 * Starts the first home-page load once the input is a Pair with both elements set. It sets
 * refreshing on the view model, then zips three repository streams into one list of HomeSection:
 * categories, home banner data and home widget config, each subscribed on the io scheduler.
 * buildItems makes that list, and it is delivered on the ui scheduler. The observer is added to
 * the view model's disposables. The refreshing flag stops a later emission from starting a second
 * load while it is set.
 */
package com.app.pepperfry.homeRd.fragment

import androidx.room.j
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel
import com.app.pepperfry.homeRd.models.HomeMainResponseModel
import com.app.pepperfry.homeRd.models.HomeSection
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.main.model.DynamicConfigModel
import io.reactivex.Observable
import io.reactivex.functions.Function3

class HomeInitLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        // Null input returns early; a non-null value that is not a Pair throws ClassCastException.
        val pair = (p1 as Pair<*, *>?) ?: return
        if (pair.first == null || pair.second == null) return
        with(fragment) {
            // Throws ClassCastException if the second element is not a DynamicConfigModel.
            val data = pair.second as DynamicConfigModel

            // Load the home page only while nothing is shown yet and no load is running.
            if (homeViewModel.sections.value == null) {
                val current = homeViewModel.sections.value
                if (current.isNullOrEmpty() && !homeViewModel.refreshing) {
                    // Set before subscribing, so a repeat call made during the request fails the
                    // refreshing check.
                    homeViewModel.refreshing = true
                    androidx.core.content.res.f.A(homeViewModel.loadingState)
                    val categories = homeViewModel.repository.categories
                    val homeData = homeViewModel.repository.homeBanner
                    val homeWidgets = homeViewModel.repository.homeConfig
                    val transform = j.KIND_2
                    // zip emits only after all three sources have produced an item, pairing them
                    // by position, and an error from any source ends the combined stream with that
                    // error.
                    val combined = Observable.zip(
                        categories.subscribeOn(homeViewModel.scheduler.io()).map(transform),
                        homeData.subscribeOn(homeViewModel.scheduler.io()).map(transform),
                        homeWidgets.subscribeOn(homeViewModel.scheduler.io()),
                        Function3<Any, Any, RemoteResponseV2<HomeDynamicBlockResponseModel>, List<HomeSection>> { c, h, w ->
                            // The listings' shop-by-category and the category pages reuse the categories loaded here.
                            val loaded = c as CategoriesData
                            MainDependencies.viewModel.categoriesLiveData.postValue(loaded)
                            // The banner result must be a HomeMainResponseModel, or the cast
                            // throws inside the stream and the error path runs.
                            homeViewModel.buildItems(loaded, h as HomeMainResponseModel, w)
                        }
                    ).observeOn(homeViewModel.scheduler.ui())
                    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
                    // order. Results go to BuyOnPhoneCallback, errors to SwitchedCallback, and
                    // completion and subscription do nothing.
                    val observer = io.reactivex.internal.observers.LambdaObserver(
                        BuyOnPhoneCallback(homeViewModel, 4), SwitchedCallback(homeViewModel, 9)
                    , io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                    combined.subscribe(observer)
                    homeViewModel.disposables.add(observer)
                }
            }
        }
    }
}
