/*
 * Builds an explore tile's binding by inflating explore and finding its image, subtitle and title.
 * It fails when any of them is missing from the layout.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.app.pepperfry.R;

/**
 * An explore tile (explore): image, title and subtitle.
 */
public final class ExploreBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ExploreBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView image,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching, so the caller must add the root itself. The nested null checks
   * stop at the first missing view.
   */
  @NonNull
  public static ExploreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.explore, parent, false);
    // id is updated before each lookup, so the exception names the view that failed. For example,
    // if the image and subtitle are found but tvTitle is not, id is R.id.tvTitle.
    int id = R.id.ivImage;
    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
    if (image != null) {
      id = R.id.tvSubTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subTitle != null) {
        id = R.id.tvTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title != null) {
          return new ExploreBinding((LinearLayout) root, image, subTitle, title);
        }
      }
    }
    // Reached only when a lookup returns null. getResourceName turns the id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
