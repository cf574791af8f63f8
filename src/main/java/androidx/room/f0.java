/*
 * Defers one of three unrelated actions, chosen by the code stored with its target object. Code 0
 * calls a on the held h0's field, code 1 hides the price block of a product page, and any other
 * code passes a stored reason to a Facebook app-events method. The target is cast to the type its
 * code expects, so pairing a code with the wrong object fails with a ClassCastException only when
 * run is called.
 */
package androidx.room;

import com.app.pepperfry.databinding.ProductPageBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.fragment.VipProductFragment;

public final class f0 implements Runnable {

    public final int a;
    public final Object b_3;

    public f0(Object obj, int i2) {
        this.a = i2;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((h0) this.b_3).a.a();
                return;
            case 1:
                VipProductFragment vipProductFragment = (VipProductFragment) this.b_3;
                int i2 = VipProductFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(vipProductFragment, "this$0");
                ProductPageBinding productPageBinding = vipProductFragment.binding;
                // With a null binding nothing is hidden; the branch below reports the field name
                // and then throw null raises a NullPointerException if that call returns.
                if (productPageBinding != null) {
                    ViewExtensionsKt.hide(productPageBinding.price.content.container);
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
            default:
                com.facebook.appevents.q reason = (com.facebook.appevents.q) this.b_3;
                com.facebook.appevents.j instance = com.facebook.appevents.j.a;
                // The call is skipped entirely when this check reports true, and any throwable
                // from it is handed to a on the same class instead of escaping run.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.j.class)) {
                    try {
                        ch.qos.logback.core.net.ssl.b.j(reason, "$reason");
                        com.facebook.appevents.j.d(reason);
                        return;
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a_2.a(th, com.facebook.appevents.j.class);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
