/*
 * Holds the views of the notify-me section. These are the button, its container, an email field,
 * two texts and an icon. Six views are passed in by the caller. The icon is found here under
 * rootView, so a layout without it fails when the binding is built.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's notify-me section (layoutNotifyMe).
 */
public final class DeleteAccountBinding {
    @NonNull
    public final PfTextView btnNotifyMe;

    @NonNull
    public final ConstraintLayout clNotifyMe;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfEditText etEnteredEmail;

    @NonNull
    public final PfTextView tvNotifyMeStock;

    @NonNull
    public final PfTextView tvNotifyMeText;

    @NonNull
    public final AppCompatImageView notifyMeIcon;

    /**
     * notifyMeIcon is not a parameter. It is resolved from rootView after the other fields are
     * set, so rootView must already hold its children.
     */
    public DeleteAccountBinding(@NonNull PfTextView btnNotifyMe, @NonNull ConstraintLayout clNotifyMe, @NonNull ConstraintLayout rootView, @NonNull PfEditText etEnteredEmail, @NonNull PfTextView tvNotifyMeStock, @NonNull PfTextView tvNotifyMeText) {
        this.btnNotifyMe = btnNotifyMe;
        this.clNotifyMe = clNotifyMe;
        this.rootView = rootView;
        this.etEnteredEmail = etEnteredEmail;
        this.tvNotifyMeStock = tvNotifyMeStock;
        this.tvNotifyMeText = tvNotifyMeText;
        // The type parameter of find is inferred from this field, so the found view is cast to
        // AppCompatImageView at this assignment.
        this.notifyMeIcon = find(rootView, R.id.notifyMeIcon);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The view with this id under root; a layout without it fails here, as bind does. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The cast is unchecked because of erasure. A view of the wrong type passes here and
        // throws ClassCastException at the caller's assignment instead.
        T found = (T) com.google.android.play.core.appupdate.q.u(root, id);
        // A null result is turned into an exception naming the id's resource, so the missing view
        // is reported by name rather than failing later on use.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
