/*
 * Carries the submit payload, a requirement id and a map from keys to lists of string values,
 * which Gson writes under the JSON keys requirement_id and requirement_list. The constructor
 * passes requirementList to b.j before storing both fields, and equals, hashCode and toString
 * combine the two.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;


public final class BfcSubmitRequestModel {
    @SerializedName("requirement_id")
    private final String requirementId;
    @SerializedName("requirement_list")
    private final Map<String, List<String>> requirementList;

    public BfcSubmitRequestModel(String requirementId, Map<String, List<String>> requirementList) {
        // requirementList goes through b.j before either field is assigned; requirementId gets no
        // such call.
        b.j(requirementList, "requirementList");
        this.requirementId = requirementId;
        this.requirementList = requirementList;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BFCSubmitRequestModel(requirementId=");
        sb.append(this.requirementId);
        sb.append(", requirementList=");
        sb.append(this.requirementList);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BfcSubmitRequestModel)) {
            return false;
        }
        BfcSubmitRequestModel bfcSubmitRequestModel = (BfcSubmitRequestModel) other;
        if (!b.f(this.requirementId, bfcSubmitRequestModel.requirementId)) {
            return false;
        }
        return b.f(this.requirementList, bfcSubmitRequestModel.requirementList);
    }

    public int hashCode() {
        String requirementId = this.requirementId;
        // Only requirementId has a null branch. Example: a null requirementId and an empty map
        // give 0*31 + 0 = 0, because under the Map contract an empty map hashes to 0 and a
        // non-empty map hashes to the sum of its entry hashes.
        return ((requirementId == null ? 0 : requirementId.hashCode()) * 31) + this.requirementList.hashCode();
    }
}
