/*
 * Another shared click listener: type picks one of six branches, and first and second carry that
 * branch's objects in the order it casts them. Branch 0 removes an item through the cart sheet and
 * closes it, and 1 applies a home banner image url. Branch 2 leaves the location form and opens a
 * url, 3 opens the free-consultation form from a banner, and 4 repeats a recent search. Any other
 * type opens a tracking milestone. Branch 0 and the default branch match those in
 * OrderStatusClickListener.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.FhitAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment;
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationFragment;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.FullBannerAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.adapter.RecentSearchAdapter;
import com.app.pepperfry.trackyourorder.item.TrackTimelineAdapter;
import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;

import java.util.ArrayList;

import navigation.UrlNavigator;

public final class MultiActionClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared before the switch but used only by case 1; it starts null on every click.
        String imageUrl = null;
        switch (this.type) {
            case 0:
                CartRemoveWishlistBottomSheet.RemoveActionListener removeActionListener = (CartRemoveWishlistBottomSheet.RemoveActionListener) this.first;
                CartRemoveWishlistBottomSheet cartRemoveWishlistBottomSheet = (CartRemoveWishlistBottomSheet) this.second;
                CartRemoveWishlistBottomSheet.Companion companion = CartRemoveWishlistBottomSheet.Companion;
                b.j(cartRemoveWishlistBottomSheet, "this$0");
                // A missing listener is allowed: the sheet still closes, but no remove action
                // runs.
                if (removeActionListener != null) {
                    removeActionListener.onRemove();
                }
                // dismiss runs after onRemove on every path, including a null listener.
                cartRemoveWishlistBottomSheet.dismiss();
                return;
            case 1:
                FhitAdapter fhitAdapter = (FhitAdapter) this.first;
                HomeSubSection homeSubSection = (HomeSubSection) this.second;
                int i = FhitAdapter.FhitViewHolder.VIEW_TYPE;
                b.j(fhitAdapter, "this$0");
                b.j(homeSubSection, "$item");
                HomeInteraction homeInteraction = fhitAdapter.interaction;
                // imageUrl stays null when the image list is null or the lookup at index 0 gives null.
                // onFilterApplied is then called with null.
                ArrayList<HomeItemImage> homeItemImages = homeSubSection.getHomeItemImages();
                if (homeItemImages != null) {
                    // getOrNull returns null for an empty list instead of throwing, so an empty
                    // image list behaves like a null one.
                    HomeItemImage homeItemImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
                    if (homeItemImage != null) {
                        imageUrl = homeItemImage.getUrl();
                    }
                }
                homeInteraction.onFilterApplied(imageUrl, false);
                return;
            case 2:
                GetLocationFragment getLocationFragment = (GetLocationFragment) this.first;
                String url = (String) this.second;
                int i2 = GetLocationFragment.FLAG_NONE;
                b.j(getLocationFragment, "this$0");
                b.j(url, "$url");
                // The form is popped first; only then is the url handed to UrlNavigator, with null
                // as its third argument.
                getLocationFragment.popBackStack();
                UrlNavigator.navigate(NavigationManager.instance, url, null);
                return;
            case 3:
                LandingItemModel landingItemModel = (LandingItemModel) this.first;
                FullBannerAdapterDelegate fullBannerAdapterDelegate = (FullBannerAdapterDelegate) this.second;
                int i3 = FullBannerAdapterDelegate.FullBannerViewHolder.VIEW_TYPE;
                b.j(landingItemModel, "$item");
                b.j(fullBannerAdapterDelegate, "this$0");
                // The match ignores case because the third argument is true, so
                // "STUDIO_PAGE_BANNER" also does nothing. Any other layout, including a null one,
                // opens the consultation form.
                if (!kotlin.text.StringsKt.equals(landingItemModel.getLayout(), "studio_page_banner", true)) {
                    BookFreeConsultationFragment.Companion consultationCompanion = BookFreeConsultationFragment.Companion;
                    // A new fragment with no arguments is created on every tap and handed to the
                    // delegate's interaction to show.
                    fullBannerAdapterDelegate.interaction.showFragment(new BookFreeConsultationFragment());
                    return;
                }
                return;
            case 4:
                RecentSearchAdapter recentSearchAdapter = (RecentSearchAdapter) this.first;
                String searchTerm = (String) this.second;
                int i4 = RecentSearchAdapter.RecentSearchViewHolder.ITEM_TYPE;
                b.j(recentSearchAdapter, "this$0");
                b.j(searchTerm, "$item");
                SearchInteraction searchInteraction = recentSearchAdapter.interaction;
                // Searches with the source label "Recent" and the stored term and passes true. The
                // autosuggest branch in OrderStatusClickListener passes the negation of
                // userEnteredText in that place instead.
                SearchInteraction.SearchInteractionDefaults.performSearch$default(searchInteraction, "Recent", searchTerm, null, null, true, 12, null);
                return;
            default:
                TrackTimelineAdapter trackTimelineAdapter = (TrackTimelineAdapter) this.first;
                TyoItemTimeline tyoItemTimeline = (TyoItemTimeline) this.second;
                int i5 = TrackTimelineAdapter.TrackTimelineViewHolder.viewType;
                b.j(trackTimelineAdapter, "this$0");
                b.j(tyoItemTimeline, "$item");
                // Only the milestone detail of the timeline item is passed on, not the item
                // itself.
                trackTimelineAdapter.listener.onStatusClick(tyoItemTimeline.getMilestoneDetail());
                return;
        }
    }

    /**
     * Argument order is (first, second, type).
     */
    public MultiActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
