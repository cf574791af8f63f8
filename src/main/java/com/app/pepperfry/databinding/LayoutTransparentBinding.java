/*
 * Binds the transparent overlay tree and its close icon. inflate builds the tree, attaches it on
 * request and delegates to bind. bind casts the root to ConstraintLayout and resolves the icon
 * through Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;

/**
 * View binding of layout layout_transparent_overlay: the dimmed strip above a sheet-like screen, with its close button.
 */
public final class LayoutTransparentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clTransparentView;
    public final AppCompatImageView ivCloseBtn;

    private LayoutTransparentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Alias of rootView, not a child lookup; both fields refer to the same ConstraintLayout.
        this.clTransparentView = rootView;
        this.ivCloseBtn = Bindings.required(rootView, R.id.ivCloseBtn);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutTransparentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, a non-null parent still supplies layout params; attaching happens
        // below only when requested.
        View root = inflater.inflate(R.layout.layout_transparent_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTransparentBinding bind(View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new LayoutTransparentBinding((ConstraintLayout) rootView);
    }
}
