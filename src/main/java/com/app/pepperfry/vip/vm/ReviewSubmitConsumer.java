/*
 * An RxJava Consumer over a VipViewModel with three branches. classId 0 ignores its argument,
 * hides the loader and posts a thank-you message to statusMessage. 1 forwards a Throwable to
 * handleError. Any other id posts FALSE to getUpOrDownVote before forwarding the Throwable to
 * handleError.
 */
package com.app.pepperfry.vip.vm;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;

public final class ReviewSubmitConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        switch (this.classId) {
            case 0:
                // t is never read in this branch, so any emitted value produces the same message.
                VipViewModel vipViewModel = viewModel;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                vipViewModel.statusMessage.postValue("Thank you for sharing your experience");
                return;
            case 1:
                KBaseVM baseViewModel = viewModel;
                Throwable throwable = (Throwable) t;
                b.j(baseViewModel, "this$0");
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            default:
                VipViewModel owner = viewModel;
                Throwable error = (Throwable) t;
                b.j(owner, "this$0");
                // FALSE is posted first, so vote observers learn of the failure before the error
                // is handled.
                owner.getUpOrDownVote().postValue(Boolean.FALSE);
                b.i(error, "it");
                owner.handleError(error);
                return;
        }
    }

    /**
     * classId is fixed here and picks one of the three branches for every accept call.
     */
    public ReviewSubmitConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
