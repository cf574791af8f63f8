/*
 * A global-layout callback that pads the second child of a TextInputLayout, the child held as
 * underlineView, by 1dp on the left and 4dp on top. It runs on every layout pass and sets the same
 * padding each time.
 */
package com.app.pepperfry.kbase.extensions;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextInputLayout layout;

    public TextInputPaddingListener(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        ViewGroup textInputLayout = this.layout;
        ch.qos.logback.core.net.ssl.b.j(textInputLayout, "$this_apply");
        // With fewer than two children there is nothing to pad yet, so the pass returns without
        // change.
        if (textInputLayout.getChildCount() <= 1) return;
        View underlineView = textInputLayout.getChildAt(1);
        if (underlineView == null) return;

        // The right and bottom padding are set to 0, replacing any earlier values.
        underlineView.setPadding(KBaseExtensions.dpToPx(1), KBaseExtensions.dpToPx(4), 0, 0);
    }
}
