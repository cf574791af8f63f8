/*
 * Background intent handler that routes work by the "topic" extra. Each known topic reads its
 * "data" extra with the matching type and passes it to EventDispatcher2, while an intent with
 * extras but no topic falls through to an integer action code. Errors from reading, casting or
 * dispatching are printed and dispatched as an EXCEPTION topic, and a failure of that report is
 * swallowed. A missing intent or missing extras ends the call with no effect.
 */
package com.webengage.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class ExecutorService extends BaseIntentService {

    public ExecutorService() {
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();

        if (intent == null) {
            return;
        }

        try {

            Bundle bundle = intent.getExtras();

            if (bundle == null) {
                return;
            }

            EventTopic topic = (EventTopic) bundle.get("topic");

            if (topic == null) {
                // Extras without a topic are treated as a direct action request rather than an
                // event.
                handleActionRequest(context, intent);
                return;
            }

            // Topics without a case here are ignored without error.
            switch (topic) {

                case EVENT:
                case INTERNAL_EVENT: {
                    EventData data = (EventData) bundle.getSerializable("data");
                    EventDispatcher2.getInstance(context).dispatch(topic, data);
                }
                break;

                case DATA: {
                    HashMap data = (HashMap) bundle.getSerializable("data");
                    EventDispatcher2.getInstance(context).dispatch(topic, data);
                }
                break;

                case GCM_MESSAGE: {
                    Bundle data = bundle.getBundle("data");
                    EventDispatcher2.getInstance(context).dispatch(topic, data);
                }
                break;

                // These topics carry no payload, so null is dispatched as the data.
                case FETCH_PROFILE:
                case CONFIG_REFRESH:
                case BOOT_UP:
                case AMPLIFY:
                case JOURNEY_CONTEXT:{
                    EventDispatcher2.getInstance(context).dispatch(topic, null);
                }
                break;

                case DEEPLINK: {
                    Intent deeplinkIntent = bundle.getParcelable("data");
                    EventDispatcher2.getInstance(context).dispatch(topic, deeplinkIntent);
                }
                break;

                case RENDER: {
                    RenderData renderData = (RenderData) bundle.getSerializable("data");
                    // Render data is only dispatched when it belongs to the current session, and a
                    // payload tagged with another session id is dropped silently. A missing
                    // RenderData throws here and is reported through the outer catch.
                    if (AnalyticsHolder.getAnalytics(getApplicationContext()).getSession().getSessionId().equals(renderData.getSessionId())) {
                        EventDispatcher2.getInstance(context).dispatch(topic, renderData.getPayload());
                    }
                }
                break;

                case RULE_EXECUTION: {
                    ArrayList<Integer> data = (ArrayList<Integer>) bundle.getSerializable("data");
                    EventDispatcher2.getInstance(context).dispatch(topic, data);
                }
                break;

                case EXCEPTION: {
                    // failures while reporting an exception are ignored
                    try {
                        Exception e = (Exception) bundle.getSerializable("data");
                        EventDispatcher2.getInstance(context).dispatch(topic, e);
                    } catch (Exception ignored) {}
                }
                break;

                case REPORT: {
                    EventDispatcher2.getInstance(context).dispatch(topic, bundle.get("data"));
                }
                break;
            }

        } catch(Exception e) {
            try {
                e.printStackTrace();
                EventDispatcher2.getInstance(context).dispatch(EventTopic.EXCEPTION, e);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Reads "action_name" with getInt, so a missing key gives 0 and matches no case. Only code 1
     * acts, calling flushEvents and then resetEvents on the tracker in that order.
     */
    private void handleActionRequest(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        int actionName = bundle.getInt("action_name");
        switch(actionName) {
            case 1:
                Analytics analytics = AnalyticsHolder.getAnalytics(context);
                analytics.getTracker().flushEvents();
                analytics.getTracker().resetEvents();
                break;
        }
    }
}
