/*
 * Packs three tasks into one Runnable chosen by type: type 0 posts a ("remove_from_cart", message)
 * pair to the cart view model's messageLiveData, type 1 invokes a stored Kotlin Function0, and any
 * other type scrolls a ClipFragment to the top and clears its forceRefresh flag.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.content.Context;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.clip.fragment.ClipFragment;

public final class CartViewModelRunnable implements Runnable {
    // selects which runnable body runs for the shared target
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                Context applicationContext;
                // The message text is read from the application context's resources; if that
                // context is null, the pair carries null as its second value.
                cartViewModel.messageLiveData.postValue(new kotlin.Pair<>("remove_from_cart",
                        (applicationContext = PfApplication.instance.getApplicationContext()) == null ? null
                        : applicationContext.getString(R.string.item_removed_from_cart)));
                break;
            case 1:
                kotlin.jvm.functions.Function0 tmp0 = (kotlin.jvm.functions.Function0) this.target;
                int stable = OrderStatusRdFragment.$stable;
                ch.qos.logback.core.net.ssl.b.j(tmp0, "$tmp0");
                tmp0.invoke();
                break;
            default:
                ClipFragment clipFragment = (ClipFragment) this.target;
                ClipFragment.Factory factory = ClipFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(clipFragment, "this$0");
                clipFragment.scrollToTop();
                // forceRefresh is reset only after scrollToTop has returned.
                clipFragment.forceRefresh = false;
                break;
        }
    }

    public CartViewModelRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
