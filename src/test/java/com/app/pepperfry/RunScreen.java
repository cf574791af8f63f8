package com.app.pepperfry;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's run command, not part of the normal test run (its name matches none of Surefire's test patterns):
 * {@code mvn -q -o test -Dtest=RunScreen -Dscreen=TAG} or {@code -Durl=URL} (an app URL with a tag, or a web
 * URL of the shop), optionally {@code -Dshot=file.png}. It starts the API stand-in and the app, opens the
 * screen, prints the texts on it and saves a screenshot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RunScreen {

    @Test
    public void run() throws Exception {
        // a returning user: onboarding shows only on the first launch
        com.app.pepperfry.common.util.PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        String target = System.getProperty("url", System.getProperty("screen", ""));
        if (!target.isEmpty()) {
            AppTestSupport.open(main, target);
        }
        System.out.println("=== " + (target.isEmpty() ? "launch" : target) + ": texts on screen");
        for (String text : AppTestSupport.texts(main)) {
            System.out.println(text);
        }
        File shot = AppTestSupport.screenshot(main, new File(System.getProperty("shot", "target/screen.png")));
        System.out.println("=== screenshot: " + shot.getAbsolutePath());
    }
}
