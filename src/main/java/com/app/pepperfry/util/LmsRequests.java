/*
 * Builds tracking payloads. Cart and checkout request models are filled with the tracker's
 * session, device and time values, then turned into JSON with the tracker's Gson. An impression
 * source is merged into that JSON, and the result is parsed back into a plain object.
 */
package com.app.pepperfry.util;

import com.app.pepperfry.lms.AddressListType;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.CartActionLMSRequestModel;
import com.app.pepperfry.lms.models.CheckoutLMSRequestModel;
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class LmsRequests {

    /**
     * Wraps a payload so that Gson writes it under the lms_data key.
     */
    public static final class LmsDataWrapper {

        @SerializedName("lms_data")
        private final Object lmsData;

        public LmsDataWrapper(Object obj) {
            lmsData = obj;
        }

    }

    /**
     * Builds a non_serviceable_pincode cart event from the map and merges the tracker's current
     * impression source into its JSON. It returns the merged JSON parsed with AddressListType's
     * type.
     */
    public static final Object postLmsRequest(HashMap hashMap) {
        CartActionLMSRequestModel reqModel = new CartActionLMSRequestModel(hashMap, null, null, null,
                "non_serviceable_pincode", null, null, null, null, 494);
        LmsTracker lmsTracker = LmsTracker.INSTANCE;
        // Session fields must be attached before serializing, since the later steps only see the
        // JSON.
        lmsTracker.attachSessionFields(reqModel);

        String baseJson = lmsTracker.getGson().toJson(reqModel);
        ch.qos.logback.core.net.ssl.b.i(baseJson, "gson.toJson(reqModel)");

        String modifiedJson = lmsTracker.mergeImpressionSource(baseJson, LmsTracker.impressionSource);

        Object result =  lmsTracker.getGson().fromJson(
                modifiedJson,
                new AddressListType().getType()
        );

        ch.qos.logback.core.net.ssl.b.i(result, "gson.fromJson(merged)");
        return result;
    }

    /**
     * Pairs the input with the current time in milliseconds as text, the device id and the bucket
     * id.
     */
    public static final CheckoutLMSRequestModel createLmsSession(String input) {
        LmsTracker lmsTracker = LmsTracker.INSTANCE;
        return new CheckoutLMSRequestModel(input,
                String.valueOf(System.currentTimeMillis()),
                LmsTracker.deviceId,
                LmsTracker.bucketId);
    }

    /**
     * LmsTracker.fetchLmsResponse for the Java callers, which cannot call a reified inline function: the event key as
     * the source and the name, the time, device and session, with the impression source merged in.
     */
    public static Object fetchLmsResponse(String eventKey, ImpressionSource impressionSource) {
        LmsTracker lmsTracker = LmsTracker.INSTANCE;
        CartActionLMSRequestModel model = new CartActionLMSRequestModel(null, eventKey, null, eventKey, null,
                String.valueOf(System.currentTimeMillis()), LmsTracker.deviceId, lmsTracker.getSessionId(), null, 0);
        // Unlike postLmsRequest, the merged JSON is parsed into a plain Object.
        return lmsTracker.getGson().fromJson(lmsTracker.mergeImpressionSource(lmsTracker.getGson().toJson(model), impressionSource), Object.class);
    }
}
