/*
 * A LinearLayout bottom bar whose child views are tabs. Each child's view id is both its index in
 * tabs and its child position. A tap on a child adds that tab's StackManagerFragment to
 * containerId on first visit, under a tag of class name plus index. After that, switching detaches
 * the previous tab's screen and attaches the current one. Tapping the already selected tab instead
 * resets its child stack to the root. tabs, containerId and host must be set before any click;
 * fragmentManager only exists when the context is an AppCompatActivity.
 */
package com.app.pepperfry.home.bottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.pepperfry.R;
import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.base.ui.StackManagerFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.homeRd.fragment.HomeRdFragment;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.main.MainActivity;
import com.google.android.play.core.appupdate.q;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

/**
 * Bottom navigation bar
 *
 */

public class BottomNavigator extends LinearLayout implements View.OnClickListener {
  /**
   * Indexed by child view id. styleTab also calls getChildAt(previousTab), so child order must
   * equal id order.
   */
  @NonNull
  public final ArrayList<NavItem> tabs = new ArrayList<>();
  @ColorInt
  public final int inactiveColor = getResources().getColor(R.color.bottomNavIconColor);
  @ColorInt
  public final int activeColor = getResources().getColor(R.color.bottomNavIndicatorColor);
  /**
   * Stays NO_ID until assigned; the first-visit add needs a real container id.
   */
  public int containerId = View.NO_ID;
  /**
   * -1 means nothing selected yet. previousTab stays -1 until a second, different tab is chosen.
   */
  public int previousTab = -1;
  public int currentTab = -1;
  public int tabIndex = -1;
  @Nullable
  public NavigatorHost host;
  /**
   * Null when the context isn't an AppCompatActivity. Tabs are then still styled, but no fragment
   * transactions run.
   */
  @Nullable public FragmentManager fragmentManager;

