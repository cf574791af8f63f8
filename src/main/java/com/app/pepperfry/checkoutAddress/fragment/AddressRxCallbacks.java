/*
 * Groups several small callbacks into one class whose type field picks the behaviour, and exposes
 * five shared instances with types 0 to 4. As an RxJava Function, type 2 returns its input
 * unchanged. Every other type treats the input as a Throwable, turning a JsonSyntaxException into
 * an empty list and rethrowing anything else. The keyboard and tab callbacks ignore type.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Function;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class AddressRxCallbacks implements KeyboardVisibilityEventListener, Function,
        TabLayoutMediator.TabConfigurationStrategy {
    public static final AddressRxCallbacks JSON_ERROR_FALLBACK = new AddressRxCallbacks(0);
    public static final AddressRxCallbacks KEYBOARD_LISTENER = new AddressRxCallbacks(1);
    public static final AddressRxCallbacks ITEM_CANCEL_PASSTHROUGH = new AddressRxCallbacks(2);
    public static final AddressRxCallbacks TAB_CONFIGURATION = new AddressRxCallbacks(3);
    public static final AddressRxCallbacks PARSE_ERROR_FALLBACK = new AddressRxCallbacks(4);
    public final int type;

    @Override
    public final Object apply(Object obj) {
        // The casts happen inside the try, so an input of the wrong class also reaches the catch
        // and is rethrown unchanged.
        try {
            switch (this.type) {
                case 2: {
                    ItemCancelModel itemCancelModel = (ItemCancelModel) obj;
                    return itemCancelModel;
                }
                default: {
                    // Unparseable responses fall back to an empty result; other errors pass through
                    Throwable th = (Throwable) obj;
                    if (!(th instanceof JsonSyntaxException)) {
                        throw th;
                    }
                    // For example, a JsonSyntaxException from parsing gives an empty list
                    // downstream instead of an error.
                    return kotlin.collections.CollectionsKt.emptyList();
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only tells the compiler that
            // the method ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tabs need no extra configuration
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // The bottom bar is hidden on every change, whether the keyboard opened or closed.
        HomeBottomBarController.instance.hideBottomNav();
    }

    public AddressRxCallbacks(int type) {
        this.type = type;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, and T is inferred as RuntimeException at
        // the call site, so a checked exception passes out without a throws clause.
        throw (T) thrown;
    }
}
