/*
 * Tells a GridLayoutManager how many spans each entry of the owning fragment's item list takes,
 * looking the entry up by adapter position in the fragment's mainModel. Product cards take one
 * span and the listed section types take two. Every other entry gets 0, as do a missing model, a
 * missing list or an out-of-range position.
 */
package com.app.pepperfry.clip.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.pepperfry.clip.models.CategoryDataModel;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.models.ClipProductDataModel;
import com.app.pepperfry.clip.models.DealDataModel;
import com.app.pepperfry.clip.models.MicrositeData;
import com.app.pepperfry.clip.models.PopularFilterModel;
import com.app.pepperfry.clip.models.SearchTextModel;
import com.app.pepperfry.clip.models.SelectedCategoryModel;
import com.app.pepperfry.clip.models.StaticDataModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClipSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ClipFragment owner;

    public ClipSpanSizeLookup(ClipFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        List<ClipItem> items;
        boolean fullWidth = true;
        ClipMainModel clipMainModel = this.owner.mainModel;
        // Reads the owner's model on every call, so the result follows whatever list the fragment
        // holds at that moment.
        if (clipMainModel == null || (items = clipMainModel.items) == null) {
            return 0;
        }
        // getOrNull gives null for a position outside the list, and null fails every instanceof
        // test below, so such a position returns 0.
        ClipItem item = CollectionsKt.getOrNull(items, position);
        // Products take one span, section items take two.
        if (item instanceof ClipProductDataModel) {
            return 1;
        }
        // Example: a PopularFilterModel leaves fullWidth true and returns 2, while an item of any
        // type not named here sets it false and returns 0.
        if (!(((((((item instanceof DealDataModel) || (item instanceof CategoryDataModel)) || (item instanceof StaticDataModel)) || (item instanceof SelectedCategoryModel)) || (item instanceof SearchTextModel)) || (item instanceof MicrositeData))) && !(item instanceof PopularFilterModel)) {
            fullWidth = false;
        }
        return fullWidth ? 2 : 0;
    }
}
