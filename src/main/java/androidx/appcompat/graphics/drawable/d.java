package androidx.appcompat.graphics.drawable;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

/**
 * The app's screen tracking and a string helper under their short name.
 */
public final class d {

    private d() {
    }

    /** The builder's text followed by value and suffix. */
    public static String b(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Records a screen view with Segment: the screen's category (page type), name and properties. */
    public static void d(Context context, String category, String name, Properties properties) {
        Analytics.with(context).screen(category, name, properties);
    }
}
