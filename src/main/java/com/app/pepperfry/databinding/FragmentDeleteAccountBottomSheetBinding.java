/*
 * Maps the delete-account bottom sheet's views to typed fields: a close icon, header and subheader
 * texts, the list of deletion items, and the delete and cancel texts. The caller inflates the
 * layout and passes its root to bind. The constructor then looks up each view once by id, so later
 * access needs no search.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_delete_account_bottom_sheet: its views by id.
 */
public final class FragmentDeleteAccountBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final PfTextView tvHeader;

    @NonNull
    public final PfTextView tvSubHeader;

    @NonNull
    public final RecyclerView rvDeletionList;

    @NonNull
    public final PfTextView tvDelete;

    @NonNull
    public final PfTextView tvCancel;

    private FragmentDeleteAccountBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // These are plain findViewById lookups under rootView. An id that is not in the tree
        // leaves null in that field rather than raising an error.
        this.imgClose = rootView.findViewById(R.id.imgClose);
        this.tvHeader = rootView.findViewById(R.id.tvHeader);
        this.tvSubHeader = rootView.findViewById(R.id.tvSubHeader);
        this.rvDeletionList = rootView.findViewById(R.id.rvDeletionList);
        this.tvDelete = rootView.findViewById(R.id.tvDelete);
        this.tvCancel = rootView.findViewById(R.id.tvCancel);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentDeleteAccountBottomSheetBinding(rootView);
    }
}
