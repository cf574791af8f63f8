package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;

/**
 * The app's text view: its font comes from the layout's PfFontsStyle attribute, as for PfButton and
 * PfStrikeTextView, or from setCustomTypeface.
 */
public class PfTextView extends AppCompatTextView {
   public PfTextView(Context context) {
      this(context, null);
   }

   public PfTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PfTextView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.PfFontsStyle);
      this.setTypeface(FontCache.loadTypeface(context, array.getInt(0, -1)));
      array.recycle();
   }

   /** One of FontCache's font numbers. */
   public final void setCustomTypeface(int font) {
      this.setTypeface(FontCache.loadTypeface(this.getContext(), font));
   }

   public final void setDrawableRight(int drawableRes) {
      this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
   }

   public final void setDrawableTop(int drawableRes) {
      this.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
   }

   /** Marks the text out (the tracking timeline's refunded step): bold. */
   public final void highlight() {
      this.setTypeface(this.getTypeface(), android.graphics.Typeface.BOLD);
   }
}
