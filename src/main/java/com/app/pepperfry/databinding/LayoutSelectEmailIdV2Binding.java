/*
 * Holds the email-choice screen's title, radio group, previous-email radio button and continue
 * button. It hands views[0] to NoVariablesBinding, finds each field by id under it, and calls
 * setRootTag last.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding of layout layout_select_email_id_v2 (data-binding style): its views by id.
 */
public final class LayoutSelectEmailIdV2Binding extends NoVariablesBinding {
    @NonNull
    public final PfTextView tvTitle;

    @NonNull
    public final MaterialRadioButton rbPreviousEmail;

    @NonNull
    public final RadioGroup rgEmails;

    @NonNull
    public final PfButton btnContinue;

    /**
     * Only the first array element is read; passing an empty array throws
     * ArrayIndexOutOfBoundsException before any lookup.
     */
    public LayoutSelectEmailIdV2Binding(Object bindingComponent, View[] views) {
        super(bindingComponent, views[0]);
        View root = views[0];
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.rbPreviousEmail = root.findViewById(R.id.rbPreviousEmail);
        this.rgEmails = root.findViewById(R.id.rgEmails);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        setRootTag(root);
    }
}
