package com.app.pepperfry.common.view.viewpager;

import androidx.viewpager2.widget.ViewPager2;

public final class LoopPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final LoopPagerState pagerState;
   public final Integer itemCount;

   // Scroll state callback: moves the pager without animation when it reaches the ends of the list.
   @Override
   public final void onPageScrollStateChanged(int state) {
      // A null count is only detected here, at the first scroll-state callback, not at
      // construction.
      Integer size = this.itemCount;
      if (size != null) {
         if (state == 0) {
            int position = this.pagerState.currentPosition;
            // Both ends jump to a matching inner position. With 7 items, position 0 goes to 4 and
            // position 5 goes to 1.
            if (position == 0) {
               this.pagerState.viewPager.setCurrentItem(size - 3, false);
            } else {
               position = this.pagerState.currentPosition;
               if (position == size - 2) {
                  this.pagerState.viewPager.setCurrentItem(1, false);
               }
            }
         } else if (state == 1) {
            // With 7 items, position 6 goes to 2.
            if (this.pagerState.currentPosition == size - 1) {
               this.pagerState.viewPager.setCurrentItem(2, false);
            }
         }

      } else {
         throw new IllegalStateException("List size is null");
      }
   }

   // Page selection callback: remembers the selected position.
   @Override
   public final void onPageSelected(int position) {
      // This is the position that onPageScrollStateChanged() checks, so it must be updated before the next scroll-state
      // change.
      this.pagerState.currentPosition = position;
      System.out.println(ch.qos.logback.core.net.ssl.b.u("position = ", Integer.valueOf(position)));
   }

   public LoopPageChangeListener(LoopPagerState pagerState, Integer itemCount) {
      super();
      this.pagerState = pagerState;
      this.itemCount = itemCount;
   }
}
