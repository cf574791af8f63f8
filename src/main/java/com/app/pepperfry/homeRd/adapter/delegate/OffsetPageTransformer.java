/*
 * Shifts each ViewPager2 page by offset times minus its position, so a page at position 1 moves
 * offset pixels to the left.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public OffsetPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(offset * (-position));
    }
}
