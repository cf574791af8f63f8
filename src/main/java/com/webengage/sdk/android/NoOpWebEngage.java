/*
 * Implements the SDK interface with methods that do nothing: every receiver, intent, location,
 * registration-ID, logging and tracking call returns without acting. Only the accessors yield
 * values. Advertising-ID tracking reports false, the security token is null and the CUID is an
 * empty string. The config is the one given to the constructor, and user, rule executor and
 * analytics are passed through from their holders' getInstance calls.
 */
package com.webengage.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.webengage.sdk.android.actions.database.ReportingStrategy;
import com.webengage.sdk.android.actions.rules.RuleExecutor;

import java.util.Map;

class NoOpWebEngage extends AbstractWebEngage {
    /**
     * This field is public and mutable; the constructor sets it and getWebEngageConfig returns it
     * unchanged, null included.
     */
    public WebEngageConfig config = null;

    public NoOpWebEngage(WebEngageConfig webEngageConfig) {
        this.config = webEngageConfig;
    }


    @Override
    public void handleLocation(Location location, BroadcastReceiver pendingIntent) {

    }

    @Override
    public void filterCustomEvents(boolean filterCustomEvents) {

    }

    @Override
    public void setHuaweiRegistrationID(String regId) {

    }

    @Override
    public void setXiaomiRegistrationID(String regId) {

    }

    @Override
    public void setXiaomiRegistrationID(String token, String appId) {

    }

    @Override
    public void registerIntentReceiver(Intent action, BroadcastReceiver broadcastReceiver) {

    }

    @Override
    public void unregisterIntentReceiver(Intent action, BroadcastReceiver broadcastReceiver) {

    }

    @Override
    public void registerReceiver(BroadcastReceiver broadcastReceiver) {

    }

    @Override
    public void forwardIntent(Intent intent) {

    }

    @Override
    public void sendIntentTo(Intent intent, BroadcastReceiver broadcastReceiver) {

    }

    @Override
    public void sendIntent(Intent intent) {

    }

    @Override
    public void receive(Intent intent) {

    }

    @Override
    public void receive(Bundle bundle) {

    }

    @Override
    public void receive(Map<String, String> dataMap) {

    }

    @Override
    public void registerAction(ReceiverActions.ReceiverAction receiverAction, BroadcastReceiver action) {

    }

    @Override
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {

    }

    @Override
    public void dispatchIntent(Intent intent) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * The receiver-lifecycle methods from here through removeReceiver ignore their argument and
     * keep no reference to it, so nothing needs to be released later.
     */
    @Override
    public void resetReceiver(BroadcastReceiver broadcastReceiver) {
        // NO-OP
    }

    @Override
    public void clearReceiver(BroadcastReceiver broadcastReceiver) {
        // NO-OP
    }

    @Override
    public void releaseReceiver(BroadcastReceiver broadcastReceiver) {
        // NO-OP
    }

    @Override
    public void removeReceiver(BroadcastReceiver broadcastReceiverClass) {
        // NO-OP
    }

    @Override
    public void setLocationTracking(boolean enableLocationTracking) {

    }

    public void setLocationTrackingStrategy(LocationTrackingStrategy locationTrackingStrategy) {

    }

    @Override
    public void setEveryActivityIsScreen(boolean everyActivityIsAScreen) {

    }

    @Override
    public void setRegistrationID(String regId) {

    }

    @Override
    public void setRegistrationID(String mSenderId, String regId) {

    }

    @Override
    public void setLogLevel(int logLevel) {

    }

    @Override
    public boolean isAdvertisingIDTrackingEnabled() {
        // Reports tracking as off, which matches startGAIDTracking doing nothing.
        return false;
    }

    @Override
    public void startGAIDTracking() {

    }

    @Override
    public void setSecurityToken(String securityKey, String serverSide) {

    }

    @Override
    public String getSecurityToken(String securityKey) {
        // Returns null for every key, so callers must cope with a missing token.
        return null;
    }

    @Override
    public void setEventReportingStrategy(ReportingStrategy eventReportingStrategy) {

    }

    @Override
    public String getCUID() {
        // The result is empty rather than null, so callers can use it without a null check.
        return "";
    }

    @Override
    public WebEngageConfig getWebEngageConfig() {
        return this.config;
    }

    @Override
    public User user() {
        // No user is built here; whatever UserHolder.getInstance yields is handed back as is.
        return UserHolder.getInstance();
    }

    @Override
    public RuleExecutor ruleExecutor() {
        // This is delegated the same way as user(): the holder's instance is returned directly.
        return RuleExecutorHolder.getInstance();
    }

    @Override
    public Analytics analytics() {
        // Analytics also comes straight from its holder, so calls on it are not silenced by this
        // class.
        return AnalyticsHolder.getInstance();
    }
}
