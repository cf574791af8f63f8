package ch.qos.logback.core.net.ssl;

import com.app.pepperfry.application.PfApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's config store under its short name: the configs that the app saves in its files dir.
 */
public final class g {

    /** The config store: the configs that the app saves in its files dir. */
    private static final g CONFIG_STORE = new g();

    private g() {
    }

    /** The config store. */
    public static g k() {
        return CONFIG_STORE;
    }

    /** The text of the app's file of that name in its files dir; null when it is absent or unreadable. */
    public String q(String name) {
        File file = new File(PfApplication.instance.getFilesDir(), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
