/*
 * A snackbar content view that inflates its layout into itself and leaves its padding unclipped.
 * It runs no entry animation, and on exit it removes all of its children.
 */
package com.app.pepperfry.kbase.customSnackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.pepperfry.R
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackBarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), ContentViewCallback {

    init {
        inflate(context, R.layout.layout_custom_snackbar_view, this)
        val heartImage: ImageView = findViewById(R.id.favourites_image)
        // Lets the children draw into the padding area.
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) { removeAllViews() }
}
