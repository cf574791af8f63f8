package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;

/**
 * View binding of a single view that hides itself a while after it is shown (HideAfterDelayTimer).
 */
public final class AutoHideLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View autoHideView;

    private AutoHideLayoutBinding(View rootView) {
        this.rootView = rootView;
        this.autoHideView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AutoHideLayoutBinding bind(View rootView) {
        return new AutoHideLayoutBinding(rootView);
    }
}
