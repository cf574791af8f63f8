/*
 * Uploads the device's messaging token from the background work queue. It takes the token from the
 * intent or asks Firebase for the current one, stores it in preferences, then sends it through the
 * main view model's repository on the io scheduler and observes the result on the ui scheduler.
 */
package com.app.pepperfry.notifications.fcm;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.app.pepperfry.checkoutNew.CallbackDispatcher;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.FacebookSetupHandler;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;
import com.google.firebase.iid.FirebaseInstanceId;

public class GetFCMTokenService extends JobIntentService {

    /** The id the token upload's work is queued under. */
    public static final int JOB_ID = 1001;

    @Override
    public final void onHandleWork(final Intent intent) {
        String token = intent.getStringExtra("refreshedToken");
        // onNewToken passes the token as "refreshedToken"; work queued without it falls back to
        // Firebase, and if Firebase has none either there is nothing to store or send.
        if (token == null) {
            token = FirebaseInstanceId.getInstance(com.google.firebase.FirebaseApp.getInstance()).getToken();
        }
        if (token == null) {
            return;
        }

        PrefsStore.putString2("fcm_token", token);
        Log.e("GetFCMTokenService", "sendRegistrationToServer");

        final MainViewModel viewModel = MainDependencies.getViewModel();

        com.google.android.material.shape.e.j(viewModel.repository
                        .fetchSetting(token)
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .subscribe(CallbackDispatcher.LOG_RESPONSE, FacebookSetupHandler.kindZero),
                viewModel.getDisposables());
    }
}
