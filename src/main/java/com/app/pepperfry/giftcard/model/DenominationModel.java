/*
 * Gson-mapped denomination picker data: a label, a note, a main product id and a list of
 * OptionsModel choices. toString, equals and hashCode all walk the four fields in the same order.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DenominationModel {
    @SerializedName("label")
    private String label;
    @SerializedName("note")
    private String note;
    @SerializedName("mainProductId")
    private String mainProductId;

    @SerializedName("options")
    private List<OptionsModel> options;

    public String toString() {
        // The options list is printed under the label optionsModel, not options.
        return "DenominationModel(label=" + label + ", note=" + note + ", mainProductId=" + mainProductId + ", optionsModel=" + options + ')';
    }

    public final String getLabel() {
        return label;
    }

    public final String getMainProductId() {
        return mainProductId;
    }

    public final String getNote() {
        return note;
    }

    public final List<OptionsModel> getOptions() {
        return options;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DenominationModel)) {
            return false;
        }
        // Equal only when the other object is a DenominationModel and each of the four fields
        // matches through the helper; the first mismatch ends the check.
        DenominationModel denominationModel = (DenominationModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(label, denominationModel.label)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(note, denominationModel.note)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(mainProductId, denominationModel.mainProductId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(options, denominationModel.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = label;
        int i2 = 0;
        // Null fields count as 0: with only label "a" set, the result is 97 * 31^3 = 2889727. The
        // options term is the List's order-sensitive hash of its OptionsModel entries.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = note;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = mainProductId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<OptionsModel> list = options;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode3 + i2;
    }
}
