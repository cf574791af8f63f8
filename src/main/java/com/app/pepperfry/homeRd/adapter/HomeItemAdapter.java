/*
 * Builds the home feed list from HomeSection items with adapter delegates, where each delegate
 * decides which sections it renders and any section that none claims is drawn by SpaceDelegate.
 * List updates go through an AsyncListDiffer driven by HomeItemDiffCallback, which matches
 * sections by section type ID and treats contents as unchanged when their block keys compare equal
 * with ==. Every delegate except UspBannerDelegate and SpaceDelegate receives the same
 * HomeInteraction, and only the studios delegate also receives the SectionType.
 */
package com.app.pepperfry.homeRd.adapter;

import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.SectionType;
import com.app.pepperfry.homeRd.adapter.delegate.BlogDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.BrandDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.ConstraintListDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.CountdownDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.GridListDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.HeroBannerDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.HomeCarouselDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.HomeMetaDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.HomeStudiosDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.MetaDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.PickUpListDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.RegistrationBannerDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.SectionDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.SocialLinksDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.SpaceDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.TitledListDelegate;
import com.app.pepperfry.homeRd.adapter.delegate.UspBannerDelegate;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class HomeItemAdapter extends AsyncListDifferDelegationAdapter<HomeSection> {

  public HomeItemAdapter(HomeInteraction interaction, SectionType sectionType) {
    // The differ uses this callback to compare old and new lists on a background thread before
    // dispatching the changes.
    super(new HomeItemDiffCallback());

    // Order matters: the manager asks delegates in the order they were added and uses the first
    // that accepts a section, so an earlier delegate wins when two accept the same item.
    delegatesManager.addDelegate(new HomeMetaDelegate(interaction));
    delegatesManager.addDelegate(new HeroBannerDelegate(interaction));
    delegatesManager.addDelegate(new BlogDelegate(interaction));
    delegatesManager.addDelegate(new RegistrationBannerDelegate(interaction));
    delegatesManager.addDelegate(new PickUpListDelegate(interaction));
    delegatesManager.addDelegate(new CountdownDelegate(interaction));
    delegatesManager.addDelegate(new GridListDelegate(interaction));
    delegatesManager.addDelegate(new HomeCarouselDelegate(interaction));
    delegatesManager.addDelegate(new ConstraintListDelegate(interaction));
    delegatesManager.addDelegate(new UspBannerDelegate());
    delegatesManager.addDelegate(new SocialLinksDelegate(interaction));
    delegatesManager.addDelegate(new MetaDelegate(interaction));
    delegatesManager.addDelegate(new SectionDelegate(interaction));
    delegatesManager.addDelegate(new TitledListDelegate(interaction));
    delegatesManager.addDelegate(new BrandDelegate(interaction));
    delegatesManager.addDelegate(new HomeStudiosDelegate(interaction, sectionType));
    // used for items that no other delegate handles
    delegatesManager.setFallbackDelegate(new SpaceDelegate());
  }

  public static final class HomeItemDiffCallback extends DiffUtil.ItemCallback<HomeSection> {

    @Override public boolean areItemsTheSame(@NonNull HomeSection oldItem,
        @NonNull HomeSection newItem) {
      // An equal section type ID means the same row, so a changed section of that type is updated
      // in place instead of being removed and inserted again.
      return oldItem.getSectionTypeId() == newItem.getSectionTypeId();
    }

    @Override public boolean areContentsTheSame(@NonNull HomeSection oldItem,
        @NonNull HomeSection newItem) {
      // When this returns true the row is not rebound; == on the two block keys decides it.
      return oldItem.getBlockKey() == newItem.getBlockKey();
    }
  }
}
