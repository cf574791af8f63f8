/*
 * Holds a carousel row's views as passed in: a ConstraintLayout root, left and right arrow images,
 * the subtitle, title and view-all labels, and a ViewPager2 for the pages. getRoot returns the
 * root. Nothing here wires the arrows to the pager; callers do that with these fields.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The looping carousel row (item_home_share_love_delegate) with its arrows and titles.
 */
public final class ItemHomeShareLoveDelegateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final PfTextView tvSubTitle;

  @NonNull
  public final PfTextView tvTitle;

  @NonNull
  public final PfTextView tvViewAll;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The arguments come in same-typed runs: two arrows, then three labels. They must follow the
   * order left, right, subtitle, title, view-all. A swap inside a run still compiles but binds the
   * wrong view, for example a left tap reaching the right arrow's field.
   */
  public ItemHomeShareLoveDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftArrow,
      @NonNull AppCompatImageView ivRightArrow,
      @NonNull PfTextView tvSubTitle,
      @NonNull PfTextView tvTitle,
      @NonNull PfTextView tvViewAll,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
