/*
 * Holds the sign-in or sign-up entry views: the email-or-mobile input with its error text, terms
 * text, and three buttons. The constructor gives views[0] to NoVariablesBinding, then resolves
 * each field by findViewById on that root. setRootTag runs last.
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
 * Binding of layout layout_sign_in_sign_up_v2 (data-binding style): its views by id.
 */
public final class LayoutSignInSignUpV2Binding extends NoVariablesBinding {
    @NonNull
    public final TextInputLayout textInputEmailMobile;

    @NonNull
    public final PfTextView textInputEmailMobileError;

    @NonNull
    public final PfEditText emailMobileInput;

    @NonNull
    public final PfTextView termsAndConditions;

    @NonNull
    public final PfButton googleButton;

    @NonNull
    public final PfButton facebookButton;

    @NonNull
    public final PfButton continueButton;

    /**
     * views[0] becomes the root and the remaining elements are ignored; an empty array fails with
     * ArrayIndexOutOfBoundsException.
     */
    public LayoutSignInSignUpV2Binding(Object bindingComponent, View[] views) {
        super(bindingComponent, views[0]);
        View root = views[0];
        this.textInputEmailMobile = root.findViewById(R.id.textInputEmailMobile);
        this.textInputEmailMobileError = root.findViewById(R.id.textInputEmailMobileError);
        this.emailMobileInput = root.findViewById(R.id.emailMobileInput);
        this.termsAndConditions = root.findViewById(R.id.termsAndConditions);
        this.googleButton = root.findViewById(R.id.googleButton);
        this.facebookButton = root.findViewById(R.id.facebookButton);
        this.continueButton = root.findViewById(R.id.continueButton);
        // Runs after every field is assigned.
        setRootTag(root);
    }
}
