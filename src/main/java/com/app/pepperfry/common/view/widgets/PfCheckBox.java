/*
 * A check box with a custom button drawable, 6 dp of start padding, vertical centering and a
 * typeface chosen by the PfCheckBox font attribute.
 */
package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.app.pepperfry.R;
import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.tooltip.DensityUtil;

public class PfCheckBox extends AppCompatCheckBox {
   public PfCheckBox(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.checkboxStyle);
   }

   public PfCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, android.R.attr.checkboxStyle);
      this.setClickable(true);
      this.setFocusable(true);
      // dpToPx converts 6 dp for the screen density and the result is truncated to whole pixels;
      // only the start side is padded.
      this.setPadding((int)DensityUtil.dpToPx(6.0F), 0, 0, 0);
      this.setGravity(Gravity.CENTER_VERTICAL);
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.PfCheckBox);
      // The font index comes from entry 0 of the array; it is -1 when unset and is passed as it is
      // to FontCache.
      this.setTypeface(FontCache.loadTypeface(context, array.getInt(0, -1)));
      array.recycle();
      this.setButtonDrawable(this.getContext().getDrawable(R.drawable.pfcheckbox_state));
   }
}
