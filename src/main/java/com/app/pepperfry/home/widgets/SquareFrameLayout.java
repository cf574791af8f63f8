/*
 * A FrameLayout kept square by passing its width measure spec for both dimensions, so the height
 * resolves exactly as the width does.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

  public SquareFrameLayout(Context context, AttributeSet attributeSet) {
    // The trailing 0 means no default style attribute is applied.
    super(context, attributeSet, 0);
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Where we guarantee that Width = Height
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
