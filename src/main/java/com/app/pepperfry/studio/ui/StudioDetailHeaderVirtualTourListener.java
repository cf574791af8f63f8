/*
 * Routes a click on the bound virtual-tour view to the header's virtual-tour action, and the
 * debouncing base class drops rapid repeat taps before doClick.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioDetailHeaderVirtualTourListener extends DebouncingOnClickListener {
    public final StudioDetailHeader target;

    public StudioDetailHeaderVirtualTourListener(StudioDetailHeader target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        target.onClickVirtualTour();
    }
}
