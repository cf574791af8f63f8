package com.app.pepperfry.databinding;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class SpinnerLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerItems;

  @NonNull
  public final PfTextView tvTitle;

  public SpinnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spinnerItems,
      @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.spinnerItems = spinnerItems;
    this.tvTitle = tvTitle;
  }

}
