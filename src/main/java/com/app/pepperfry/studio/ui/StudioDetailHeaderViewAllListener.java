/*
 * Routes a click on the view-all button to the header's view-all action, and the debouncing base
 * class drops rapid repeat taps before doClick.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioDetailHeaderViewAllListener extends DebouncingOnClickListener {
    public final StudioDetailHeader target;

    public StudioDetailHeaderViewAllListener(StudioDetailHeader target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        target.onClickViewAllButton();
    }
}
