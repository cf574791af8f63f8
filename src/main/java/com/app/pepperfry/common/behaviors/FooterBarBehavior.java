/*
 * Keeps a BottomNavigator footer moving in step with an AppBarLayout inside a CoordinatorLayout.
 * layoutDependsOn links the footer to any AppBarLayout sibling, and the coordinator then calls
 * onDependentViewChanged each time that bar moves.
 */
package com.app.pepperfry.common.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.pepperfry.home.bottom_bar.BottomNavigator;
import com.google.android.material.appbar.AppBarLayout;

public class FooterBarBehavior extends CoordinatorLayout.Behavior<BottomNavigator> {

    public FooterBarBehavior() {
        super();
    }

    public FooterBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigator child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, BottomNavigator footer, View dependency) {
        // The footer moves by the bar's negated top, so a bar scrolled to top -56 pushes the
        // footer down 56 px; returning true reports that the footer changed.
        float translationY = -dependency.getTop();

        footer.setTranslationY(translationY);
        return true;
    }
}
