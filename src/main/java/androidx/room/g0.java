/*
 * Runs one of three deferred UI actions, chosen by the code stored with its target, and does
 * nothing for any other code. Code 1 posts a cart-removal message to a view model's live data.
 * Code 2 either opens the order status for the stored order id or resets checkout when there is
 * none. Code 3 shows a generic error through a presenter if its view is still attached. Each
 * branch casts the target to the type it expects.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class g0 implements Runnable {
    public final int a;
    public final Object b_3;

    public g0(Object obj, int i2) {
        this.a = i2;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        int i2 = this.a;
        // Shared result slot that stays null unless a branch fills it. Code 1 puts its message
        // text here, and code 2 uses it to tell whether an order id was found.
        Object obj = null;
        // Code 0 and codes 4 and up were Room's and Firebase Performance's own runnables (a query
        // callback, the app start trace, the transport's start), which those libraries run themselves.
        switch (i2) {
            case 1:
                CartViewModel cartViewModel = (CartViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                androidx.lifecycle.MutableLiveData messages = cartViewModel.messageLiveData;
                Context applicationContext = PfApplication.instance.getApplicationContext();
                // Without an application context the text stays null, but the pair is still posted
                // under its "remove_from_cart" key.
                if (applicationContext != null) {
                    obj = applicationContext.getString(R.string.item_removed_from_cart);
                }
                // postValue may be called off the main thread; LiveData delivers the value to
                // observers on the main thread.
                messages.postValue(new kotlin.Pair<>("remove_from_cart", obj));
                return;
            case 2:
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.b_3;
                CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(checkoutPaymentFragment, "this$0");
                String str = checkoutPaymentFragment.getViewModel9().store.orderId;
                if (str != null) {
                    checkoutPaymentFragment.navigateToOrderStatus(str, false, false, null);
                    obj = kotlin.Unit.INSTANCE;
                }
                // obj is set to Unit only after navigating, so null here means the order id was
                // missing and checkout is reset instead.
                if (obj == null) {
                    checkoutPaymentFragment.resetCheckoutState();
                    return;
                }
                return;
            case 3:
                BasePresenter presenter = (BasePresenter) this.b_3;
                int flags = BasePresenter.ZERO_PENDING;
                // When no view is attached the error is dropped; nothing here shows it later.
                if (presenter.isViewAttached()) {
                    presenter.showError(new AppException());
                    return;
                }
                return;
        }
    }
}
