/*
 * Starts a service through the application context and, on API 26 or later when that start throws
 * IllegalStateException, hands the intent to a ServiceHandler instead. getServiceHandler resolves
 * the intent to its service class and caches one handler per class name in a shared static map
 * under the class lock. dispatchToService takes a PendingResult from the receiver, if one is
 * given, and enqueues it with the intent. Other exceptions on either path are caught and dropped.
 */
package com.webengage.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

class BackgroundServiceLauncher {
    /**
     * Keyed by resolved service class name; the first intent seen for a class builds the handler,
     * and later intents for that class reuse it.
     */
    private static Map<String, ServiceHandler> handlers = new HashMap<>();

    private static synchronized ServiceHandler getServiceHandler(Context ctx, Intent intent) {
        // A null result means no service matches the intent, so nothing is dispatched.
        ResolveInfo service = ctx.getApplicationContext().getPackageManager().resolveService(intent, 0);
        if (service != null) {
            ServiceInfo serviceInfo = service.serviceInfo;
            if (serviceInfo != null) {
                String className = serviceInfo.name;
                if (handlers.get(className) == null) {
                    handlers.put(className, new ServiceHandler(ctx, intent));
                }
                return handlers.get(className);
            }
        }
        return null;
    }

    private static void dispatchToService(Context ctx, Intent intent, BroadcastReceiver receiver) {
        // goAsync is called before the handler lookup; the result is null when there is no
        // receiver.
        BroadcastReceiver.PendingResult goAsync = receiver != null ? receiver.goAsync() : null;
        ServiceHandler serviceHandler = getServiceHandler(ctx.getApplicationContext(), intent);
        if (serviceHandler != null) {
            serviceHandler.enqueue(intent, goAsync);
        }
    }

    // Falls back to the service handler when starting a background service is not allowed (API 26+).
    public static void startServiceSafely(Context ctx, Intent intent, BroadcastReceiver receiver) {
        try {
            ctx.getApplicationContext().startService(intent);
        } catch (IllegalStateException e) {
            // Below API 26 the exception is not retried.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    dispatchToService(ctx, intent, receiver);
                } catch (Exception e3) {
                }
            }
        } catch (Exception e2) {
        }
    }
}
