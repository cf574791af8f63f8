/*
 * Click handler for one option row. Unless the option is disabled, it flips the option's selected
 * flag in place, redraws that row, and reports the option to the shared interaction along with the
 * adapter's parent model.
 */
package com.app.pepperfry.filter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;

import java.util.Objects;

public final class ItemToggleListener implements View.OnClickListener {
    public final FilterModel item;
    public final FilterOptionsAdapter adapter;
    public final FilterOptionsAdapter.OptionViewHolder holder;


    @Override
    public final void onClick(View view) {
        FilterModel item = this.item;
        FilterOptionsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ch.qos.logback.core.net.ssl.b.j(adapter, "this$0");
        ch.qos.logback.core.net.ssl.b.j(holder, "$holder");
        // A disabled value of exactly 1 swallows the click, with no flag change, no redraw and no
        // callback; null or any other value lets it through.
        if (!Objects.equals(item.getDisabled(), 1)) {
            Integer integer = item.getSelected();
            // Only an exact 1 counts as selected: 1 becomes 0, while null, 0 or anything else
            // becomes 1, so an option that was never set turns on at the first tap.
            item.setSelected(Objects.equals(integer, 1) ? 0 : 1);
            // The position is read at click time, not at bind time, so the right row is redrawn
            // even after rows above it have moved.
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            FilterAdapter.FilterInteraction toggleListener = adapter.interaction;
            FilterMainModel mainModel = adapter.mainModel;
            // The reported model is the captured item that was toggled, so it stays correct even if
            // the list has changed since binding.
            Object selectedItem = item;
            ch.qos.logback.core.net.ssl.b.i(selectedItem, "item");
            toggleListener.onItemToggled(mainModel, (FilterModel) selectedItem);
        }
    }

    public ItemToggleListener(FilterModel item, FilterOptionsAdapter adapter, FilterOptionsAdapter.OptionViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
