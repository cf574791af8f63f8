/*
 * Acts as an error consumer that keeps nothing and as a keyboard visibility listener, through four
 * preset instances with types 0, 1, 2 and 4. accept casts its value to Throwable and does nothing
 * more, so a non-null value of any other type throws ClassCastException.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.content.Context;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

import com.app.pepperfry.home.bus.HomeBottomBarController;
import io.reactivex.functions.Consumer;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * One class serves the keyboard listener and the error consumer. The shared instances differ only
 * in type, which only accept() reads.
 */
public final class MultiCallback implements KeyboardVisibilityEventListener, Consumer {
    public final static MultiCallback typeZero = new MultiCallback(0);
    public final static MultiCallback typeOne = new MultiCallback(1);
    public final static MultiCallback typeTwo = new MultiCallback(2);
    public final static MultiCallback typeFour = new MultiCallback(4);

    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int currentType = this.type;
        if (currentType != 1) {
            Throwable th = (Throwable) value;
        } else {
            Throwable th2 = (Throwable) value;
        }
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
        // isOpen is not read, so opening and closing the keyboard both hide the home bottom bar
        // through its shared controller.
        HomeBottomBarController.instance.hideBottomNav();
    }
}
