/*
 * On dismiss, queues HomeBusRunnable.INSTANCE on the main looper to run 200 ms later rather than
 * at once.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Handler
import android.os.Looper
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.DismissCallback

internal class CartLoginDismissListener : DismissCallback {
    override fun onDismiss() {
        Handler(Looper.getMainLooper()).postDelayed(HomeBusRunnable.INSTANCE, 200L)
    }
}
