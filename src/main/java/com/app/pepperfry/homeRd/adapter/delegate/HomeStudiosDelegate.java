/*
 * Renders one home-feed section made of a banner image above a nested RecyclerView of studios.
 * isForViewType claims an item only when it is a StudiosResponseModel whose studioList passes
 * KBaseExtensions.isNotEmptyList. onCreateViewHolder inflates item_pf_studios_delegate and wraps
 * its views in a ViewHolder. onBindViewHolder then loads the banner and gives the nested list a
 * fresh StudioAdapter. The interaction and type passed to the constructor go unchanged into every
 * StudioAdapter it builds.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ItemPfStudiosDelegateBinding;
import com.app.pepperfry.home.hamburger.HamburgerClickListener;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.SectionType;
import com.app.pepperfry.homeRd.adapter.StudioAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.model.StudiosResponseModel;

import java.util.List;
import android.view.LayoutInflater;

public final class HomeStudiosDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Handed, together with type, to each StudioAdapter built in onBindViewHolder.
     */
    public final HomeInteraction interaction;
    public final SectionType type;

    public HomeStudiosDelegate(HomeInteraction homeInteraction, SectionType sectionType) {
        ch.qos.logback.core.net.ssl.b.j(homeInteraction, "interaction");
        ch.qos.logback.core.net.ssl.b.j(sectionType, "type");
        this.interaction = homeInteraction;
        this.type = sectionType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pf_studios_delegate, viewGroup, false);
        // i holds the id currently being looked up, so when a lookup yields null the exception
        // below names that view: ivBanner first, then rvStudios.
        int i = R.id.ivBanner;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(inflate, R.id.ivBanner);
        if (appCompatImageView != null) {
            i = R.id.rvStudios;
            RecyclerView recyclerView = (RecyclerView) com.google.android.play.core.appupdate.q.u(inflate, R.id.rvStudios);
            if (recyclerView != null) {
                // The inflated root is cast to HorizontalScrollView, so the layout's root element
                // must be of that type or creation fails with ClassCastException.
                return new ViewHolder(new ItemPfStudiosDelegateBinding(
                        (HorizontalScrollView) inflate, appCompatImageView, recyclerView));
            }
        }
        // Reached only when one of the two lookups returned null; the message carries the resource
        // name of the id stored in i.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isForViewType(Object obj, List list, int position) {
        HomeSection homeSection = (HomeSection) obj;
        ch.qos.logback.core.net.ssl.b.j(homeSection, "item");
        ch.qos.logback.core.net.ssl.b.j(list, "items");
        // Both conditions must hold, so a StudiosResponseModel with an empty list is not claimed
        // by this delegate.
        return (homeSection instanceof StudiosResponseModel)
                && KBaseExtensions.isNotEmptyList(((StudiosResponseModel) homeSection).studioList);
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // The unchecked cast relies on isForViewType having accepted this item, so only
        // StudiosResponseModel instances reach this point.
        StudiosResponseModel studiosResponseModel = (StudiosResponseModel) obj;
        ViewHolder viewHolder = (ViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(studiosResponseModel, "item");
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        ItemPfStudiosDelegateBinding itemPfStudiosDelegateBinding = viewHolder.binding;
        ViewExtensionsKt.loadImage(
                itemPfStudiosDelegateBinding.ivBanner, studiosResponseModel.studioBanner, false);
        itemPfStudiosDelegateBinding.ivBanner.setOnClickListener(new HamburgerClickListener(this, 1));
        RecyclerView recyclerView = itemPfStudiosDelegateBinding.rvStudios;
        List<StudiosResponseModel.StudioItem> studioList = studiosResponseModel.studioList;
        // Falls back to an empty list so StudioAdapter is never handed null.
        if (studioList == null) {
            studioList = kotlin.collections.CollectionsKt.emptyList();
        }
        // A new StudioAdapter is set on every bind, replacing whatever adapter the recycled holder
        // showed before.
        recyclerView.setAdapter(new StudioAdapter(this.interaction, studioList, this.type));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemPfStudiosDelegateBinding binding;

        public ViewHolder(ItemPfStudiosDelegateBinding itemPfStudiosDelegateBinding) {
            super(itemPfStudiosDelegateBinding.rootView);
            ch.qos.logback.core.net.ssl.b.j(HomeStudiosDelegate.this, "this$0");
            this.binding = itemPfStudiosDelegateBinding;
        }
    }
}
