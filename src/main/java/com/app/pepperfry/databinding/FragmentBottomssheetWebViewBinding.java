/*
 * Binds the bottom-sheet web view layout. It hands the root to the base class, finds the WebView
 * by id, then calls setRootTag.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;

/**
 * Binding of layout fragment_bottomssheet_web_view (data-binding style): its views by id.
 */
public final class FragmentBottomssheetWebViewBinding extends NoVariablesBinding {
    @NonNull
    public final WebView webView;

    public FragmentBottomssheetWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.webView = root.findViewById(R.id.webView);
        setRootTag(root);
    }
}
