/*
 * Completes a question-posting request for a VipViewModel through RxJava, with the selector
 * choosing the role. Selector 0 receives a RemoteResponseV2 and hides the loader. When the
 * response is accepted, it posts the text of R.string.vip_qna_received_question_msg to
 * postQuestionSuccessMessage; a null or rejected response posts nothing. Any other selector
 * receives a Throwable, hides the loader and passes the Throwable to handleError, so the loader is
 * hidden on both outcomes.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import io.reactivex.functions.Consumer;

public final class PostQuestionConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // Declared outside the switch so the condition in case 0 can assign and test it in one
        // expression.
        ResponseStatusInfo status;
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel owner = this.owner;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(owner, "this$0");
                owner.hideLoader();
                boolean isAccepted = false;
                // isAccepted is true only if the response and its status are non-null and e.t accepts the
                // status. Each null check short-circuits before the next call.
                if (remoteResponseV2 != null && (status = remoteResponseV2.getStatus()) != null && com.google.android.material.shape.e.t(status)) {
                    isAccepted = true;
                }
                // Only the flag decides the post; a failed status needs no else branch because
                // nothing is posted.
                if (isAccepted) {
                    MutableLiveData<String> sVar = owner.postQuestionSuccessMessage;
                    if (sVar != null) {
                        // The text is resolved here through the application context in
                        // PfApplication.instance, so observers receive a ready string rather than
                        // a resource id.
                        sVar.postValue(PfApplication.instance.getApplicationContext().getString(R.string.vip_qna_received_question_msg));
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("postQuestionSuccessMessage");
                        throw null;
                    }
                }
                return;
            default:
                VipViewModel vipViewModel = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                Exception exception = error instanceof Exception ? (Exception) error : null;
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel.handleError(error);
                return;
        }
    }

    public PostQuestionConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
