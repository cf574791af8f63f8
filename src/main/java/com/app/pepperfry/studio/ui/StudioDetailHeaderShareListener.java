/*
 * Routes a click on the bound share view to the header's share action, and the debouncing base
 * class drops rapid repeat taps before doClick.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioDetailHeaderShareListener extends DebouncingOnClickListener {
    public final StudioDetailHeader target;

    public StudioDetailHeaderShareListener(StudioDetailHeader target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        target.onClickShare();
    }
}
