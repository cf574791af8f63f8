/*
 * Runs startup work for MainActivity as an RxJava Action. It loads the Tag Manager container,
 * preferring a non-default one, then sets up the payment SDK and starts AppsFlyer tracking before
 * logging an app-launch event.
 */
package com.app.pepperfry.main;

import android.os.Handler;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.AppsFlyerTracker;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tagmanager.TagManager;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MainStartupAction implements Action {

    public final MainActivity activity;

    public MainStartupAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Handler handler = MainActivity.mainHandler;
        Objects.requireNonNull(mainActivity);
        TagManager instance = TagManager.getInstance(PfApplication.instance);
        instance.setVerboseLoggingEnabled(false);
        // The raw resource is passed as the default container; ContainerLoadedCallback receives
        // the result, with a wait of up to 2 seconds.
        instance.loadContainerPreferNonDefault("GTM-XXXXXXX", R.raw.gtm5dzl5bv).setResultCallback(new ContainerLoadedCallback(mainActivity), 2L, TimeUnit.SECONDS);
        // The payment SDK's instance is made once; it keeps the application context.
        com.payu.india.Payu.Payu.setInstance(mainActivity);
        // init runs with the application context before the launch event below, which is logged
        // with AppsFlyerTracker.appContext.
        AppsFlyerTracker.init(mainActivity.getApplicationContext());
        AppsFlyerLib.getInstance().start(PfApplication.instance, mainActivity.getString(R.string.afDevKey));
        HashMap<String, Object> hashMap = new HashMap<>();
        // The empty map sends af_app_launch with no event values.
        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_app_launch", hashMap);
    }
}
