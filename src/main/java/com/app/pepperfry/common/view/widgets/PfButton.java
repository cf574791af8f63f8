/*
 * A button whose typeface is chosen from the first PfFontsStyle attribute, read once in the
 * constructor; -1 goes to FontCache.loadTypeface when the attribute is absent.
 */
package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;

public class PfButton extends AppCompatButton {
   public PfButton(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.PfFontsStyle);
      int font = a.getInt(0, -1);
      a.recycle();
      this.setTypeface(FontCache.loadTypeface(context, font));
   }
}
