/*
 * Section delegate for single-choice filters of type "Radio". On each bind it builds a new
 * FilterRadioAdapter, seeds its selectedPosition from the model's data, submits the options, and
 * wires the optional search box to that adapter. It follows the checkbox delegate, with the
 * selected-index scan as the extra step.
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
import com.app.pepperfry.filter.adapter.FilterRadioAdapter;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RadioFilterDelegate extends BaseFilterDelegate {
    /**
     * Stateless, so one instance serves every nested list this delegate binds.
     */
    public RadioTouchInterceptor scrollListener = new RadioTouchInterceptor();

    public RadioFilterDelegate(FilterAdapter.FilterInteraction interaction) {
        super(interaction);
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        FilterMainModel mainModel = (FilterMainModel) item;
        ch.qos.logback.core.net.ssl.b.j(mainModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        return ch.qos.logback.core.net.ssl.b.f("Radio", mainModel.getType());
    }


    @Override
    public final void bindContent(FilterMainModel item, HeaderViewHolder holder) {
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        View itemView = holder.itemView;
        FilterRadioAdapter radioAdapter = new FilterRadioAdapter(item, interaction);
        int rvRadioList = ViewIds.rvRadioList;
        ((RecyclerView) itemView.findViewById(rvRadioList)).setAdapter(radioAdapter);
        ((RecyclerView) itemView.findViewById(rvRadioList)).removeOnItemTouchListener(scrollListener);
        ((RecyclerView) itemView.findViewById(rvRadioList)).addOnItemTouchListener(scrollListener);
        List<FilterModel> options = item.getData();
        radioAdapter.items = options == null ? EmptyList.INSTANCE : options;
        // -1 means no option is selected; it stays -1 when data is null or no option is marked.
        int selectedIndex = -1;
        boolean visible = true;
        if (options != null) {
            int index = 0;
            // The first option whose selected value is exactly 1 wins and the scan stops. For
            // selected values [0, null, 1, 1] the index is 2, and the later marked option is
            // ignored.
            for (FilterModel model : options) {
                Integer selected = model.getSelected();
                if ((selected == null || selected.intValue() != 1 ? 0 : 1) != 0) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
        }
        // Assigned before submitList so the adapter already has the position when it receives the
        // list.
        radioAdapter.selectedPosition = selectedIndex;
        radioAdapter.submitList(options);
        int etSearch = ViewIds.etSearch;
        EditText text = (EditText) itemView.findViewById(etSearch);
        Integer integer = item.getIsSearchable();
        ViewExtensionsKt.setVisibleIf(text,
                integer == null || (integer.intValue() == 1 ? 1 : 0) != 1 ? false : visible);
        TextView view = (EditText) itemView.findViewById(etSearch);
        ch.qos.logback.core.net.ssl.b.i(view, "etSearch");
        // The watcher left in the tag by the previous bind is detached, so typing no longer
        // filters the adapter this bind replaced.
        Object previousWatcher = view.getTag(etSearch);
        if (previousWatcher instanceof RadioSearchTextWatcher) {
            view.removeTextChangedListener((RadioSearchTextWatcher) previousWatcher);
        }
        RadioSearchTextWatcher watcher = new RadioSearchTextWatcher(radioAdapter);
        view.setTag(etSearch, watcher);
        view.addTextChangedListener(watcher);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_filter_radio_delegate;
    }
}
