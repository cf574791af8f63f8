/*
 * Turns a loaded flag into loader visibility on the fragment: true hides the loader and false
 * shows it.
 */
package com.app.pepperfry.wishlist.fragment

class LoadingObserver(private val fragment: WishlistFragment) : (Boolean)->Unit{
    override fun invoke(isLoaded: Boolean) {
        if (isLoaded) fragment.hideLoader() else fragment.showLoader()
    }
}
