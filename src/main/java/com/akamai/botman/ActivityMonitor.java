package com.akamai.botman;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Akamai Bot Manager SDK's activity monitor (no registry serves the SDK; it stands beside the
 * SDK's observers that it attaches, which stubs/ compiles before): registered by the application, it wraps each
 * resumed activity's window callback in a TouchEventObserver and puts a TextChangeObserver on each text field of
 * the activity's views, also on fields that screens add later; the app's one collector
 * (com.lormeto.cyfsecurity.b.a) observes them all.
 */
public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private final Set<View> watched = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layouts = new WeakHashMap<>();
    private int nextWatcherId;

    @Override
    public void onActivityResumed(final Activity activity) {
        Window window = activity.getWindow();
        if (!(window.getCallback() instanceof TouchEventObserver)) {
            TouchEventObserver touches = new TouchEventObserver(window.getCallback());
            touches.addObserver(com.lormeto.cyfsecurity.b.a);
            window.setCallback(touches);
        }
        if (!layouts.containsKey(activity)) {
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> watchFields(activity);
            layouts.put(activity, listener);
            window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
        watchFields(activity);
    }

    private void watchFields(Activity activity) {
        try {
            for (View view : ViewCollector.collectViews(activity.getWindow().getDecorView())) {
                if (view instanceof EditText && watched.add(view)) {
                    TextChangeObserver texts = new TextChangeObserver(nextWatcherId++);
                    texts.addObserver(com.lormeto.cyfsecurity.b.a);
                    ((EditText) view).addTextChangedListener(texts);
                }
            }
        } catch (Exception e) {
            com.payu.socketverification.util.AppHelpers.logObserverFailure(e);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener listener = layouts.remove(activity);
        if (listener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
