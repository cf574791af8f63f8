/*
 * Adjusts the map padding of a StudioLocatorFragment as its studio bottom sheet changes state.
 * When the sheet expands, it passes the sheet's height minus its peek height to setMapPadding.
 * When the sheet collapses, it passes the negative of that value. Sliding and all other states
 * leave the padding alone.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StudioSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The owning fragment; its sheetBehavior must be set before the first state change arrives.
     */
    public final StudioLocatorFragment sheet;

    public StudioSheetCallback(StudioLocatorFragment studioLocatorFragment) {
        this.sheet = studioLocatorFragment;
    }

    /**
     * Intermediate positions are ignored; only the expanded and collapsed states change the
     * padding.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int i) {
        StudioLocatorFragment studioLocatorFragment;
        int offset;
        int padding;
        // 3: expanded, 4: collapsed
        if (i == 3) {
            studioLocatorFragment = this.sheet;
            int height = view.getHeight();
            BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.sheet.sheetBehavior;
            // Example: a view height of 800 with a peek height of 200 gives a padding of 600.
            padding = height - bottomSheetBehavior.getPeekHeight();
            studioLocatorFragment.setMapPadding(padding);
        } else if (i == 4) {
            studioLocatorFragment = this.sheet;
            int height2 = view.getHeight();
            BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.sheet.sheetBehavior;
            offset = height2 - bottomSheetBehavior2.getPeekHeight();
            // Example: a height of 800 and a peek height of 200 give -600, the opposite of the
            // expanded value.
            padding = -offset;
            studioLocatorFragment.setMapPadding(padding);
        }
    }
}
