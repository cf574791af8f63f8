/*
 * Holds the list of form steps read from the JSON key steps; with no explicit constructor or
 * setter, Gson fills the field by reflection and callers read it through getSteps.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class BfcDetailsResponseModel {
    @SerializedName("steps")
    private List<BfcStepModel> steps;

    public String toString() {
        StringBuilder sb = new StringBuilder("BFCDetailsResponseModel(steps=");
        return sb.append(this.steps).append(')').toString();
    }

    public final List<BfcStepModel> getSteps() {
        return this.steps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BfcDetailsResponseModel)) {
            return false;
        }
        return b.f(this.steps, ((BfcDetailsResponseModel) other).steps);
    }

    public int hashCode() {
        List<BfcStepModel> list = this.steps;
        // A null list, as when the JSON has no steps key, hashes to 0; otherwise the List contract
        // folds each step's hashCode in order.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }
}
