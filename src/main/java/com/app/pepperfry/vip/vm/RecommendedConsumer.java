/*
 * Delivers recommendation results from RxJava into a VipViewModel, with the selector choosing the
 * role. Selector 0 receives a RecommendationModel, calls f.n on the owner's loading state and then
 * posts the model unchanged to getRecommendations. Any other value receives a Throwable and passes
 * it to handleError.
 */
package com.app.pepperfry.vip.vm;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.vip.models.recommanded.RecommendationModel;
import io.reactivex.functions.Consumer;

public final class RecommendedConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                RecommendationModel recommendations = (RecommendationModel) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                // This call completes before the post below, so it has already run by the time
                // observers see the recommendations.
                androidx.core.content.res.f.n(vipViewModel.getLoadingState());
                vipViewModel.getRecommendations().postValue(recommendations);
                return;
            default:
                KBaseVM vipViewModel2 = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel2.handleError(error);
                return;
        }
    }

    public RecommendedConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
