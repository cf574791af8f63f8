/*
 * Handles the dimension unit switch: it writes the chosen unit into the model in place, then
 * reports that same model through the delegate's interaction, so the receiver already sees the new
 * unit.
 */
package com.app.pepperfry.filter.delegate;

import android.widget.CompoundButton;

import com.app.pepperfry.clip.models.FilterMainModel;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterMainModel item;
    public final RangeFilterDelegate delegate;

    public ItemCheckedListener(FilterMainModel item, RangeFilterDelegate delegate) {
        this.item = item;
        this.delegate = delegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FilterMainModel item = this.item;
        // Only the interaction inherited from BaseFilterDelegate is used; nothing specific to
        // RangeFilterDelegate is read.
        BaseFilterDelegate baseDelegate = this.delegate;
        ch.qos.logback.core.net.ssl.b.j(item, "$item");
        ch.qos.logback.core.net.ssl.b.j(baseDelegate, "this$0");

        // Checked switches dimensions to centimetres, unchecked to inches
        if (isChecked) {
            item.dimenUnit = "cm";
        } else {
            item.dimenUnit = "in";
        }
        baseDelegate.interaction.onFilterChanged(item);
    }
}
