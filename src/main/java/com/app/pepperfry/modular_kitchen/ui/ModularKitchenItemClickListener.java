package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click handler for the kitchen category list. Choosing a category reloads the studios for that
 * category.
 */
public final class ModularKitchenItemClickListener implements  AdapterView.OnItemClickListener {
    public final ModularKitchenFragment fragment;

    public ModularKitchenItemClickListener(ModularKitchenFragment modularKitchenFragment) {
        fragment=modularKitchenFragment;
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
        // The studio field is cleared first, so the studio text from the previous category does
        // not stay.
        fragment.msStudio.setText("");
        // The clicked position is passed on unchanged as the category index.
        fragment.presenter.loadStudiosForCategory(position);

    }
}
