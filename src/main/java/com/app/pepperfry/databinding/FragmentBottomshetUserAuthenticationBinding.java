/*
 * Binds the bottom-sheet user-authentication layout. It hands the root to the base class, finds
 * the frame that hosts the inner fragment, then calls setRootTag.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;

/**
 * Binding of layout fragment_bottomshet_user_authentication (data-binding style): its views by id.
 */
public final class FragmentBottomshetUserAuthenticationBinding extends NoVariablesBinding {
    @NonNull
    public final FrameLayout fragmentContainerUserAuth;

    public FragmentBottomshetUserAuthenticationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.fragmentContainerUserAuth = root.findViewById(R.id.fragmentContainerUserAuth);
        setRootTag(root);
    }
}
