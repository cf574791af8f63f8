/*
 * Click handler for one studio row. It reads the studio at its stored position and puts the
 * adapter's current city name in a Bundle under city_name. It then navigates to that studio's
 * target URL with the bundle. The city name is read when the click happens, not when the listener
 * is created.
 */
package com.app.pepperfry.studio.adapter;

import android.os.Bundle;
import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;

public final class StudioListClickListener implements View.OnClickListener {
    public final StudioListAdapter adapter;
    public final int position;

    public StudioListClickListener(StudioListAdapter studioListAdapter, int position) {
        this.adapter = studioListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StudioListAdapter studioListAdapter = this.adapter;
        int studioIndex = this.position;
        Bundle bundle = new Bundle();
        bundle.putString("city_name", studioListAdapter.cityName);
        NavigationManager.instance.navigate(studioListAdapter.studios.get(studioIndex).getTargetUrl(), bundle, null);
    }
}
