/*
 * Drives the side menu of a started app and the screens its entries open. openMenu launches the
 * app, taps the home toolbar's image button and runs the drawer's slide; slide is needed after
 * every open or close, since the drawer only moves when computeScroll is stepped. click finds a
 * text anywhere under a root view, depth first, and taps the nearest ancestor that has a click
 * listener. DepartmentTest and NotificationsTest reuse it for the same purpose. Web pages are
 * checked through the Robolectric shadow of the fragment's web view, by the URL it last loaded or
 * the data it loaded.
 */
package com.app.pepperfry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.aboutus.AboutUsFragment;
import com.app.pepperfry.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The hamburger menu: the home's toolbar icon opens it with the stand-in's entries; an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HamburgerTest {

    @Test
    public void theHomesMenuIconOpensTheMenuAndAnEntryOpensItsScreen() {
        MainActivity main = openMenu();
        assertTrue(main.drawerlayout.isDrawerOpen(GravityCompat.START));
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).containsAll(List.of("Hello Guest", "Shop by Category", "Recently Viewed", "About Us")));

        // The search is limited to the drawer, so a matching text elsewhere on the screen cannot
        // be tapped first.
        click(main.findViewById(R.id.left_drawer), "About Us");
        // Without stepping the slide the drawer would still count as open, and the next assertion
        // would fail.
        slide(main);
        assertFalse(main.drawerlayout.isDrawerOpen(GravityCompat.START));
        assertTrue(main.currentScreen() instanceof AboutUsFragment);
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).containsAll(List.of("Who We Are", "Terms of Use", "Privacy Policy")));
        HamburgerTest.click(main.currentScreen().getView(), "Terms of Use");
        AppTestSupport.settle();
        // Terms of Use loads its page by URL, which the shadow records as the last loaded URL.
        assertEquals("https://www.shop.example/terms-of-use.html", shadowOf(((PFWebViewFragment) main.currentScreen()).common_webview).getLastLoadedUrl());
    }

    @Test
    public void theAboutUsScreenShowsItsTitleInItsToolbar() {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.left_drawer), "About Us");
        slide(main);
        Toolbar toolbar = main.currentScreen().getView().findViewById(R.id.toolbar);
        assertEquals("About Us", String.valueOf(toolbar.getTitle()));
    }

    @Test
    public void thePrivacyPolicyEntryShowsItsPageUnderAToolbarWithBack() {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.left_drawer), "Privacy Policy");
        slide(main);
        PFWebViewFragment page = (PFWebViewFragment) main.currentScreen();
        // Privacy Policy is loaded as HTML data rather than by URL, so it is checked through the
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf(page.common_webview).getLastLoadDataWithBaseURL().data.contains("<h1>Privacy policy</h1>"));
        // A height above zero shows the toolbar was laid out, and the navigation icon is the back
        // arrow.
        assertTrue(page.toolbar.getHeight() > 0 && page.toolbar.getNavigationIcon() != null);
    }

    @Test
    public void backInAWebPageGoesBackOnePageOfItsHistory() {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.left_drawer), "About Us");
        slide(main);
        HamburgerTest.click(main.currentScreen().getView(), "Terms of Use");
        AppTestSupport.settle();
        PFWebViewFragment page = (PFWebViewFragment) main.currentScreen();
        // the page and two links followed in it, then one press of back
        shadowOf(page.common_webview).pushEntryToHistory("https://www.shop.example/terms-of-use.html");
        shadowOf(page.common_webview).pushEntryToHistory("https://www.shop.example/privacy-policy.html");
        shadowOf(page.common_webview).pushEntryToHistory("https://www.shop.example/contact-us.html");
        // the page's key listener, as View.dispatchKeyEvent calls it (Robolectric's web view skips it)
        Object listeners = ReflectionHelpers.callInstanceMethod(View.class, page.common_webview, "getListenerInfo");
        View.OnKeyListener keys = ReflectionHelpers.getField(listeners, "mOnKeyListener");
        // Both the down and the up press are sent, as a real key press would send them; the
        // assertion below expects a single goBack for that pair.
        keys.onKey(page.common_webview, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keys.onKey(page.common_webview, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page.common_webview).getGoBackInvocations());
        // With three entries pushed, one step back still leaves an earlier page, so canGoBack
        // stays true.
        assertTrue(page.common_webview.canGoBack());
    }

    /** Starts the app and opens the menu with the home's toolbar icon. */
    private static MainActivity openMenu() {
        // Marks the device as used before, unlike theFirstLaunchShowsOnboardingBeforeTheTabs,
        // which sets it to false and gets onboarding first.
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        Toolbar toolbar = main.findViewById(R.id.layout_toolBar);
        // Every ImageButton child of the toolbar is clicked; the navigation icon is one of them,
        // so the menu opens.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(main);
        return main;
    }

    /** Runs the drawer's slide: Robolectric draws no frames, which would step it (DrawerLayout.computeScroll). */
    private static void slide(MainActivity main) {
        // 50 steps of 20 ms give one second of main-looper time, and each step is followed by one
        // computeScroll to move the drawer.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.drawerlayout.computeScroll();
        }
        AppTestSupport.settle();
    }

    /** Clicks the row (the nearest view that takes clicks) that shows this text under root. */
    static void click(View root, String text) {
        // If no view shows the text, find returns null and the loop below throws
        // NullPointerException; if no ancestor has a click listener, the cast fails once getParent
        // reaches a non-View parent.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so a view whose text is a styled CharSequence still
        // matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order and depth first, so the first match in that order wins
        // when a text appears twice.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
