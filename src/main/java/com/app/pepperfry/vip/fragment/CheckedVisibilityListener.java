/*
 * Reacts to the switch on the EMI screen. It stores the new checked state in the fragment's
 * switchChecked field, swaps which of two content blocks is visible, and then calls the fragment's
 * refresh(). The view changes go through the fragment's own binding, not through the binding
 * passed to the constructor.
 */
package com.app.pepperfry.vip.fragment;

import android.widget.CompoundButton;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.databinding.SwitchLayoutBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Binding captured at construction; onCheckedChanged only passes it to b.j and makes every
     * view change through owner.binding.
     */
    public final SwitchLayoutBinding binding;
    public final EmiFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchLayoutBinding switchBinding = binding;
        EmiFragment owner = fragment;
        b.j(switchBinding, "$this_apply");
        b.j(owner, "this$0");
        // Stored before any view changes, so the field already holds the new value when refresh()
        // runs at the end of either branch.
        owner.switchChecked = isChecked;
        // Checked hides uncheckedContent and shows checkedContent; unchecked does the reverse.
        // Each path then ends with refresh().
        if (isChecked) {
            SwitchLayoutBinding currentBinding = owner.binding;
            if (currentBinding != null) {
                ViewExtensionsKt.hide(currentBinding.uncheckedContent);
                SwitchLayoutBinding currentBinding2 = owner.binding;
                if (currentBinding2 != null) {
                    ViewExtensionsKt.show(currentBinding2.checkedContent);
                    owner.refresh();
                    return;
                }
                b.w("binding");
                throw null;
            }
            b.w("binding");
            throw null;
        }
        SwitchLayoutBinding currentBinding3 = owner.binding;
        if (currentBinding3 != null) {
            ViewExtensionsKt.show(currentBinding3.uncheckedContent);
            SwitchLayoutBinding currentBinding4 = owner.binding;
            if (currentBinding4 != null) {
                ViewExtensionsKt.hide(currentBinding4.checkedContent);
                owner.refresh();
                return;
            }
            b.w("binding");
            throw null;
        }
        b.w("binding");
        throw null;
    }

    public CheckedVisibilityListener(SwitchLayoutBinding switchLayoutBinding, EmiFragment emiFragment) {
        this.binding = switchLayoutBinding;
        this.fragment = emiFragment;
    }
}
