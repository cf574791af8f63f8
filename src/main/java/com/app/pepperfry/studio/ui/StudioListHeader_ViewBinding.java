/*
 * Assigns StudioListHeader's three view fields from the inflated layout by id, and throws if any
 * id is missing. The recycler and the heading are also cast to their types, which throws on a
 * mismatch.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class StudioListHeader_ViewBinding implements Unbinder {

    public StudioListHeader_ViewBinding(StudioListHeader target, View source) {
        target.rvStudioList = Utils.castView(Utils.findRequiredView(source, R.id.rvStudios, "field 'rvStudioList'"), R.id.rvStudios, "field 'rvStudioList'", RecyclerView.class);
        target.tvListingHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_listing_header, "field 'tvListingHeader'"), R.id.tv_listing_header, "field 'tvListingHeader'", TextView.class);
        // The container is kept as a plain View, so it needs only to exist, not to be of a
        // particular class.
        target.viewListContainer = Utils.findRequiredView(source, R.id.list_container, "field 'viewListContainer'");
    }

    /** The views stay with their owner, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
