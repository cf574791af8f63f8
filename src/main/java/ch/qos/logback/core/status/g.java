package ch.qos.logback.core.status;

import com.app.pepperfry.main.MainApi2;

/**
 * The categories' repository (the app's own class under this short name): it holds the main service, through which
 * the categories screen fetches the category header.
 */
public final class g {
    public final MainApi2 a;

    public g(MainApi2 a) {
        this.a = a;
    }
}
