/*
 * Holds a looping ViewPager2, its items and the selected position, which starts at 2 and is read
 * and updated by LoopPageChangeListener.
 */
package com.app.pepperfry.common.view.viewpager;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public final class LoopPagerState {
   public ArrayList items;
   public final ViewPager2 viewPager;
   public int currentPosition;

   public LoopPagerState(Context context, ViewPager2 viewPager) {
      this.viewPager = viewPager;
      this.currentPosition = 2;
   }
}
