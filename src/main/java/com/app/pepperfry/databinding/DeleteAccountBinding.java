package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of a section of the product page.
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

    public DeleteAccountBinding(@NonNull PfTextView btnNotifyMe, @NonNull ConstraintLayout clNotifyMe, @NonNull ConstraintLayout rootView, @NonNull PfEditText etEnteredEmail, @NonNull PfTextView tvNotifyMeStock, @NonNull PfTextView tvNotifyMeText) {
        this.btnNotifyMe = btnNotifyMe;
        this.clNotifyMe = clNotifyMe;
        this.rootView = rootView;
        this.etEnteredEmail = etEnteredEmail;
        this.tvNotifyMeStock = tvNotifyMeStock;
        this.tvNotifyMeText = tvNotifyMeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
