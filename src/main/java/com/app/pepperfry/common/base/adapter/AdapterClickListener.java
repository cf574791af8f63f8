/*
 * Routes a click on a row view to the handler of its owning adapter, picked by mode. Mode 0 treats
 * the owner as a BaseItemAdapter and dispatches to whichever callback interface its listener
 * implements. Any other mode treats the owner as a DataBindingPagerAdapter and invokes its
 * item-click function with the view and position. Owner, position and mode are fixed at
 * construction, so one instance stands for one bound position.
 */
package com.app.pepperfry.common.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.viewpager.DataBindingPagerAdapter;

public final class AdapterClickListener implements android.view.View.OnClickListener {
    public final RecyclerView.Adapter owner;

    public final int position;

    @Override
    public final void onClick(View v) {
        // Every mode other than 0 takes the pager branch, so a BaseItemAdapter owner must be
        // paired with mode 0 or the cast fails.
        switch (this.mode) {
            case 0:
                onAdapterItemClick((BaseItemAdapter) this.owner, this.position, v);
                break;
            default:
                onPagerItemClick((DataBindingPagerAdapter) this.owner, this.position, v);
                break;
        }
    }

    private final void onPagerItemClick(DataBindingPagerAdapter dataBindingPagerAdapter, int i, View view) {
        kotlin.jvm.functions.Function2<View, Integer, kotlin.Unit> itemClickAction = dataBindingPagerAdapter.getItemClickAction();
        itemClickAction.invoke(view, i);
    }

    private final void onAdapterItemClick(BaseItemAdapter baseItemAdapter, int i, View view) {
        Object selectedItem;
        // A position at or past the item count does nothing; this covers the trailing load-more
        // row, whose position equals items.size() (10 items put it at position 10).
        if (i < baseItemAdapter.items.size()) {
            BaseItemAdapter.Callback listener = baseItemAdapter.listener;
            // Callback kinds are tried in order: a click callback gets only the item, a select
            // callback gets position and item, and a trigger callback gets neither. A listener of
            // none of these kinds is ignored.
            if (listener instanceof BaseItemAdapter.ItemClickCallback) {
                ((BaseItemAdapter.ItemClickCallback) baseItemAdapter.listener).onItemClick2(baseItemAdapter.items.get(i));
              } else {
                  if (listener instanceof BaseItemAdapter.ItemSelectCallback) {
                      if (i < 0 || i >= baseItemAdapter.items.size()) {
                        selectedItem = null;
                    } else {
                        selectedItem = baseItemAdapter.items.get(i);
                    }
                    ((BaseItemAdapter.ItemSelectCallback) baseItemAdapter.listener).onItemSelected(i, selectedItem);
                  } else if (listener instanceof BaseItemAdapter.TriggerCallback) {
                      ((BaseItemAdapter.TriggerCallback) baseItemAdapter.listener).onTriggered();
                  }
           }
      }
  }

    public final int mode;

    /**
     * The position comes second and the mode last, which is not the order in which the fields are
     * declared.
     */
    public AdapterClickListener(RecyclerView.Adapter owner, int n, int n1) {
        this.mode = n1;
        this.owner = owner;
        this.position = n;
    }
}
