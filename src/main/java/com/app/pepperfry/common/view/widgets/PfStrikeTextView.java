package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.pepperfry.R;
import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;

public class PfStrikeTextView extends AppCompatTextView {
   // Draws the text, then a horizontal line across its vertical middle.
   @Override
   public final void onDraw(Canvas canvas) {
      Paint paint = new Paint();
      paint.setColor(this.getResources().getColor(R.color.text_color_primary));
      paint.setStyle(Paint.Style.FILL);
      // setFlags below replaces every flag with anti-aliasing alone, so the strike comes
      // only from drawLine and not from the text paint.
      paint.setStrikeThruText(true);
      paint.setStrokeWidth(1.5F);
      paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      // The text is drawn first so that the line lies on top of it.
      super.onDraw(canvas);
      this.getWidth();
      // Half the full view height, not the text bounds. A 40 px tall view gets its line at y = 20,
      // regardless of padding or gravity.
      float centerY = this.getHeight() / 2.0F;
      // The line spans the measured width, from the left edge to the right edge.
      canvas.drawLine(0.0F, centerY, this.getMeasuredWidth(), centerY, paint);
   }

   public PfStrikeTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PfStrikeTextView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, 0);
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.PfFontsStyle);
      this.setTypeface(FontCache.loadTypeface(context, a.getInt(0, -1)));
      a.recycle();
   }
}
