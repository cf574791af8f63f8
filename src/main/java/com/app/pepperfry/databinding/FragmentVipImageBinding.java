/*
 * Binds one product image page: the constructor finds a SimpleDraweeView, an overlay FrameLayout
 * and a play icon under the FrameLayout root. The field names differ from their ids (ivImage,
 * flOverlay, ivPlay), so match fields to the layout by id, not by field name.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_vip_image: the views that its screen looks up, under the names the screen reads. */
public final class FragmentVipImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SimpleDraweeView nameSet;
    public final FrameLayout nodeList;
    public final AppCompatImageView lastNode;

    private FragmentVipImageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.nameSet = Bindings.required(rootView, R.id.ivImage);
        this.nodeList = Bindings.required(rootView, R.id.flOverlay);
        this.lastNode = Bindings.required(rootView, R.id.ivPlay);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentVipImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params for the root. The
        // root is added to parent only when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vip_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVipImageBinding bind(View rootView) {
        // The root must be a FrameLayout; any other view type fails here with ClassCastException.
        return new FragmentVipImageBinding((FrameLayout) rootView);
    }
}
