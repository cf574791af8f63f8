/*
 * Wraps the pf-assured bottom sheet's root ConstraintLayout and its close image. inflate creates
 * the layout without attaching it, adds it to parent when attachToParent is true, then calls bind.
 * bind casts the root, and the constructor gets imgClose by id.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_bottom_sheet_pf_assured: the views that its screen looks up. */
public final class PfAssuredBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgClose;

    private PfAssuredBottomSheetBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imgClose = Bindings.required(rootView, R.id.imgClose);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PfAssuredBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_pf_assured, parent, false);
        // The view is added only after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PfAssuredBottomSheetBinding bind(View rootView) {
        return new PfAssuredBottomSheetBinding((ConstraintLayout) rootView);
    }
}
