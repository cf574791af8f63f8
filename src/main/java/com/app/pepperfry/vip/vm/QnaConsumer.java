/*
 * Serves three RxJava callbacks of the question-and-answer feature in a VipViewModel, chosen by
 * the selector; each hides the loader before using the item. Selector 0 receives a Throwable and
 * passes it to handleError. Selector 1 receives a RemoteResponseV2 whose data is a List and posts
 * its first QuestionAndAnserMainModel to questionAndAnswerLiveData. Any other value receives a
 * vote response and posts TRUE to getUpOrDownVote when the response is accepted. A failed vote
 * posts nothing here; FALSE comes from ErrorFlagConsumer's error path.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.vip.models.QNA.QuestionAndAnserMainModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class QnaConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        ResponseStatusInfo status;
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel.handleError(error);
                return;
            case 1:
                VipViewModel owner = this.owner;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(owner, "this$0");
                owner.hideLoader();
                // isSuccess starts true and is cleared if the response is null, if its status is
                // null, or if e.t returns false. For example, a non-null response with a null
                // status clears it without calling e.t.
                boolean isSuccess = true;
                if (remoteResponseV2 == null || (status = remoteResponseV2.getStatus()) == null || !com.google.android.material.shape.e.t(status)) {
                    isSuccess = false;
                }
                // isSuccess is tested first, so getData is never called on a null response. The
                // list must also pass isNotNullOrEmpty.
                if (isSuccess && KBaseExtensions.isNotNullOrEmpty((List) remoteResponseV2.getData())) {
                    // getOrNull returns null instead of throwing when index 0 is absent. For a
                    // list like [null, q2], the result is null and q2 is ignored.
                    QuestionAndAnserMainModel questionAnswerMainModel = (QuestionAndAnserMainModel) kotlin.collections.CollectionsKt.getOrNull((List) remoteResponseV2.getData(), 0);
                    // A null first element becomes an empty QuestionAndAnserMainModel, so
                    // observers on this path always receive a non-null model.
                    if (questionAnswerMainModel == null) {
                        questionAnswerMainModel = new QuestionAndAnserMainModel();
                    }
                    MutableLiveData<QuestionAndAnserMainModel> sVar = owner.questionAndAnswerLiveData;
                    if (sVar != null) {
                        sVar.postValue(questionAnswerMainModel);
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("questionAndAnswerLiveData");
                        throw null;
                    }
                }
                return;
            default:
                VipViewModel vipViewModel2 = this.owner;
                RemoteResponseV2 voteResponse = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                vipViewModel2.hideLoader();
                boolean isAccepted = false;
                // getStatus is read twice. The first read only guards against null before e.t sees
                // the second.
                if (voteResponse != null && voteResponse.getStatus() != null && com.google.android.material.shape.e.t(voteResponse.getStatus())) {
                    isAccepted = true;
                }
                if (isAccepted) {
                    vipViewModel2.getUpOrDownVote().postValue(Boolean.TRUE);
                    return;
                }
                // A rejected vote falls through without posting and leaves getUpOrDownVote
                // unchanged.
                return;
        }
    }

    public QnaConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
