/*
 * Fetches the home widget config again whenever a non-null Boolean arrives, true or false. The
 * request runs on the io scheduler and delivers on the ui scheduler. The result goes to
 * DispatchCallback with the view model, errors go to MultiCallback.typeZero, and the observer is
 * kept in the view model's disposables.
 */
package com.app.pepperfry.homeRd.fragment

import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.checkoutNew.fragment.MultiCallback

class HomeRefreshLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        if ((p1 as Boolean?) == null) return
        with(fragment) {
            val request = homeViewModel.repository.homeConfig
                .subscribeOn(homeViewModel.scheduler.io())
                .observeOn(homeViewModel.scheduler.ui())
            val observer = io.reactivex.internal.observers.LambdaObserver(
                DispatchCallback(homeViewModel, 4), MultiCallback.typeZero
            , io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            request.subscribe(observer)
            homeViewModel.disposables.add(observer)
        }
    }
}
