/*
 * Holds twelve strings, each filled reflectively from the JSON key in its SerializedName
 * annotation, and offers no getters, so they are read only by hashCode, equals and toString.
 * hashCode and equals both go through the fields in declaration order, so a new field must be
 * added to both at the same position.
 */
package com.app.pepperfry.data.observables;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ServiceModel {

    @SerializedName("heading")
    private String heading;


    @SerializedName("vip_b_heading")
    private String vipBHeading;


    @SerializedName("subHeading")
    private String subHeading;


    @SerializedName("vip_b_subHeading")
    private String vipBSubHeading;


    @SerializedName("image")
    private String image;


    /**
     * Charges are stored as text, not as a number, so any arithmetic on them needs parsing first.
     */
    @SerializedName("assembly_charges")
    private String assemblyCharges;


    @SerializedName("assembly_charges_title")
    private String assemblyChargesTitle;

    @SerializedName("vib_b_assembly_charges_title")
    private String vibBAssemblyChargesTitle;


    @SerializedName("note")
    private String note;


    @SerializedName("vip_b_image")
    private String vipBImage;


    @SerializedName("studio_image")
    private String studioImage;


    /**
     * The JSON key is url while the field is redirectionalUrl; the annotation keeps the mapping,
     * so renaming the field is harmless but changing the key string is not.
     */
    @SerializedName("url")
    private String redirectionalUrl;

    /**
     * Starts from heading's hash and, for each later field, multiplies by 31 before adding that
     * field's hash, 0 for null. Example: with only redirectionalUrl set and hashing to 7, every
     * step stays 0 until the last gives 0*31 + 7 = 7. With only heading set, its hash is
     * multiplied by 31 eleven times and wraps on int overflow.
     */
    public int hashCode() {
        int hashCode = heading != null ? heading.hashCode() : 0;

        hashCode = (hashCode * 31) + (vipBHeading != null ? vipBHeading.hashCode() : 0);
        hashCode = (hashCode * 31) + (subHeading != null ? subHeading.hashCode() : 0);
        hashCode = (hashCode * 31) + (vipBSubHeading != null ? vipBSubHeading.hashCode() : 0);
        hashCode = (hashCode * 31) + (image != null ? image.hashCode() : 0);
        hashCode = (hashCode * 31) + (assemblyCharges != null ? assemblyCharges.hashCode() : 0);
        hashCode = (hashCode * 31) + (assemblyChargesTitle != null ? assemblyChargesTitle.hashCode() : 0);
        hashCode = (hashCode * 31) + (vibBAssemblyChargesTitle != null ? vibBAssemblyChargesTitle.hashCode() : 0);
        hashCode = (hashCode * 31) + (note != null ? note.hashCode() : 0);
        hashCode = (hashCode * 31) + (vipBImage != null ? vipBImage.hashCode() : 0);
        hashCode = (hashCode * 31) + (studioImage != null ? studioImage.hashCode() : 0);
        hashCode = (hashCode * 31) + (redirectionalUrl != null ? redirectionalUrl.hashCode() : 0);

        return hashCode;

    }

    /**
     * Lists the fields in declaration order as name=value; string concatenation prints a null
     * field as the text null.
     */
    public String toString() {
        return "ServiceModel(heading=" + heading + ", vipBHeading=" + vipBHeading + ", subHeading=" + subHeading + ", vipBSubHeading=" + vipBSubHeading + ", image=" + image + ", assemblyCharges=" + assemblyCharges + ", assemblyChargesTitle=" + assemblyChargesTitle + ", vibBAssemblyChargesTitle=" + vibBAssemblyChargesTitle + ", note=" + note + ", vipBImage=" + vipBImage + ", studioImage=" + studioImage + ", redirectionalUrl=" + redirectionalUrl + ')';
    }

    /**
     * Returns true for the same reference and false for null or another type; otherwise the twelve
     * pairs go to b.f in order, and the first one rejected returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ServiceModel)) {
            return false;

        }

        ServiceModel serviceModel = (ServiceModel) other;

        if(!b.f(heading, serviceModel.heading)){
            return false;
        }

        if(!b.f(vipBHeading, serviceModel.vipBHeading)){
            return false;
        }

        if(!b.f(subHeading, serviceModel.subHeading)){
            return false;
        }

        if(!b.f(vipBSubHeading, serviceModel.vipBSubHeading)){
            return false;
        }

        if(!b.f(image, serviceModel.image)){
            return false;
        }

        if(!b.f(assemblyCharges, serviceModel.assemblyCharges)){
            return false;
        }

        if(!b.f(assemblyChargesTitle, serviceModel.assemblyChargesTitle)){
            return false;
        }

        if(!b.f(vibBAssemblyChargesTitle, serviceModel.vibBAssemblyChargesTitle)){
            return false;
        }

        if(!b.f(note, serviceModel.note)){
            return false;
        }

        if(!b.f(vipBImage, serviceModel.vipBImage)){
            return false;
        }

        if(!b.f(studioImage, serviceModel.studioImage)){
            return false;
        }

        // This last pair's b.f result is returned as is, reached only after all eleven earlier
        // pairs have passed.
        return b.f(redirectionalUrl, serviceModel.redirectionalUrl);



    }
}
