package ai.welraro.android.wrapper.sdk;

import com.app.pepperfry.kbase.KBaseVM;

import io.reactivex.functions.Consumer;

/**
 * Handles one failure picked by kind for its view model. Written with the kind the studio and
 * content part subscribes (5: the social sign-up's submit failed); the other kinds are their parts'.
 */
public final class a_2 implements Consumer {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 5:
                ((KBaseVM) target).handleError((Throwable) obj);
                return;
            default:
        }
    }
}
