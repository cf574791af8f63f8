/*
 * Keeps the header's dot indicator and its selectedPosition field in step with the image pager.
 * Only page selection does anything; the scroll callbacks are left empty. The dots are refreshed
 * first, so during updateDots the field still holds the previous page.
 */
package com.app.pepperfry.studio.ui;

import androidx.viewpager.widget.ViewPager;

public final class StudioDetailHeaderPageListener implements ViewPager.OnPageChangeListener {
    public final StudioDetailHeader target;

    public StudioDetailHeaderPageListener(StudioDetailHeader target) {
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int defaultIndex = StudioDetailHeader.DEFAULT_INDEX;
        target.updateDots(position);
        target.selectedPosition = position;
    }
}
