/*
 * Adapter delegate for microsite rows, each showing a banner image, a name and a description taken
 * from a MicrositeData item. It claims only MicrositeData items whose layout type is "micro_site",
 * ignoring case. onCreateViewHolder inflates the layout, checks the banner, the description and
 * the name views in that order, and wraps them in an ItemMicrositeBinding. onBindViewHolder copies
 * the item's fields into that binding. The delegate has no click handling and no constructor
 * arguments.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.MicrositeData;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemMicrositeBinding;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class MicroSiteDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed only so the layout params resolve; RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_microsite, parent, false);
        // Tracks which view id is reported if a required child is missing
        int missingId = R.id.ivBanner;
        // The three views are checked in a chain, so the error names the first one that is
        // missing.
        RatioImageView ivBanner = (RatioImageView) com.google.android.play.core.appupdate.q.u(view, R.id.ivBanner);
        if (ivBanner != null) {
            missingId = R.id.tvMicroSiteDescription;
            PfTextView tvMicroSiteDescription = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.tvMicroSiteDescription);
            if (tvMicroSiteDescription != null) {
                missingId = R.id.tvMicroSiteName;
                PfTextView tvMicroSiteName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                        R.id.tvMicroSiteName);
                if (tvMicroSiteName != null) {
                    // The layout root must be a ConstraintLayout for this cast to succeed.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ItemMicrositeBinding binding = new ItemMicrositeBinding(layout, ivBanner, tvMicroSiteDescription,
                            tvMicroSiteName);
                    return new MicroSiteViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        ClipItem clipItem = (ClipItem) item;
        // Both checks must pass: a MicrositeData item with any other layout type, or with a null
        // one, is left to other delegates.
        return clipItem instanceof MicrositeData
                && StringsKt.equals(((MicrositeData) clipItem).getLayoutType(), "micro_site", true);
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        MicrositeData micrositeData = (MicrositeData) item;
        MicroSiteViewHolder viewHolder = (MicroSiteViewHolder) holder;
        String appImage = micrositeData.getAppImage();
        // Without an image URL the banner is cleared, so a recycled holder never keeps the picture
        // from an earlier item.
        if (appImage != null) {
            ViewExtensionsKt.loadImage(viewHolder.binding.ivBanner, appImage, false);
        } else {
            viewHolder.binding.ivBanner.setImageDrawable(null);
        }
        PfTextView tvMicroSiteName = viewHolder.binding.tvMicroSiteName;
        // The name and the description each go through setTextOrHide with the item's value, which
        // may be null.
        ViewExtensionsKt.setTextOrHide(tvMicroSiteName, micrositeData.getName());
        PfTextView tvMicroSiteDescription = viewHolder.binding.tvMicroSiteDescription;
        ViewExtensionsKt.setTextOrHide(tvMicroSiteDescription, micrositeData.getDescription());
    }

    public final class MicroSiteViewHolder extends RecyclerView.ViewHolder {
        public final ItemMicrositeBinding binding;

        public MicroSiteViewHolder(ItemMicrositeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
