/*
 * Connects the navigation drawer to HamburgerFragment. Opening the drawer records a Hamburger page
 * view and an interaction event. Closing it carries out the action stored in the fragment's
 * pendingAction field, reading urlPair and urlExtras where the action needs them, and then clears
 * all three. Because the work is in the close callback, navigation, bottom sheets and the share
 * chooser start only after the drawer has closed.
 */
package com.app.pepperfry.home.hamburger.redesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.pepperfry.R;
import com.app.pepperfry.common.analytics.segment.SegmentTracker;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.home.bottom_bar.NavTab;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;

import com.facebook.login.LoginManager;

import kotlin.Pair;

/**
 * Drawer toggle that tracks the hamburger menu and runs the action picked in it
 * once the drawer has closed.
 */
public final class HamburgerDrawerListener extends ActionBarDrawerToggle {

    /**
     * Shared state for onDrawerClosed: pendingAction, urlPair and urlExtras. It also supplies the
     * login view model, the parent fragment manager for bottom sheets and the context for sharing.
     */
    public final HamburgerFragment hamburgerFragment;

    @Override
    public final void onDrawerOpened(View drawerView) {
        ch.qos.logback.core.net.ssl.b.j(drawerView, "drawerView");
        // Calling super first keeps the toolbar toggle icon in step with the drawer before
        // tracking runs.
        super.onDrawerOpened(drawerView);
        SegmentTracker.trackPage("Hamburger", "Hamburger");
        SegmentTracker.INSTANCE.trackHamburgerInteracted("");
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        ch.qos.logback.core.net.ssl.b.j(drawerView, "drawerView");
        super.onDrawerClosed(drawerView);

        // Each case handles one pending action. The fields are reset after the switch whichever
        // case ran, so an action runs once per close, and a close with nothing chosen lands on
        // NO_ACTION.
        switch (hamburgerFragment.pendingAction) {
            case ACTION_LOGOUT: {
                // Logs out of the Facebook SDK session first, then out of the app's own login view
                // model.
                LoginManager.getInstance().logOut();
                hamburgerFragment.loginViewModel.logout();
                break;
            }
            case ACTION_URL: {
                // Opens the stored link as a custom navigation request: the first element of
                // urlPair is the title, the second is the URL, and urlExtras is passed as extras.
                NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();

                navigationRequestBuilder.type = "custom";
                navigationRequestBuilder.title = hamburgerFragment.urlPair.getFirst();
                navigationRequestBuilder.url = hamburgerFragment.urlPair.getSecond();
                navigationRequestBuilder.extras = hamburgerFragment.urlExtras;

                new NavigationRequest(navigationRequestBuilder).navigate();
                break;
            }
            // Shows the authentication bottom sheet with a source argument of Hamburger.
            case ACTION_LOGIN: {
                final AuthenticationBottomSheet authenticationBottomSheet = new AuthenticationBottomSheet();
                final Bundle bundle = new Bundle();
                bundle.putString("source", "Hamburger");
                authenticationBottomSheet.setArguments(bundle);
                authenticationBottomSheet.show(hamburgerFragment.getParentFragmentManager(), "");
                break;
            }
            case ACTION_CATEGORIES: {
                hamburgerFragment.selectBottomBarTab(NavTab.CATEGORIES);
                break;
            }
            case ACTION_MY_ACCOUNT: {
                hamburgerFragment.selectBottomBarTab(NavTab.MY_ACCOUNT);
                break;
            }
            // Same sheet and arguments as the login case.
            case ACTION_SIGN_UP: {
                final AuthenticationBottomSheet authenticationBottomSheet = new AuthenticationBottomSheet();
                final Bundle bundle = new Bundle();
                bundle.putString("source", "Hamburger");
                authenticationBottomSheet.setArguments(bundle);
                authenticationBottomSheet.show(hamburgerFragment.getParentFragmentManager(), "");
                break;
            }
            // Both order actions open the same my_orders screen.
            case ACTION_ORDERS:
            case ACTION_MY_ORDER: {
                HamburgerFragment.openScreen(hamburgerFragment, "my_orders");
                break;
            }
            case ACTION_WALLET: {
                HamburgerFragment.openScreen(hamburgerFragment, "wallet_details");
                break;
            }
            case ACTION_SHARE_APP: {
                final Context context = hamburgerFragment.getContext();
                // The share text combines the first element of urlPair with a line holding the
                // store listing link; a null or empty result skips sharing.
                String dynamicLink = ch.qos.logback.core.net.ssl.b.u(hamburgerFragment.urlPair.getFirst(),
                        "\nhttps://play.google.com/store/apps/details?id=com.example.shop");
                if (dynamicLink == null || dynamicLink.length() == 0) {
                    break;
                }

                final Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink);

                try {
                    // getContext returns null when the fragment is not attached, and in that case
                    // no chooser is shown.
                    if (context != null) {
                        context.startActivity(Intent.createChooser(shareIntent, "Share app via"));
                    }
                } catch (Exception e) {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Closing the drawer with nothing chosen still counts as a hamburger interaction.
            case NO_ACTION:
                SegmentTracker.INSTANCE.trackHamburgerInteracted("");
                break;

            default:
                break;
        }

        // Returns to the idle state so a later close with no selection does not repeat this
        // action. urlPair goes back to two empty strings rather than null, so later getFirst and
        // getSecond calls still work.
        hamburgerFragment.pendingAction = HamburgerAction.NO_ACTION;
        hamburgerFragment.urlPair = new Pair<>("", "");
        hamburgerFragment.urlExtras = null;
    }

    public HamburgerDrawerListener(DrawerLayout drawerLayout, Toolbar toolbar, HamburgerFragment hamburgerFragment2, FragmentActivity activity) {
        // The two string resources are the accessibility descriptions the toggle announces for the
        // open and closed drawer.
        super(activity, drawerLayout, toolbar, R.string.hamburger_drawer_open, R.string.hamburger_drawer_close);
        hamburgerFragment = hamburgerFragment2;
    }
}
