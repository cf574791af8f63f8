/*
 * Static and instance helpers that the UPI SDK uses around a payment. They classify the active
 * network, build JSON analytics payloads and read app versions. They also copy manifest meta-data
 * into the shared UpiSdk.SINGLETON config, check whether payment modules and UPI apps are present,
 * and convert between query strings and maps. Query strings go through parseQueryString into a
 * HashMap and come back out through mapToQueryString, which is how addSdkPlatformInfo appends its
 * entry. Many methods swallow their failures and return a fallback such as "?", "", "{}", false or
 * null instead of throwing.
 */
package com.payu.upisdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsConfig;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.DeviceAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpiUtil {

    /**
     * Classifies the current connection as WIFI, a mobile label or "Not connected". Example: a
     * mobile link with subtype NETWORK_TYPE_LTE returns "4G".
     */
    public static String getNetworkType(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return "WIFI";
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        int subtype = networkInfo.getSubtype();
                        // Subtypes are grouped into coarse labels. The six UMTS, EVDO rev 0/A and
                        // HSxPA subtypes all share "HSPA", while EVDO rev B, eHRPD and HSPA+ count
                        // as "3G".
                        switch (subtype) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                                return "GPRS";
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                return "EDGE";
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                                return "HSPA";
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                return "CDMA";
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return "2G";
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return "3G";
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return "4G";
                            default:
                                return "?";
                        }
                    }
                } else {
                    return "Not connected";
                }
            } catch (Exception ignored) {

            }
        }

        // Reached for a null context, for a swallowed exception such as a refused permission, or
        // for a connected network that is neither Wi-Fi nor mobile, since that branch has no
        // return of its own.
        return "?";
    }

    /**
     * Builds one analytics event as a JSON string, which GpayPaymentWrapper passes straight to an
     * analytics tracker. Any exception, including a null eventValue reaching URLEncoder, drops the
     * partial object and yields "{}".
     */
    public static String buildAnalyticsPayload(final Context context, final String eventKey,
                                               final String eventValue, final String merchantKey,
                                               final String txnid) {
        try {
            String ts = "";
            JSONObject json = new JSONObject();
            // With org.json, putting a null value removes the key, so a null txnid or merchantKey
            // is simply absent from the output.
            json.put("txnid", txnid);
            json.put("merchant_key", merchantKey);
            json.put("event_key", eventKey);
            // Only event_value is URL-encoded with UTF-8, so a status such as "a b" is stored as
            // "a+b".
            json.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            json.put("package_name", context.getPackageName());

            // The timestamp uses the device's default time zone and locale. If formatting fails,
            // ts stays empty and the rest of the payload is still built.
            try {
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ts = formatter.format(date);

            } catch (Exception ignored) {

            }

            json.put("ts",ts);
            // cb_version_name is added only when Upi.cbVersion is non-empty, so payloads built
            // without a checkout version omit the key.
            if (!TextUtils.isEmpty(Upi.cbVersion))
                json.put("cb_version_name", Upi.cbVersion);

            json.put("upi_sdk_version", "1.6.13");
            json.put("application_version", UpiUtil.getAppVersionName(context));

            return json.toString();

        } catch (Exception ignored) {

        }

        return "{}";
    }

    /**
     * This method returns version name of any package
     */
    public static String getVersionNameForPackage(String packageName, Context context){
        // Returns the installed versionName of packageName. It returns "" when the package is not
        // found or the package manager throws a runtime exception; a package that declares no
        // version name gives null.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            UpiUtils.logVerbose("PackageName: " + packageName + " App version: " + packageInfo.versionName);


            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            UpiUtils.logVerbose("UpiUtil: getVersionName: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException e) {
            UpiUtils.logDebug("UpiUtil- RuntimeException " + e.getMessage());
        }

        return "";
    }

    /**
     * Same lookup as getVersionNameForPackage, applied to the calling app's own package and with
     * the same "" fallback; buildAnalyticsPayload uses it for application_version.
     */
    public static String getAppVersionName(Context context){
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            UpiUtils.logVerbose("Version name " + packageInfo.versionName);


            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            UpiUtils.logVerbose("UpiUtil:getVersionCode: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException e) {
            UpiUtils.logDebug("UpiUtil- RuntimeException " + e.getMessage());
        }

        return "";
    }

    /**
     * Picks the post and web-service URLs from the app manifest meta-data, falling back to
     * built-in hosts when a key or the whole bundle is missing, and stores them in the shared
     * UpiSdk.SINGLETON config. A package that cannot be found is logged and leaves the config
     * untouched.
     */
    public static void setMetaData(Activity activity){
        try {
            PackageManager pm = activity.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle = ai.metaData;
            String webServiceUrl = bundle != null ? bundle.getString("payu_web_service_url", "https://info.payments.example") : "https://info.payments.example";
            // The fixed path is appended after the base is chosen, so a manifest value acts only
            // as the base: a value H becomes H/merchant/postservice.php?form=2.
            webServiceUrl += "/merchant/postservice.php?form=2";

            String postUrl = bundle != null ? bundle.getString("payu_post_url", "https://secure.payments.example") : "https://secure.payments.example";
            postUrl += "/_payment";

            UpiSdk upiSdk = UpiSdk.SINGLETON;
            UpiConfig config = upiSdk.upiConfig;
            // An existing config keeps any post URL already set on it, but its web-service URL is
            // always replaced with the manifest-derived one.
            if (config != null) {
                if (TextUtils.isEmpty(config.getPostUrl()))
                    upiSdk.upiConfig.setPostUrl(postUrl);
                upiSdk.upiConfig.setWebServiceUrl(webServiceUrl);
            } else {
                // When no config exists, a new one is installed before the listener is told. Later
                // SDK code therefore finds a usable config even though error 1022 has been
                // reported.
                config = new UpiConfig();
                upiSdk.upiConfig = config;
                config.setPostUrl(postUrl);
                config.setWebServiceUrl(webServiceUrl);

                PayUUPICallback cbListener = upiSdk.upiCbListener;
                if (cbListener != null)
                    cbListener.onUpiErrorReceived(1022, "UpiConfig must not be null! " + UpiUtil.class.getSimpleName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            UpiUtils.logVerbose("UpiUtil: setMetaData : NameNotFoundException: " + e.getMessage());
        }
    }

    /**
     * Collects device details plus the txnid from the post data and sends them once through the
     * device-analytics tracker. Only JSONException is caught; a runtime failure such as a null
     * activity reaches the caller.
     */
    public static void sendDeviceAnalytics(final String merchantKey, final Activity activity, String postData){
        JSONObject json = new JSONObject();
        try {

            // parseQueryString keys are case-sensitive, so only a lowercase txnid parameter is
            // found. Otherwise null is put, which leaves the key out.
            json.put("txnid", parseQueryString(postData).get("txnid"));
            json.put("merchant_key", merchantKey);


            //1. Operating System Version
            int currentapiVersion = Build.VERSION.SDK_INT;
            json.put("os_version", "" + currentapiVersion);

            //2. Display
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The value stored under resolution is the screen density in dots per inch, not a
            // pixel size.
            json.put("resolution", "" + metrics.densityDpi);

            //3. Device Manufacturer
            String deviceManufacturer = Build.MANUFACTURER;
            json.put("device_manufacturer", deviceManufacturer);

            //4. Device Model
            String deviceName = Build.MODEL;
            json.put("device_model", deviceName);

            //5. Network Information
            String networkType = getNetworkType(activity.getApplicationContext());
            json.put("network_info", networkType);
            //6. SDK Version
            String sdkVersion = "1.6.13";
            json.put("upi_sdk_version", sdkVersion);

            //7. Checkout version
            json.put("cb_version_name", Upi.cbVersion);

            //8. Package name
            json.put("package_name", activity.getPackageName());

            // network_strength is filled by the same classifier as network_info, given the
            // activity instead of the application context, so it holds the same kind of label.
            json.put("network_strength", getNetworkType(activity));

            Context applicationContext = activity.getApplicationContext();
            AnalyticsConfig analyticsConfig = new AnalyticsConfig();
            // The key joins the package string and the enum name with no separator, giving
            // "com.payu.upisdkPAYU_ANALYTICS".
            analyticsConfig.setAnalyticsKey("com.payu.upisdk".concat(AnalyticsType.PAYU_ANALYTICS.name()));
            // The cast assumes the factory returns a DeviceAnalytics for PAYU_DEVICE_ANALYTICS.
            // Any other type raises a ClassCastException, which the JSONException handler does not
            // catch.
            DeviceAnalytics analytics = (DeviceAnalytics) new AnalyticsFactory(
                            applicationContext,
                            analyticsConfig)
                            .getAnalytics(AnalyticsType.PAYU_DEVICE_ANALYTICS);
            analytics.track(json.toString());
        } catch (JSONException ignored) {
        }
    }

    /**
     * Checks whether the optional module for paymentOption is on the class path by loading its
     * class name through this class's loader. A missing class yields false and is logged at error
     * level under the PAYU tag when that level is loggable.
     */
    public static boolean isPaymentOptionClassAvailable(PaymentOption paymentOption) {

        try {
            UpiUtil.class.getClassLoader().loadClass(paymentOption.getClassName());

            return true;
        } catch (ClassNotFoundException e) {
            String msg = "Please import " + paymentOption.getPackageName() + " to make Payment by "
                    + paymentOption.toString();

            synchronized (UpiUtils.class) {
                if (Log.isLoggable("PAYU", Log.ERROR)) {
                    Log.e("PAYU", msg);
                }

                return false;
            }
        }
    }

    /**
     * @param packageName unique id for the package
     * @param context     calling activity
     */


    public static boolean isAppInstalled(String packageName,Context context) {
        // GET_ACTIVITIES only changes what the returned PackageInfo holds. The result depends
        // solely on whether the lookup succeeds; a package that is not found, or a runtime
        // failure, gives false.
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled = false;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            UpiUtils.logVerbose("UpiUtil: isAppInstalled: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException e) {
            UpiUtils.logDebug("UpiUtil- RuntimeException " + e.getMessage());
        }
        return appInstalled;
    }

    /**
     * @param query (key = value)
     * @return Map(query)
     */
    public  static HashMap<String, String> parseQueryString(String query) {

        // Splits on & and then on =, keeping only the piece after the first = and letting a later
        // duplicate key overwrite an earlier one; values are not URL-decoded. Example:
        // "txnid=42&flag&k=a=b&m=" yields txnid=42, flag="", k=a and m="". A null query gives an
        // empty map.
        HashMap<String, String> urlParameters = new HashMap<String, String>();

        if (query != null) {
            StringTokenizer st = new StringTokenizer(query, "&");

            while (st.hasMoreTokens()) {

                String keyValuePair = st.nextToken();
                String keyValuePairArray[] = keyValuePair.split("=");
                if (keyValuePairArray != null && keyValuePairArray.length > 0) {
                    if (keyValuePairArray[0] != null) {
                        urlParameters.put(keyValuePairArray[0], (keyValuePairArray.length > 1) ? keyValuePairArray[1] : "");
                    }
                }
            }
        }
        return urlParameters;
    }

    public static boolean isUpiAppAvailable(String packageName, Context context){
        String urlBuilder = ("upi://pay?pa=");
        String url = urlBuilder;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage(packageName);
        intent.setData(Uri.parse(url));
        return context.getPackageManager().resolveActivity(intent,PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /**
     * Adds this SDK's platform entry, an object with platform android, name upisdk and version
     * 1.6.13, to the JSON array in the sdk_platform parameter, then rebuilds the query string. If
     * the parameter is absent, a new one-element array is created; the JSON is stored unencoded.
     * Parameter order follows HashMap iteration, so it can differ from the input.
     */
    public final String addSdkPlatformInfo(String query){

        HashMap<String, String> queryMap = parseQueryString(query);
        String sdkPlatformJsonStr = "";
        if(queryMap.containsKey("sdk_platform")){
            sdkPlatformJsonStr = queryMap.get("sdk_platform");
        }
        JSONArray sdkPlatformArray = null;
        try {
            if(!TextUtils.isEmpty(sdkPlatformJsonStr)){
                sdkPlatformArray = new JSONArray(sdkPlatformJsonStr);
            }else{
                sdkPlatformArray = new JSONArray();
            }

            JSONObject sdkPlatformInfo = new JSONObject();
            sdkPlatformInfo.put("platform", "android");
            sdkPlatformInfo.put("name", "upisdk");
            sdkPlatformInfo.put("version", "1.6.13");
            sdkPlatformArray.put(sdkPlatformInfo);
        } catch (JSONException e) {
            // A malformed sdk_platform value leaves the map unchanged. That key was present, so
            // the map is non-empty and mapToQueryString can run.
            return mapToQueryString(queryMap);
        }
        queryMap.put("sdk_platform", sdkPlatformArray.toString());

        return mapToQueryString(queryMap);
    }

    /**
     * Returns the value after the first = of the first pair whose name matches case-insensitively,
     * so "txnId" also finds txnid. Pairs with an empty value are skipped, and a missing name gives
     * "". Example: "key=K1&txnid=T9" asked for "txnId" returns "T9". A null query throws
     * NullPointerException.
     */
    @Deprecated
    public final String getQueryParam(String query, String paramName){
        String[]  queryList = query.split("&");
        for(String param : queryList){
            String[]  paramList = param.split("=");

            if (paramList.length >= 2
                    && paramList[0] != null
                    && paramList[0].equalsIgnoreCase(paramName)
                    && paramList[1] != null)
                return paramList[1];
        }

        return "";
    }

    public final String buildUpiPayUri(String vpa, String payeeName, String amount, String url, String transactionId) {
        return "upi://pay?" + "pa" + "=" + vpa +
                "&" + "pn" + "=" + payeeName +
                "&" + "am" + "=" + amount +
                "&" + "tr" + "=" + transactionId +
                "&" + "tid" + "=" + url +
                "&" + "cu" + "=" + "INR";
    }

    /**
     * Joins entries as key=value pairs separated by &, without encoding and in HashMap iteration
     * order, then cuts the trailing &. A null value appears as the text null. The map needs at
     * least one entry: with none, lastIndexOf returns -1 and substring throws.
     */
    public final String mapToQueryString(HashMap<String, String> map) {

        StringBuilder jb = new StringBuilder();

        for(String key: map.keySet()){
            jb.append(key);
            jb.append("=");
            jb.append(map.get(key));
            jb.append("&");
        }

        return jb.toString().substring(0, jb.lastIndexOf("&"));
    }

    /**
     * Writes value into a static field of the named class by reflection, even if the field is
     * private. A null or blank value skips the write and keeps the field's current value. A
     * missing class or field, or a field that cannot hold a String, is ignored without a trace.
     */
    public final void setStaticFieldValue(String className, String value, String fieldName) {
        try {
            if (value == null || value.trim().equals(""))
                return;

            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
            field.setAccessible(false);
        } catch (Exception ignored) {

        }
    }

    /**
     * Decodes standard Base64 and builds the String with the platform default charset. Malformed
     * input returns null instead of throwing.
     */
    public static String base64Decode(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * paymentName is read as a query string: its bankcode parameter is compared case-insensitively
     * with each PaymentOption's payment name in enum order. Returns the first match, or null when
     * none matches or the input is null.
     */
    public final PaymentOption findPaymentOptionByBankCode(String paymentName) {
        if (paymentName != null) {
            String bankCode = getQueryParam(paymentName, "bankcode");
            for (PaymentOption paymentOption : PaymentOption.values()) {
                if (paymentOption.getPaymentName().equalsIgnoreCase(bankCode))
                    return paymentOption;
            }
        }
        return null;
    }

}
