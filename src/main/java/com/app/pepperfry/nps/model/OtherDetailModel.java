/*
 * Holds a label and an optional NpsFormModel, filled from JSON through Gson's serialized names,
 * and passes them between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share one layout: the label string, then an int flag of 0 or 1, then
 * the form's own parcel data only when the flag is 1. equals and hashCode both use the same two
 * fields, so equal objects hash alike.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class OtherDetailModel implements Parcelable {
    public static final Parcelable.Creator<OtherDetailModel> CREATOR = new Creator();

    @SerializedName("label")
    private String label;

    @SerializedName("form")
    private NpsFormModel form;

    public OtherDetailModel(String label, NpsFormModel form) {
        this.label = label;
        this.form = form;
    }

    public OtherDetailModel() {
    }

    @Override
    public String toString() {
        return "OtherDetailModel(label="+this.label+", form="+this.form+")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherDetailModel)) {
            return false;
        }
        OtherDetailModel other = (OtherDetailModel) o;
        // Fields are compared in declaration order through b.f, and the first one that fails ends
        // the check with false.
        if (!b.f(this.label, other.label)) {
            return false;
        }
        if (!b.f(this.form, other.form)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so a null label and null form give 0*31+0 = 0, and a label
        // hash of 5 with a null form gives 155.
        int result = (this.label == null ? 0 : this.label.hashCode()) * 31;
        return result + (this.form != null ? this.form.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.label);
        NpsFormModel npsFormModel = this.form;
        // The 0 flag stands for a null form and is written before any form data, because
        // createFromParcel reads this flag to decide whether to call NpsFormModel.CREATOR at all.
        if (npsFormModel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        npsFormModel.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<OtherDetailModel> {
        @Override
        public OtherDetailModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the label string is read before the flag,
            // matching the order writeToParcel wrote them.
            return new OtherDetailModel(parcel.readString(),
                    (parcel.readInt() == 0 ? null : NpsFormModel.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public OtherDetailModel[] newArray(int size) {
            return new OtherDetailModel[size];
        }
    }
}
