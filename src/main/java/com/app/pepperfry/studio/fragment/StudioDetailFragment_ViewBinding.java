/*
 * Extends the shared studio binding and routes the all-events button's clicks to the detail
 * fragment through a debouncing listener.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.studio.ui.BaseStudioFragment_ViewBinding;

public class StudioDetailFragment_ViewBinding extends BaseStudioFragment_ViewBinding {
    public StudioDetailFragment_ViewBinding(StudioDetailFragment studioDetailFragment,
                                            View view) {
        super(studioDetailFragment, view);
        // Throws if bAllEvevnts is missing from the layout.
        Utils.findRequiredView(view, R.id.bAllEvevnts, "method 'onClickAllEvents'").setOnClickListener(
                new AllEventsClickListener(studioDetailFragment));
    }
}
