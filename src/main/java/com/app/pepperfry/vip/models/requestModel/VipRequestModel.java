/*
 * Wraps an EmptyRequest as the lms_data member of a Gson request body. toString, equals and
 * hashCode all delegate to that single object.
 */
package com.app.pepperfry.vip.models.requestModel;

import com.google.gson.annotations.SerializedName;


public final class VipRequestModel {

    @SerializedName("lms_data")
    private final EmptyRequest lmsData;

    public VipRequestModel(EmptyRequest emptyRequest) {
        this.lmsData = emptyRequest;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VipRequestModel(lmsData=");
        builder.append(this.lmsData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipRequestModel)) {
            return false;
        }
        VipRequestModel vipRequestModel = (VipRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.lmsData, vipRequestModel.lmsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null lmsData: a null one passed to the constructor makes this call throw
        // NullPointerException, even though toString still runs.
        return this.lmsData.hashCode();
    }
}
