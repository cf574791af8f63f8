/*
 * Binds MainActivity's view fields to views in its layout in one pass, using ButterKnife's Utils.
 * Each line looks up a required view by id under the root view, casts it to the field's type and
 * stores it straight on the activity. The field-name strings are only used in the exceptions
 * raised when a view is missing or of the wrong class. Because the constructor assigns everything,
 * the root view must already hold the layout, and a layout change that drops or retypes any of
 * these ids fails at bind time.
 */
package com.app.pepperfry.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bottom_bar.BottomNavigator;
import com.app.pepperfry.home.widgets.FloatingSearchButton;
import com.app.pepperfry.home.widgets.ProgressWheel;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        // findRequiredView throws if R.id.bottomNavigation is absent, and castView throws if the
        // view is not a BottomNavigator, so both the id and the class in the layout must match.
        mainActivity.bottomNavigationBar = Utils.castView(Utils.findRequiredView(view, R.id.bottomNavigation, "field 'bottomNavigationBar'"), R.id.bottomNavigation, "field 'bottomNavigationBar'", BottomNavigator.class);
        mainActivity.drawerlayout = Utils.castView(Utils.findRequiredView(view, R.id.drawer_layout, "field 'drawerlayout'"), R.id.drawer_layout, "field 'drawerlayout'", DrawerLayout.class);
        // The content_frame view is typed as CoordinatorLayout here, so the layout must use that
        // class or a subclass for this id.
        mainActivity.coordiCoordinatorLayout = Utils.castView(Utils.findRequiredView(view, R.id.content_frame, "field 'coordiCoordinatorLayout'"), R.id.content_frame, "field 'coordiCoordinatorLayout'", CoordinatorLayout.class);
        mainActivity.rateUsView = Utils.castView(Utils.findRequiredView(view, R.id.rateUsView, "field 'rateUsView'"), R.id.rateUsView, "field 'rateUsView'", CardView.class);
        // swipe_container, like container below, is bound as a plain ViewGroup, so any container
        // class in the layout is accepted for it.
        mainActivity.swipeContainer = Utils.castView(Utils.findRequiredView(view, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", ViewGroup.class);
        mainActivity.progressWheel = Utils.castView(Utils.findRequiredView(view, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
        mainActivity.fabSearch = Utils.castView(Utils.findRequiredView(view, R.id.searchFab, "field 'fabSearch'"), R.id.searchFab, "field 'fabSearch'", FloatingSearchButton.class);
        // The views from flLoading to llEmpty are all required as well, so a layout missing any
        // one of them fails here.
        mainActivity.flLoading = Utils.castView(Utils.findRequiredView(view, R.id.flLoading, "field 'flLoading'"), R.id.flLoading, "field 'flLoading'", FrameLayout.class);
        mainActivity.pbLoading = Utils.castView(Utils.findRequiredView(view, R.id.pbLoading, "field 'pbLoading'"), R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        mainActivity.tvEmptyTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'"), R.id.tvEmptyTitle, "field 'tvEmptyTitle'", PfTextView.class);
        mainActivity.tvEmptyMessage = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyMessage, "field 'tvEmptyMessage'"), R.id.tvEmptyMessage, "field 'tvEmptyMessage'", PfTextView.class);
        // The field imvEmptyLogo comes from id ivEmptyLogo; the names differ, so renaming one does
        // not rename the other.
        mainActivity.imvEmptyLogo = Utils.castView(Utils.findRequiredView(view, R.id.ivEmptyLogo, "field 'imvEmptyLogo'"), R.id.ivEmptyLogo, "field 'imvEmptyLogo'", ImageView.class);
        mainActivity.tvButton = Utils.castView(Utils.findRequiredView(view, R.id.tvButton, "field 'tvButton'"), R.id.tvButton, "field 'tvButton'", PfTextView.class);
        mainActivity.tvEmptyButton = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyButton, "field 'tvEmptyButton'"), R.id.tvEmptyButton, "field 'tvEmptyButton'", PfTextView.class);
        mainActivity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.llEmpty, "field 'llEmpty'"), R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        mainActivity.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    }

    /** The views stay with the activity, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
