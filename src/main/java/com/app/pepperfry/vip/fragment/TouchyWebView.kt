/*
 * A WebView that, on every touch it receives, tells its parents not to intercept the gesture, then
 * handles the touch as a plain WebView would.
 */
package com.app.pepperfry.vip.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Workaround : To prevent nested scroll (WebView in ScrollView)
 */
class TouchyWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
) :
    WebView(context!!, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
