/*
 * Bundles the filter sheet's views under the ConstraintLayout root: the apply and clear-all
 * buttons, a close icon, the filters list, and a FrameLayout kept as clTransparent. The caller
 * finds and passes every view, and the constructor only stores them.
 */
package com.app.pepperfry.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfButton;

/** The views of fragment_filter_rd that its row or screen binds (generated style). */
public final class FragmentFilterRdBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PfButton btnApply;

  @NonNull
  public final PfButton btnClearAll;

  @NonNull
  public final FrameLayout clTransparent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Argument order matters: both buttons have the PfButton type, so swapping btnApply and
   * btnClearAll still compiles but binds each action to the wrong button.
   */
  public FragmentFilterRdBinding(@NonNull ConstraintLayout root, @NonNull PfButton btnApply, @NonNull PfButton btnClearAll, @NonNull FrameLayout clTransparent, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFilters) {
    this.root = root;
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.clTransparent = clTransparent;
    this.ivClose = ivClose;
    this.rvFilters = rvFilters;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
