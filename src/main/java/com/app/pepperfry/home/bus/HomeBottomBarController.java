/*
 * Drives the home screen's bottom navigation bar and floating search button from anywhere through
 * the shared static instance. Each method needs a registered host in bottomNavHost or fabHost, and
 * casts that host to MainActivity to reach the bar or the button. The bottomNavVisible flag is set
 * by showBottomNav and cleared by hideBottomNav, and it gates tab selection. While the bar is
 * hidden, selectTab accepts only index 0 and selectTabWithoutCallback does nothing.
 */
package com.app.pepperfry.home.bus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.app.pepperfry.R;
import com.app.pepperfry.home.bottom_bar.BottomNavigator;
import com.app.pepperfry.home.widgets.FloatingSearchButton;
import com.app.pepperfry.main.MainActivity;

public final class HomeBottomBarController {
	/**
	 * Single shared instance. Its host fields are null until something assigns them, and every
	 * method does nothing while the host it needs is null.
	 */
	public static HomeBottomBarController instance = new HomeBottomBarController();
    public BottomNavigator.SelectionListener bottomNavHost;
    public FloatingSearchButton.TranslationListener fabHost;

    /**
     * This flag prevent view controllers to call public methods of this class when the bottom nav was not shown yet
     */
    public boolean bottomNavVisible;
    
    public final void selectTab(int index) {
        // A hidden bar still allows the first tab to be selected: selectTab(0) proceeds, while
        // selectTab(2) returns early.
        if (!bottomNavVisible && index != 0) {
            return;
        }

        if (bottomNavHost != null) {
            BottomNavigator bar = ((MainActivity) bottomNavHost).bottomNavigationBar;
            // Passes the tab's child view to the bar's own click handler, so selection goes
            // through the same path as a tap on that tab.
            bar.onClick(bar.getChildAt(index));
        }

    }
    public final void showBottomNav() {
        if (bottomNavHost != null) {
            // The flag is set before the visibility check, so it becomes true even when the bar
            // was already visible.
            bottomNavVisible = true;
            View bar =  ((MainActivity) bottomNavHost).bottomNavigationBar;
            if (bar.getVisibility() != View.VISIBLE){
                bar.setVisibility(View.VISIBLE);
                bar.requestLayout();
            }
        }
    }

    public final void pulseSearchFab() {
        if (fabHost !=null ) {
            ((MainActivity) fabHost).fabSearch.translateAwayFromBottom();
        }
    }
    public final void hideBottomNav() {
        if (bottomNavHost != null) {

            View bar =  ((MainActivity) bottomNavHost).bottomNavigationBar;
            if (bar.getVisibility() != View.GONE){
                bar.setVisibility(View.GONE);
                bar.requestLayout();
            }

            // Cleared after hiding, so from here on selectTab accepts only index 0.
            bottomNavVisible = false;
        }
    }

    public final void animateNavIcon() {
        if (bottomNavHost != null) {
            BottomNavigator bottomNavigator = ((MainActivity) bottomNavHost).bottomNavigationBar;
            int index = bottomNavigator.currentTab;
            // -1 means no tab is current, so there is no icon to animate.
            if (index != -1) {
                ImageView icon = bottomNavigator.getChildAt(index).findViewById(R.id.ivIcon);
                icon.clearAnimation();

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator rotate = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f);
                rotate.setDuration(500);
                rotate.setInterpolator(new AccelerateInterpolator());

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 0.2f, 1.0f);
                scaleX.setDuration(500);
                scaleX.setInterpolator(new OvershootInterpolator());

                ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 0.2f, 1.0f);
                scaleY.setDuration(500);
                scaleY.setInterpolator(new OvershootInterpolator());
                animatorSet.play(rotate);
                // The rotation runs alone for 500 ms. Both scale animators then run together for
                // another 500 ms, growing the icon from 20% to full size with an overshoot, about
                // one second in total.
                animatorSet.play(scaleX).with(scaleY).after(rotate);
                animatorSet.start();
            }

        }
    }

    // Restyles the tab at index without firing its click, then restores the bar's tab state.
    public final void selectTabWithoutCallback(int index) {
        if (!bottomNavVisible) {
            return;
        }
        if (bottomNavHost != null) {
            BottomNavigator bar = ((MainActivity) bottomNavHost).bottomNavigationBar;
            View tabView = bar.getChildAt(index);

            int prevTab = bar.previousTab;
            int currentTab = bar.currentTab;
            // Temporarily shifts the bar's tab state so that styleTab sees tabView as the new
            // current tab and the old current tab as the previous one.
            bar.previousTab = currentTab;
            bar.currentTab = tabView.getId();

            if (bar.previousTab != bar.currentTab) {
                bar.styleTab(tabView);
            }
            // Restores both fields, so the bar's recorded selection is left unchanged.
            bar.previousTab = prevTab;
            bar.currentTab = currentTab;
        }
    }

}
