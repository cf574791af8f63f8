package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of popular_filter_item that its row or screen binds (generated style). */
public final class PopularFilterItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox tvFilterItem;

  public PopularFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox tvFilterItem) {
    this.rootView = rootView;
    this.tvFilterItem = tvFilterItem;
  }
}
