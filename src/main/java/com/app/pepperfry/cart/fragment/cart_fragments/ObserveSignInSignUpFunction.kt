/*
 * Ignores the passed flag and checks the application's login state instead; if logged in, posts
 * DelayedActionRunnable on the main looper 200 ms later.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Handler
import android.os.Looper
import com.app.pepperfry.application.PfApplication

internal class ObserveSignInSignUpFunction(private val target: CartFragment) : Function1<Boolean?, Unit> {
    override fun invoke(signedIn: Boolean?) {
        if (PfApplication.instance.isUserLoggedIn) {
            Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(target, 1), 200L)
        }
    }
}
