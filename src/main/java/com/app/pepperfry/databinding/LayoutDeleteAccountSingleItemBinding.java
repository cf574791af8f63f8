/*
 * Wraps one list row of the account deletion screen: a ConstraintLayout root and a single
 * description text.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_delete_account_single_item: one point of the account deletion's list.
 */
public final class LayoutDeleteAccountSingleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfTextView tvItemDesc;

    /**
     * Takes views the caller has already found and stores them as given, with no lookup or check.
     */
    public LayoutDeleteAccountSingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull PfTextView tvItemDesc) {
        this.rootView = rootView;
        this.tvItemDesc = tvItemDesc;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
