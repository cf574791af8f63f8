/*
 * Feeds pushes straight into PFPushMessageReceiver.onReceive and checks what they post on the
 * device and what the notifications screen lists. A push is an Intent whose extras nt and nm carry
 * the two texts that the list shows; targetUrl, isOrder and wzrk_bp are added where a case needs
 * them. Signed-in cases parse a user from OrdersStandIn.signIn into a UserModel and save it before
 * launch, so the list is built for that customer. Device posts are counted through the Robolectric
 * shadow of NotificationManager.
 */
package com.app.pepperfry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.aboutus.AboutUsFragment;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.notifications.NotificationDetailFragment;
import com.app.pepperfry.notifications.receiver.PFPushMessageReceiver;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.your_orders.OrdersStandIn;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Notifications: a push shows on the device and in the notifications list; its detail opens its link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotificationsTest {

    @Test
    public void aPushIsListedAndItsDetailOpensItsLink() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The targetUrl points at the about-us page, which the detail's link should open later.
        new PFPushMessageReceiver().onReceive(main, new Intent().putExtra("nt", "Sofa week").putExtra("nm", "Sofas at 30% off")
                .putExtra("targetUrl", "https://www.shop.example/about-us?tag=about_us"));
        AppTestSupport.settle();
        // Exactly one notification is posted for the one push received.
        assertEquals(1, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        AppTestSupport.open(main, "notifications");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Sofa week", "Sofas at 30% off")));
        // Tapping the listed title opens the push's detail screen.
        HamburgerTest.click(main.currentScreen().getView(), "Sofa week");
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof NotificationDetailFragment);

        // The detail's tvClickHere follows the push's targetUrl, which leads to AboutUsFragment.
        main.currentScreen().getView().findViewById(R.id.tvClickHere).performClick();
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof AboutUsFragment);
    }

    @Test
    public void aPushThatComesWhileTheOrdersTabShowsStaysOffThatTab() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "notifications");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppTestSupport.settle();
        new PFPushMessageReceiver().onReceive(main, new Intent().putExtra("nt", "Lamp fest").putExtra("nm", "Lamps at 25% off"));
        AppTestSupport.settle();
        assertFalse(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("Lamp fest"));
    }

    @Test
    public void aSignedInCustomersListShowsTheOrderTheyCancelled() {
        PrefsStore.putBoolean2("old_user", true);
        // Each signed-in case signs in with a different code (94001, 94003, 94004), so their
        // customers and lists stay apart.
        PrefsStore.saveLoggedInUser(new Gson().fromJson(OrdersStandIn.signIn("94001"), UserModel.class));
        // Returns the order number, which the cancellation message must quote word for word.
        String order = OrdersStandIn.placeOrder(0, true, "1201");
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "my_orders");
        AppTestSupport.click(main, "Cancel");
        // Confirms the cancellation in the dialog that the Cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelYes).performClick();
        AppTestSupport.settle();
        AppTestSupport.open(main, "notifications");
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).containsAll(List.of("Order cancelled", "Your order " + order + " has been cancelled.")));
    }

    @Test
    public void aSignedInCustomersListKeepsThePushesOfTheDevice() {
        // Reuses the checkout test's setup to sign in with a sofa in the cart; that method is
        // called as a plain method here, not run as a test.
        new com.app.pepperfry.checkout.CheckoutTest().signedInWithASofaInTheCart();
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The push is received before the list opens, so the signed-in list must still include the
        // device's own pushes.
        new PFPushMessageReceiver().onReceive(main, new Intent().putExtra("nt", "Chair days").putExtra("nm", "Chairs at 20% off"));
        AppTestSupport.open(main, "notifications");
        assertTrue(AppTestSupport.texts(main).contains("Chair days"));
    }

    @Test
    public void aSignedInCustomerWithoutNotificationsSeesTheEmptyState() {
        PrefsStore.putBoolean2("old_user", true);
        PrefsStore.saveLoggedInUser(new Gson().fromJson(OrdersStandIn.signIn("94003"), UserModel.class));
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // the fetched list's answer is held until the stored list has shown, the order they mostly come in
        TestScheduler answers = new TestScheduler();
        // While the screen opens, everything sent to the Android main-thread scheduler is queued
        // on the TestScheduler instead of running.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        AppTestSupport.open(main, "notifications");
        // Restored right after opening, so only the work queued during the open is held back.
        RxAndroidPlugins.reset();
        // Releases the held answers after the stored list has already shown.
        answers.triggerActions();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("No notifications yet"));
    }

    @Test
    public void aSignedInCustomersOrderPushIsListedUnderOrders() {
        PrefsStore.putBoolean2("old_user", true);
        PrefsStore.saveLoggedInUser(new Gson().fromJson(OrdersStandIn.signIn("94004"), UserModel.class));
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "notifications");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppTestSupport.settle();
        new PFPushMessageReceiver().onReceive(main, new Intent().putExtra("nt", "Order shipped")
                .putExtra("nm", "Your sofa is on its way").putExtra("isOrder", "1"));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("Order shipped"));
    }

    @Test
    public void aPushWithAPictureShowsOnceThePictureComes() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // an order's push on a signed-out device: shown, not listed (the list is the other cases')
        new PFPushMessageReceiver().onReceive(main, new Intent().putExtra("nt", "Order shipped").putExtra("nm", "Your bed is on its way")
                .putExtra("isOrder", "1").putExtra("wzrk_bp", "https://ii1.cdn-images.example/media/catalog/product/images/1001.png"));
        // Requests a garbage collection, so the notification is still posted only if the picture's
        // load keeps the push reachable.
        System.gc(); // the receiver is done with the push; only the picture's load still holds it
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for up to ten seconds of real time, idling the looper 300 ms at a time until the
        // notification appears.
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(manager).size() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the loader delivers in batches
            AppTestSupport.settle();
        }
        assertEquals(1, shadowOf(manager).size());
    }
}
