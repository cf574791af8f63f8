/*
 * Sends an RxJava error to a VipViewModel in one of two ways set by the selector. Selector 0 calls
 * f.n on the owner's loading state and then passes the Throwable to handleError. Any other value
 * first posts FALSE to getUpOrDownVote and then calls handleError. In both branches the state
 * update comes before handleError.
 */
package com.app.pepperfry.vip.vm;

import com.app.pepperfry.kbase.KBaseVM;
import io.reactivex.functions.Consumer;

public final class ErrorFlagConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                KBaseVM vipViewModel = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                androidx.core.content.res.f.n(vipViewModel.getLoadingState());
                Exception exception = error instanceof Exception ? (Exception) error : null;
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel.handleError(error);
                return;
            default:
                VipViewModel vipViewModel2 = this.owner;
                Throwable voteError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                // FALSE here pairs with the TRUE that QnaConsumer's vote branch posts on success,
                // so getUpOrDownVote observers learn the outcome either way.
                vipViewModel2.getUpOrDownVote().postValue(Boolean.FALSE);
                ch.qos.logback.core.net.ssl.b.i(voteError, "it");
                vipViewModel2.handleError(voteError);
                return;
        }
    }

    public ErrorFlagConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
