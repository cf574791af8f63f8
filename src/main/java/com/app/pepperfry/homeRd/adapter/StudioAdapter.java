/*
 * Shows StudioItem entries as RecyclerView rows for one home section. onCreateViewHolder inflates
 * item_pf_studio and wraps its three child views in an ItemPfStudioBinding, and onBindViewHolder
 * fills text and image from the item at the position. Taps go to an ItemClickListener2 of type 0,
 * which reads this adapter's items, interaction and viewType to pick the URL to open.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemPfStudioBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.SectionType;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.model.StudiosResponseModel.StudioItem;
import ch.qos.logback.core.net.ssl.b;
import com.google.android.play.core.appupdate.q;

import java.util.List;
import android.view.LayoutInflater;

public final class StudioAdapter extends RecyclerView.Adapter {
    public final HomeInteraction interaction;
    /**
     * Stored without copying; ItemClickListener2 compares a tapped row's position with this list's
     * last index, so the list's size at tap time decides whether the studios URL opens.
     */
    public final List<StudioItem> items;
    /**
     * The section type handed to WebUrlHelper when a studio row is tapped, both for the studios
     * URL and for the tracking parameters added to an item URL.
     */
    public final SectionType viewType;

    public final class StudioViewHolder extends RecyclerView.ViewHolder {
        public final ItemPfStudioBinding binding;
        final StudioAdapter adapter;

        public StudioViewHolder(ItemPfStudioBinding clipStaticDataBinding) {
            super(clipStaticDataBinding.getRoot());
            this.adapter = StudioAdapter.this;
            this.binding = clipStaticDataBinding;
        }
    }

    public StudioAdapter(HomeInteraction homeInteraction, List<StudioItem> items, SectionType sectionType) {
        b.j(homeInteraction, "interaction");
        b.j(sectionType, "type");
        this.interaction = homeInteraction;
        this.items = items;
        this.viewType = sectionType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StudioViewHolder studioViewHolder = (StudioViewHolder) viewHolder;
        b.j(studioViewHolder, "holder");
        StudioItem studioItem = this.items.get(i);
        b.j(studioItem, "item");
        ItemPfStudioBinding clipStaticDataBinding = studioViewHolder.binding;
        PfTextView pfTextView = clipStaticDataBinding.subtitleView;
        StudioAdapter studioAdapter = studioViewHolder.adapter;
        pfTextView.setText(studioItem.title);
        clipStaticDataBinding.titleView.setText(studioItem.subTitle);
        ViewExtensionsKt.loadImage(clipStaticDataBinding.imageView, studioItem.getAppImage(), false);
        // Type 0 selects the studio branch of ItemClickListener2; passing the holder instead of
        // the position lets the listener read the current position when tapped.
        studioViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener2(studioViewHolder, studioAdapter, studioItem, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pf_studio, viewGroup, false);
        // i2 always holds the id being looked up next, so when a lookup returns null the exception
        // names the first missing view. Example: if ivImage is found but tvSubTitle is not, the
        // message ends with tvSubTitle's resource name.
        int i2 = R.id.ivImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) q.u(view, R.id.ivImage);
        if (appCompatImageView != null) {
            i2 = R.id.tvSubTitle;
            PfTextView pfTextView = (PfTextView) q.u(view, R.id.tvSubTitle);
            if (pfTextView != null) {
                i2 = R.id.tvTitle;
                PfTextView pfTextView2 = (PfTextView) q.u(view, R.id.tvTitle);
                if (pfTextView2 != null) {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return new StudioViewHolder(new ItemPfStudioBinding((ConstraintLayout) view, appCompatImageView, pfTextView, pfTextView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
