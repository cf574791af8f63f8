/*
 * Gson response holder for a list of strings under the key name, read through getName. Nothing in
 * the class sets the field besides its null initializer, so its value comes from Gson or stays
 * null.
 */
package com.app.pepperfry.vip.models.review;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class ImageResponseModel {

    @SerializedName("name")
    private ArrayList<String> name = null;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageResponseModel(name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns null when the response carried no name key.
     */
    public final ArrayList<String> getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResponseModel)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.name, ((ImageResponseModel) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A missing or null list hashes to 0.
        ArrayList<String> names = this.name;
        int hash = 0;
        if (names != null) {
            hash = names.hashCode();
        }
        return hash;
    }
}
