/*
 * An ImageView measured square: its height spec is swapped for its width spec, so the height
 * always resolves to whatever the width does.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

  public SquareImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Where we guarantee that Width = Height
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
