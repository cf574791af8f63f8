/*
 * Base for screens. onAttach takes the host as the toolbar owner and navigation callback.
 * onCreateView inflates getLayoutId and binds its views. onCreateOptionsMenu and
 * onPrepareOptionsMenu build the shared toolbar menu, whose visible items come from the ids given
 * to setupToolbarWithMenu. A tracking session id is made on demand by getSessionId, written in
 * onSaveInstanceState and read back in onActivityCreated. The CountMvpView methods turn progress
 * messages into toasts and count messages into a styled snackbar.
 */
package com.app.pepperfry.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.CountMvpView;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.landingpage.OtherLandingPageSource;
import com.app.pepperfry.lms.models.screenvisit.OthersScreenVisitSource;
import com.app.pepperfry.search.fragment.SearchFragment;
import com.app.pepperfry.util.ProductFilterState;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base for screens hosted by an activity that implements FragmentNavigator. It keeps toolbar,
 * options menu and tracking-session setup in one place. It is a DialogFragment so that the dialogs
 * among them (rating, item cancellation, feedback) open with show(manager, tag); added to a
 * container, it is a plain screen.
 */
public abstract class BaseFragment extends DialogFragment implements CountMvpView {

    /**
     * Layout id meaning the subclass has no layout; onCreateView then returns the superclass
     * result and skips binding and tracking.
     */
    public static final int NO_VALUE = 0;

    /**
     * Host activity cast in onAttach; it is null before attach, and every toolbar helper checks it
     * before use.
     */
    public AppCompatActivity activity;
    public View rootView;
    public FragmentNavigator callback;

    /**
     * Item ids to show in the toolbar menu; setupToolbarWithMenu stores them and
     * onPrepareOptionsMenu reads them.
     */
    public int[] menuIds;
    public String lmsSessionId = null;
    /**
     * Turned on by the first getSessionId call; only after that is the id written to saved state.
     */
    public boolean sessionActive = false;

    //-- set when the application's user model is available--
    public boolean appReady;

