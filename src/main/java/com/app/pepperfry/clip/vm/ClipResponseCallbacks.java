package com.app.pepperfry.clip.vm;

import com.app.pepperfry.clip.models.FeedbackResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import java.util.List;

/**
 * apply ignores kind. c and d switch on it, or ignore it, as each method shows.
 * (The Facebook SDK's feature callback d that the shrinker merged in, which set one of the SDK's own flags, is
 * left to the SDK, which runs its own.)
 */
public final class ClipResponseCallbacks implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public static final ClipResponseCallbacks FEEDBACK_CONSUMER = new ClipResponseCallbacks(0);

    public static final ClipResponseCallbacks RESPONSE_UNWRAPPER = new ClipResponseCallbacks(1);

    public static final ClipResponseCallbacks ERROR_CONSUMER = new ClipResponseCallbacks(2);

    public static final ClipResponseCallbacks FEATURE_CALLBACK = new ClipResponseCallbacks(3);

    /** The feedback consumer and the error consumer under the names their callers use. */
    public static final ClipResponseCallbacks INSTANCE = FEEDBACK_CONSUMER;

    public static final ClipResponseCallbacks ERROR_CALLBACK = ERROR_CONSUMER;

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        RemoteResponseV2 response = (RemoteResponseV2) obj;
        ch.qos.logback.core.net.ssl.b.j(response, "response");
        Throwable error = androidx.core.content.res.f.w(response);
        if (error != null) {
            // The error is rethrown as is, without wrapping, so callers see its original type even
            // when it is checked.
            throw sneakyThrow(error);
        }
        // Reached only when no error was found.
        return response.getData();
    }

    public ClipResponseCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a FeedbackResponseModel. Every other kind expects a Throwable. A
                // value of the wrong type throws ClassCastException.
                FeedbackResponseModel feedbackResponseModel = (FeedbackResponseModel) obj;
                List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
                return;
            default:
                Throwable th = (Throwable) obj;
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site. The return type lets callers write "throw",
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
