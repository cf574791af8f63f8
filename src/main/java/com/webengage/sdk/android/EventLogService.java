/*
 * Background intent handler that reads a topic from the intent extras and forwards only
 * SYNC_TO_SERVER, with its "data" extra, to EventDispatcher2. Any failure is itself dispatched as
 * an EXCEPTION topic, and destroying the service marks SdkLifecycle inactive.
 */
package com.webengage.sdk.android;

import android.content.Intent;
import android.os.BaseBundle;

public class EventLogService extends BaseIntentService {

    public EventLogService() {
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if(intent == null)
            return;

        try {

            BaseBundle bundle = intent.getExtras();

            if (bundle == null) {
                return;
            }

            // A value that is not an EventTopic throws ClassCastException here, and the catch
            // below reports it as EXCEPTION.
            EventTopic topic = (EventTopic) bundle.get("topic");

            if (topic == null) {
                return;
            }

            // Any other topic is ignored.
            switch (topic) {
                case SYNC_TO_SERVER: {
                    Object data = bundle.get("data");
                    EventDispatcher2.getInstance(getApplicationContext()).dispatch(topic, data);
                }
                break;
            }

        } catch(Exception e) {
            try {
                EventDispatcher2.getInstance(getApplicationContext()).dispatch(EventTopic.EXCEPTION, e);
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onDestroy() {
        SdkLifecycle.setActive(false);
        super.onDestroy();
    }
}
