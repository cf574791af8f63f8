/*
 * State for the brand detail screen: its fragment as view, the brand groups from its arguments,
 * and popup labels that BrandsDetailFragment.onSelection fills once, one per group.
 */
package com.app.pepperfry.selection_pages.presenters;

import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.views.BrandsView;

import java.util.List;

public final class BrandsPresenter {

    public final BrandsView view;
    public final List<SelectionSubCategory> brands;
    // names of the brand groups, built on first use
    public String[] labels;

    public BrandsPresenter(BrandsView view, List<SelectionSubCategory> brands) {
        this.view = view;
        this.brands = brands;
    }
}
