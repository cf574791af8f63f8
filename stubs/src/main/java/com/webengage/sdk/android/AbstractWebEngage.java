/*
 * Every member is abstract, so this stub holds no state and sets no behaviour; what each call does
 * comes only from the subclass the app is given.
 */
package com.webengage.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.webengage.sdk.android.actions.database.ReportingStrategy;
import com.webengage.sdk.android.actions.rules.RuleExecutor;

import java.util.Map;

/** Stand-in for the WebEngage SDK (no registry serves it): the SDK's public API that an instance implements. */
public abstract class AbstractWebEngage {
    public abstract void handleLocation(Location location, BroadcastReceiver pendingIntent);

    public abstract void filterCustomEvents(boolean filterCustomEvents);

    public abstract void setHuaweiRegistrationID(String regId);

    public abstract void setXiaomiRegistrationID(String regId);

    public abstract void setXiaomiRegistrationID(String token, String appId);

    public abstract void registerIntentReceiver(Intent action, BroadcastReceiver broadcastReceiver);

    public abstract void unregisterIntentReceiver(Intent action, BroadcastReceiver broadcastReceiver);

    public abstract void registerReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void forwardIntent(Intent intent);

    public abstract void sendIntentTo(Intent intent, BroadcastReceiver broadcastReceiver);

    public abstract void sendIntent(Intent intent);

    public abstract void receive(Intent intent);

    public abstract void receive(Bundle bundle);

    public abstract void receive(Map<String, String> dataMap);

    public abstract void registerAction(ReceiverActions.ReceiverAction receiverAction, BroadcastReceiver action);

    public abstract void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void dispatchIntent(Intent intent);

    public abstract void handleIntent(Intent intent);

    public abstract void resetReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void clearReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void releaseReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void removeReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void setLocationTracking(boolean enableLocationTracking);

    public abstract void setEveryActivityIsScreen(boolean everyActivityIsAScreen);

    public abstract void setRegistrationID(String regId);

    public abstract void setRegistrationID(String senderId, String regId);

    public abstract void setLogLevel(int logLevel);

    public abstract boolean isAdvertisingIDTrackingEnabled();

    public abstract void startGAIDTracking();

    public abstract void setSecurityToken(String securityKey, String serverSide);

    public abstract String getSecurityToken(String securityKey);

    public abstract void setEventReportingStrategy(ReportingStrategy eventReportingStrategy);

    public abstract String getCUID();

    public abstract WebEngageConfig getWebEngageConfig();

    public abstract User user();

    public abstract RuleExecutor ruleExecutor();

    public abstract Analytics analytics();
}
