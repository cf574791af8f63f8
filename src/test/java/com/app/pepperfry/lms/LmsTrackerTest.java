package com.app.pepperfry.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.pepperfry.AppTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubs.api.Store;

@RunWith(RobolectricTestRunner.class)
public class LmsTrackerTest {

    /**
     * Earlier tests' apps (same JVM) may have left events waiting on the device, or an upload unfinished: the
     * count starts at none, with no upload under way.
     */
    @Before
    public void noEventsWaiting() throws Exception {
        settle(500);
        LmsTracker.canUploadBatch = true;
        Executors.newSingleThreadExecutor().submit(() -> LmsTracker.recordCallback.delete(LmsTracker.recordCallback.getUnsynced())).get();
    }

    /**
     * A screen's event (a category page seen) is kept on the device; the tracking server gets the waiting events
     * only once twenty wait, each with its schema, page and the session's device, and the sent ones are then
     * marked as sent.
     */
    @Test
    public void eventsWaitOnTheDeviceUntilTwentyAreUploaded() throws Exception {
        Store store = AppTestSupport.api().store();
        // The application started the tracker; Robolectric's device has no ANDROID_ID.
        LmsTracker.deviceId = "device-1";
        // An upload that an earlier test of this JVM left in flight never answers this application.
        LmsTracker.canUploadBatch = true;
        int before = store.lmsEvents.size();
        for (int i = 0; i < 19; i++) {
            new ClpViewedTask(null, "sofas").invoke();
        }
        waitFor(() -> unsynced() == 19);
        settle(500);
        assertEquals(before, store.lmsEvents.size());

        new ClpViewedTask(null, "sofas").invoke();
        waitFor(() -> store.lmsEvents.size() == before + 20);
        List<JsonObject> sent;
        synchronized (store.lmsEvents) {
            sent = new ArrayList<>(store.lmsEvents.subList(before, before + 20));
        }
        for (JsonObject event : sent) {
            assertEquals("clp_viewed", event.get("schema_name").getAsString());
            assertEquals("sofas", event.get("current_category_id").getAsString());
            assertEquals("others", event.get("event_source").getAsString());
            assertEquals("device-1", event.get("session_id").getAsString());
            assertEquals("android", event.get("platform").getAsString());
        }
        waitFor(() -> unsynced() == 0);
    }

    /** The stored events not yet sent, counted off the main thread as the database asks. */
    private static int unsynced() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> LmsTracker.recordCallback.getUnsynced().size()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle(20);
        }
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
