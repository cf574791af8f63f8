/*
 * Pads every RecyclerView item by the same amounts on all four sides, using spacings fixed at
 * construction.
 */
package com.app.pepperfry.homeRd;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

  public final int horizontalSpacing;
  public final int verticalSpacing;

  public ItemSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
  }

  // Bit 1 of defaultsMask selects the default horizontal spacing, bit 2 the default vertical one
  public ItemSpacingDecoration(int horizontalSpacing, int verticalSpacing, int defaultsMask) {
    // For example, mask 3 uses dpToPx(2) and dpToPx(6) and ignores both arguments, mask 0 keeps
    // both arguments, and mask 2 keeps only the horizontal one.
    this((defaultsMask & 1) != 0 ? KBaseExtensions.dpToPx(2) : horizontalSpacing,
        (defaultsMask & 2) != 0 ? KBaseExtensions.dpToPx(6) : verticalSpacing);
  }

  @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // Each item gets the offset on both of its sides, so neighbours end up twice the spacing apart
    // while outer edges get it once: a spacing of 8 gives 16 between items.
    outRect.right = outRect.left = horizontalSpacing;
    outRect.top = outRect.bottom = verticalSpacing;
  }
}
