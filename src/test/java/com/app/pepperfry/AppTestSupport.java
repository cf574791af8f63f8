package com.app.pepperfry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/**
 * Starts the app against the API stand-in in a Robolectric test (not a test itself):
 * <pre>
 *   ApiServer api = AppTestSupport.api();                  // the stand-in of this test, app.api.url set
 *   Activity main = AppTestSupport.launch(null);            // MainActivity, waited on until its launch is done
 *   AppTestSupport.open(main, "cart");                      // a screen tag, or an app URL / deep link
 *   List&lt;String&gt; texts = AppTestSupport.texts(main);   // the texts on screen
 *   AppTestSupport.screenshot(main, new File("x.png"));     // needs @GraphicsMode(NATIVE) on the test class
 * </pre>
 * A test makes the stand-in fail with {@code api().fail("/api/config", 500)} (and {@code fail(text, 0)} after).
 * MainActivity and NavigationManager are reached by name, so that this compiles while they wait outside the
 * build.
 */
public final class AppTestSupport {
    private static ApiServer server;
    private static ActivityController<? extends Activity> launched;

    private AppTestSupport() {
    }

    /**
     * The API stand-in, started once for each test; the app's HTTP clients go to it (app.api.url). Robolectric's
     * tests load this class again in their own class loader, with a stand-in of their own, so each call points the
     * property back at the stand-in whose state the caller reads.
     */
    public static synchronized ApiServer api() {
        if (server == null) {
            try {
                server = new ApiServer();
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in", e);
            }
        }
        System.setProperty(ApiServer.PROPERTY, server.base());
        return server;
    }

    /**
     * A new stand-in for each test, as each test's application is a new one (TestPfApplication): what an earlier
     * test left in the stand-in (its cart, say), and its answers still under way, stay with the old one.
     */
    public static synchronized void freshStandIn() {
        if (server != null) {
            server.stop();
            server = null;
        }
        api();
    }

    /** Starts MainActivity (with this deep link as its data, when given) and waits until its launch is done. */
    public static Activity launch(String deepLink) {
        api();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (deepLink != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        }
        close();
        // A new process has no configs yet; the app keeps one MainViewModel for the process (MainDependencies),
        // which would hand an earlier test's configs to this activity before its own arrive.
        com.app.pepperfry.main.MainViewModel shared = com.app.pepperfry.main.MainDependencies.getViewModel();
        shared.configState.setValue(null);
        shared.configAndUserInfo.setValue(null);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(mainActivityClass(), intent);
        launched = controller;
        Activity activity = controller.setup().get();
        settle();
        // The config comes over the network: on a loaded machine the looper can go quiet before it is in.
        View loading = activity.findViewById(com.app.pepperfry.R.id.flLoading);
        View failed = activity.findViewById(com.app.pepperfry.R.id.llEmpty);
        long end = System.currentTimeMillis() + 30_000;
        while (loading != null && loading.getVisibility() == View.VISIBLE && failed.getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end) {
            settle();
        }
        return activity;
    }

    /**
     * Destroys the activity that launch started, as a device does when its test's process ends: Robolectric keeps
     * it (and its listeners) alive into the next tests.
     */
    public static void close() {
        if (launched != null && !launched.get().isDestroyed()) {
            try {
                launched.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Parts of an earlier test's environment (its window, its receivers) are already gone.
            }
        }
        launched = null;
    }

    /**
     * Opens a screen: a screen tag ("cart") through NavigationManager.navigateTo, or a URL (an app URL with a
     * "tag" query, or a web URL that the stand-in looks up) through NavigationManager.navigate. Waits until the
     * screen is up.
     */
    public static void open(Activity activity, String tagOrUrl) {
        String url = tagOrUrl.contains("/") || tagOrUrl.contains("?") ? tagOrUrl
                : "https://www.shop.example/?tag=" + tagOrUrl;
        try {
            Class<?> manager = Class.forName("com.app.pepperfry.common.navigation.NavigationManager");
            Object instance = manager.getField("instance").get(null);
            Class<?> info = Class.forName("com.app.pepperfry.common.model.ClickAdditionalInfo");
            manager.getMethod("navigate", String.class, Bundle.class, info).invoke(instance, url, new Bundle(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NavigationManager.navigate", e);
        }
        settle();
    }

    /**
     * Runs the main looper until the app is quiet: nothing left to run on it for half a second (answers of the
     * stand-in arrive from other threads, so none of the app's background workers may be running either), for
     * at most ten seconds.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 500 && !backgroundWorking()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean backgroundWorking() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE
                && t.getName().startsWith("RxCachedThreadScheduler"));
    }

    /** The texts of the text views that show, in the order of the view tree. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the text views that show under this view (a dialog's window, say). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file; the test class needs @GraphicsMode(NATIVE). */
    public static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> mainActivityClass() {
        try {
            return (Class<? extends Activity>) Class.forName("com.app.pepperfry.main.MainActivity");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("MainActivity is not in the build yet (excluded.txt)", e);
        }
    }

    /** Clicks the first shown view with this text (or the nearest parent that takes clicks) and waits. */
    public static void click(Activity activity, String text) {
        View view = findShownText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(text + " in " + texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View findShownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findShownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
