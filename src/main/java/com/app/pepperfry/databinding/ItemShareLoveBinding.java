package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.app.pepperfry.R;

/**
 * Binding of layout item_share_love (data-binding style): its views by id.
 */
public final class ItemShareLoveBinding extends NoVariablesBinding {
    public ItemShareLoveBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
