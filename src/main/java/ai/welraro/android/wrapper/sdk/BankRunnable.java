package ai.welraro.android.wrapper.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.app.pepperfry.main.MainActivity;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.payu.custombrowser.Bank;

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
        // (Kind 0 was the chat bot SDK's web view loading its page, and the default branch the
        // custom browser's Bank downloading a bank's script; R8 merged them here. They belong to those
        // SDKs: payu-custom-browser's Bank runs its own download from bankFound.)
        switch (this.kind) {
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
        }
    }

    public BankRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
