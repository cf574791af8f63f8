/*
 * Screen-visit source tagged "external" that records a referrer string under http_referrer.
 * Equality and hashing depend only on that string.
 */
package com.app.pepperfry.lms.models.screenvisit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource;
import com.google.gson.annotations.SerializedName;

public final class ExternalScreenVisitSource extends ScreenVisitSource {

    @SerializedName("http_referrer")
    private final String httpReferrer;

    public ExternalScreenVisitSource(String httpReferrer) {
        super("external");
        this.httpReferrer = httpReferrer;
    }

    @NonNull
    @Override
    public final String toString() {
        // With a null referrer this prints "ExternalSVAnalyticsSource(httpReferrer=null)".
        StringBuilder builder = new StringBuilder("ExternalSVAnalyticsSource(httpReferrer=");
        builder.append(this.httpReferrer);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A match needs the same class; the two referrers are then passed to b.f and its result is
        // returned.
        if (obj instanceof ExternalScreenVisitSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.httpReferrer, ((ExternalScreenVisitSource) obj).httpReferrer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null referrer hashes to 0, so an instance made with null can still serve as a key.
        String str = this.httpReferrer;
        return str == null ? 0 : str.hashCode();
    }
}
