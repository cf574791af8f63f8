/*
 * Abstract RecyclerView holder that binds ButterKnife-annotated fields to the item view in its
 * constructor, so subclasses can use them inside bind(T).
 */
package com.app.pepperfry.home.main.legacy.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public BindingViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public abstract void bind(T obj);
}
