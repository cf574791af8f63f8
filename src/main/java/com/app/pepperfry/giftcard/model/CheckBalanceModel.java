/*
 * Wraps the Gson-mapped form object of the check-balance section as a HeadingModel, with equality
 * and hash delegated to that single field.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class CheckBalanceModel {
    @SerializedName("form")
    private HeadingModel form;

    public String toString() {
        return "CheckBalanceModel(form=" + form + ')';
    }

    public final HeadingModel getForm() {
        return form;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBalanceModel)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(form, ((CheckBalanceModel) obj).form)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null form hashes to 0, so an instance built from JSON without a form key hashes to 0.
        return form == null ? 0 : form.hashCode();
    }
}
