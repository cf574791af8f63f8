package com.app.pepperfry.user.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;

/**
 * The login view model's answer callback: the answer's message goes to the given live data.
 */
public final class TransportEventLoader implements io.reactivex.functions.Consumer {
    public final Object target;
    public final Object value;

    // The other cases of this merged class were steps of Facebook's model and codeless managers and of the
    // transport runtime's event store: the served libraries run their own now.

    @Override
    public final void accept(Object obj) {
        KBaseVM viewModel = (LoginViewModel) this.target;
        MutableLiveData result = (MutableLiveData) this.value;
        RemoteResponse response = (RemoteResponse) obj;
        ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(result, "$result");
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        String message = response.getMessage();
        // message goes through b.h before being posted to result.
        ch.qos.logback.core.net.ssl.b.h(message);
        result.postValue(message);
    }

    public TransportEventLoader(Object target, Object value) {
        this.target = target;
        this.value = value;
    }
}
