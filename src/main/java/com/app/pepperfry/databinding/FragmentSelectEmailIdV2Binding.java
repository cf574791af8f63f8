/*
 * Binds the second-version email selection layout. After the base class receives the component and
 * root, the constructor finds the banner and help views by id and wraps the included selection
 * view in its own binding.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Binding of layout fragment_select_email_id_v2 (data-binding style): its views by id.
 */
public final class FragmentSelectEmailIdV2Binding extends NoVariablesBinding {
    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final PfTextView btnGetHelp;

    @NonNull
    public final LayoutSelectEmailIdV2Binding layoutEmailSelection;

    public FragmentSelectEmailIdV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.ivBanner = root.findViewById(R.id.ivBanner);
        this.btnGetHelp = root.findViewById(R.id.btnGetHelp);
        // The nested binding shares this bindingComponent and receives the included view as a
        // one-element array.
        this.layoutEmailSelection = new LayoutSelectEmailIdV2Binding(bindingComponent, new View[]{root.findViewById(R.id.layoutEmailSelection)});
        setRootTag(root);
    }
}
