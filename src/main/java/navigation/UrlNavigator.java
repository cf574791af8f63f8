package navigation;

import android.os.Bundle;

import com.app.pepperfry.common.navigation.NavigationManager;

/**
 * Opens a url through the navigation manager: the screen named by the url's tag, or the one the
 * backend maps the url to. The names are the ones the callers use.
 */
public final class UrlNavigator {

    private UrlNavigator() {
    }

    public static void navigate(NavigationManager manager, String url, Bundle bundle) {
        manager.navigate(url, bundle, null);
    }

    public static void open(NavigationManager manager, String url, Bundle bundle) {
        manager.navigate(url, bundle, null);
    }

    public static void openUrl(NavigationManager manager, String url, Bundle bundle) {
        manager.navigate(url, bundle, null);
    }
}
