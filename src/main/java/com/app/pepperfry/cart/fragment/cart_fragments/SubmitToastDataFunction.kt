/*
 * Shows each message as a snackbar with an icon, anchored to the fragment's dummyCl view.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

internal class SubmitToastDataFunction(private val target: CartFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        target.showSnackbarWithIcon(target.binding.dummyCl, message)
    }
}
