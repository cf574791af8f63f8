/*
 * Downloads initialize.js from the host's jsBaseUrl into a local file, then parses that file into
 * the host's initializeConfig JSON and applies it. Parsing sits in finally, so a failed or non-200
 * download still falls back to any copy stored earlier. The config drives the status checks, the
 * snooze image timeout, two scripts run in the WebView, the surepay_s2s preference and a pending
 * page-start callback. If the file is absent or is not valid JSON, or any later step throws,
 * onConfigLoadFailed is called instead.
 */
package com.payu.custombrowser;

import android.app.Activity;

import java.io.FileNotFoundException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.payu.custombrowser.util.BrowserUtils;
import com.payu.custombrowser.util.PreferenceHelper;

public final class InitializeConfigTask implements Runnable {
    public final BankHost fragment;

    public InitializeConfigTask(BankHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // openHttpsConnection may return null, and that is checked before the connection is used
        // and before it is disconnected.
        HttpsURLConnection connection = BrowserUtils.openHttpsConnection(this.fragment.jsBaseUrl + "initialize.js");
        try {
            if (connection != null && connection.getResponseCode() == 200) {
                // Only a 200 response overwrites the stored file.
                this.fragment.cbUtil.writeFile(connection.getInputStream(), this.fragment.activity, "initialize");
            }
        } catch (Exception e) {
            // A failed download falls back to the stored copy below.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            try {
                Activity activity = this.fragment.activity;
                // This whole step is skipped when the activity is gone or finishing, and then
                // neither onConfigLoaded nor onConfigLoadFailed is called.
                if (activity != null && !activity.isFinishing()) {
                    this.fragment.initializeConfig = new JSONObject(BrowserUtils.readStream(this.fragment.activity.openFileInput("initialize")));
                    this.fragment.onConfigLoaded();
                    BankHost bankHost = this.fragment;
                    // The status checks run with codes 1 and then 2, and only while statusChecked
                    // is still false.
                    if (!bankHost.statusChecked) {
                        bankHost.checkStatusFromJS("", 1);
                        this.fragment.checkStatusFromJS("", 2);
                    }
                    // When the key is present, its value becomes a call with keyAnalytics as the
                    // argument, so value fn and key k give fn('k'); without the key, the script is
                    // empty.
                    final String snoozeConfigScript = this.fragment.initializeConfig.has("snooze_config")
                            ? this.fragment.initializeConfig.get("snooze_config") + "('" + Bank.keyAnalytics + "')" : "";
                    // A missing key gives a timeout of 0; a non-numeric value throws and leads to
                    // onConfigLoadFailed, after the earlier steps have already run.
                    BankHost.snoozeImageDownloadTimeout = Integer.parseInt(this.fragment.initializeConfig.has("snooze_image_download_time") ? this.fragment.initializeConfig.get("snooze_image_download_time").toString() : "0");
                    PreferenceHelper.setImageDownloadTimeout(this.fragment.activity.getApplicationContext(), BankHost.snoozeImageDownloadTimeout);
                    final String internetRestoredScript = this.fragment.initializeConfig.has(this.fragment.getString(ResourceKeys.sp_internet_restored_ttl))
                            ? this.fragment.initializeConfig.get(this.fragment.getString(ResourceKeys.sp_internet_restored_ttl)) + "('" + Bank.keyAnalytics + "')" : "";
                    // The WebView calls are posted through runOnUiThread so they run on the
                    // activity's UI thread; an empty script still loads a bare javascript: URL.
                    this.fragment.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            InitializeConfigTask.this.fragment.webView.loadUrl(new StringBuilder("javascript:").append(snoozeConfigScript).toString());
                        }
                    });
                    this.fragment.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            InitializeConfigTask.this.fragment.webView.loadUrl(new StringBuilder("javascript:").append(internetRestoredScript).toString());
                        }
                    });
                    if (this.fragment.initializeConfig.has("surepay_s2s")) {
                        BankHost bankHost2 = this.fragment;
                        bankHost2.cbUtil.writePreference(bankHost2.activity, "surepay_s2s", bankHost2.initializeConfig.getString("surepay_s2s"));
                    }
                    BankHost bankHost3 = this.fragment;
                    // When pageStartPending is set, onPageStarted is posted to the UI thread, but
                    // only after the config has been applied.
                    if (bankHost3.pageStartPending) {
                        Activity hostActivity = bankHost3.activity;
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    InitializeConfigTask.this.fragment.onPageStarted();
                                }
                            });
                        }
                    }
                }
            } catch (FileNotFoundException | JSONException e) {
                this.fragment.onConfigLoadFailed();
            } catch (Exception e) {
                this.fragment.onConfigLoadFailed();
            }
        }
    }
}
