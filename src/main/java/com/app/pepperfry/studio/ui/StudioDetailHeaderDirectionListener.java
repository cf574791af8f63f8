/*
 * Routes a click on the bound directions view to the header's direction action, and the debouncing
 * base class drops rapid repeat taps before doClick.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioDetailHeaderDirectionListener extends DebouncingOnClickListener {
    public final StudioDetailHeader target;

    public StudioDetailHeaderDirectionListener(StudioDetailHeader target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        target.onClickDirection();
    }
}
