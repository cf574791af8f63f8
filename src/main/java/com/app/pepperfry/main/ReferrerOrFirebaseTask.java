/*
 * Runs one of two tasks chosen by the type given to the constructor. Type 0 treats target as
 * MainActivity and payload as an InstallReferrerClient and opens the referrer connection with an
 * InstallReferrerListener. Any other type treats target as o and payload as a Firebase Provider,
 * and files the provider while holding o's lock.
 */
package com.app.pepperfry.main;

import android.os.Handler;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.inject.Provider;

import java.util.Objects;

public final class ReferrerOrFirebaseTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public ReferrerOrFirebaseTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts below depend on the type matching what was stored; type 0 with anything but an
        // activity and a client throws ClassCastException.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.payload;
                Handler handler = MainActivity.mainHandler;
                Objects.requireNonNull(mainActivity);
                installReferrerClient.startConnection(new InstallReferrerListener(mainActivity, installReferrerClient));
                return;
            default:
                com.google.firebase.components.o componentSet = (com.google.firebase.components.o) this.target;
                Provider provider = (Provider) this.payload;
                // While b is null the provider itself goes into a; once b is set, provider.get()
                // is called and its value is added to b instead.
                synchronized (componentSet) {
                    if (componentSet.b == null) {
                        componentSet.a.add(provider);
                    } else {
                        componentSet.b.add(provider.get());
                    }
                }
                return;
        }
    }
}
