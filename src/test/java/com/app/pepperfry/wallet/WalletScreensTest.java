/*
 * Launches the app, then opens the wallet_details tag URL with the is_new_user flag set. It then
 * checks that the texts collected from the main activity include the active-wallet banner, the
 * balance of 500 and a "Welcome credits" history line of "+ 500".
 */
package com.app.pepperfry.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The wallet from the app's start against the API stand-in: a new user's wallet shows its balance and its history. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Test
    public void aNewUsersWalletShowsTheWelcomeCreditsInItsBalanceAndHistory() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        Bundle newUser = new Bundle();
        newUser.putBoolean("is_new_user", true);
        // The bundle travels with the URL, so the same tag URL is opened as a new user. settle()
        // runs before the texts are read, so the screen drawn after navigation is the one checked.
        NavigationManager.instance.navigateTo("https://www.shop.example/?tag=wallet_details", newUser);
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Your wallet is active", "Total Balance", "500", "Welcome credits", "+ 500")));
    }
}
