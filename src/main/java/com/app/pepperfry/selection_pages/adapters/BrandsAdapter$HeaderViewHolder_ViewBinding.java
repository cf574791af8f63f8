package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class BrandsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public BrandsAdapter$HeaderViewHolder_ViewBinding(BrandsAdapter.HeaderViewHolder headerViewHolder, View view) {
        // tvSelection is a required view, so a layout without that id fails at this lookup.
        TextView textView = Utils.castView(Utils.findRequiredView(view, R.id.tvSelection, "field 'tvSelection' and method 'onSelect'"), R.id.tvSelection, "field 'tvSelection'", TextView.class);
        throw null;
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
