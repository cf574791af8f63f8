/*
 * Finds installed apps that can handle UPI payment links and describes each one as a JSON object
 * with its package name, label and icon.
 */
package com.payu.upisdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUUpiUtil {
    /**
     * Returns null for a null context and an empty list if any package lookup or JSON put fails.
     * Otherwise it returns one object per resolved activity, with the package name under value,
     * the label under title and the icon Drawable under image.
     */
    public static ArrayList<JSONObject> getInstalledUpiAppsList(Context context) {
        ArrayList<JSONObject> upiAppArrayList = new ArrayList<>();
        if (context == null) {
            return null;
        }
        try {
            Intent getPaymentAppsIntent = new Intent();
            getPaymentAppsIntent.setData(Uri.parse(UpiConstant.CP_UPI_INTENT_PREFIX));
            List<ResolveInfo> activityList = context.getPackageManager().queryIntentActivities(getPaymentAppsIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : activityList) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                Drawable upiAppIcon = context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
                String label = String.valueOf(context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                JSONObject instrument = new JSONObject();
                instrument.put(UpiConstant.VALUE, packageInfo.packageName);
                instrument.put(UpiConstant.TITLE, label);
                instrument.put(UpiConstant.IMAGE, upiAppIcon);
                upiAppArrayList.add(instrument);
            }
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            return new ArrayList<JSONObject>();
        }
        return upiAppArrayList;
    }

}
