/*
 * Supplies the view holder for brand home sections in an adapter-delegates list. isForViewType
 * claims matching sections, and onCreateViewHolder inflates item_clp_brand_delegate and checks
 * that its nested list and title view exist. onBindViewHolder sets the title from the section name
 * and fills the nested list with a fresh ClpBrandAdapter over sub-sections ordered by
 * ItemOrderComparator.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemClpBrandDelegateBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.ClpBrandAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import ch.qos.logback.core.net.ssl.b;
import com.google.android.play.core.appupdate.q;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.view.LayoutInflater;

/**
 * Renders HomeAppSection sections of sectionTypeId2 9 as a title above a nested list of brand
 * sub-sections.
 */
public final class BrandDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final ItemClpBrandDelegateBinding binding;
        final BrandDelegate delegate;

        public BrandViewHolder(ItemClpBrandDelegateBinding contextAwareProvider) {
            super(contextAwareProvider.rootView);
            this.delegate = BrandDelegate.this;
            this.binding = contextAwareProvider;
            // Added once per holder because RecyclerView keeps each decoration it is given; adding
            // it in onBindViewHolder would stack spacing every time a holder is reused.
            contextAwareProvider.rvBrand.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }

    public BrandDelegate(HomeInteraction homeInteraction) {
        b.j(homeInteraction, "interaction");
        this.interaction = homeInteraction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clp_brand_delegate, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first required
        // view that came back null: rvBrand if that one is missing, otherwise tvTitle.
        int i = R.id.rvBrand;
        RecyclerView recyclerView = (RecyclerView) q.u(view, R.id.rvBrand);
        if (recyclerView != null) {
            i = R.id.tvTitle;
            PfTextView pfTextView = (PfTextView) q.u(view, R.id.tvTitle);
            if (pfTextView != null) {
                // The layout root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return new BrandViewHolder(new ItemClpBrandDelegateBinding((ConstraintLayout) view, recyclerView, pfTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public boolean isForViewType(Object obj, List items, int position) {
        HomeSection homeSection = (HomeSection) obj;
        Integer sectionTypeId2;
        b.j(homeSection, "item");
        b.j(items, "items");
        // Matches only HomeAppSection whose sectionTypeId2 is non-null and equal to 9. A null id
        // never matches here.
        return (homeSection instanceof HomeAppSection) && (sectionTypeId2 = ((HomeAppSection) homeSection).getSectionTypeId2()) != null && sectionTypeId2.intValue() == 9;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        HomeAppSection homeAppSection = (HomeAppSection) obj;
        BrandViewHolder brandViewHolder = (BrandViewHolder) viewHolder;
        b.j(homeAppSection, "item");
        b.j(brandViewHolder, "holder");
        b.j(list, "payloads");
        ItemClpBrandDelegateBinding contextAwareProvider = brandViewHolder.binding;
        BrandDelegate brandDelegate = brandViewHolder.delegate;
        // Set on every bind since the holder may have shown another section before it was
        // recycled.
        contextAwareProvider.tvTitle.setText(homeAppSection.getName());
        List<HomeSubSection> homeSubItems = homeAppSection.getHomeSubItems();
        // A null sub-section list becomes an empty list; otherwise sortedWith returns a new,
        // stably sorted list, so the section's own list is left as it was and equal keys keep
        // their original order.
        if (homeSubItems == null || (homeSubItems = CollectionsKt.sortedWith(homeSubItems, new ItemOrderComparator())) == null) {
            homeSubItems = EmptyList.INSTANCE;
        }
        // A new ClpBrandAdapter per bind ties the nested list to the section now bound; keeping
        // the old adapter would go on showing the previous section's brands.
        contextAwareProvider.rvBrand.setAdapter(new ClpBrandAdapter(brandDelegate.interaction, homeSubItems));
    }
}
