/*
 * Shows each non-null image upload error message as a snackbar on the fragment and ignores null.
 */
package com.app.pepperfry.vip.fragment

internal class ImageUploadErrorObserver(private val owner: VipProductFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (p1 != null) {
            this.owner.showSnackbar(p1)
        }
    }
}
