/*
 * Abstract base for the sign-in layout's binding, built on NoVariablesBinding. Its protected
 * constructor finds the logo by id and wraps the included sign-in/sign-up view in a
 * LayoutSignInSignUpV2Binding that shares the same component. It calls setRootTag once both fields
 * are set, and a concrete subclass is needed to create it.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.app.pepperfry.R;

/**
 * Binding of layout fragment_sign_in_v2 (data-binding style): its views by id.
 */
public abstract class FragmentSignInV2Binding extends NoVariablesBinding {
    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LayoutSignInSignUpV2Binding layoutSignInSignUp;

    protected FragmentSignInV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.logoImage = root.findViewById(R.id.logoImage);
        this.layoutSignInSignUp = new LayoutSignInSignUpV2Binding(bindingComponent, new View[]{root.findViewById(R.id.layoutSignInSignUp)});
        setRootTag(root);
    }
}
