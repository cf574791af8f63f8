package ch.qos.logback.core.net.ssl;

import com.app.pepperfry.application.PfApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's config store: the configs that the app saves in its files dir.
 */
public final class ConfigStore {

    /** The config store: the configs that the app saves in its files dir. */
    private static final ConfigStore CONFIG_STORE = new ConfigStore();

    private ConfigStore() {
    }

    /** The config store. */
    public static ConfigStore getInstance() {
        return CONFIG_STORE;
    }

    /** The text of the app's file of that name in its files dir; null when it is absent or unreadable. */
    public String read(String name) {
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
