/*
 * Holds the home footer's views: a LinearLayout root, a header label, the social and
 * payment-method RecyclerViews, and a nested binding for the buy-on-phone banner. getRoot returns
 * the root.
 */
package com.app.pepperfry.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The home's footer (item_home_social_delegate): social icons, payment icons and the buy-on-phone banner.
 */
public final class ItemHomeSocialBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view, so the banner's own views are reached through its
   * fields.
   */
  @NonNull
  public final BopBannerBinding layoutBopBanner;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final PfTextView tvHeader;

  /**
   * rvPaymentMethods comes before rvSocial. Both are RecyclerView, so swapping them compiles but
   * fills each list with the other's items.
   */
  public ItemHomeSocialBinding(@NonNull LinearLayout rootView,
      @NonNull BopBannerBinding layoutBopBanner,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull RecyclerView rvSocial,
      @NonNull PfTextView tvHeader) {
    this.rootView = rootView;
    this.layoutBopBanner = layoutBopBanner;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvSocial = rvSocial;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
