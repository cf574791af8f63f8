/*
 * Gives typed access to the size sheet's views. inflate builds R.layout.fragment_select_size and
 * calls bind, which casts the root to ConstraintLayout. The private constructor then resolves
 * every child once through Bindings.required, and wraps the included clTransparent layout with
 * LayoutTransparentBinding.bind. The fields cover the product name and tvConfused text, the
 * dimension heading and list, the plain View view2, the thickness heading and list, the plain View
 * view3, and finally the price and confirm texts.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_select_size: the size sheet of the product page (sizes, thicknesses, price and
 * confirm) under the shared dimmed strip.
 */
public final class FragmentSelectSizeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LayoutTransparentBinding clTransparent;
    public final ConstraintLayout clMain;
    public final PfTextView tvProductName;
    public final PfTextView tvConfused;
    public final PfTextView tvDimension;
    public final RecyclerView rvDimension;
    public final View view2;
    public final PfTextView tvThickness;
    public final RecyclerView rvThickness;
    public final View view3;
    public final PfTextView tvPrice;
    public final PfTextView tvConfirm;

    /**
     * bind casts before this constructor runs, so a root that is not a ConstraintLayout fails with
     * ClassCastException in bind, not here.
     */
    private FragmentSelectSizeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clTransparent = LayoutTransparentBinding.bind(Bindings.required(rootView, R.id.clTransparent));
        this.clMain = Bindings.required(rootView, R.id.clMain);
        this.tvProductName = Bindings.required(rootView, R.id.tvProductName);
        this.tvConfused = Bindings.required(rootView, R.id.tvConfused);
        this.tvDimension = Bindings.required(rootView, R.id.tvDimension);
        this.rvDimension = Bindings.required(rootView, R.id.rvDimension);
        this.view2 = Bindings.required(rootView, R.id.view2);
        this.tvThickness = Bindings.required(rootView, R.id.tvThickness);
        this.rvThickness = Bindings.required(rootView, R.id.rvThickness);
        this.view3 = Bindings.required(rootView, R.id.view3);
        this.tvPrice = Bindings.required(rootView, R.id.tvPrice);
        this.tvConfirm = Bindings.required(rootView, R.id.tvConfirm);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is inflated unattached
     * and then added to parent by hand.
     */
    public static FragmentSelectSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectSizeBinding bind(View rootView) {
        return new FragmentSelectSizeBinding((ConstraintLayout) rootView);
    }
}
