/*
 * Drives the app's handlers for outside services under Robolectric and checks what each one leaves
 * behind. That includes notifications in the shadow notification manager, jobs in the shadow job
 * scheduler, uploads in the store behind AppTestSupport.api(), values in PrefsStore and events
 * handed to a Bugsnag callback. Most tests start the main activity through AppTestSupport.launch
 * and then open a screen by name or drive a service directly. The others set up a service with
 * Robolectric and call it themselves. returningUser runs before each test, and the push and find
 * helpers build an incoming push intent and search nested fragment managers.
 */
package com.app.pepperfry.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.clip.fragment.ClipFeedbackFragment;
import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.notifications.fcm.GetFCMTokenService;
import com.app.pepperfry.notifications.fcm.PfMessagingService;
import com.app.pepperfry.user.login.UserModel;
import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Event;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormeto.cyfsecurity.CYFMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The outside SDKs' jobs as the app starts them: push, the push token's upload, the install referrer, in-app update. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    /**
     * The one Robolectric application of the test, used for system services, the package manager
     * and its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void returningUser() {
        // Runs before every test, so each one starts with old_user stored as true in PrefsStore.
        PrefsStore.putBoolean2("old_user", true);
    }

    /** A push as the system hands it to the messaging service (its FCM extras). */
    private static void push(PfMessagingService service, String source) {
        // The intent has the receive action and carries a title and a body. handleIntent passes it
        // through the service's own message handling, as a delivered push would be.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("from", "1234567890");
        intent.putExtra("gcm.n.e", "1");
        intent.putExtra("gcm.n.title", "Sale");
        intent.putExtra("gcm.n.body", "Sofas at half price");
        // With a null source the intent has no source key at all, rather than an empty one.
        if (source != null) {
            intent.putExtra("source", source);
        }
        service.handleIntent(intent);
    }

    @Test
    public void aPushShowsANotificationThatOpensTheAppAndWebEngagesPushesGoToWebEngage() {
        // The service is created through Robolectric's service controller, so its lifecycle has
        // run before the pushes arrive.
        PfMessagingService service = Robolectric.setupService(PfMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A push with the source extra set must leave the manager with no notification.
        push(service, "webengage");
        assertEquals(0, shadowOf(manager).size());

        push(service, null);
        // Without the source extra the push is shown under notification id 1. Its channel must
        // exist in the manager, and its pending intent's saved intent must name MainActivity.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Sale", shadowOf(shown).getContentTitle().toString());
        assertEquals("Sofas at half price", shadowOf(shown).getContentText().toString());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aNewTokenWhileSignedInIsUploadedWithTheSensorData() {
        // The app is launched and a user is saved as signed in before the token arrives, so the
        // new token comes in while someone is signed in.
        AppTestSupport.launch(null);
        PrefsStore.saveLoggedInUser(new Gson().fromJson("{\"entity_id\":\"7\",\"email\":\"a@shop.example\"}", UserModel.class));
        Robolectric.setupService(PfMessagingService.class).onNewToken("token-7");

        // After onNewToken the scheduler holds a pending job under GetFCMTokenService.JOB_ID whose
        // service is that class. The test then runs the job's work itself with the token as the
        // refreshedToken extra.
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(GetFCMTokenService.JOB_ID);
        assertEquals(GetFCMTokenService.class.getName(), job.getService().getClassName());
        // the system runs the queued work
        Robolectric.setupService(GetFCMTokenService.class).onHandleWork(new Intent().putExtra("refreshedToken", "token-7"));
        List<JsonObject> uploads = AppTestSupport.api().store().pushTokens;
        // The upload may land after onHandleWork returns, so the list is polled with settle for up
        // to 5000 ms of wall time. The last entry is read because the list may already hold
        // earlier uploads.
        long end = System.currentTimeMillis() + 5000;
        while (uploads.isEmpty() && System.currentTimeMillis() < end) {
            AppTestSupport.settle();
        }
        JsonObject upload = uploads.get(uploads.size() - 1);
        assertEquals("token-7", upload.get("token_id").getAsString());
        // The upload carries the token and a sensor_data string that begins with touch=. The token
        // is also kept in PrefsStore under fcm_token.
        assertTrue(upload.get("sensor_data").getAsString().startsWith("touch="));
        assertEquals("token-7", PrefsStore.getString2("fcm_token"));
    }

    @Test
    public void theLaunchRecordsTheInstallReferrerOnce() throws Exception {
        // Installs a store package that has a service behind the referrer binding action. Binding
        // to that component then hands back the stub below in-process.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        packages.installPackage(store);
        ComponentName referrerService = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages.addServiceIfNotPresent(referrerService);
        packages.addIntentFilterForService(referrerService, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // A one-element array lets the anonymous stub count its calls, since a captured local must
        // be effectively final.
        int[] asked = {0};
        shadowOf(app).setComponentNameAndServiceForBindService(referrerService, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                // Each call is counted and answered with a bundle holding an install_referrer
                // string.
                asked[0]++;
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=ad&utm_campaign=sofas");
                return details;
            }
        });

        // The first launch must put the referrer on InstallReferrerReceiver and set the
        // install-referrer flag in the activity's private preferences. A second launch must not
        // query again, so asked stays at 1.
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        assertEquals("utm_source=ad&utm_campaign=sofas", InstallReferrerReceiver.referrer);
        assertTrue(main.getPreferences(0).getBoolean("pfryInstallReferrer", false));
        AppTestSupport.launch(null);
        assertEquals(1, asked[0]);
    }

    @Test
    public void anAvailableUpdateStartsTheFlexibleUpdateFlow() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The fake reports an update as available and replaces the activity's update manager and
        // info task. j0, built with the activity and 0, is attached as the success listener. After
        // settle the fake's confirmation dialog must be visible, and the activity must hold an
        // install-state listener.
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        store.setUpdateAvailable(2);
        // as MainActivity's check does, with the store's answer
        main.appUpdateManager = store;
        main.appUpdateInfoTask = store.getAppUpdateInfo();
        main.appUpdateInfoTask.addOnSuccessListener(new androidx.room.j0(main, 0));
        AppTestSupport.settle();
        assertTrue(store.isConfirmationDialogVisible());
        assertNotNull(main.installStateListener);
    }

    @Test
    public void theServerErrorScreenReportsToTheCrashReporterThatTheApplicationStarted() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        List<Event> reported = new ArrayList<>();
        // Only the screen's report: the offline Firebase token fetch may fail on a background thread meanwhile.
        Bugsnag.addOnError(event -> {
            if (event.getErrors().get(0).getErrorClass().endsWith("ServerErrorException")) {
                reported.add(event);
            }
            // Returning false from the callback tells Bugsnag to drop the event, so nothing is
            // delivered while it is registered.
            return false;
        });
        // Opening the server_error screen must yield exactly one matching report.
        AppTestSupport.open(main, "server_error");
        assertEquals(1, reported.size());
    }

    @Test
    public void theKeyboardOnTheReviewFormHidesTheBottomBarUntilItCloses() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "write_review");
        // Takes the content view's visible display frame, then lays the root view out at twice
        // that height, so the visible frame covers only half of the root. The global-layout
        // listeners are dispatched by hand after each relayout.
        View content = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        View root = content.getRootView();

        // the keyboard takes the lower half of the window
        root.layout(0, 0, frame.width(), frame.height() * 2);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, main.bottomNavigationBar.getVisibility());
        // Laying the root back out to the frame's own height must bring the bottom bar back to
        // VISIBLE.
        root.layout(0, 0, frame.width(), frame.height());
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, main.bottomNavigationBar.getVisibility());
    }

    @Test
    public void theSystemCanCreateEachReceiverAndServiceThatTheManifestDeclares() throws Exception {
        // Reads the app's own declared receivers and services together. For each one the class
        // must load, and its declared no-argument constructor must run without throwing; otherwise
        // the test fails with that exception.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES);
        List<ComponentInfo> declared = new ArrayList<>(Arrays.asList(info.receivers));
        declared.addAll(Arrays.asList(info.services));
        for (ComponentInfo component : declared) {
            // as the system does before it hands the component an intent
            Class.forName(component.name).getDeclaredConstructor().newInstance();
        }
    }

    @Test
    public void touchesAndTypingOnTheAppsScreensGoIntoTheSensorData() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The review form is opened so the window holds text fields.
        AppTestSupport.open(main, "write_review");
        // Sensor data is read once before the gestures. The final read must then equal exactly
        // touch=2;text=1 after one press of three touch events and one text change.
        CYFMonitor.getSensorData();
        long now = SystemClock.uptimeMillis();
        // a press that moves and is cancelled (nothing on the screen is clicked)
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL}) {
            // The events go through the window's callback at point (5, 5), the path a touch on the
            // screen takes into the activity.
            main.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
        }
        // the review form's first text field
        List<View> views = new ArrayList<>(Arrays.asList(main.getWindow().getDecorView()));
        // A breadth-first search in which views is a queue that grows as it is read. Each view at
        // index field that is not an EditText appends its children to the end. For example, with
        // the decor view at 0, its children land at 1 and 2, and the children of the view at 1
        // follow them. The first EditText in level order is found. If there is none, the index
        // runs past the list and get throws.
        int field = 0;
        for (; !(views.get(field) instanceof EditText); field++) {
            for (int c = 0; views.get(field) instanceof ViewGroup && c < ((ViewGroup) views.get(field)).getChildCount(); c++) {
                views.add(((ViewGroup) views.get(field)).getChildAt(c));
            }
        }
        ((EditText) views.get(field)).setText("Sturdy");
        assertEquals("touch=2;text=1", CYFMonitor.getSensorData());
    }

    /**
     * A depth-first search through a fragment manager and every child manager under it. Each
     * fragment is tested before its own children, the first match is returned, and null means
     * there is no match anywhere in the tree.
     */
    private static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aFailedLoadOnAListingsFeedbackSheetLeavesTheSheetUpWithItsErrorCleared() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The opened listing must hold a ClipFragment, which is found through the fragment tree.
        AppTestSupport.open(main, "https://www.shop.example/furniture/sofas?tag=clip");
        // The feedback_question call fails with 500 only around the click. The finally block sets
        // it back to 0 even if the click throws, so the failure does not stay set for later calls.
        AppTestSupport.api().fail("feedback_question", 500);
        try {
            ((ClipFragment) find(main.getSupportFragmentManager(), ClipFragment.class)).onFeedbackClicked();
            AppTestSupport.settle();
        } finally {
            AppTestSupport.api().fail("feedback_question", 0);
        }
        // After the failed load the sheet must still be added, and its view model's error value
        // must be null.
        ClipFeedbackFragment sheet = (ClipFeedbackFragment) find(main.getSupportFragmentManager(), ClipFeedbackFragment.class);
        assertTrue(sheet.isAdded());
        assertNull(sheet.getViewModel().getErrorLiveData().getValue());
    }
}
