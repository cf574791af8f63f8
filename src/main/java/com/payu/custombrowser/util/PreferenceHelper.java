package com.payu.custombrowser.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class is used to store the data in the preferences
 */
public final class PreferenceHelper {

    /**
     * Save the image download TimeOut in the {@link SharedPreferences}
     *
     * @param context    Application context
     * @param tmpTimeOut image download timeout to store
     */
    public static void setImageDownloadTimeout(Context context, int tmpTimeOut) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("com.payu.custombrowser.payucustombrowser",
                Context.MODE_PRIVATE).edit();

        editor.putInt("sp_image_download_time_out", tmpTimeOut);
        editor.commit();
    }
}
