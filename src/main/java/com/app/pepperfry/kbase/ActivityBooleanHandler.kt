/*
 * Maps a boolean to the fragment's loader: true hides it, false shows it.
 */
package com.app.pepperfry.kbase

class ActivityBooleanHandler(val fragment: BaseKbaseFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if(p1) {
            fragment.hideLoader()
        }
        else
            fragment.showLoader()
    }

}
