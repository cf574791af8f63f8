/*
 * Holds the views of one payment option: a root, two buttons, option and details layouts, a radio
 * button, eight text views and a nested LayoutWhatsappPromotionBinding. The constructor takes
 * fifteen arguments and stores each in the field of the same name. No bind or inflate is defined
 * here, so callers must locate every view first.
 */
package com.app.pepperfry.databinding;

import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class PaymentMethodBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * primaryButton and secondaryButton share a type, so their order in the constructor call decides
   * which is which.
   */
  @androidx.annotation.NonNull
  public final PfButton primaryButton;

  @androidx.annotation.NonNull
  public final PfButton secondaryButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout optionLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * helper is a nested binding, not a view, so its views are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final LayoutWhatsappPromotionBinding helper;

  @androidx.annotation.NonNull
  public final RadioButton radioButton;

  @androidx.annotation.NonNull
  public final PfTextView tvTitle;

  @androidx.annotation.NonNull
  public final PfTextView subtitleText;

  @androidx.annotation.NonNull
  public final PfTextView priceText;

  @androidx.annotation.NonNull
  public final PfTextView discountText;

  @androidx.annotation.NonNull
  public final PfTextView tenureText;

  @androidx.annotation.NonNull
  public final PfTextView emiText;

  @androidx.annotation.NonNull
  public final PfTextView noteText;

  @androidx.annotation.NonNull
  public final PfTextView badgeText;

  /**
   * Eight PfTextView parameters sit next to each other, from tvTitle to badgeText, and the
   * compiler cannot catch two of them swapped. Keep the order title, subtitle, price, discount,
   * tenure, EMI, note, badge.
   */
  public PaymentMethodBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PfButton primaryButton,
      @androidx.annotation.NonNull PfButton secondaryButton,
      @androidx.annotation.NonNull ConstraintLayout optionLayout,
      @androidx.annotation.NonNull ConstraintLayout detailsLayout,
      @androidx.annotation.NonNull LayoutWhatsappPromotionBinding helper,
      @androidx.annotation.NonNull RadioButton radioButton,
      @androidx.annotation.NonNull PfTextView tvTitle,
      @androidx.annotation.NonNull PfTextView subtitleText,
      @androidx.annotation.NonNull PfTextView priceText,
      @androidx.annotation.NonNull PfTextView discountText,
      @androidx.annotation.NonNull PfTextView tenureText, @androidx.annotation.NonNull PfTextView emiText,
      @androidx.annotation.NonNull PfTextView noteText, @androidx.annotation.NonNull PfTextView badgeText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.optionLayout = optionLayout;
    this.detailsLayout = detailsLayout;
    this.helper = helper;
    this.radioButton = radioButton;
    this.tvTitle = tvTitle;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.tenureText = tenureText;
    this.emiText = emiText;
    this.noteText = noteText;
    this.badgeText = badgeText;
  }
}
