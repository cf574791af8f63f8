/*
 * Maps the delete-account layout to typed fields. bind wraps a view that is already inflated, and
 * the constructor finds the image, the two header texts and the submit text by id under it. No
 * inflate method is offered, so the caller must inflate the layout first.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_delete_account: its views by id.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView deleteAccountImage;

    @NonNull
    public final PfTextView tvHeader;

    @NonNull
    public final PfTextView tvSubHeader;

    @NonNull
    public final PfTextView tvSubmit;

    private FragmentDeleteAccountBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in this tree, so each field is null if
        // the given root is not this layout.
        this.deleteAccountImage = rootView.findViewById(R.id.deleteAccountImage);
        this.tvHeader = rootView.findViewById(R.id.tvHeader);
        this.tvSubHeader = rootView.findViewById(R.id.tvSubHeader);
        this.tvSubmit = rootView.findViewById(R.id.tvSubmit);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
        return new FragmentDeleteAccountBinding(rootView);
    }
}
