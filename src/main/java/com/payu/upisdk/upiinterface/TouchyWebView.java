/*
 * WebView that, on every touch event, asks its parents not to intercept the rest of the gesture,
 * so the page keeps its own scrolling when nested in scrollable containers.
 */
package com.payu.upisdk.upiinterface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
