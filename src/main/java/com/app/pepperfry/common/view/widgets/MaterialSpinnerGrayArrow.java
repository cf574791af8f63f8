/*
 * Turns an auto-complete text field into a tap-to-open picker with a gray arrow. Gaining focus
 * loads every item and blocks typing, and a short tap opens or closes the drop-down while swapping
 * the arrow and border. Picking an item records its index and shows the closed look again.
 * dropDownShown links these callbacks, so each tap knows which way to toggle.
 */
package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.app.pepperfry.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;

public class MaterialSpinnerGrayArrow extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {
   public boolean dropDownShown;
   public long lastTouchTime;
   /**
    * Index of the item picked last; it is -1 until a pick happens, and getPosition returns it.
    */
   public int selectedPosition = -1;

   @Override
   public final boolean enoughToFilter() {
      // Always true, so the drop-down opens even when the field holds no text.
      return true;
   }

   @Override
   public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(focused, direction, previouslyFocusedRect);

      try {
         if (focused) {
            // An empty filter string loads the complete list into the drop-down; clearing the key
            // listener afterwards makes the field read-only for the keyboard.
            this.performFiltering("", 0);
            this.setKeyListener(null);
            // Focus alone does not open the list; only a short tap opens it.
            this.dismissDropDown();
         } else {
            this.dropDownShown = false;
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }

   }

   public int getPosition() {
      return this.selectedPosition;
   }

   @Override
   public final void onItemClick(AdapterView<?> adapter, View v, int index, long id) {
      this.selectedPosition = index;
      this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getContext().getDrawable(R.drawable.ic_arrow_down_gray), null);
      this.setBackgroundResource(R.drawable.border_color_grey);
      // After a pick the list counts as closed, so the next quick tap opens it again.
      this.dropDownShown = false;
   }

   // A quick tap toggles the drop-down and swaps the arrow and border drawables.
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (!this.isEnabled()) {
         return false;
      } else {
         int action = event.getAction();
         if (action != 0) {
            // A tap counts only when ACTION_UP comes within 200 ms of the last ACTION_DOWN: a
            // press lasting 120 ms toggles the list, while one lasting 300 ms does not.
            if (action == 1 && Calendar.getInstance().getTimeInMillis() - this.lastTouchTime < 200L) {
               if (this.dropDownShown) {
                  this.dismissDropDown();
                  Context context = this.getContext();
                  this.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_arrow_down_gray), null);
                  this.setBackgroundResource(R.drawable.border_color_grey);
                  this.dropDownShown = false;
               } else {
                  this.requestFocus();
                  this.showDropDown();
                  this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getContext().getDrawable(R.drawable.ic_arrow_up_gray), null);
                  this.setBackgroundResource(R.drawable.border_color_grey_no_bottom);
                  this.dropDownShown = true;
               }
            }
         } else {
            this.lastTouchTime = Calendar.getInstance().getTimeInMillis();
         }

         return super.onTouchEvent(event);
      }
   }

   public MaterialSpinnerGrayArrow(Context context, AttributeSet attrs) {
      super(context, attrs, android.R.attr.editTextStyle);
      this.setOnItemClickListener(this);
   }
}
