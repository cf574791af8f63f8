/*
 * Top-level Gson mapping of the BIN details reply: it pairs a Head with a BinDetailsBody. Callers
 * reach the lookup data through getBody and then BinDetailsBody.getBinDetail. equals checks body
 * and then head with b.f. hashCode folds the two parts' hashes in the same order.
 */
package com.app.pepperfry.repository.models.paytm;

import com.google.gson.annotations.SerializedName;

public final class FetchBinDetailsResponse {

    @SerializedName("body")
    private BinDetailsBody body;

    @SerializedName("head")
    private Head head;

    @Override
    public final String toString() {
        return "FetchBinDetailsAPIResponseModel(body="
                + body
                + ", head="
                + head
                + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FetchBinDetailsResponse)) return false;
        FetchBinDetailsResponse obj = (FetchBinDetailsResponse) other;
        if (!ch.qos.logback.core.net.ssl.b.f(body, obj.body)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(head, obj.head)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null body and a head hashing to 7 give 31*0+7 = 7.
        int hash = body == null ? 0 : body.hashCode();
        hash = 31 * hash + (head == null ? 0 : head.hashCode());
        return hash;
    }

    /**
     * Returns null when the reply lacked a body key, so guard this before calling getBinDetail.
     */
    public final BinDetailsBody getBody() {
        return body;
    }
}
