/*
 * Shows a vertical list of kitchen photos, each row a banner image above a description, inside the
 * shared loading-fragment frame. onCreate copies the "images" list out of the fragment arguments,
 * and createAdapter wraps whatever images holds at that moment in a KitchenTypeAdapter, so a
 * fragment created without arguments hands that adapter a null list. onContentCreated paints the
 * background white, hides the bottom navigation and fills the action bar title and subtitle from
 * the "name" and "count" arguments.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.base.ui.BaseLoadingFragment;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public class KitchenTypeFragment extends BaseLoadingFragment {
    /**
     * Raw list read from the arguments in onCreate; it stays null when the fragment has no
     * arguments.
     */
    public ArrayList images;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            images = getArguments().getParcelableArrayList("images");

    }

    @Override
    public final void onContentCreated(View parent) {
        parent.setBackgroundColor(Color.WHITE);
        HomeBottomBarController.instance.hideBottomNav();
        enableHomeAsUp();
        // Arguments must be set by now: unlike onCreate, this reads them without a null check.
        setActionBarTitle(getArguments().getString("name"));
        String count = getArguments().getString("count");
        // The subtitle is set only when both the host activity and its support action bar exist;
        // otherwise count is read and dropped.
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setSubtitle(count);
        }

    }

    @Override
    public final BaseItemAdapter createAdapter() {
        return new KitchenTypeAdapter(images);
    }


    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public final class KitchenTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView description;

        public KitchenTypeViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.imvKitchenTypeBanner);
            description = itemView.findViewById(R.id.tvKitchenTypeDescription);
        }
    }

    public final class KitchenTypeAdapter extends BaseItemAdapter {

        public List<KitchenPage.PhotoItem> items2;


        public KitchenTypeAdapter(List<KitchenPage.PhotoItem> items) {
            super(items);
            // Same list reference kept with its element type, so bindItem can read PhotoItem
            // fields without casting.
            items2 = items;
        }


        @Override
        public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
            return new KitchenTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_kitchen_type_item, parent, false));
        }

        @Override
        public final void bindItem(RecyclerView.ViewHolder holder, int position) {
            KitchenTypeFragment.KitchenTypeViewHolder holderItem = (KitchenTypeFragment.KitchenTypeViewHolder) holder;
            // Each row reads its PhotoItem by position; the banner loads through ImageLoadUtils,
            // which also receives the row position and the constant 1.
            ImageLoadUtils.loadImageWithColor(items2.get(position).getImage(),
                    holderItem.banner, position, 1);
            holderItem.description.setText(items2.get(position).getDescription());

        }
    }
}
