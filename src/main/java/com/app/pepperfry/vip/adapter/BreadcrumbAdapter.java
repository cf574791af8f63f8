/*
 * Shows a category path as a sequence of tappable crumbs, one CatDescentModel per row, with an
 * arrow before every crumb but the first. Rows come from lists handed to the ListAdapter, and
 * BreadcrumbDiffCallback decides which rows are kept and which are rebound. Each bind attaches a
 * new BreadcrumbClickListener to the title, which reports the tapped position and the crumb's URL
 * back through the OnCategoryClickListener given to the constructor.
 */
package com.app.pepperfry.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.databinding.IconTextBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class BreadcrumbAdapter extends ListAdapter<CatDescentModel, RecyclerView.ViewHolder> {

    /**
     * Receives crumb taps; set once in the constructor and read by BreadcrumbClickListener when a
     * title is tapped.
     */
    public final BreadcrumbAdapter.OnCategoryClickListener listener;
    public BreadcrumbAdapter(BreadcrumbAdapter.OnCategoryClickListener interaction) {
        super(new BreadcrumbAdapter.BreadcrumbDiffCallback());
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        listener = interaction;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        Context context = parent.getContext();
        ch.qos.logback.core.net.ssl.b.i(context, "parent.context");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bread_scrum, parent, false);
        // id follows the lookup in progress, so the exception names the first missing view; e.g.
        // tv_title when only the arrow was found.
        int id = R.id.imgArrow;
        AppCompatImageView ivArrow = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view, id);
        if (ivArrow != null) {
            id = R.id.tv_title;
            PfTextView tvTitle = (PfTextView) com.google.android.play.core.appupdate.q.u(view, id);
            if (tvTitle != null) {
                IconTextBinding binding = new IconTextBinding((ConstraintLayout) view, ivArrow, tvTitle);
                return new BreadcrumbAdapter.BreadcrumbViewHolder(binding);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        // getItem reads from the list last submitted, so position must be inside its current size.
        CatDescentModel breadCrumbItem = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(breadCrumbItem, "currentItem");

        BreadcrumbAdapter.BreadcrumbViewHolder viewHolder = (BreadcrumbAdapter.BreadcrumbViewHolder) holder;
        IconTextBinding binding = viewHolder.binding;


        AppCompatImageView icon = binding.icon;
        // The first crumb has no arrow before it and every later one shows one, e.g. three crumbs
        // render as A > B > C with the arrow hidden on A. Setting both states matters because
        // holders are recycled between positions.
        icon.setVisibility(viewHolder.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

        PfTextView tvTitle = binding.text;
        ch.qos.logback.core.net.ssl.b.i(tvTitle, "tvTitle");
        ViewExtensionsKt.setTextOrHide(tvTitle, breadCrumbItem.getName());

        // A fresh listener is set on every bind, so a tap always carries the model bound last
        // rather than one from an earlier use of this recycled holder.
        tvTitle.setOnClickListener(new BreadcrumbClickListener(viewHolder, this, breadCrumbItem));
    }
    /**
     * Callback for a crumb tap, given the crumb's adapter position at tap time and its URL, which
     * is never null when this is called.
     */
    public interface OnCategoryClickListener {

        void onCategorySelected(int position, String link);
    }

    /**
     * Row identity is decided from the two entity ids alone, so a crumb keeps its row while its
     * name or URL changes; content sameness is judged from the two whole models.
     */
    public static final class BreadcrumbDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CatDescentModel oldBreadcrumb = (CatDescentModel) oldItem;
             CatDescentModel newBreadcrumb = (CatDescentModel) newItem;
             ch.qos.logback.core.net.ssl.b.j(oldBreadcrumb, "oldItem");
             ch.qos.logback.core.net.ssl.b.j(newBreadcrumb, "newItem");

             return ch.qos.logback.core.net.ssl.b.f(oldBreadcrumb.getEntityId(), newBreadcrumb.getEntityId());
        }
       @Override
       public final boolean areContentsTheSame(Object oldItem, Object newItem) {
             CatDescentModel findBreadcrumb = (CatDescentModel) oldItem;
             CatDescentModel breadcrumb = (CatDescentModel) newItem;
             ch.qos.logback.core.net.ssl.b.j(findBreadcrumb, "oldItem");
             ch.qos.logback.core.net.ssl.b.j(breadcrumb, "newItem");

             return ch.qos.logback.core.net.ssl.b.f(findBreadcrumb, breadcrumb);
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the arrow icon and title text directly.
     */
    public final class BreadcrumbViewHolder extends RecyclerView.ViewHolder {

        public final IconTextBinding binding;
        public BreadcrumbViewHolder(IconTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

    }

}
