package com.app.pepperfry.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.app.pepperfry.R;
import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.application.TokenAndTaskCallback;
import com.app.pepperfry.cart.fragment.cart_fragments.TaskRunnable;
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener;
import com.app.pepperfry.checkoutAddress.fragment.AddressErrorObserver;
import com.app.pepperfry.checkoutAddress.fragment.AddressFieldObserver;
import com.app.pepperfry.checkoutAddress.fragment.FragmentObserver;
import com.app.pepperfry.checkoutAddress.fragment.MultiCaseObserver2;
import com.app.pepperfry.checkoutAddress.fragment.ObserverDispatcher;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.base.ui.StackManagerFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bottom_bar.BottomNavigator;
import com.app.pepperfry.home.bottom_bar.NavItem;
import com.app.pepperfry.home.bottom_bar.TabStack;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.contracts.Refreshable;
import com.app.pepperfry.home.contracts.ToolbarConfigurable;
import com.app.pepperfry.home.hamburger.redesign.HamburgerDrawerListener;
import com.app.pepperfry.home.hamburger.redesign.HamburgerFragment;
import com.app.pepperfry.home.widgets.FloatingSearchButton;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.search.fragment.SearchFragment;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one activity. It loads the static and the session's config (MainViewModel), shows the force-update
 * dialog or onboarding when the config asks for them, then the bottom bar's tabs, each a StackManagerFragment
 * holding that tab's screens. It is NavigationManager's host: the screens that NavigationManager opens by tag
 * or URL go onto the current tab's stack. A URL in the starting intent (a deep link) opens once the launch is
 * done. The config's answers arrive through the observers that hold this activity's handlers
 * (FragmentObserver, ObserverDispatcher, MultiCaseObserver2, AddressFieldObserver, AddressErrorObserver).
 */
