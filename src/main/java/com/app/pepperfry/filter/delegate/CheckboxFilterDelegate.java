/*
 * Section delegate for multi-select filters of type "Checkbox". It inherits the collapsible header
 * and fills the body with a nested option list backed by a new FilterOptionsAdapter on every bind,
 * plus an optional search box whose text filters that adapter. One touch interceptor serves every
 * nested list this delegate binds.
 */
package com.app.pepperfry.filter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.filter.adapter.FilterAdapter;
import com.app.pepperfry.filter.adapter.FilterOptionsAdapter;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CheckboxFilterDelegate extends BaseFilterDelegate {
    /**
     * The interceptor keeps no state, so one instance is shared by all holders.
     */
    public CheckboxTouchInterceptor scrollListener = new CheckboxTouchInterceptor();

    public CheckboxFilterDelegate(FilterAdapter.FilterInteraction interaction) {
        super(interaction);
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
    }


    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        FilterMainModel mainModel = (FilterMainModel) item;
        ch.qos.logback.core.net.ssl.b.j(mainModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        return ch.qos.logback.core.net.ssl.b.f("Checkbox", mainModel.getType());
    }


    @Override
    public final void bindContent(FilterMainModel item, HeaderViewHolder holder) {
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        View itemView = holder.itemView;
        // Because each bind makes a fresh adapter, the option list and any search filtering start
        // over whenever the row is rebound.
        FilterOptionsAdapter optionsAdapter = new FilterOptionsAdapter(item, interaction);
        int rvCheckbox = ViewIds.rvCheckbox;
        ((RecyclerView) itemView.findViewById(rvCheckbox)).setAdapter(optionsAdapter);
        ((RecyclerView) itemView.findViewById(rvCheckbox)).removeOnItemTouchListener(scrollListener);
        ((RecyclerView) itemView.findViewById(rvCheckbox)).addOnItemTouchListener(scrollListener);
        List<FilterModel> options = item.getData();
        // items gets an empty list when the model has no data, while submitList below still
        // receives the raw value, which may be null.
        optionsAdapter.items = options == null ? EmptyList.INSTANCE : options;
        optionsAdapter.submitList(options);
        int etSearch = ViewIds.etSearch;
        EditText text = (EditText) itemView.findViewById(etSearch);
        Integer integer = item.getIsSearchable();
        // The search box is shown only when isSearchable is exactly 1; null, 0 or any other value
        // hides it.
        ViewExtensionsKt.setVisibleIf(text, integer != null && (integer.intValue() == 1 ? 1 : 0) == 1);
        TextView view = (EditText) itemView.findViewById(etSearch);
        ch.qos.logback.core.net.ssl.b.i(view, "etSearch");
        // The watcher is stored in the view's tag under the etSearch id so the next bind can find
        // and detach it; otherwise each rebind would leave an old watcher filtering an adapter
        // that is no longer shown.
        Object previousWatcher = view.getTag(etSearch);
        if (previousWatcher instanceof CheckboxSearchTextWatcher) {
            view.removeTextChangedListener((CheckboxSearchTextWatcher) previousWatcher);
        }
        CheckboxSearchTextWatcher searchWatcher = new CheckboxSearchTextWatcher(optionsAdapter);
        view.setTag(etSearch, searchWatcher);
        view.addTextChangedListener(searchWatcher);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_filter_checkbox;
    }
}
