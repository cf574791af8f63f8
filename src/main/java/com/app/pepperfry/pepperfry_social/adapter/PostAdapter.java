/*
 * Shows a list of posts in which each item is only a string handed to loadImage for the row's
 * ivPost image view, with no text or click handling. Submitted lists are diffed by
 * PostDiffCallback, which gives the same pair of strings to both checks.
 */
package com.app.pepperfry.pepperfry_social.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class PostAdapter extends ListAdapter<String, PostAdapter.PostViewHolder> {

    public PostAdapter() {
        super(new PostDiffCallback());
    }

    @Override
    public final PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new PostViewHolder(
                u.c(parent, R.layout.item_social_post, parent, false,
                        "from(parent.context)\n   \u2026cial_post, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(PostViewHolder holder, int position) {
        b.j(holder, "holder");
        final String item = getItem(position);
        b.i(item, "getItem(position)");
        // The item string itself is the image source and reaches loadImage unchanged.
        ViewExtensionsKt.loadImage(((ImageView) holder.itemView.findViewById(ViewIds.ivPost)), item, false);
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {

        public PostViewHolder(View view) {
            super(view);
            b.j(PostAdapter.this, "this$0");
        }
    }

    /**
     * A post carries nothing but its image string, so both checks are given that string as both
     * identity and content.
     */
    public static final class PostDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public final boolean areContentsTheSame(String oldItem, String newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(String oldItem, String newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }
}
