/*
 * A FrameLayout that can be inflated from XML through its context-and-attributes constructor and
 * holds a nullable CategoryListener that Java callers reach as a plain field.
 */
package com.app.pepperfry.home.hamburger

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.pepperfry.home.hamburger.listeners.CategoryListener

class UserHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    var userHeaderViewListener: CategoryListener? = null

    companion object {
        const val DEFAULT_STYLE = 0
        const val INIT_FLAG = 0
    }
}
