/*
 * Integer resource identifiers for the crash logger; getPackagePrefixes reads
 * payu_sentry_package_name to get its meta-data key.
 */
package com.payu.crashlogger;

public final class ResourceIds {
    public static final int androidx_startup = 2131886511;
    public static final int app_name = 2131886515;
    public static final int payu_sentry_key = 2131887835;
    public static final int payu_sentry_package_name = 2131887836;
    public static final int payu_sentry_url = 2131887837;
    public static final int status_bar_notification_info_overflow = 2131888232;
}
