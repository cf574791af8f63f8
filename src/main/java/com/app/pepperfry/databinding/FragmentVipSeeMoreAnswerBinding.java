/*
 * Binds a layout made of a heading text, the rvQnAList list and a close icon under a
 * ConstraintLayout root. inflate creates the layout and defers to bind, which casts the root and
 * lets the private constructor resolve each id once through Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_vip_see_more_answer: the views that its screen looks up. */
public final class FragmentVipSeeMoreAnswerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PfTextView headingText;
    public final RecyclerView rvQnAList;
    public final AppCompatImageView closeIcon;

    private FragmentVipSeeMoreAnswerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.headingText = Bindings.required(rootView, R.id.headingText);
        this.rvQnAList = Bindings.required(rootView, R.id.rvQnAList);
        this.closeIcon = Bindings.required(rootView, R.id.closeIcon);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVipSeeMoreAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params for the root.
        // Attaching happens afterwards only when asked, so parent may be null only if
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_vip_see_more_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVipSeeMoreAnswerBinding bind(View rootView) {
        return new FragmentVipSeeMoreAnswerBinding((ConstraintLayout) rootView);
    }
}
