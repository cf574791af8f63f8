package ai.welraro.android.wrapper.sdk;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;

import org.json.JSONObject;

/**
 * The kind decides which branch runs and the types first and second must hold.
 */
public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairDispatchRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // (Kind 0 was the chat bot SDK's own web view taking a push token, and kind 3 the Facebook SDK's
        // suggested-events logger, which R8 merged here; they belong to those SDKs, which run their own.)
        switch (this.kind) {
            case 1:
                CartFragment cartFragment = (CartFragment) this.first;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) this.second;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                cartFragment.setSummaryVisible(false, partialCartMainResponseModel);
                return;
            case 2:
                DialogFragment mVar = (B2bPaymentErrorFragment) this.first;
                Fragment cartFragment2 = (CartFragment) this.second;
                ch.qos.logback.core.net.ssl.b.j(mVar, "$openBottomSheet");
                ch.qos.logback.core.net.ssl.b.j(cartFragment2, "this$0");
                // The sheet is shown under the cart fragment's child manager with an empty tag.
                mVar.show(cartFragment2.getChildFragmentManager(), "");
                return;
        }
    }
}
