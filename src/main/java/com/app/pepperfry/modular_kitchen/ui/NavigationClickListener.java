/*
 * Click handler whose behaviour is picked by type: 0 navigates to the address held in the clicked
 * view's tag, with click info built from the list size and position, while any other type treats
 * data as a CityListAdapter and opens the chosen city.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.os.Bundle;
import android.view.View;

import com.app.pepperfry.common.model.ClickAdditionalInfo;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.studio.adapter.CityListAdapter;
import com.app.pepperfry.studio.view.StudioView;

import java.util.List;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Also decides how data is cast in onClick: a List for 0, a CityListAdapter for anything else.
     */
    public final int type;
    public final Object data;
    public final int position;

    public NavigationClickListener(Object data, int position, int type) {
        super();
        this.type = type;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                List list = (List) this.data;
                int position = this.position;
                int i = ModularWardrobeFragment.DEFAULT_VALUE;
                // The clicked view's tag must hold the target as a String; e.g. tapping the third
                // of five entries sends ClickAdditionalInfo(1, 5, 2).
                NavigationManager.instance.navigate((String) view.getTag(),
                        new Bundle(), new ClickAdditionalInfo(1, list.size(), position));
                break;
            }
            default: {
                CityListAdapter listAdapter = (CityListAdapter) this.data;
                int position = this.position;
                StudioView studioView = listAdapter.studioView;
                if (studioView != null) {
                    // The studio view's scroll position is reset to -1 only when one is attached.
                    studioView.setScrollPosition(-1);
                }
                // The chosen city's id is saved under "city_id" before navigating, and its name
                // travels in the bundle as "city_name".
                PrefsStore.putInt2("city_id", listAdapter.cities.get(position).getId());
                Bundle bundle = new Bundle();
                bundle.putString("city_name", listAdapter.cities.get(position).getName());
                NavigationManager.instance.navigate(listAdapter.cities.get(position).getTargetUrl(), bundle, null);
                break;
            }
        }
    }
}
