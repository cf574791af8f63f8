/*
 * Feeds the result of an ObtModel list request into a VipViewModel through RxJava, with the
 * selector choosing the role. Selector 0 receives an ArrayList of ObtModel, calls f.n on the
 * loading state and posts the list unchanged to getObtList. Any other value receives a Throwable
 * and passes it to handleError.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.vip.models.obt.ObtModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ObtListConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                // The list is forwarded as received, with no emptiness check, so an empty list is
                // posted too.
                ArrayList<ObtModel> obtModels = (ArrayList) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                androidx.core.content.res.f.n(vipViewModel.getLoadingState());
                MutableLiveData<ArrayList<ObtModel>> sVar = vipViewModel.getObtList;
                if (sVar != null) {
                    sVar.postValue(obtModels);
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("getObtList");
                    throw null;
                }
            // This error path does not hide the loader or call f.n on the loading state before
            // handleError.
            default:
                KBaseVM vipViewModel2 = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel2.handleError(error);
                return;
        }
    }

    public ObtListConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
