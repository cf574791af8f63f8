package com.app.pepperfry.common.animation.heart_fireworks

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The wishlist's heart button: playAnimation pops it (scales it up and back) when a product is
 * added.
 */
class LikeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun playAnimation() {
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }
}
