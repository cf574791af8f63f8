/*
 * Solid-colour drawable whose size is fixed by a variant code. applyBounds sets its bounds, and
 * the intrinsic size getters report the matching width and height, so measured size and drawn area
 * agree.
 */
package com.app.pepperfry.common.view;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;

public final class PlaceholderDrawable extends ColorDrawable {
    public int variant;
    public PlaceholderDrawable() {
        // Default: the placeholder colour with variant 2, which gives 10 wide by 11 high. It needs
        // PfApplication.instance to be set already.
        this(ContextCompat.getColor(PfApplication.instance.getApplicationContext(), R.color.placeholder_color1), 2);
    }
    public PlaceholderDrawable(int color, int variant) {
        super(color);
        this.variant = variant;
        applyBounds();
    }
    /**
     * Variants outside 1 to 3 leave the bounds unchanged. Changing variant later needs another
     * call here, while the intrinsic size getters read it live.
     */
    public final void applyBounds() {
        switch (variant) {
            case 1:
                setBounds(0,0,20,10);
                return;
            case 2:
                setBounds(0,0,10,11);
                return;
            case 3:
                setBounds(0,0,50,50);
        }
    }
    @Override
    public final int getIntrinsicHeight() {
        switch (variant) {
            case 1:
                return 10;
            case 2:
                return 11;
            case 3:
                return 50;
        }
        return super.getIntrinsicHeight();
    }
    @Override
    public final int getIntrinsicWidth() {
        switch (variant) {
            case 1:
                return 20;
            case 2:
                return 10;
            case 3:
                return 50;
        }
        return super.getIntrinsicWidth();
    }
}
