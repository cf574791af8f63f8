package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;

/**
 * Item click handler shared by two screens and chosen by type. Type 0 serves
 * ModularWardrobeFragment; any other value serves BookFreeConsultationFragment. The fragment
 * passed in must match the type, or the cast fails.
 */
public final class ItemSelectionListener implements AdapterView.OnItemClickListener {

    public final int type;
    public final Fragment fragment;

    public ItemSelectionListener(Fragment modularWardrobeFragment, int type) {
        super();
        this.type = type;
        fragment = modularWardrobeFragment;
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
        switch (this.type) {
            case 0:
                ((ModularWardrobeFragment) fragment).presenter.selectedStudioItem = ((ModularWardrobeFragment) fragment).presenter.selectedCategory.getOptions().get(position);
                break;

            default:
                BookFreeConsultationFragment bookFreeConsultationFragment = (BookFreeConsultationFragment) this.fragment;
                BookFreeConsultationFragment.Companion companion = BookFreeConsultationFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(bookFreeConsultationFragment, "this$0");
                FreeConsultationViewModel viewModel2 = bookFreeConsultationFragment.getViewModel();
                // selectedIndex receives the chosen option's id, not the position. For example,
                // position 2 holding an option with id 14 stores 14. It stays null when options is
                // null or the entry at that position is null.
                Integer id2 = null;
                if (viewModel2.options != null) {
                    CityItemModel option2 = viewModel2.options.get(position);
                    if (option2 != null) {
                        id2 = option2.getId();
                    }
                }
                viewModel2.selectedIndex = id2;
                break;
        }
    }
}
