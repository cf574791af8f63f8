/*
 * Binds the mobile-number entry views of an already inflated layout. The constructor takes
 * views[0] as the root and passes it to NoVariablesBinding. It then looks up the input layout, the
 * edit text, the two error labels and the continue button by id, and calls setRootTag last.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout layout_add_mobile_number_v2 (data-binding style): its views by id.
 */
public final class LayoutAddMobileNumberV2Binding extends NoVariablesBinding {
    @NonNull
    public final TextInputLayout textInputMobile;

    @NonNull
    public final PfEditText etMobile;

    @NonNull
    public final PfTextView textInputMobileError;

    @NonNull
    public final PfTextView tvErrorMessage;

    @NonNull
    public final PfButton btnContinue;

    /**
     * Only views[0] is read, and any further entries are ignored; an empty array throws
     * ArrayIndexOutOfBoundsException at the super call, before any lookup.
     */
    public LayoutAddMobileNumberV2Binding(Object bindingComponent, View[] views) {
        super(bindingComponent, views[0]);
        View root = views[0];
        // findViewById searches the root and its descendants and returns null for an id it does
        // not find.
        this.textInputMobile = root.findViewById(R.id.textInputMobile);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.textInputMobileError = root.findViewById(R.id.textInputMobileError);
        this.tvErrorMessage = root.findViewById(R.id.tvErrorMessage);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        // setRootTag runs only after every field has been assigned.
        setRootTag(root);
    }
}
