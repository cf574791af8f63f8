/*
 * Wraps the single rating status that Gson reads from the "status" key. toString, hashCode and
 * equals all depend on that one field, and hashCode is the string's own hash, or 0 when the status
 * is null.
 */
package com.app.pepperfry.needhelp.model;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;


public final class OrderItemRatingModel {
    @SerializedName("status")
    private String status;

    @Override
    public final String toString() {
        return new StringBuilder("OrderItemRatingModel(status=").append(this.status).append(')').toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.status;
        return str == null ? 0 : str.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderItemRatingModel)) {
            return false;
        }
        return b.f(this.status, ((OrderItemRatingModel) o).status);
    }
}
