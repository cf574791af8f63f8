/*
 * Holds a ConstraintLayout root with two text views, each view also exposed under a second name.
 */
package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class TextPairBinding {
  // The same views under the names the product page's adapter reads.
  public final PfTextView tvBankOffer;
  public final PfTextView tvBankOfferDescription;
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final PfTextView firstText;

  @androidx.annotation.NonNull
  public final PfTextView secondText;

  /**
   * firstText becomes tvBankOffer and secondText becomes tvBankOfferDescription, so swapping the
   * two arguments swaps both pairs.
   */
  public TextPairBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PfTextView firstText,
      @androidx.annotation.NonNull PfTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvBankOffer = firstText;
    this.tvBankOfferDescription = secondText;
    this.root = rootView;
  }
}
