package com.app.pepperfry.databinding;

import android.view.View;

/**
 * The binding that the mapper makes for layout fragment_sign_in_v2.
 */
public final class FragmentSignInV2BindingImpl extends FragmentSignInV2Binding {

    public FragmentSignInV2BindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
