/*
 * Shows each CollectionProductItemModel as one image, in a landscape slot when its tse is "2x1"
 * and a portrait slot otherwise, and on tap navigates to the item's product URL through
 * NavigationManager. The constructor hands the list to BaseItemAdapter and also keeps it as
 * collectionItems: bindItem reads the base items while onClick indexes collectionItems by adapter
 * position, so both must list the same items in the same order.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.CollectionProductItemModel;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;

import java.util.List;
import android.view.LayoutInflater;

public final class CollectionHeaderAdapter extends BaseItemAdapter {
    public List<CollectionProductItemModel> collectionItems;

    public class ViewHolder extends BindingViewHolder implements View.OnClickListener {
        @BindView(R.id.ivIconLandscape)
        public ImageView ivIconLandscape;
        @BindView(R.id.ivIconPortrait)
        public ImageView ivIconPortrait;

        public ViewHolder(View view) {
            super(view);
            // The holder listens on both images; only the visible one can be tapped, and both lead
            // to the same navigation.
            ivIconPortrait.setOnClickListener(this);
            ivIconLandscape.setOnClickListener(this);
        }

        @Override
        public void bind(Object obj) {
            CollectionProductItemModel collectionProductItemModel = (CollectionProductItemModel) obj;
            // "2x1" items use the landscape image slot.
            if ("2x1".equals(collectionProductItemModel.getTse())) {
                // Both visibilities are set on every bind because holders are recycled: a holder
                // last used for a portrait item must hide that slot when reused for a "2x1" one.
                ivIconPortrait.setVisibility(View.GONE);
                ivIconLandscape.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageWithColor(collectionProductItemModel.getImage(), ivIconLandscape, getBindingAdapterPosition(), 1);
                return;
            }
            ivIconLandscape.setVisibility(View.GONE);
            ivIconPortrait.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageWithColor(collectionProductItemModel.getImage(), ivIconPortrait, getBindingAdapterPosition(), 2);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, not bind time, so a click after the list shifts
            // opens the item now shown.
            NavigationManager.instance.navigate(collectionItems.get(getBindingAdapterPosition()).getProductUrl(), null, null);
        }
    }

    public CollectionHeaderAdapter(List list) {
        super(list);
        System.currentTimeMillis();
        collectionItems = list;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindingViewHolder.bind(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_collection, viewGroup, false));
    }
}
