/*
 * Adapter for the category tiles inside a meta list row: each CategoryItem shows its title and
 * thumbnail, and a tap forwards its link to the landing interaction listener. All tiles share one
 * LayoutParams object sized to a third of the content width, which each holder's constructor gives
 * margins and each bind assigns to the tile's layout. Diffing uses MetaListDiffCallback, which
 * keys items on image URL and checks contents by title.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.metalist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.constants.LayoutConstants;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;

public final class MetaListAdapter extends ListAdapter<CategoryItem, RecyclerView.ViewHolder> {

    public final LandingAdapter.LandingInteractionListener interaction;
    /**
     * One instance shared by all tiles of this adapter, so any change to it reaches every tile
     * bound afterwards.
     */
    public final LinearLayout.LayoutParams layoutParams;

    public MetaListAdapter(LandingAdapter.LandingInteractionListener interaction) {
        super(new MetaListDiffCallback());
        this.interaction = interaction;
        // With a content width of 1080 each tile is 360 wide; integer division drops the
        // remainder, so 1000 gives 333.
        layoutParams = new LinearLayout.LayoutParams(LayoutConstants.contentWidth / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MetaListItemViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.layout_oc_metalist_item, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MetaListItemViewHolder itemHolder = (MetaListItemViewHolder) holder;
        CategoryItem item = getItem(position);
        itemHolder.bind(item);
    }

    public final class MetaListItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public MetaListItemViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            // Runs on every holder creation but always writes the same values, so the shared
            // params end with margins of 4, 8, 4 and 0 pixels.
            MetaListAdapter.this.layoutParams.setMargins(
                    /* left = */ 4, /* top = */ 8, /* right = */ 4, /* bottom = */
                    0
            );
        }

        void bind(final CategoryItem model) {
            ((LinearLayout) itemView.findViewById(ViewIds.llOCMetaList))
                    .setLayoutParams(MetaListAdapter.this.layoutParams);
            ((PfTextView) itemView.findViewById(ViewIds.tvHeading)).setText(model.getTitle());
            ViewExtensionsKt.show((PfTextView) itemView.findViewById(ViewIds.tvHeading));
            // A null or blank URL clears the thumbnail so a recycled tile does not keep the
            // previous category's image.
            if (KBaseExtensions.hasText(model.getImageUrl())) {
                ViewExtensionsKt.loadImage((ImageView) itemView.findViewById(ViewIds.ivThumbnail),
                        model.getImageUrl(), false);
            } else {
                ((ImageView) itemView.findViewById(ViewIds.ivThumbnail)).setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer tied to an
            // adapter item, such as after its item was removed.
            if (getBindingAdapterPosition() == -1) {
                return;
            }
            CategoryItem item = getItem(getBindingAdapterPosition());
            interaction.openDeepLink(item.getLink());
        }
    }

    /**
     * MetaList Item Diff Call back
     */
    public static final class MetaListDiffCallback extends DiffUtil.ItemCallback<CategoryItem> {

        @Override
        public boolean areContentsTheSame(CategoryItem oldItem,
                                          CategoryItem newItem) {
            return java.util.Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areItemsTheSame(CategoryItem oldItem,
                                       CategoryItem newItem) {
            // Objects.equals treats two null URLs as equal, so tiles without images match each
            // other as the same item.
            return java.util.Objects.equals(oldItem.getImageUrl(), newItem.getImageUrl());
        }
    }
}
