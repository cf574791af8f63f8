/*
 * Renders HomeMeta sections whose meta id is 102 as a horizontally scrolling strip.
 * onCreateViewHolder inflates a HorizontalScrollView row that holds the rvMeta RecyclerView, and
 * MetaViewHolder adds its spacing decoration once. Each bind installs a new HomeMetaAdapter built
 * from the section's categories and the shared HomeInteraction.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ItemHomeMetaDelegateBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.HomeMetaAdapter;
import com.app.pepperfry.homeRd.models.HomeMeta;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import java.util.List;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;

public final class HomeMetaDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Shared by every HomeMetaAdapter this delegate creates, so clicks in any strip reach the same
     * HomeInteraction.
     */
    public final HomeInteraction interaction;

    public HomeMetaDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    /**
     * rvMeta is the only required child; if it is absent, the NullPointerException names its
     * resource. The inflated root must be a HorizontalScrollView, or the cast fails.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_meta_delegate, parent, false);
        int id = R.id.rvMeta;
        RecyclerView view = (RecyclerView) com.google.android.play.core.appupdate.q.u(itemView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
        HorizontalScrollView root = (HorizontalScrollView) itemView;
        return new MetaViewHolder(new ItemHomeMetaDelegateBinding(root, view));
    }

    @Override
    public final boolean isForViewType(Object o, List items, int position) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (item instanceof HomeMeta) {
            // metaId is checked for null before the comparison, because comparing a null Integer
            // with 102 would unbox it and throw.
            Integer metaId = ((HomeMeta) item).getMetaId();
            return metaId != null && metaId == 102;
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeMeta item = (HomeMeta) o;
        MetaViewHolder holder = (MetaViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        // Each bind gives the strip a new HomeMetaAdapter. Null categories become an empty list, so
        // the strip renders empty and does not crash.
        List<HamburgerCategory> categories = item.getCategories();
        holder.binding.rvMeta.setAdapter(new HomeMetaAdapter(interaction,
                categories == null ? EmptyList.INSTANCE : categories));
    }

    public final class MetaViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeMetaDelegateBinding binding;

        public MetaViewHolder(ItemHomeMetaDelegateBinding binding) {
            super(binding.rootView);
            ch.qos.logback.core.net.ssl.b.j(HomeMetaDelegate.this, "this$0");
            this.binding = binding;
            // The decoration is added here, once per holder, and not in bind, so a recycled holder
            // does not stack another decoration on each rebind.
            binding.rvMeta.addItemDecoration(new ItemSpacingDecoration(KBaseExtensions.dpToPx(4), 0, 2));
        }
    }
}
