package androidx.core.text;

import android.text.Spanned;

/**
 * The app's HTML text helpers: the server's HTML snippets as styled text (HtmlCompat, legacy mode).
 */
public final class b {

    private b() {
    }

    public static Spanned a(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned b(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
