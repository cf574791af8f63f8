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
        switch (this.kind) {
            case 0:
                WelraroWebView welraroWebView = (WelraroWebView) this.first;
                String token = (String) this.second;
                ch.qos.logback.core.net.ssl.b.j(welraroWebView, "this$0");
                ch.qos.logback.core.net.ssl.b.j(token, "$token");
                WebView webView = welraroWebView.webView;
                // A missing webView never reaches loadUrl. If the call above returns, throw null
                // raises a NullPointerException.
                if (webView == null) {
                    ch.qos.logback.core.net.ssl.b.w("webView");
                    throw null;
                }
                // The token is passed as a quoted JavaScript string literal
                webView.loadUrl("javascript:window.WelraroSDK.updatePushNotificationToken(" + JSONObject.quote(token) + ")");
                return;
            case 1:
                CartFragment cartFragment = (CartFragment) this.first;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) this.second;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                cartFragment.handlePartialCartResponse(false, partialCartMainResponseModel);
                return;
            case 2:
                DialogFragment mVar = (B2bPaymentErrorFragment) this.first;
                Fragment cartFragment2 = (CartFragment) this.second;
                ch.qos.logback.core.net.ssl.b.j(mVar, "$openBottomSheet");
                ch.qos.logback.core.net.ssl.b.j(cartFragment2, "this$0");
                // The sheet is shown under the cart fragment's child manager with an empty tag.
                mVar.show(cartFragment2.getChildFragmentManager(), "");
                return;
            default:
                String queriedEvent = (String) this.second;
                String str = (String) this.first;
                ch.qos.logback.core.net.ssl.b.j(queriedEvent, "$queriedEvent");
                ch.qos.logback.core.net.ssl.b.j(str, "$buttonText");
                // An empty array passes no values.
                com.facebook.appevents.suggestedevents.g.e_3.c(queriedEvent, str, new float[0]);
                return;
        }
    }

    /**
     * This always sets kind 3. The order is swapped: queriedEvent goes to second and buttonText to
     * first, as the default branch reads them.
     */
    public PairDispatchRunnable(String queriedEvent, String buttonText) {
        this.kind = 3;
        this.second = queriedEvent;
        this.first = buttonText;
    }
}
