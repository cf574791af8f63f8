/*
 * An edit text whose four compound drawables, background, password masking and font can be set
 * from XML attributes. The constructor reads these from the PfEditText and PfFontsStyle attribute
 * sets. The four drawables are also kept in fields, so each setDrawable method can replace one
 * side and reapply the other three unchanged. A background read from XML is kept in
 * backgroundDrawable and returned by getBackground.
 */
package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.util.FontCache;

public class PfEditText extends AppCompatEditText {
   public Drawable backgroundDrawable = null;
   public Drawable bottomDrawable = null;
   public Drawable endDrawable = null;
   public Drawable startDrawable = null;
   public Drawable topDrawable = null;

   @Override
   public Drawable getBackground() {
      // Returns the XML-given background when there is one, otherwise the view's own background.
      return this.backgroundDrawable != null ? this.backgroundDrawable : super.getBackground();
   }

   public void setDrawableBottom(int drawable) {
      Drawable newDrawable = AppCompatResources.getDrawable(this.getContext(), drawable);
      this.bottomDrawable = newDrawable;
      // setCompoundDrawablesWithIntrinsicBounds replaces all four sides at once, so the stored
      // fields are passed to keep the other sides as they were.
      this.setCompoundDrawablesWithIntrinsicBounds(this.startDrawable, this.topDrawable, this.endDrawable, newDrawable);
   }

   public void setDrawableLeft(int drawable) {
      Drawable newDrawable = AppCompatResources.getDrawable(this.getContext(), drawable);
      this.startDrawable = newDrawable;
      this.setCompoundDrawablesWithIntrinsicBounds(newDrawable, this.topDrawable, this.endDrawable, this.bottomDrawable);
   }

   public void setDrawableRight(int drawable) {
      Drawable newDrawable = AppCompatResources.getDrawable(this.getContext(), drawable);
      this.endDrawable = newDrawable;
      this.setCompoundDrawablesWithIntrinsicBounds(this.startDrawable, this.topDrawable, newDrawable, this.bottomDrawable);
   }

   public void setDrawableTop(int drawable) {
      Drawable newDrawable = AppCompatResources.getDrawable(this.getContext(), drawable);
      this.topDrawable = newDrawable;
      this.setCompoundDrawablesWithIntrinsicBounds(this.startDrawable, newDrawable, this.endDrawable, this.bottomDrawable);
   }

   public PfEditText(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.editTextStyle);
   }

   public PfEditText(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, android.R.attr.editTextStyle);
      // Drawables and the background are read only when attributes exist; with null attrs, every
      // drawable field stays null.
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.PfEditText);
         // The attribute indexes used here are 0 for bottom, 1 for start, 2 for end, 3 for top, 4
         // for the password flag and 5 for the background resource.
         this.startDrawable = array.getDrawable(1);
         this.endDrawable = array.getDrawable(2);
         this.bottomDrawable = array.getDrawable(0);
         this.topDrawable = array.getDrawable(3);
         Drawable start = this.startDrawable;
         Drawable top = this.topDrawable;
         Drawable end = this.endDrawable;
         Drawable bottom = this.bottomDrawable;
         this.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
         int resourceId = array.getResourceId(5, -1);
         // -1 means no background attribute, so backgroundDrawable stays null and getBackground
         // falls back to the view's own background.
         if (resourceId != -1) {
            this.backgroundDrawable = AppCompatResources.getDrawable(context, resourceId);
         }

         array.recycle();
      }

      TypedArray passwordArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PfEditText);
      // This second read, outside the null check, is only for the password flag; when the flag is
      // true, the typed characters are shown masked.
      if (passwordArray.getBoolean(4, false)) {
         this.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
      passwordArray.recycle();

      TypedArray fontArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PfFontsStyle);
      this.setTypeface(FontCache.loadTypeface(context, fontArray.getInt(0, -1)));
      fontArray.recycle();
   }
}
