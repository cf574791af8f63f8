package ai.welraro.android.wrapper.sdk;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.pepperfry_social.model.PfSocialModel;

import io.reactivex.functions.Consumer;

/**
 * Handles one answer picked by kind for its view model. Written with the kinds the studio and
 * content part's screens subscribe (6: a failed OTP request, 7: the social sign-up form loaded);
 * the other kinds are their parts'.
 */
public final class b implements Consumer {
    public final int kind;
    public final Object target;

    public b(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 6:
                ((KBaseVM) target).handleError((Throwable) obj);
                return;
            case 7: {
                SocialViewModel viewModel = (SocialViewModel) target;
                androidx.core.content.res.f.n(viewModel.getLoadingState());
                viewModel.socialFormLive.setValue((PfSocialModel) ((RemoteResponse) obj).getData());
                return;
            }
            default:
        }
    }
}
