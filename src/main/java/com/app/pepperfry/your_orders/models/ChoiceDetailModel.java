/*
 * Represents one selectable choice with an id, a label, description text and a mutable selected
 * flag. Gson reads these from the keys id, label, text and selected, and the class is passed
 * between components as a Parcelable. The parcel carries choiceId, label, description, then
 * selected as an int, and the creator reads them back in that order. setSelected is the only
 * mutator, and because equals and hashCode include selected, flipping it changes both.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ChoiceDetailModel implements Parcelable {

    /**
     * Bound to the JSON key text, not description.
     */
    @SerializedName("text")
    private final String description;

    @SerializedName("id")
    private final String choiceId;

    @SerializedName("label")
    private final String label;
    /**
     * Not final, unlike the other fields, so setSelected can change it after parsing.
     */
    @SerializedName("selected")
    private boolean selected;

    public static final Parcelable.Creator<ChoiceDetailModel> CREATOR = new ChoiceDetailModelCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChoiceDetailModel(id=").append(this.choiceId).append(", label=").append(this.label).append(", description=").append(this.description).append(", selected=").append(this.selected).append(')');
        return sb.toString();
    }

    public ChoiceDetailModel() {
        this.choiceId = null;
        this.label = null;
        this.description = null;
        this.selected = false;
    }


    public ChoiceDetailModel(String choiceId, String label, String description, boolean selected) {
        this.choiceId = choiceId;
        this.label = label;
        this.description = description;
        this.selected = selected;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getChoiceId() {
        return this.choiceId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(this.choiceId);
        out.writeString(this.label);
        out.writeString(this.description);
        // selected is stored as 1 for true and 0 for false. createFromParcel treats any nonzero
        // int as true.
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final class ChoiceDetailModelCreator implements Parcelable.Creator<ChoiceDetailModel> {
        public final ChoiceDetailModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments evaluate left to right, which matches the write order choiceId, label,
            // description, selected.
            return new ChoiceDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public final ChoiceDetailModel[] newArray(int i) {
            return new ChoiceDetailModel[i];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceDetailModel)) {
            return false;
        }
        ChoiceDetailModel choiceDetailModel = (ChoiceDetailModel) other;
        if (!b.f(this.choiceId, choiceDetailModel.choiceId)) {
            return false;
        }
        if (!b.f(this.label, choiceDetailModel.label)) {
            return false;
        }
        if (!b.f(this.description, choiceDetailModel.description)) {
            return false;
        }
        return this.selected == choiceDetailModel.selected;
    }

    /**
     * Changes the results of equals and hashCode. An instance held in a hash-based set, or used as
     * a map key, should be removed before toggling and re-added afterwards.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Uses the same multiplier of 31, with selected added last as 1 or 0. With all strings null,
     * the hash is 1 when selected and 0 when not.
     */
    public int hashCode() {
        String str = this.choiceId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;

        return hashCode3 + (this.selected ? 1 : 0);
    }
}
