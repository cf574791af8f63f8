/*
 * Binds the tab layout, toolbar, view pager and app bar of fragment_base_tabs into a
 * BaseTabsFragment, and each lookup fails if its id is missing or mistyped. unbind clears the
 * target reference first and then nulls the four fields, so a second call returns at once.
 */
package com.app.pepperfry.common.base.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class BaseTabsFragment_ViewBinding implements Unbinder {
  private BaseTabsFragment target;

  public BaseTabsFragment_ViewBinding(BaseTabsFragment target, View source) {
    this.target = target;
    target.tabLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tabLayout, "field \'tabLayout\'"), R.id.tabLayout, "field \'tabLayout\'", TabLayout.class);
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.viewPager = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.viewPager, "field \'viewPager\'"), R.id.viewPager, "field \'viewPager\'", ViewPager.class);
    // The layout id is appbarLayout, spelled differently from the appBarLayout field it fills.
    target.appBarLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.appbarLayout, "field \'appBarLayout\'"), R.id.appbarLayout, "field \'appBarLayout\'", AppBarLayout.class);
  }

  /**
   * Clears the bound fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseTabsFragment target = this.target;
    // Returns here on a repeated unbind.
    if (target == null) return;
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.appBarLayout = null;
  }
}
