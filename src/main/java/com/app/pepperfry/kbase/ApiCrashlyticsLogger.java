/*
 * RxJava Action that copies one API call's request string, response text and optional request body
 * into Crashlytics custom keys and Bugsnag metadata under "API Info", so later crash reports carry
 * the most recent call's details.
 */
package com.app.pepperfry.kbase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ApiCrashlyticsLogger implements io.reactivex.functions.Action {
    public final String request;
    public final String response;
    public final String requestBody;

    @Override
    public void run() {
        FirebaseCrashlytics.getInstance().setCustomKey("API Request",request);
        String response=this.response;
        // Crashlytics gets an empty string for a missing response, while the Bugsnag call below
        // passes the field as it is.
        if (response==null){
            response="";
        }
        FirebaseCrashlytics.getInstance().setCustomKey("API Response",response);
        com.bugsnag.android.Bugsnag.addMetadata("API Info", "API Request", request);
        com.bugsnag.android.Bugsnag.addMetadata("API Info", "API Response", this.response);
        if(requestBody!=null){
            FirebaseCrashlytics.getInstance().setCustomKey("API RequestBody",requestBody);
            com.bugsnag.android.Bugsnag.addMetadata("API Info", "API RequestBody", requestBody);
        }

    }

    public ApiCrashlyticsLogger(final String request,final String response,final String requestBody){
        this.request=request;
        this.response=response;
        this.requestBody=requestBody;
    }
}
