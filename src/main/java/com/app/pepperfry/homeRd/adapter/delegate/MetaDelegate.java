/*
 * Supplies the view holder for HomeMeta entries with metaId 103 in an adapter-delegates list.
 * onCreateViewHolder inflates item_clp_meta_delegate and requires its rvMeta list, and
 * onBindViewHolder shows the entry's HamburgerCategory list through a fresh MetaAdapter. Unlike
 * the blog and brand delegates, this one keeps the categories in the order they arrive.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ItemClpMetaDelegateBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.MetaAdapter;
import com.app.pepperfry.homeRd.models.HomeMeta;
import com.app.pepperfry.homeRd.models.HomeSection;
import ch.qos.logback.core.net.ssl.b;
import com.google.android.play.core.appupdate.q;

import java.util.List;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;

public final class MetaDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public final class MetaViewHolder extends RecyclerView.ViewHolder {
        public final ItemClpMetaDelegateBinding binding;
        final MetaDelegate delegate;

        public MetaViewHolder(ItemClpMetaDelegateBinding metaDelegateBinding) {
            super(metaDelegateBinding.rootView);
            this.delegate = MetaDelegate.this;
            this.binding = metaDelegateBinding;
            // Added once per holder in the constructor, since RecyclerView keeps every decoration
            // given to it and adding one per bind would stack spacing on reused holders.
            metaDelegateBinding.rvMeta.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }

    public MetaDelegate(HomeInteraction homeInteraction) {
        b.j(homeInteraction, "interaction");
        this.interaction = homeInteraction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clp_meta_delegate, viewGroup, false);
        // Only rvMeta is required, so the exception below always names that id when it is missing.
        RecyclerView recyclerView = (RecyclerView) q.u(view, R.id.rvMeta);
        if (recyclerView != null) {
            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new MetaViewHolder(new ItemClpMetaDelegateBinding((FrameLayout) view, recyclerView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvMeta)));
    }

    @Override
    public boolean isForViewType(Object obj, List items, int position) {
        HomeSection homeSection = (HomeSection) obj;
        Integer metaId;
        b.j(homeSection, "item");
        b.j(items, "items");
        // Any other HomeSection subclass, a null metaId or a metaId other than 103 returns false;
        // for example a metaId of 104 is not claimed.
        return (homeSection instanceof HomeMeta) && (metaId = ((HomeMeta) homeSection).getMetaId()) != null && metaId.intValue() == 103;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        HomeMeta homeMeta = (HomeMeta) obj;
        MetaViewHolder metaViewHolder = (MetaViewHolder) viewHolder;
        b.j(homeMeta, "item");
        b.j(metaViewHolder, "holder");
        b.j(list, "payloads");
        ItemClpMetaDelegateBinding metaDelegateBinding = metaViewHolder.binding;
        MetaDelegate metaDelegate = metaViewHolder.delegate;
        List<HamburgerCategory> categories = homeMeta.getCategories();
        // A null category list becomes an empty one, so MetaAdapter always receives a list and the
        // nested row then shows nothing.
        if (categories == null) {
            categories = EmptyList.INSTANCE;
        }
        // A new adapter per bind makes a recycled holder show the categories of the HomeMeta now
        // bound.
        metaDelegateBinding.rvMeta.setAdapter(new MetaAdapter(metaDelegate.interaction, categories));
    }
}
