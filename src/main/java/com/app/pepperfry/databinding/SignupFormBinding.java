/*
 * Holds the parts of a signup form as final fields, each set once by a 30-argument constructor:
 * two buttons, a ConstraintLayout, a spinner, eight text inputs, an icon, fourteen text views and
 * three included layout bindings. The class has no inflate or lookup of its own, so whoever builds
 * it must find each view first and pass it in the order the fields are declared.
 */
package com.app.pepperfry.databinding;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class SignupFormBinding {
  @NonNull
  public final PfButton btnPrimary;

  @NonNull
  public final PfButton btnSecondary;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * An included layout's binding object, not a view.
   */
  @NonNull
  public final LayoutTransparentBinding layout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final PfEditText editInputOne;

  @NonNull
  public final PfEditText editInputTwo;

  @NonNull
  public final PfEditText editInputThree;

  @NonNull
  public final PfEditText editInputFour;

  @NonNull
  public final PfEditText editInputFive;

  @NonNull
  public final PfEditText editInputSix;

  @NonNull
  public final PfEditText editInputSeven;

  /**
   * A plain AppCompatEditText, unlike the seven PfEditText inputs before it.
   */
  @NonNull
  public final AppCompatEditText editInputEight;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Despite its name, this is a LayoutMakeDefaultBinding for an included layout, not a toolbar
   * view.
   */
  @NonNull
  public final LayoutMakeDefaultBinding toolbar;

  /**
   * Despite its name, this is a LayoutWhatsappPromotionBinding for an included layout.
   */
  @NonNull
  public final LayoutWhatsappPromotionBinding tracker;

  @NonNull
  public final PfTextView tvPageTitle;

  @NonNull
  public final PfTextView tvPageSubtitle;

  @NonNull
  public final PfTextView tvErrorMessage;

  @NonNull
  public final PfTextView tvFieldTitle;

  @NonNull
  public final PfTextView tvHint;

  @NonNull
  public final PfTextView tvOptionalHint;

  /**
   * tvSkip, tvSupport and tvViewTos are AppCompatTextView, while the other text fields are
   * PfTextView.
   */
  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final PfTextView tvSubmitMessage;

  @NonNull
  public final PfTextView tvSubtitle;

  @NonNull
  public final PfTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final PfTextView tvToolTip;

  @NonNull
  public final PfTextView tvTos;

  @NonNull
  public final AppCompatTextView tvViewTos;

  public SignupFormBinding(@NonNull PfButton btnPrimary, @NonNull PfButton btnSecondary,
      @NonNull ConstraintLayout clRoot, @NonNull LayoutTransparentBinding layout, @NonNull Spinner spinner,
      @NonNull PfEditText editInputOne, @NonNull PfEditText editInputTwo,
      @NonNull PfEditText editInputThree, @NonNull PfEditText editInputFour,
      @NonNull PfEditText editInputFive, @NonNull PfEditText editInputSix,
      @NonNull PfEditText editInputSeven, @NonNull AppCompatEditText editInputEight,
      @NonNull AppCompatImageView ivIcon, @NonNull LayoutMakeDefaultBinding toolbar,
      @NonNull LayoutWhatsappPromotionBinding tracker, @NonNull PfTextView tvPageTitle,
      @NonNull PfTextView tvPageSubtitle, @NonNull PfTextView tvErrorMessage,
      @NonNull PfTextView tvFieldTitle, @NonNull PfTextView tvHint,
      @NonNull PfTextView tvOptionalHint, @NonNull AppCompatTextView tvSkip,
      @NonNull PfTextView tvSubmitMessage, @NonNull PfTextView tvSubtitle,
      @NonNull PfTextView tvTitle, @NonNull AppCompatTextView tvSupport,
      @NonNull PfTextView tvToolTip, @NonNull PfTextView tvTos,
      @NonNull AppCompatTextView tvViewTos) {
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clRoot = clRoot;
    this.layout = layout;
    this.spinner = spinner;
    this.editInputOne = editInputOne;
    this.editInputTwo = editInputTwo;
    this.editInputThree = editInputThree;
    this.editInputFour = editInputFour;
    this.editInputFive = editInputFive;
    this.editInputSix = editInputSix;
    this.editInputSeven = editInputSeven;
    this.editInputEight = editInputEight;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tracker = tracker;
    this.tvPageTitle = tvPageTitle;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFieldTitle = tvFieldTitle;
    this.tvHint = tvHint;
    this.tvOptionalHint = tvOptionalHint;
    this.tvSkip = tvSkip;
    this.tvSubmitMessage = tvSubmitMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvSupport = tvSupport;
    this.tvToolTip = tvToolTip;
    this.tvTos = tvTos;
    this.tvViewTos = tvViewTos;
  }

}
