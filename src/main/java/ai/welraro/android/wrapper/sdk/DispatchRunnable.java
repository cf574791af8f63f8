/*
 * Runs one of four UI actions on the target object, chosen by kind: reloading the cart, clearing
 * and focusing the address form's pin code field, swapping the OTP prompt for the verified icon,
 * or hiding a text view. Callers pass the target and the kind to the constructor, and run() picks
 * the branch. Any kind other than 1 to 4 does nothing.
 */
package ai.welraro.android.wrapper.sdk;

import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.forms.BaseFormFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.play.core.appupdate.q;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and must match the runtime type of target, or that branch's cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // (Kind 0 was the chat bot SDK's web view going back; kinds 5 to 8 were the Facebook SDK's
        // codeless matcher, transport-runtime's work initializer, Firebase installations' refresh and
        // Firebase performance's rate limiter. R8 merged them here; they belong to those SDKs, which
        // run their own.)
        switch (this.kind) {
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                String str = cartFragment.getCartId();
                // The cart is only requested again when a cart id exists and the fragment is
                // visible; otherwise nothing happens.
                if (str != null && cartFragment.isVisible()) {
                    cartFragment.getCartViewModel().requestInitCart(cartFragment.getContext(), cartFragment.buyNow);
                    return;
                }
                return;
            case 2:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                ch.qos.logback.core.net.ssl.b.j(addressFormFragment, "this$0");
                PfEditText pfEditText = (PfEditText) addressFormFragment.getCachedView(ViewIds.etPinCode);
                if (pfEditText != null) {
                    pfEditText.setText("");
                }
                // The field is looked up again here and each lookup may return null, so clearing
                // and focusing are guarded separately.
                PfEditText pfEditText2 = (PfEditText) addressFormFragment.getCachedView(ViewIds.etPinCode);
                if (pfEditText2 != null) {
                    pfEditText2.requestFocus();
                }
                q.M(addressFormFragment.getContext());
                return;
            case 3:
                BaseFormFragment baseFormFragment = (BaseFormFragment) this.target;
                ch.qos.logback.core.net.ssl.b.j(baseFormFragment, "this$0");
                // Either cached view may be null, so hiding and showing run independently; a
                // missing icon still leaves the prompt hidden.
                PfTextView pfTextView = (PfTextView) baseFormFragment.findCachedView(ViewIds.tvVerifyWithOtp);
                if (pfTextView != null) {
                    ViewExtensionsKt.hide(pfTextView);
                }
                ImageView imageView = (ImageView) baseFormFragment.findCachedView(ViewIds.ivPhoneVerified);
                if (imageView != null) {
                    ViewExtensionsKt.show(imageView);
                    return;
                }
                return;
            case 4:
                PfTextView pfTextView2 = (PfTextView) this.target;
                ch.qos.logback.core.net.ssl.b.j(pfTextView2, "$this_apply");
                ViewExtensionsKt.hide(pfTextView2);
                return;
        }
    }

    /**
     * Arguments come as target then kind, and nothing ties the two together, so a wrong pairing
     * only fails when run() casts.
     */
    public DispatchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
