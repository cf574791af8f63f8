/*
 * Binds a CollectionHeaderAdapter.ViewHolder's portrait and landscape image views by id from the
 * item view, casting each to ImageView; if either id is missing from that view, Butter Knife's
 * findRequiredView throws, naming the field.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class CollectionHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CollectionHeaderAdapter$ViewHolder_ViewBinding(CollectionHeaderAdapter.ViewHolder viewHolder, View view) {
    viewHolder.ivIconPortrait = Utils.castView(Utils.findRequiredView(view, R.id.ivIconPortrait, "field 'ivIconPortrait'"), R.id.ivIconPortrait, "field 'ivIconPortrait'", ImageView.class);
    viewHolder.ivIconLandscape = Utils.castView(Utils.findRequiredView(view, R.id.ivIconLandscape, "field 'ivIconLandscape'"), R.id.ivIconLandscape, "field 'ivIconLandscape'", ImageView.class);
  }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
