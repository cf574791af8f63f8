package ai.welraro.android.wrapper.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.app.pepperfry.main.MainActivity;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.s;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;

public final class BankRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkStatus status = (SdkStatus) this.first;
                WelraroWebView welraroWebView = (WelraroWebView) this.second;
                ch.qos.logback.core.net.ssl.b.j(status, "$status");
                ch.qos.logback.core.net.ssl.b.j(welraroWebView, "this$0");
                // Only AVAILABLE loads the page. Any other status leaves the view as it was.
                if (status == SdkStatus.AVAILABLE) {
                    WebView webView = welraroWebView.webView;
                    if (webView == null) {
                        ch.qos.logback.core.net.ssl.b.w("webView");
                        throw null;
                    }
                    webView.loadUrl(ch.qos.logback.core.net.ssl.b.u(welraroWebView.getFilesDir().toURI().toString(),
                            "welraro/wrapper.html"));
                }
                return;
            case 1:
                Context mainActivity = (MainActivity) this.first;
                String referrer = (String) this.second;
                Objects.requireNonNull(mainActivity);
                InstallReferrerReceiver receiver = new InstallReferrerReceiver();
                // A synthetic install-referrer intent is handed straight to the receiver's
                // onReceive, with no system broadcast involved.
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", referrer);
                receiver.onReceive(mainActivity.getApplicationContext(), intent);
                return;
            default:
                Bank bank = (Bank) this.first;
                String bankCodeJsName = (String) this.second;
                // The flag is set before any work and cleared only in finally, after the file
                // parses with a non-null activity. An exception there leaves it true.
                bank.O0 = true;
                try {
                    if (bank.b_3 != null) {
                        String str = bank.e.getString(bankCodeJsName);
                        // Only download the bank script when it is not cached yet
                        if (!new File(bank.b_3.getFilesDir(), str).exists()) {
                            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(bank.a_5
                                    + str + ".js").openConnection());
                            httpsURLConnection.setRequestMethod("GET");
                            httpsURLConnection.setSSLSocketFactory(new com.payu.custombrowser.util.g());
                            httpsURLConnection.setRequestProperty("Accept-Charset", "UTF-8");
                            // Only a 200 response writes the file. Any other code leaves no file,
                            // and the later open then fails with FileNotFoundException.
                            if (httpsURLConnection.getResponseCode() == 200) {
                                bank.W.p(httpsURLConnection.getInputStream(), bank.b_3, str);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions with a null message are dropped without any analytics event.
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "bankFound_url_connection_" + e.getMessage());
                    }
                } finally {
                    // This runs whether or not a download happened, so a file cached earlier is
                    // still parsed after a failed request.
                    try {
                        if (bank.b_3 != null) {
                            String str2 = bank.e.getString(bankCodeJsName);
                            bank.f = new org.json.b(com.payu.custombrowser.util.b.f(bank.b_3.openFileInput(str2)));
                            Activity activity = bank.b_3;
                            // The UI update is posted only while the activity is alive and not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                bank.b_3.runOnUiThread(new s(bank));
                            }
                            bank.O0 = false;
                        }
                    } catch (JSONException | FileNotFoundException e) {
                        if (e.getMessage() != null) {
                            bank.addEventAnalytics("cb_exception", "bankFound_finally_je_" + e.getMessage());
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            bank.addEventAnalytics("cb_exception", "bankFound_finally_" + e.getMessage());
                        }
                    }
                }
                return;
        }
    }

    public BankRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