  public BottomNavigator(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.BottomNavigator, 0, 0);
    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
    }
    // Lookup failures are reported to Crashlytics instead of ending construction. The minimum
    // height is the bar height plus the shadow height.
    try {
      setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.bottom_nav_height)
              + context.getResources().getDimensionPixelSize(R.dimen.bottom_nav_shadow_height));
      setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    array.recycle();
  }

  /**
   * For a screen of class Foo at index 2 the tag is "Foo2". The index keeps two tabs using the
   * same fragment class apart.
   */
  public final String tabTag(Fragment fragment, int index) {
    return fragment.getClass().getSimpleName() + index;
  }

  /**
   * Highlights the tapped tab and dims the one held in previousTab. Icons are tinted only for
   * items with an empty description. A deselected item with a description gets a placeholder image
   * in place of a tint.
   */
  public final void styleTab(View tab) {
    NavItem navItem = tabs.get(tab.getId());
    TextView tvTitle = tab.findViewById(R.id.tvTitle);
    ImageView ivIcon = tab.findViewById(R.id.ivIcon);
    View indicatorView = tab.findViewById(R.id.viewIndicator);
    tvTitle.setTextColor(activeColor);
    indicatorView.setBackgroundColor(activeColor);
    indicatorView.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(navItem.description)) {
      ivIcon.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
    }

    if (previousTab == -1) return; // on first click
    View prevTabLayout = getChildAt(previousTab);
    NavItem prevNavItem = tabs.get(prevTabLayout.getId());
    TextView tvPrevTitle = prevTabLayout.findViewById(R.id.tvTitle);
    ImageView ivPrevIcon = prevTabLayout.findViewById(R.id.ivIcon);

    View prevIndicatorView = prevTabLayout.findViewById(R.id.viewIndicator);
    tvPrevTitle.setTextColor(inactiveColor);

    if (!TextUtils.isEmpty(prevNavItem.description)) {
      ImageLoadUtils.loadPlaceholder(ivPrevIcon);
    } else {
      // The inactive tint uses MULTIPLY while the active one uses SRC_IN.
      ivPrevIcon.setColorFilter(inactiveColor, PorterDuff.Mode.MULTIPLY);
    }

    prevIndicatorView.setVisibility(View.INVISIBLE);
  }

  @Nullable
  public NavItem getCurrentTab() {
    // Null before the first selection.
    return(currentTab == -1) ? null : tabs.get(currentTab);
  }

  @Override
  public final void onClick(View v) {
    LmsTracker.started = true;
    int id = v.getId();
    NavItem navItem = tabs.get(id);

    // Re-tap path: host must be a MainActivity here, since it is cast without a null check. The
    // tab's stackDepth goes back to 1, and any failure while popping is swallowed.
    if (currentTab == id) {

      StackManagerFragment currentTab = ((MainActivity)host).bottomNavigationBar.getCurrentTab().screen;
      currentTab.stackDepth = 1;

      try {
        FragmentManager fragmentManager1 = currentTab.childManager;
        if (fragmentManager1 != null) {
          Fragment childFragment = fragmentManager1.findFragmentById(R.id.childFragmentContainer);
          // Pops only when the visible child fragment's class differs from the root fragment's
          // class, so a tab already at its root is left untouched.
          if (childFragment != null && !currentTab.rootFragment.getClass().equals(childFragment.getClass())) {
            // pop the child stack back to its root
            FragmentManager childManager = currentTab.childManager;
            // An inclusive pop of the entry named "1" removes it and everything above it. The
            // tab's first child push must therefore be named "1" for this to reach the root.
            childManager.popBackStack("1", FragmentManager.POP_BACK_STACK_INCLUSIVE);
          }
        }
      } catch (Exception ignored) {

      }
      return; // user clicking on the same tab again
    }
    // The old selection is saved before currentTab changes, so styleTab and the detach below act
    // on the tab being left.
    previousTab = currentTab;
    currentTab = id;
    if(currentTab == 0)
    {
      //when clicking on first tab remove all the HRD Fragment if any from the back stack
      NavigationManager.instance.popUntil(HomeRdFragment.class);
    }

    styleTab(v);

    FragmentManager fragmentManager1 = fragmentManager;
    if (fragmentManager1 != null) {
      // The tag lookup ensures each tab's screen is added only once. Later visits reuse it through
      // attach.
      Fragment fragment = fragmentManager1.findFragmentByTag(tabTag(navItem.screen, id));
      if (fragment == null) {

        StackManagerFragment stackManagerFragment = tabs.get(id).screen;
        String tabTag = tabTag(stackManagerFragment , id);
        //replacing old fragment to root fragment containers
        FragmentTransaction trans = fragmentManager1.beginTransaction();
        trans.setCustomAnimations(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out);
        trans.add(containerId ,stackManagerFragment,tabTag);
        // Allowing state loss lets the add go through even after the activity has saved its state.
        trans.commitAllowingStateLoss();
      }
    }
    if (host != null) {
      MainActivity mainActivity = (MainActivity) host;
      q.A(mainActivity);
      TabStack<Integer> tabStack = mainActivity.tabStack;
      // Only tab 0 is ever pushed onto tabStack.
      if (tabStack != null && id == 0) {
        tabStack.push(id);
      }
      ShopEventTracker.trackGaEvent("Click", "Nav bar", navItem.label, "homepage");
    }

    // city_id is reset to 0 on every tab switch, but not on a re-tap, which returns earlier.
    PrefsStore.putInt("city_id",0);

    // Skipped on the first selection, when there is no previous screen to detach. The fragment
    // just added is already showing.
    if (previousTab != -1 && fragmentManager != null) {

      try {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.detach(tabs.get(previousTab).screen);

        // attach the current tab's screen
        trans.attach(tabs.get(currentTab).screen);

        trans.setCustomAnimations(R.anim.screen_fade_in, R.anim.screen_fade_out, R.anim.screen_fade_in, R.anim.screen_fade_out);
        trans.commitAllowingStateLoss();
      } catch (Exception ignored) {

      }
    }
  }

  public int getCurrentTabIndex() {
    return this.currentTab;
  }

  /**
   * Goes through onClick, so the index must be a valid child. Picking the tab that is already
   * current runs the re-tap reset.
   */
  public void setCurrentTab(int index){
    onClick(getChildAt(index));
  }

  public interface NavigatorHost {
  }

  public interface SelectionListener {
  }
}
