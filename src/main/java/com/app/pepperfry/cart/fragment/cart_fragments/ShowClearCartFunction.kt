/*
 * Only the exact string "success" has an effect: it posts a task built from the fragment on the
 * main looper 200 ms later.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Handler
import android.os.Looper

internal class ShowClearCartFunction(private val target: CartFragment) : Function1<String, Unit> {
    override fun invoke(response: String) {
        if (response == "success") {
            Handler(Looper.getMainLooper()).postDelayed(androidx.room.s(target, 1), 200L)
        }
    }
}
