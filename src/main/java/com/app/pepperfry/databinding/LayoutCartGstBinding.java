/*
 * Keeps direct references to the views of an inflated GST tree, so callers skip repeated lookups.
 * inflate builds the tree, attaches it only on request, then passes it to bind. bind casts the
 * root and runs the private constructor, which resolves each field once through Bindings.required.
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
 * View binding of layout layout_cart_gst: the GST details of a business purchase.
 */
public final class LayoutCartGstBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvGstLabel;
    public final LinearLayout gstEntryView;
    public final PfTextView gstInfoView;
    public final LinearLayout gstAppliedGroup;
    public final PfTextView tvGstTitle;
    public final PfTextView tvBusinessName;
    public final PfTextView tvGstNumber;

    /**
     * Private, so bind is the only way to create an instance. The lookups run in field order, and
     * the final fields keep those references for the instance's whole life.
     */
    private LayoutCartGstBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvGstLabel = Bindings.required(rootView, R.id.tvGstLabel);
        this.gstEntryView = Bindings.required(rootView, R.id.gstEntryView);
        this.gstInfoView = Bindings.required(rootView, R.id.gstInfoView);
        this.gstAppliedGroup = Bindings.required(rootView, R.id.gstAppliedGroup);
        this.tvGstTitle = Bindings.required(rootView, R.id.tvGstTitle);
        this.tvBusinessName = Bindings.required(rootView, R.id.tvBusinessName);
        this.tvGstNumber = Bindings.required(rootView, R.id.tvGstNumber);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartGstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // layout params. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_cart_gst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCartGstBinding bind(View rootView) {
        return new LayoutCartGstBinding((LinearLayout) rootView);
    }
}
