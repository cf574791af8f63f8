/*
 * Watches in-app update install progress for MainActivity and, when the install status equals 11,
 * asks the activity's AppUpdateManager to complete the update.
 */
package com.app.pepperfry.main;

import android.os.Handler;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Objects;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        InstallState state = installState;
        Handler handler = MainActivity.mainHandler;
        Objects.requireNonNull(mainActivity);
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
            // While the manager field is null, that status is ignored; otherwise completeUpdate
            // starts installing the downloaded update.
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        }
    }
}
