/*
 * Binds the product gallery layout. inflate and bind both reach the private constructor, which
 * looks up the pager, the thumbnail list and the extra container through Bindings.required. The
 * extra container gets its own small holder, Extra, which finds the close button under that
 * container rather than under the root.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pepperfry.R;

/**
 * View binding of layout fragment_vip_gallery: the full-screen pager of the product's images and video (header),
 * the thumbnail strip (list) and the strip of extra controls (its close button).
 */
public final class FragmentVipGalleryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 header;
    public final RecyclerView list;
    public final Extra extra;

    /** The extra controls over the pager. */
    public static final class Extra {
        public final View root;
        public final AppCompatImageView closeBtn;

        /**
         * The lookup starts from root, the extra container, so closeBtn must sit inside that
         * container in the layout.
         */
        Extra(View root) {
            this.root = root;
            this.closeBtn = Bindings.required(root, R.id.closeBtn);
        }
    }

    private FragmentVipGalleryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.header = Bindings.required(rootView, R.id.header);
        this.list = Bindings.required(rootView, R.id.list);
        this.extra = new Extra(Bindings.required(rootView, R.id.extra));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVipGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after an unattached inflate, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vip_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVipGalleryBinding bind(View rootView) {
        return new FragmentVipGalleryBinding((ConstraintLayout) rootView);
    }
}