    @Override
    public void onStart2() {
        // Closes the host progress dialog when the host is a BaseActivity; other hosts are left as
        // they are.
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).dismissProgress();
    }

    @Override
    public void onStop2() {
        // Shows the host progress dialog only while this fragment is added and the activity is not
        // finishing.
        if (getActivity() != null && isAdded() && (getActivity() instanceof BaseActivity) && !getActivity().isFinishing())
            ((BaseActivity) getActivity()).showProgress();
    }

    @Override
    public void showTitle(String data) {
        if (getActivity() != null && getView() != null && isAdded()) {
            // A null or empty message shows nothing, and so does a call made before the view
            // exists or after the fragment is removed.
            if (StringUtils.isNotEmpty(data)) {
                // The snackbar is anchored to the activity content view, not to this fragment's
                // own view.
                final Snackbar snackbar = Snackbar.make(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), data, Snackbar.LENGTH_LONG);
                snackbar.setAction(null, null);
                snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_end));
                View snackBarView = snackbar.getView();
                TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                textView.setTypeface(FontCache.loadTypeface(getContext(), 10)); //Update font
                Button button = snackBarView.findViewById(R.id.snackbar_action);
                button.setTypeface(FontCache.loadTypeface(getContext(), 10)); //Update font
                snackBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.snack_bar_color)); //Update color
                snackbar.show();
            }
        }
    }

    public abstract int getLayoutId();

    public final String getSessionId(){
        // Every call marks the session active, even when an id already exists, so the id is saved
        // from then on.
        sessionActive = true;

        //- to maintain cross persistence after orientation update
        if (lmsSessionId == null){
            // The id is the current time in milliseconds as a string; it is made on the first call
            // and returned unchanged after that.
            lmsSessionId = String.valueOf(System.currentTimeMillis());
        }
        return lmsSessionId;
    }

    public void trackScreenTitle() {
        // The landing page is tracked with the action bar title, or with an empty name when there
        // is no activity, no action bar or no title.
        if (activity != null && activity.getSupportActionBar() != null) {
            final CharSequence s = activity.getSupportActionBar().getTitle();
            if (s != null) {
                LmsTracker.trackLandingPage(new OtherLandingPageSource(s.toString()), false);
            } else {
                LmsTracker.trackLandingPage(new OtherLandingPageSource(""), false);
            }
        } else {
            LmsTracker.trackLandingPage(new OtherLandingPageSource(""), false);
        }
    }

    /**
     * lms helper to set screen visit type
     */
    public void setScreenVisitType() {
        LmsTracker.currentScreenVisit = OthersScreenVisitSource.OTHERS;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved id is read back on a retained instance and on a fresh instance restored from
        // saved state. Without a saved id, lmsSessionId stays null until getSessionId is called.
        if (sessionActive || savedInstanceState != null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("lms_session_id")) {
                lmsSessionId = savedInstanceState.getString("lms_session_id");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FragmentNavigator leaves callback null and the
            // options menu off, and the AppException thrown for it is caught right here. Only
            // AppException is caught, so a host that is not an AppCompatActivity still throws
            // ClassCastException from this cast.
            activity = (AppCompatActivity) context;
            if (context instanceof FragmentNavigator) {
                callback = (FragmentNavigator) context;
                setHasOptionsMenu(true);
            } else {
                throw new AppException("er103");
            }
        } catch (AppException appException) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps lmsSessionId and the other fields across activity
        // recreation.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        // Read once per creation; BaseLoadingFragment skips all its setup when this is false.
        appReady = PfApplication.instance.userModel != null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The shared menu is inflated only while options are enabled, which onAttach does for
        // FragmentNavigator hosts.
        if (hasOptionsMenu()) {
            inflater.inflate(R.menu.menu_main, menu);
            final MenuItem menuItem = menu.findItem(R.id.cart);
            if (menuItem != null) {
                final View actionView = menuItem.getActionView();
                final View tvCartCount = actionView.findViewById(R.id.tvCartCount);
                // The cart badge is hidden when observableCount is 0 and the wishlist badge when
                // stringCount is 0; both counts come from the shared ProductFilterState.
                final boolean shouldHideCartCountView = ProductFilterState.getInstance().observableCount == 0;
                ViewExtensionsKt.setHiddenIf(tvCartCount, shouldHideCartCountView);
                actionView.findViewById(R.id.iconCountContainer).setOnClickListener(CartIconClickListener.instance);
            }

            final MenuItem wishlistItem = menu.findItem(R.id.wishlist);
            if (wishlistItem != null) {
                final View actionView = wishlistItem.getActionView();
                if (actionView == null) {
                    // Returning here is fine because the cart item above has already been set up.
                    return;
                }
                final View tvWishlistCount = actionView.findViewById(R.id.tvWishlistCount);
                final boolean shouldHideWishlistView = ProductFilterState.getInstance().stringCount == 0;
                ViewExtensionsKt.setHiddenIf(tvWishlistCount, shouldHideWishlistView);
                actionView.findViewById(R.id.flWishlistCountContainer).setOnClickListener(NavigationClickListener.WISHLIST_CLICK);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With no user model, a transaction removing this fragment is committed on the child
        // fragment manager. An IllegalStateException from it is ignored, and the view is still
        // created below.
        if (PfApplication.instance.userModel == null) {
            try {
                final FragmentManager fragmentManager = getChildFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            } catch (IllegalStateException exception){
            }
        }

        int layoutId = getLayoutId();
        if (layoutId == NO_VALUE) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, rootView);

        if (activity != null && activity instanceof BaseActivity) {
            final BaseActivity baseActivity = ((BaseActivity) activity);
            final String previousScreenName = PrefsStore.getString2("screen_name");
            // A missing stored screen name calls the host rating hook with null type and screen;
            // the BaseActivity hook does nothing unless a subclass overrides it.
            if (previousScreenName == null) {
                baseActivity.onRatingAction(null, null);
            }
        }

        // Subclasses override this to report their own visit source; StackManagerFragment makes it
        // a no-op.
        setScreenVisitType(); //- Set screenVisitType

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation goes to the activity back handling and still returns false, which
                // leaves the event open to other handlers.
                getActivity().onBackPressed();
                return false;
            case R.id.search:
                NavigationManager.instance.attachFragment(new SearchFragment(), true);
                return true;
            default:
                return false;

        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The whole gp_menu group is hidden first, then only the ids in menuIds are shown again; a
        // null menuIds leaves the group hidden.
        menu.setGroupVisible(R.id.gp_menu, false);
        if (menuIds == null) {
            return;
        }

        for (int id : menuIds) {
            // The notification item is never shown from here, even when it is listed, and ids
            // missing from this menu are skipped.
            if (menu.findItem(id) != null && id != R.id.notification) {
                menu.findItem(id).setVisible(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The landing page is tracked on every start, so coming back from another screen counts
        // again.
        trackScreenTitle();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved until getSessionId has been called, and onActivityCreated then finds no
        // key.
        if (sessionActive) {
            outState.putString("lms_session_id", lmsSessionId);
        }
    }

    public final void setActionBarTitle(String title) {
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayOptions(0);
            activity.getSupportActionBar().setTitle(title);
        }
    }

    public final void setupToolbarWithTitleRes(Toolbar toolbar, @StringRes int titleRes, @Nullable int[] menuIds) {
        // Resolves the string and defers to setupToolbarWithMenu, so menuIds are stored the same
        // way.
        setupToolbarWithMenu(toolbar, getString(titleRes), menuIds);
    }

    public final void setupToolbar(Toolbar toolbar) {
        if (activity != null) {
            // removing any previous toolbar reference.
            activity.setSupportActionBar(null);

            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayOptions(0);
            activity.getSupportActionBar().setTitle("");
            // The navigation icon pops the back stack through the shared NavClickListener.
            toolbar.setNavigationOnClickListener(NavClickListener.backInstance);
        }
    }

    public final void setupToolbarWithMenu(Toolbar toolbar, final String title, @Nullable int[] menuIds) {
        // Stored before the activity check, so the ids are in place for the next menu preparation
        // even when no activity is attached yet.
        this.menuIds = menuIds;

        if (activity != null) {
            // removing any previous toolbar reference.
            activity.setSupportActionBar(null);

            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayOptions(0);
            activity.getSupportActionBar().setTitle(title == null ? "" : title);
            // Makes the activity rebuild its menu, so onPrepareOptionsMenu applies the new
            // menuIds.
            activity.invalidateOptionsMenu();
            toolbar.setNavigationOnClickListener(new CartFragmentClickListener(BaseFragment.this, 2));
        }
    }

    public final void refreshCallback() {
        if (callback != null) {
            // Does nothing when the host is not a FragmentNavigator, because callback then stays
            // null.
            callback.popBackStack();
        }
    }

    public void clearNavigationStack() {
        NavigationManager.instance.popBackStack();
    }

    public final void showToastMessage(final String message) {
        // requireContext throws when this is called while detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    public final void enableHomeAsUp() {
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void setScrollListener(PfRecyclerView rv, PfRecyclerView.LoadMoreListener loadMoreListener) {
        // The scroll listener is made once per recycler view and removed before it is added, so
        // repeated calls leave a single registration.
        if (rv.edgeScrollListener == null) {
            rv.edgeScrollListener = rv.new EdgeScrollListener();
        }
        rv.removeOnScrollListener(rv.edgeScrollListener);
        rv.addOnScrollListener(rv.edgeScrollListener);
        // Replaces any earlier load-more listener on this view.
        rv.loadMoreListener = loadMoreListener;
    }

    @Override
    public final void showProgress(int msgRess) {
        // Progress messages appear as a long toast, and page counts as the styled snackbar from
        // showTitle.
        showToastMessage(getString(msgRess));
    }

    @Override
    public final void showPageCount(int msgRess) {
        showTitle(getString(msgRess));
    }
}
