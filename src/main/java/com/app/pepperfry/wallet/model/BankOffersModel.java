/*
 * Holds a header string and a list of offer strings, which Gson fills from the header and
 * offers_list keys. equals and hashCode are based on the values of both fields, and toString
 * prints both.
 */
package com.app.pepperfry.wallet.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class BankOffersModel {

    @SerializedName("header")
    private String header;

    @SerializedName("offers_list")
    private List<String> offersList;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BankOffersModel(header=");
        sb2.append((Object) header);
        sb2.append(", offersList=");
        return sb2.append(offersList).append(')').toString();
    }

    public final String getHeader() {
        return header;
    }

    public final List<String> getOffersList() {
        return offersList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankOffersModel)) {
            return false;
        }
        BankOffersModel bankOffersModel = (BankOffersModel) other;
        if (!b.f(header, bankOffersModel.header)) {
            return false;
        }
        return b.f(offersList, bankOffersModel.offersList);
    }

    /**
     * Null fields count as 0, so with both fields null the hash is 0. Otherwise the hash is 31
     * times the header hash plus the list hash, and the list hash comes from its elements.
     */
    @Override
    public final int hashCode() {
        String str = header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<String> list = offersList;
        return hashCode + (list != null ? list.hashCode() : 0);
    }
}
