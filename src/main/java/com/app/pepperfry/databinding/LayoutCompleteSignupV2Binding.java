/*
 * Holds the views of the complete-signup form: name, email-or-mobile, separate email and mobile
 * inputs with their error texts, a continue button and a login-with text. It extends
 * NoVariablesBinding and hands it the root before any field is set. Each field is then filled by
 * findViewById on that root, and setRootTag runs last. There is no inflate or bind method, so
 * whoever builds the view array must call the constructor directly.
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
 * Binding of layout layout_complete_signup_v2 (data-binding style): its views by id.
 */
public final class LayoutCompleteSignupV2Binding extends NoVariablesBinding {
    @NonNull
    public final PfTextView tvTitle;

    @NonNull
    public final TextInputLayout textInputName;

    @NonNull
    public final PfEditText etName;

    @NonNull
    public final PfTextView textInputNameError;

    @NonNull
    public final TextInputLayout textInputEmailMobile;

    @NonNull
    public final PfEditText etEmailMobile;

    @NonNull
    public final PfTextView tvChangeEmail;

    @NonNull
    public final TextInputLayout textInputEmail;

    @NonNull
    public final PfEditText etEmail;

    @NonNull
    public final PfTextView textInputEmailError;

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

    @NonNull
    public final PfTextView tvLoginWith;

    /**
     * Only views[0] is read and treated as the root; the other elements are ignored, and an empty
     * array throws ArrayIndexOutOfBoundsException before super completes.
     */
    public LayoutCompleteSignupV2Binding(Object bindingComponent, View[] views) {
        super(bindingComponent, views[0]);
        View root = views[0];
        // findViewById searches the root and all its descendants, so these ids may sit at any
        // depth in the tree.
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.textInputName = root.findViewById(R.id.textInputName);
        this.etName = root.findViewById(R.id.etName);
        this.textInputNameError = root.findViewById(R.id.textInputNameError);
        this.textInputEmailMobile = root.findViewById(R.id.textInputEmailMobile);
        this.etEmailMobile = root.findViewById(R.id.etEmailMobile);
        this.tvChangeEmail = root.findViewById(R.id.tvChangeEmail);
        this.textInputEmail = root.findViewById(R.id.textInputEmail);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.textInputEmailError = root.findViewById(R.id.textInputEmailError);
        this.textInputMobile = root.findViewById(R.id.textInputMobile);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.textInputMobileError = root.findViewById(R.id.textInputMobileError);
        this.tvErrorMessage = root.findViewById(R.id.tvErrorMessage);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.tvLoginWith = root.findViewById(R.id.tvLoginWith);
        // Called only after every field has its reference, so the tag is set on a fully bound
        // root.
        setRootTag(root);
    }
}
