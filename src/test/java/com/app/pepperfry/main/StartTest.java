/*
 * Robolectric tests that launch MainActivity through AppTestSupport and check what the app does
 * from start-up: loading the config, the five bottom-bar tabs, the connection and server error
 * screens, a tapped notification, the rating prompt, the headers on network calls, and which tab,
 * screen and sign-in sheet survive a recreated activity. Preferences kept in PrefsStore and faults
 * set on AppTestSupport.api() persist between tests. For that reason the @Before resets the
 * preferences these tests read and the @After clears the config fault. Each click or screen change
 * is followed by AppTestSupport.settle() before its result is asserted.
 */
package com.app.pepperfry.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.notifications.receiver.PFPushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start: MainActivity loads the configs from the API stand-in and shows the bottom bar's tabs; a failed
 * load shows the connection error, and "try again" loads again; the error screens open by their tags.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void returningUser() {
        // onboarding shows only on the first launch
        PrefsStore.putBoolean2("old_user", true);
        // the preferences outlive a test: the rating texts are new to each start, and no time of use is counted yet
        PrefsStore.putInt2("rating_text_api_version", 0);
        PrefsStore.putLong2("rating_time_count", 0L);
    }

    @After
    public void noFaults() {
        // A status of 0 clears the fault on the path, as the try-again test also relies on;
        // clearing it after every test means a test that stops midway cannot leave the config
        // failing for the tests after it.
        AppTestSupport.api().fail("/api/config", 0);
    }

    @Test
    public void appStartsWithTheBottomBarsTabs() {
        // launch returns the started activity, so the loading overlay must already be hidden by
        // the time it returns.
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        assertEquals(View.GONE, main.flLoading.getVisibility());
        // One child per tab; the five labels are checked next, and index 0, the Home tab, is the
        // one selected at start.
        assertEquals(5, main.bottomNavigationBar.getChildCount());
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Home", "My Account", "Gift Cards", "Stores", "Categories")));
        assertEquals(0, main.bottomNavigationBar.getCurrentTabIndex());
        // the rating prompt waits for the configured time of use
        assertEquals(View.GONE, main.rateUsView.getVisibility());
    }

    @Test
    public void theFloatingSearchButtonOpensTheSearchPage() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // moved away from the bottom by a screen that pulses it, it stays clear of the bottom bar
        AppTestSupport.open(main, "track_your_order");
        main.onBackPressed();
        AppTestSupport.settle();
        // The button's bottom edge (its y plus its height) must sit at or above the bar's top
        // edge, so the two never overlap.
        assertTrue(main.fabSearch.getY() + main.fabSearch.getHeight() <= main.bottomNavigationBar.getTop());
        main.fabSearch.performClick();
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof com.app.pepperfry.search.fragment.SearchFragment);
    }

    @Test
    public void aTappedPushOpensItsLink() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        Intent push = new Intent();
        push.putExtra("nt", "Back in stock");
        push.putExtra("nm", "The Oakley dining set is back");
        push.putExtra("targetUrl", "https://www.shop.example/oakley-six-seater-dining-set.html?tag=vip");
        // The receiver is called directly with the intent as a push would carry it, and it posts a
        // notification.
        new PFPushMessageReceiver().onReceive(main, push);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // A tap is simulated by handing the notification's saved content intent to onNewIntent,
        // the way a running activity receives it.
        main.onNewIntent(shadowOf(shown.contentIntent).getSavedIntent());
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof com.app.pepperfry.vip.fragment.VipProductFragment);
        assertTrue(AppTestSupport.texts(main).toString().contains("Oakley Six Seater Dining Set"));
    }

    @Test
    public void theRatingPromptShowsOnceTheTimeOfUseHasPassedAndOpensTheRatingDialog() {
        PrefsStore.putInt("rating_shown_count", 0);
        // 10 * 60 * 1000 ms is ten minutes of recorded use, with the shown count starting at 0.
        PrefsStore.putLong2("rating_time_count", 10 * 60 * 1000L);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The prompt appears asynchronously, so this settles up to ten times and stops as soon as
        // it is visible.
        for (int i = 0; i < 10 && main.rateUsView.getVisibility() != View.VISIBLE; i++) {
            AppTestSupport.settle(); // the rating texts follow the session's config
        }
        assertEquals(View.VISIBLE, main.rateUsView.getVisibility());
        AppTestSupport.click(main, "Enjoying the app?");
        // Clicking the prompt raises the shown count from 0 to 1 and opens the dialog tagged
        // RatingFragment.
        assertEquals(1, PrefsStore.getInt("rating_shown_count"));
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("RatingFragment");
        // The dialog's text is read from its own window's decor view, since a dialog window is not
        // part of the activity's view tree.
        assertTrue(AppTestSupport.texts(dialog.getDialog().getWindow().getDecorView()).contains("How was your experience?"));
    }

    @Test
    public void aFailedConfigShowsTheConnectionErrorUntilTryAgainLoads() {
        // Set before launch so that the very first config request gets a 500.
        AppTestSupport.api().fail("/api/config", 500);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        assertEquals(View.VISIBLE, main.llEmpty.getVisibility());
        assertTrue(AppTestSupport.texts(main).contains("Connection failed"));

        AppTestSupport.api().fail("/api/config", 0);
        // tvEmptyButton is the try-again button of the error view; with the fault now cleared, the
        // reload hides the error and builds the tabs.
        main.tvEmptyButton.performClick();
        AppTestSupport.settle();
        assertEquals(View.GONE, main.llEmpty.getVisibility());
        assertEquals(5, main.bottomNavigationBar.getChildCount());
    }

    @Test
    public void aTabsScreenThatFailsToLoadShowsTheServerErrorOnTheHomeTab() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart"); // the home tab's stack holds a screen over its first
        // With a 500 fault set on "/", opening giftcard_home lands on the server error screen
        // instead of the gift card screen.
        AppTestSupport.api().fail("/", 500);
        AppTestSupport.open(main, "giftcard_home");
        assertTrue(main.currentScreen() instanceof com.app.pepperfry.common.view.ServerErrorFragment);
        // The error shows on the Home tab (index 0), not on Gift Cards, which is index 2 as the
        // recreation test shows.
        assertEquals(0, main.bottomNavigationBar.getCurrentTabIndex());
        assertTrue(AppTestSupport.texts(main).contains("Ohh Snap!"));
        // Take Me Home shows the home with its bottom bar, and the screen loads once the server answers
        AppTestSupport.api().fail("/", 0);
        AppTestSupport.click(main, "Take Me Home");
        assertFalse(AppTestSupport.texts(main).contains("Ohh Snap!"));
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Furniture", "Gift Cards")));
        AppTestSupport.click(main, "Gift Cards");
        assertTrue(AppTestSupport.texts(main).contains("Buy Gift Card"));
    }

    @Test
    public void errorScreensOpenByTheirTags() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // Each tag opens its error screen over the last one; the bad request screen is recognised
        // by its Take Me Home button.
        AppTestSupport.open(main, "server_error");
        assertTrue(AppTestSupport.texts(main).contains("Ohh Snap!"));
        AppTestSupport.open(main, "network_error");
        assertTrue(AppTestSupport.texts(main).contains("Connection failed"));
        AppTestSupport.open(main, "bad_request_error");
        assertTrue(AppTestSupport.texts(main).contains("Take Me Home"));
    }

    @Test
    public void theApiInterfacesCallsCarryTheAppsHeaders() throws Exception {
        AppTestSupport.launch(null);
        // The pincode is stored after launch, yet the header carries it, so the header is read
        // when each request is made.
        PrefsStore.putString("pincode", "400001");
        okhttp3.Response response = ((okhttp3.OkHttpClient) androidx.core.content.res.f.retrofit.callFactory()).newCall(
                new okhttp3.Request.Builder().url(androidx.core.content.res.f.BASE_URL + "config").build()).execute();
        // response.request() is the request as it finally went out, so headers the client added on
        // the way can be read there even after the response is closed.
        response.close();
        assertEquals("app", response.request().header("source"));
        assertEquals("400001", response.request().header("pincode"));
        assertEquals(PrefsStore.getDeviceId(), response.request().header("dd"));
    }

    /** Started by the sign-in prompt (PfApplication.launchLogin) and then turned, the app shows its one sign-in sheet. */
    @Test
    public void theSignInPromptsSheetShowsOnceThoughTheScreenTurns() {
        AppTestSupport.launch(null);
        // The launched activity is closed first, so only the activity built below is alive.
        AppTestSupport.close();
        com.app.pepperfry.application.PfApplication.instance.launchLogin();
        // The intent that launchLogin started is taken from the application's shadow and used to
        // build a fresh MainActivity.
        Intent login = shadowOf(com.app.pepperfry.application.PfApplication.instance).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, login).setup();
        AppTestSupport.settle();
        // recreate destroys and rebuilds the activity as a configuration change would; a restored
        // sheet plus a newly created one would give a count of 2.
        controller.recreate();
        AppTestSupport.settle();
        long sheets = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f
                instanceof com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet).count();
        // The activity is torn down before the assertion, so a failing count still leaves no
        // activity running.
        controller.pause().stop().destroy();
        assertEquals(1, sheets);
    }

    /** Turned on the Gift Cards tab, the app keeps that tab and still opens the screens asked for. */
    @Test
    public void screensStillOpenAfterTheScreenTurns() {
        AppTestSupport.launch(null);
        AppTestSupport.close();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppTestSupport.settle();
        // Gift Cards is tab index 2, and the recreated activity must keep that tab.
        AppTestSupport.click(controller.get(), "Gift Cards");
        controller.recreate();
        AppTestSupport.settle();
        int tab = controller.get().bottomNavigationBar.getCurrentTabIndex();
        // Opening cart after recreation checks that the rebuilt activity can still open screens.
        AppTestSupport.open(controller.get(), "cart");
        String screen = controller.get().currentScreen().getClass().getSimpleName();
        controller.pause().stop().destroy();
        assertEquals(2, tab);
        assertEquals("CartFragment", screen);
    }
}