public class MainActivity extends BaseActivity implements FragmentNavigator, View.OnClickListener,
        BottomNavigator.NavigatorHost, BottomNavigator.SelectionListener, FloatingSearchButton.TranslationListener,
        ToolbarConfigurable, Refreshable {
    /** An intent extra: show the login sheet (PfApplication.launchLogin). */
    public static final String EXTRA_LOGIN = PfApplication.EXTRA_LOGIN;
    /** The request code of the onboarding screen. */
    public static final int REQUEST_ONBOARDING = 1111;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The same handler as mainHandler. */
    public static final Handler handler = mainHandler;

    public BottomNavigator bottomNavigationBar;
    public DrawerLayout drawerlayout;
    public CoordinatorLayout coordiCoordinatorLayout;
    public CardView rateUsView;
    public ViewGroup swipeContainer;
    public ProgressWheel progressWheel;
    public FloatingSearchButton fabSearch;
    public FrameLayout flLoading;
    public ProgressBar pbLoading;
    public PfTextView tvEmptyTitle;
    public PfTextView tvEmptyMessage;
    public ImageView imvEmptyLogo;
    public PfTextView tvButton;
    public PfTextView tvEmptyButton;
    public LinearLayout llEmpty;
    public ViewGroup container;

    public MainViewModel mainViewModel;
    /** The same view model as mainViewModel. */
    public MainViewModel viewModel;
    /** The tabs the user went through, for the back key. */
    public TabStack<Integer> tabStack = new TabStack<>();
    public AppUpdateManager appUpdateManager;
    public Task<AppUpdateInfo> appUpdateInfoTask;
    public InstallStateListener installStateListener;
    public Dialog forceUpdateDialog;
    /** Set once the bottom bar's tabs are in place. */
    public boolean launched;
    /** The URL or screen tag of the starting intent, opened once the launch is done. */
    public String pendingUrl;
    /** The hamburger menu in the drawer, and the toggle that opens it from the home's toolbar. */
    public HamburgerFragment hamburgerFragment;
    public HamburgerDrawerListener drawerToggle;
    /** The tabs' screens, shown or under another on their stack (a replaced screen keeps its instance there). */
    private final List<Fragment> stackedScreens = new ArrayList<>();
    /** The last screen that gave way to the screen it opened while its view was being made, and that screen. */
    private Fragment gaveWay;
    private Fragment openedInstead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PfApplication application = PfApplication.instance;
        application.homeRenderTrace = FirebasePerformance.getInstance().newTrace("home_render");
        application.homeRenderTrace.start();
        super.onCreate(savedInstanceState);
        // The application's listeners: deferred deep links (AppsFlyer starts in MainStartupAction) and the push
        // token.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new CallbackDispatcher(application, 0));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenAndTaskCallback(application, 0));
        NavigationManager.instance.host = this;
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                stackedScreens.add(fragment);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                stackedScreens.remove(fragment);
            }
        }, true);
        HomeBottomBarController.instance.bottomNavHost = this;
        HomeBottomBarController.instance.fabHost = this;
        mainViewModel = viewModel = MainDependencies.getViewModel();
        // A recreated activity has its screens and the login sheet back: only a link not yet opened is kept.
        if (savedInstanceState == null) {
            readIntent(getIntent());
        } else {
            pendingUrl = savedInstanceState.getString("pendingUrl");
        }

        mainViewModel.configState.observe(this, new FragmentObserver(this, 4));
        mainViewModel.configAndUserInfo.observe(this, new ObserverDispatcher(this, 4));
        mainViewModel.errorData.observe(this, new MultiCaseObserver2(this, 4));
        mainViewModel.loginStatus.observe(this, new AddressFieldObserver(this, 1));
        mainViewModel.navigationEvent.observe(this, new AddressErrorObserver(this, 3));
        rateUsView.setOnClickListener(new SwitchClickListener(this, 7));
        fabSearch.setOnClickListener(v -> NavigationManager.instance.attachFragment(new SearchFragment(), true));

        // The static config first; the session's config follows when no forced update holds it back
        // (TokenAndTaskCallback).
        showLoading();
        mainViewModel.initSession();
        Completable.fromAction(new MainStartupAction(this)).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
        checkForUpdate();
        SharedPreferences preferences = getPreferences(0);
        if (!preferences.getBoolean("pfryInstallReferrer", false)) {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            new Thread(new ReferrerOrFirebaseTask(this, referrerClient, 0)).start();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
        if (launched) {
            openPending();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingUrl", pendingUrl);
    }

    /**
     * Keeps the intent's deep link (its data, a "url" extra, or a tapped push's "targetUrl") and shows the login
     * sheet when asked for.
     */
    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        String url = data != null ? data.toString() : intent.getStringExtra("url");
        if (url == null) {
            url = intent.getStringExtra("targetUrl");
        }
        if (url != null) {
            pendingUrl = url;
            PfApplication.instance.pendingDeepLink = url;
        }
        if (intent.getBooleanExtra(EXTRA_LOGIN, false)) {
            new AuthenticationBottomSheet().show(getSupportFragmentManager(), "login");
        }
    }

    /** Starts the check for a newer version in the store (androidx.room.j0 takes its answer). */
    private void checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new androidx.room.j0(this, 0));
    }

    public final void showLoading() {
        llEmpty.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        flLoading.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
        progressWheel.setVisibility(View.GONE);
    }

    /** The config is in and neither an update nor onboarding holds the launch: shows the tabs. */
    public final void continueLaunch() {
        hideLoading();
        llEmpty.setVisibility(View.GONE);
        if (!launched) {
            setupBottomNavigation();
            launched = true;
        }
        if (PfApplication.instance.homeRenderTrace != null) {
            PfApplication.instance.homeRenderTrace.stop();
        }
        openPending();
    }

    /** One tab a NavItem (NavigationManager.getBottomBarItems): the tab's view id is its index. */
    private void setupBottomNavigation() {
        BottomNavigator bar = bottomNavigationBar;
        bar.host = this;
        bar.fragmentManager = getSupportFragmentManager();
        bar.containerId = R.id.container;
        bar.removeAllViews();
        bar.tabs.clear();
        List<NavItem> items = NavigationManager.instance.getBottomBarItems();
        // A recreated activity has its tabs' stacks back under their tags: those stay the tabs, and the one
        // that showed stays selected.
        int shown = 0;
        for (int i = 0; i < items.size(); i++) {
            NavItem item = items.get(i);
            Fragment kept = getSupportFragmentManager().findFragmentByTag(bar.tabTag(item.screen, i));
            if (kept instanceof StackManagerFragment) {
                item.screen = (StackManagerFragment) kept;
                shown = kept.isDetached() ? shown : i;
            }
            View tab = getLayoutInflater().inflate(R.layout.bottom_nav_tab, bar, false);
            tab.setId(i);
            ((TextView) tab.findViewById(R.id.tvTitle)).setText(item.label);
            ((ImageView) tab.findViewById(R.id.ivIcon)).setImageResource(item.drawableRes);
            tab.setOnClickListener(bar);
            bar.tabs.add(item);
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        HomeBottomBarController.instance.bottomNavVisible = true;
        bar.setCurrentTab(shown);
    }

    /** Opens the starting intent's URL (with a screen tag) or a bare screen tag. */
    private void openPending() {
        String url = pendingUrl;
        pendingUrl = null;
        if (url == null || url.isEmpty()) {
            return;
        }
        getSupportFragmentManager().executePendingTransactions();
        Bundle bundle = new Bundle();
        bundle.putString("caller_screen_tag", "deeplink");
        if (url.contains("/") || url.contains("?")) {
            new TaskRunnable(bundle, url, 1).run();
        } else {
            NavigationManager.instance.navigateTo("https://www.shop.example/?tag=" + url, bundle);
        }
    }

    /** The stack of the tab that shows, or null before the tabs are in place. */
    public final StackManagerFragment currentStack() {
        NavItem tab = bottomNavigationBar.getCurrentTab();
        return tab == null ? null : tab.screen;
    }

    /** The screen on top of the current tab's stack. */
    public final Fragment currentScreen() {
        StackManagerFragment stack = currentStack();
        if (stack == null || stack.childManager == null) {
            return getSupportFragmentManager().findFragmentById(R.id.container);
        }
        return stack.childManager.findFragmentById(R.id.childFragmentContainer);
    }

    // FragmentNavigator: NavigationManager's screens go onto the current tab's stack.

    @Override
    public void replaceFragment(Fragment fragment, boolean shouldAddToBackstack) {
        StackManagerFragment stack = currentStack();
        if (stack != null) {
            // A screen that opens another while its view is being made (a guest's orders screen opens the tracking
            // form) gives way to it: else Back would uncover it, and it would open the other again.
            Fragment current = currentScreen();
            if (current != null && current.getView() != null
                    && current.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
                gaveWay = current;
                openedInstead = fragment;
                stack.popFragment();
            }
            stack.addFragment(fragment, shouldAddToBackstack);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void addFragmentWithTag(Fragment fragment, String name) {
        replaceFragment(fragment, true);
    }

    @Override
    public void addFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    @Override
    public void popBackStack() {
        navigateBack();
    }

    /** A bottom bar's screen tag selects that tab; any other name pops the current tab to the screen of that class. */
    @Override
    public void popBackStackTo(String name) {
        List<NavItem> tabs = bottomNavigationBar.tabs;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).description.equals(name)) {
                HomeBottomBarController.instance.selectTab(i);
                return;
            }
        }
        StackManagerFragment stack = currentStack();
        if (hasGivenWay(name)) {
            // The screen that gave way to the one shown comes back in its place (the tracking form's sign-in).
            Fragment back = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            back.setArguments(gaveWay.getArguments());
            openedInstead = null;
            stack.popFragment();
            stack.addFragment(back, true);
            return;
        }
        Fragment shown;
        while (stack != null && (shown = currentScreen()) != null && !shown.getClass().getName().equals(name)
                && stack.popFragment()) {
            getSupportFragmentManager().executePendingTransactions();
            stack.childManager.executePendingTransactions();
            if (currentScreen() == shown) {
                return; // nothing was popped: a tab not yet shown again keeps its saved state
            }
        }
    }

    @Override
    public void removeFragment(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void clearBackStack() {
        // The tab just selected is attached first: a detached tab's stack keeps its saved state and pops nothing.
        getSupportFragmentManager().executePendingTransactions();
        StackManagerFragment stack = currentStack();
        int depth;
        while (stack != null && (depth = stack.stackDepth) > 0 && stack.popFragment() && stack.stackDepth < depth) {
            stack.childManager.executePendingTransactions();
        }
    }

    @Override
    public boolean hasFragment(Class<? extends Fragment> fragmentClass) {
        StackManagerFragment stack = currentStack();
        if (stack == null) {
            return fragmentClass.isInstance(getSupportFragmentManager().findFragmentById(R.id.container));
        }
        for (Fragment fragment : stackedScreens) {
            if (fragment.getParentFragment() == stack && fragmentClass.isInstance(fragment)) {
                return true;
            }
        }
        return hasGivenWay(fragmentClass.getName());
    }

    /** Whether the screen shown was opened by a screen of this class that gave way to it (replaceFragment). */
    private boolean hasGivenWay(String name) {
        return openedInstead != null && openedInstead == currentScreen() && gaveWay.getClass().getName().equals(name);
    }

    @Override
    public void showDialog(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }

    /** Back: the current tab's stack first, then the home tab, then the app closes. */
    public final void navigateBack() {
        StackManagerFragment stack = currentStack();
        // The stacks' pops have no animation, but a screen popped while it still comes in (a refused guest lookup
        // pops the tracking page at once) would stay drawn over the screen uncovered: its entrance ends first.
        Fragment shown = currentScreen();
        if (shown != null && shown.getView() != null) {
            shown.getView().clearAnimation();
        }
        if (stack != null && stack.popFragment()) {
            return;
        }
        if (bottomNavigationBar.getCurrentTabIndex() > 0) {
            openHome();
            return;
        }
        finish();
    }

    /** The home's toolbar (BaseKbaseFragment.homeListener): its icon opens the hamburger menu in the drawer. */
    @Override
    public void configureToolbar(Toolbar toolbar) {
        if (hamburgerFragment == null) {
            hamburgerFragment = new HamburgerFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.left_drawer, hamburgerFragment)
                    .commitAllowingStateLoss();
        }
        hamburgerFragment.setDrawerLayout(drawerlayout);
        if (drawerToggle != null) {
            drawerlayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new HamburgerDrawerListener(drawerlayout, toolbar, hamburgerFragment, this);
        hamburgerFragment.setController(drawerToggle);
        drawerlayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /** Refreshable: loads the configs again. */
    @Override
    public void refresh() {
        reload();
    }

    @Override
    public void onBackPressed() {
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
            drawerlayout.closeDrawers();
            return;
        }
        if (currentStack() != null && currentStack().onBackPressed()) {
            return;
        }
        navigateBack();
    }

    public final void closeCurrentScreen() {
        navigateBack();
    }

    public final void closeNpsScreen() {
        navigateBack();
    }

    /** The toolbar's navigation icon. */
    public final void handleNavigationClick() {
        navigateBack();
    }

    public final void handleOrdersClick() {
        NavigationManager.instance.openFragment("my_orders", new Bundle());
    }

    /** The home tab, back at its first screen. */
    public final void openHome() {
        HomeBottomBarController.instance.selectTab(0);
        clearBackStack();
    }

    public final void showHome() {
        openHome();
    }

    public final void pushFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    /** The server error screen's "Take Me Home": the home tab at its first screen, and the configs again. */
    public final void onRetry() {
        openHome();
        reload();
    }

    /** Loads the configs again, as at the start. */
    public final void reload() {
        showLoading();
        mainViewModel.initSession();
    }

    public final void showLoggedInState() {
        invalidateOptionsMenu();
    }

    public final void showLoggedOutState() {
        invalidateOptionsMenu();
    }

    /** After a logout: the session's config again, and the home tab. */
    public final void refreshAfterLogout() {
        mainViewModel.loadConfig();
        if (launched) {
            openHome();
        }
    }

    public final void showMessage(int resId) {
        showToast(resId);
    }

    /**
     * Shows the card that asks for a rating, with the rating texts' sliding text, on the screen that asked for it
     * (onRatingAction); a click opens the rating dialog (SwitchClickListener).
     */
    public final void showRatingPrompt(RatingScreen ratingScreen, String screenName) {
        PfApplication.instance.ratingData = ratingScreen;
        if (rateUsView.getParent() == null) {
            swipeContainer.addView(rateUsView);
        }
        TextView text = rateUsView.findViewById(R.id.tvRateUs);
        String message = ratingScreen.getSlidingText() != null ? ratingScreen.getSlidingText().getText() : null;
        if (message != null && text != null) {
            text.setText(message);
        }
        rateUsView.setVisibility(View.VISIBLE);
    }

    /**
     * A screen may show the rating prompt (BaseActivity's hook, called by the screens and, through showScreen, when
     * the rating texts arrive): while a rating is wanted (UiUtils.shouldShowRating) and the time of use that
     * BaseActivity counts has reached the configured interval, the stored texts are read and the prompt shows
     * (GuardedRunnable, RatingPromptRunnable).
     */
    @Override
    public void onRatingAction(String type, RatingScreen screen) {
        if (com.app.pepperfry.common.util.UiUtils.shouldShowRating() && com.app.pepperfry.common.util.PrefsStore
                .getLong2("rating_time_count") >= com.app.pepperfry.common.util.PrefsStore.getInt2("rating_time_needed")) {
            new ai.welraro.android.wrapper.sdk.GuardedRunnable(this, type, 2).run();
        }
    }

    /** The rating card was swiped away. */
    public final void onSwipeDismissed() {
        swipeContainer.removeView(rateUsView);
    }

    /** New rating texts came in for a screen: they are kept for its prompt, which shows when it is due. */
    public final void showScreen(String screenTag, RatingScreen ratingScreen) {
        PfApplication.instance.ratingData = ratingScreen;
        onRatingAction(screenTag, ratingScreen);
    }

    /** The update dialog's buttons carry the URL they open as their tag. */
    @Override
    public void onClick(View v) {
        Object url = v.getTag();
        if (url instanceof String && !((String) url).isEmpty()) {
            IntentHelper.openInBrowser((String) url, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ONBOARDING) {
            continueLaunch();
        }
    }

    @Override
    public void onDestroy() {
        if (NavigationManager.instance.host == this) {
            NavigationManager.instance.host = null;
        }
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    /** Keeps the tag manager's latest container. */
    public static final class TagContainerListener implements ContainerHolder.ContainerAvailableListener {
        public static Container container;

        public static void updateContainer(Container latest) {
            container = latest;
        }

        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
            updateContainer(containerHolder.getContainer());
        }
    }
}
