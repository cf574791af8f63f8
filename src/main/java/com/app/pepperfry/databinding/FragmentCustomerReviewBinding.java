/*
 * Gives typed access to the views of the customer review layout: a close icon, a heading text and
 * the reviews list. inflate and bind both lead to the private constructor, which resolves each id
 * once through Bindings.required and stores the result, so later reads are plain field accesses.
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

/** View binding of layout fragment_customer_review: the views that its screen looks up. */
public final class FragmentCustomerReviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final PfTextView tvCustomerReview;
    public final RecyclerView rvCustomerReviews;

    private FragmentCustomerReviewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivClose = Bindings.required(rootView, R.id.ivClose);
        this.tvCustomerReview = Bindings.required(rootView, R.id.tvCustomerReview);
        this.rvCustomerReviews = Bindings.required(rootView, R.id.rvCustomerReviews);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent's layout params still size the root, then adds it
     * to parent only if asked. parent may be null only when attachToParent is false.
     */
    public static FragmentCustomerReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomerReviewBinding bind(View rootView) {
        return new FragmentCustomerReviewBinding((ConstraintLayout) rootView);
    }
}
