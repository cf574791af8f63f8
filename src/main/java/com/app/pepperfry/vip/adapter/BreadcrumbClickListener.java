/*
 * Handles a tap on one breadcrumb title by sending the crumb's current position and URL to the
 * adapter's OnCategoryClickListener. BreadcrumbAdapter creates one per bind, holding the holder,
 * the adapter and the crumb model of that bind.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;

import com.app.pepperfry.data.models.parse.CatDescentModel;

public final class BreadcrumbClickListener implements View.OnClickListener {
    public final BreadcrumbAdapter adapter;

    public final CatDescentModel categoryPath;
    public final BreadcrumbAdapter.BreadcrumbViewHolder holder;

    public BreadcrumbClickListener(BreadcrumbAdapter.BreadcrumbViewHolder holder, BreadcrumbAdapter adapter, CatDescentModel categoryPath) {
        this.holder = holder;
        this.adapter = adapter;
        this.categoryPath = categoryPath;
    }

    @Override
    public final void onClick(View it) {
        ch.qos.logback.core.net.ssl.b.j(this.holder, "this$0");
        ch.qos.logback.core.net.ssl.b.j(this.adapter, "this$1");
        ch.qos.logback.core.net.ssl.b.j(this.categoryPath, "$categoryPathModel");

        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer tied to a row; the size
        // check drops taps whose position lies past the current list, e.g. position 3 when only
        // three crumbs remain.
        if (this.holder.getBindingAdapterPosition() != -1 && this.adapter.getCurrentList().size() > this.holder.getBindingAdapterPosition()) {
            String url = this.categoryPath.getUrl();
            // Crumbs without a URL ignore the tap.
            if (url != null) {
                this.adapter.listener.onCategorySelected(this.holder.getBindingAdapterPosition(), url);
            }
        }
    }

}
