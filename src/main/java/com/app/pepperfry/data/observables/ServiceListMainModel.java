/*
 * Groups three ServiceModel entries, keyed assembly, cod and studio, with a PincodeHeader, all
 * filled reflectively from their Gson keys. It has no getters, so outside the class its contents
 * surface only through toString. equals and hashCode visit the four fields in the same order.
 */
package com.app.pepperfry.data.observables;

import com.app.pepperfry.home.main.model.PincodeHeader;
import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ServiceListMainModel {

    @SerializedName("assembly")
    private ServiceModel assembly;
    @SerializedName("cod")
    private ServiceModel cod;
    @SerializedName("studio")
    private ServiceModel studio;
    @SerializedName("pincode_header")
    private PincodeHeader pincodeHeader;

    public int hashCode() {
        ServiceModel assembly = this.assembly;
        int i = 0;
        // Combines as hash(assembly)*31 + hash(cod), null counting as 0; with only assembly
        // present and hashing to 1, the result goes 31, then 961, then 29791 after the last two
        // zero terms.
        int hashCode = ((assembly != null ? assembly.hashCode() : 0) * 31) + (cod != null ? cod.hashCode() : 0);
        ServiceModel serviceModel = this.studio;
        hashCode = (hashCode * 31) + (serviceModel != null ? serviceModel.hashCode() : 0);
        PincodeHeader pincodeHeader = this.pincodeHeader;
        if (pincodeHeader != null) {
            i = pincodeHeader.hashCode();
        }
        return (hashCode * 31) + i;
    }

    public String toString() {
        return "ServiceListMainModel(assembly=" + this.assembly + ", cod=" + this.cod + ", studio=" + this.studio + ", pincodeHeader=" + this.pincodeHeader + ')';
    }

    /**
     * Identity returns true and null or another type returns false; after that b.f decides each
     * field in turn, and the last call's result is returned.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceListMainModel)) {
            return false;
        }
        ServiceListMainModel serviceListMainModel = (ServiceListMainModel) other;
        if (!b.f(assembly, serviceListMainModel.assembly)) {
            return false;
        }
        if (!b.f(cod, serviceListMainModel.cod)) {
            return false;
        }
        if (!b.f(studio, serviceListMainModel.studio)) {
            return false;
        }
        return b.f(pincodeHeader, serviceListMainModel.pincodeHeader);

    }
}
