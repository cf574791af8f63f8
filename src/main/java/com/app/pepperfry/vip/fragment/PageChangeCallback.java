/*
 * ViewPager2 page callback tied to the product fragment. On each page selection it only requires
 * the stored fragment to be non-null, and the position is not used.
 */
package com.app.pepperfry.vip.fragment;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VipProductFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        VipProductFragment vipProductFragment = fragment;
        Objects.requireNonNull(vipProductFragment);
    }

    public PageChangeCallback(VipProductFragment vipProductFragment) {
        this.fragment = vipProductFragment;
    }
}
