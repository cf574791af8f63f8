/*
 * Reads the Play install referrer once the referrer service finishes setup. On success it fetches
 * the referrer string, posts it with the activity to BankRunnable on the main thread, sets a
 * pfryInstallReferrer flag in the activity's preferences and closes the connection.
 * ReferrerOrFirebaseTask opens the client connection with this listener.
 */
package com.app.pepperfry.main;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Objects;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final MainActivity activity;
    public final InstallReferrerClient client;

    public InstallReferrerListener(MainActivity mainActivity, InstallReferrerClient installReferrerClient) {
        this.activity = mainActivity;
        this.client = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // 0 is the OK response code; any other code leaves the method without reading the referrer
        // or ending the connection.
        if (i == 0) {
            ReferrerDetails installReferrer;
            try {
                installReferrer = this.client.getInstallReferrer();
            } catch (RemoteException e) {
                this.client.endConnection();
                return;
            }
            String referrer = installReferrer.getInstallReferrer();
            Context context = this.activity;
            Handler handler = MainActivity.mainHandler;
            Objects.requireNonNull(context);
            // A Handler on the main looper runs BankRunnable on the main thread, whatever thread
            // delivers this callback.
            new Handler(context.getMainLooper()).post(new ai.welraro.android.wrapper.sdk.BankRunnable(context, referrer, 1));
            // getPreferences(0) opens the activity's private preferences; apply writes the flag in
            // the background.
            this.activity.getPreferences(0).edit().putBoolean("pfryInstallReferrer", true).apply();
            this.client.endConnection();
        }
    }
}
