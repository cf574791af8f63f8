package ai.welraro.android.wrapper.sdk;

import android.view.View;

import com.app.pepperfry.R;
import com.app.pepperfry.omnichannel.forms.BaseFormFragment;

/**
 * Runs one action picked by kind against its target. Written with the kind the omnichannel forms
 * post (3: a verified mobile shows as verified); the other kinds are their parts'.
 */
public final class c implements Runnable {
    public final int kind;
    public final Object target;

    public c(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                BaseFormFragment form = (BaseFormFragment) target;
                View view = form.getView();
                // The screen may have gone in the meantime.
                if (view != null) {
                    view.findViewById(R.id.tvVerifyWithOtp).setVisibility(View.GONE);
                    view.findViewById(R.id.ivPhoneVerified).setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
        }
    }
}
