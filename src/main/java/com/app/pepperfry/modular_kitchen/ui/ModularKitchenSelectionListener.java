package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;
import android.widget.AdapterView;


/**
 * Records on the presenter which studio was picked from the current category's studio list.
 */
public final class ModularKitchenSelectionListener implements AdapterView.OnItemClickListener {

    public final ModularKitchenFragment fragment;

    public ModularKitchenSelectionListener(ModularKitchenFragment modularKitchenFragment) {
        fragment = modularKitchenFragment;
    }

    /**
     * <p>Callback method to be invoked when an item in this AdapterView has
     * been clicked.</p>
     *
     * <p>Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.</p>
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes selectedCategory's studios, so that category must be set before
        // this list is shown. Every entry must be a KitchenPage.StudioItem for the cast to hold.
        fragment.presenter.selectedStudioItem = fragment.presenter.selectedCategory.getOptions().get(position);
    }
}
