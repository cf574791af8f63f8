/*
 * Builds the binding for a deal-block tile by inflating clip_item and finding its image, subtitle
 * and title. It fails loudly when any of them is absent from the layout.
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
 * A deal-block tile (clip_item): product image, category name and its sub-heading.
 */
public final class ClipItemBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ClipItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imageView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.root = root;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching: false makes the inflater use parent only for layout parameters, so
   * the caller adds the returned root itself. The lookups are nested so the first missing view
   * stops the chain.
   */
  @NonNull
  public static ClipItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.clip_item, parent, false);
    // id always holds the last id looked up. That way the exception names the view that was
    // missing. For example, if ivImage is found but tvSubTitle is not, id is R.id.tvSubTitle when
    // the throw runs.
    int id = R.id.ivImage;
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
    if (imageView != null) {
      id = R.id.tvSubTitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitleView != null) {
        id = R.id.tvTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleView != null) {
          return new ClipItemBinding((LinearLayout) root, imageView, subtitleView, titleView);
        }
      }
    }
    // Reached only when one of the three lookups returns null. getResourceName turns the int id
    // into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
