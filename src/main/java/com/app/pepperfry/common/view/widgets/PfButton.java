package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;

public class PfButton extends AppCompatButton {
   public PfButton(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // The font attribute defaults to -1 when it is absent, and that -1 goes straight to
      // FontCache.
      this.setTypeface(FontCache.loadTypeface(context, context.obtainStyledAttributes(attrs, StyleableAttrs.PfFontsStyle).getInt(0, -1)));
   }
}
