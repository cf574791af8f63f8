/*
 * Binds the fragment's WebView and Toolbar by resource id from the inflated layout, casting each
 * view to its field's type.
 */
package com.app.pepperfry.common.cms.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class PFWebViewFragment_ViewBinding implements Unbinder {


    /**
     * findRequiredView fails when an id is absent from source, so the layout must contain both
     * common_webview and toolbar.
     */
    public PFWebViewFragment_ViewBinding(PFWebViewFragment target, View source) {

        target.common_webview = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.common_webview, "field 'common_webview'"), R.id.common_webview, "field 'common_webview'", WebView.class);

        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /** The views stay with their owner, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
