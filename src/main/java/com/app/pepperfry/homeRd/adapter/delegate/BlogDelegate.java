/*
 * Supplies the view holder for blog home sections in an adapter-delegates list. isForViewType
 * claims the matching sections, onCreateViewHolder inflates item_home_blog_delegate, and
 * onBindViewHolder orders the section's sub-sections with RankComparator and shows them through a
 * fresh BlogAdapter on the nested list.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.BlogBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.BlogAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import ch.qos.logback.core.net.ssl.b;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Renders HomeAppSection sections of sectionTypeId2 2 as a list of blog sub-sections. Here the root
 * view is the RecyclerView itself.
 */
public final class BlogDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final BlogBinding binding;
        final BlogDelegate delegate;

        public BlogViewHolder(BlogBinding blogBinding) {
            super(blogBinding.root);
            this.delegate = BlogDelegate.this;
            this.binding = blogBinding;
            // Added once per holder in the constructor, because RecyclerView keeps every
            // decoration added to it; adding one on each bind would stack spacing on recycled
            // holders.
            blogBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(0, KBaseExtensions.dpToPx(0), 1));
        }
    }

    public BlogDelegate(HomeInteraction homeInteraction) {
        b.j(homeInteraction, "interaction");
        this.interaction = homeInteraction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_blog_delegate, viewGroup, false);
        Objects.requireNonNull(viewInflate, "rootView");
        // If the layout's root is changed to any class other than RecyclerView, this cast throws
        // ClassCastException when the first holder is created.
        return new BlogViewHolder(new BlogBinding((RecyclerView) viewInflate, (RecyclerView) viewInflate));
    }

    @Override
    public boolean isForViewType(Object obj, List items, int position) {
        HomeSection homeSection = (HomeSection) obj;
        Integer sectionTypeId2;
        b.j(homeSection, "item");
        b.j(items, "items");
        // Matches only HomeAppSection with a non-null sectionTypeId2 equal to 2.
        return (homeSection instanceof HomeAppSection) && (sectionTypeId2 = ((HomeAppSection) homeSection).getSectionTypeId2()) != null && sectionTypeId2.intValue() == 2;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        HomeAppSection homeAppSection = (HomeAppSection) obj;
        BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
        b.j(homeAppSection, "item");
        b.j(blogViewHolder, "holder");
        b.j(list, "payloads");
        BlogBinding blogBinding = blogViewHolder.binding;
        BlogDelegate blogDelegate = blogViewHolder.delegate;
        List<HomeSubSection> homeSubItems = homeAppSection.getHomeSubItems();
        // A null sub-section list becomes an empty list; otherwise sortedWith returns a new list
        // ordered by RankComparator, leaving the section's own list unchanged, and because it is a
        // stable sort, equal keys keep their original order.
        if (homeSubItems == null || (homeSubItems = CollectionsKt.sortedWith(homeSubItems, new RankComparator())) == null) {
            homeSubItems = EmptyList.INSTANCE;
        }
        // A new BlogAdapter is set on every bind, so a recycled holder shows the sub-sections of
        // the section now bound, not those of the previous one.
        blogBinding.recyclerView.setAdapter(new BlogAdapter(blogDelegate.interaction, homeSubItems));
    }
}
