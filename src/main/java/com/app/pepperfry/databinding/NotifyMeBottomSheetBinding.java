/*
 * Keeps the notify-me sheet's root LinearLayout, its two text views and its okay button as fields.
 * inflate builds the view tree without attaching it, adds it to parent only when asked, and hands
 * it to bind. bind casts the root, and the constructor fills each child field through
 * Bindings.required by id.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_cart_bottom_sheet_notify_me: the notify-me confirmation sheet.
 */
public final class NotifyMeBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvNotifyText;
    public final PfTextView tvNotifyDesc;
    public final PfTextView btnOkay;

    private NotifyMeBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvNotifyText = Bindings.required(rootView, R.id.tvNotifyText);
        this.tvNotifyDesc = Bindings.required(rootView, R.id.tvNotifyDesc);
        this.btnOkay = Bindings.required(rootView, R.id.btnOkay);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotifyMeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_bottom_sheet_notify_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; any other view type makes this cast throw
     * ClassCastException before any child is looked up.
     */
    public static NotifyMeBottomSheetBinding bind(View rootView) {
        return new NotifyMeBottomSheetBinding((LinearLayout) rootView);
    }
}
