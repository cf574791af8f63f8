/*
 * Binds the add-mobile-number screen. The constructor calls the base class with the root, then
 * finds the banner, close and get-help views by id. It wraps the included number-entry layout in
 * its own binding and finally calls setRootTag on the root.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Binding of layout fragment_add_mobile_number_v2 (data-binding style): its views by id.
 */
public final class FragmentAddMobileNumberV2Binding extends NoVariablesBinding {
    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final PfTextView tvGetHelp;

    @NonNull
    public final LayoutAddMobileNumberV2Binding layoutAddMobileNumber;

    public FragmentAddMobileNumberV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the id is absent from root's subtree, and these
        // assignments do not check for that.
        this.ivBanner = root.findViewById(R.id.ivBanner);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tvGetHelp = root.findViewById(R.id.tvGetHelp);
        // The included layout's view is passed inside a one-element array. The nested binding gets
        // the same binding component as this one.
        this.layoutAddMobileNumber = new LayoutAddMobileNumberV2Binding(bindingComponent, new View[]{root.findViewById(R.id.layoutAddMobileNumber)});
        // Called last, after every field has been assigned.
        setRootTag(root);
    }
}
