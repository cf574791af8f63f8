/*
 * Tints an EditText's background with one of two colors depending on whether it has focus, so the
 * underline color follows focus changes.
 */
package com.app.pepperfry.kbase.extensions;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class FocusUnderlineListener implements View.OnFocusChangeListener {

    public final EditText editText;
    /**
     * Both colors are resource ids, not color values; ContextCompat.getColor resolves them on
     * every focus change.
     */
    public final int focusedColor;
    public final int unfocusedColor;

    public FocusUnderlineListener(EditText editText, int focusedColor, int unfocusedColor) {
        this.editText = editText;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        int focusedColor = this.focusedColor;
        int unfocusedColor = this.unfocusedColor;
        ch.qos.logback.core.net.ssl.b.j(editText, "$this_focusUnderliner");
        // The filter is applied to the existing background drawable, so a view with no background
        // throws here. SRC_ATOP keeps the drawable's shape and alpha and replaces its color.
        editText.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(editText.getContext(), !hasFocus ? unfocusedColor : focusedColor), BlendModeCompat.SRC_ATOP));
    }
}
