/*
 * A request body with a single type field, written to JSON by Gson under the key type. The
 * no-argument constructor leaves type null, which Gson by default leaves out of the output, while
 * the one-argument constructor fixes a value.
 */
package com.app.pepperfry.checkoutNew.model;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class WhatsappRequestModel {

    @SerializedName("type")
    private String type;

    public WhatsappRequestModel() {
        this.type = null;
    }

    /**
     * Always uses the "transaction" type; the argument is ignored.
     */
    public WhatsappRequestModel(String type) {
        this.type = "transaction";
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WhatsappRequestModel(type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The hash is just the type string's hash, or 0 when type is null, which matches equals
     * comparing only that field.
     */
    public int hashCode() {
        String str = this.type;
        return str == null ? 0 : str.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhatsappRequestModel)) {
            return false;
        }
        WhatsappRequestModel whatsappRequestModel = (WhatsappRequestModel) other;
        if (!b.f(this.type, whatsappRequestModel.type)) {
            return false;
        }
        return true;
    }
}
