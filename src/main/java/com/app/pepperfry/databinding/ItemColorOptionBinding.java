/*
 * Holds one colour option's views as given to the constructor: a ConstraintLayout root, the
 * product and wishlist images, and the price, product-name and you-pay labels. getRoot returns the
 * root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of item_color_option that its row or screen binds (generated style). */
public final class ItemColorOptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivWishlist;

  @NonNull
  public final PfTextView tvPrice;

  @NonNull
  public final PfTextView tvProductName;

  @NonNull
  public final PfTextView tvYouPay;

  /**
   * The argument order is root, image, wishlist icon, price, name, you-pay. The two images share
   * one type and the three labels share another, so swapping, say, tvPrice and tvYouPay still
   * compiles but shows each text in the other's place.
   */
  public ItemColorOptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivWishlist, @NonNull PfTextView tvPrice, @NonNull PfTextView tvProductName, @NonNull PfTextView tvYouPay) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivWishlist = ivWishlist;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvYouPay = tvYouPay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
