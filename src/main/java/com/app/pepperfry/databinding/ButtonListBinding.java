/*
 * Holds an operation button, a g object, an item-data binding, a data-set RecyclerView and a retry
 * text as final fields, assigned once by the constructor; the class does no lookup or inflation of
 * its own.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class ButtonListBinding {
  @NonNull
  public final PfButton btnOperation;

  @NonNull
  public final com.airbnb.lottie.animation.keyframe.g layout;

  @NonNull
  public final ItemDataLayoutBinding llItemData;

  @NonNull
  public final RecyclerView rvDataSet;

  @NonNull
  public final PfTextView tvRetry;

  public ButtonListBinding(@NonNull PfButton btnOperation, @NonNull com.airbnb.lottie.animation.keyframe.g layout,
      @NonNull ItemDataLayoutBinding llItemData, @NonNull RecyclerView rvDataSet, @NonNull PfTextView tvRetry) {
    this.btnOperation = btnOperation;
    this.layout = layout;
    this.llItemData = llItemData;
    this.rvDataSet = rvDataSet;
    this.tvRetry = tvRetry;
  }

}
