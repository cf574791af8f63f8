/*
 * Binds the full-screen image layout: a FrameLayout root with one ZoomableDraweeView. After
 * inflate or bind hands over the root, the private constructor looks the view up once via
 * Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import com.app.pepperfry.util.fresco_zoom.ZoomableDraweeView;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_vipimage_full_screen: the views that its screen looks up. */
public final class FragmentVipimageFullScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ZoomableDraweeView image;

    private FragmentVipimageFullScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.image = Bindings.required(rootView, R.id.image);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentVipimageFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This follows the same path as the other inflate methods here: inflate unattached, add to
        // parent only on request (which needs a non-null parent), then let bind cast the root to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_vipimage_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVipimageFullScreenBinding bind(View rootView) {
        return new FragmentVipimageFullScreenBinding((FrameLayout) rootView);
    }
}
