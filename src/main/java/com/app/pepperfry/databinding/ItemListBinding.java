/*
 * Holds a list screen's root ConstraintLayout, its header view, a RecyclerView and an untyped
 * ptTexture object, all passed in ready made.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View header;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final Object ptTexture;

  /**
   * Parameter order is root, list, ptTexture, header, which differs from the field order;
   * ptTexture is Object, so any value compiles in that slot.
   */
  public ItemListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RecyclerView list, @androidx.annotation.NonNull Object ptTexture,
      @androidx.annotation.NonNull View header) {
    this.rootView = rootView;
    this.list = list;
    this.ptTexture = ptTexture;
    this.header = header;
  }
}
