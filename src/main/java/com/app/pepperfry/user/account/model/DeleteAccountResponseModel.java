/*
 * Holds the texts and module list for an account deletion prompt, keyed by @SerializedName, plus a
 * separate deleteSuccess string. Only deleteSuccess can be changed from code: the five annotated
 * fields are final, declared null, and have getters but no setter or constructor that assigns
 * them. equals, hashCode and toString each cover all six fields in the same order.
 */
package com.app.pepperfry.user.account.model;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ch.qos.logback.core.net.ssl.b;

public final class DeleteAccountResponseModel {

    /**
     * Final with a null initializer, and nothing in this class assigns it later, so any other
     * value has to be written reflectively; the same holds for the next four fields.
     */
    @SerializedName("sub_header")
    private final String subHeader = null;
    @SerializedName("cancel_button_text")
    private final String cancelButtonText = null;
    @SerializedName("header")
    private final String header = null;
    @SerializedName("delete_button_text")
    private final String deleteButtonText = null;
    /**
     * getDeleteModuleList returns this list itself, so changes made by a caller alter this
     * object's equals and hashCode.
     */
    @SerializedName("delete_module_list")
    private final ArrayList<String> deleteModuleList = null;
    @JsonFieldName
    public String deleteSuccess = null;

    public final String getCancelButtonText() {
        return this.cancelButtonText;
    }

    public final String getDeleteButtonText() {
        return this.deleteButtonText;
    }

    public final ArrayList<String> getDeleteModuleList() {
        return this.deleteModuleList;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    /**
     * Checks the six fields one by one with b.f and returns false at the first difference; the
     * list is passed to b.f as a whole.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountResponseModel)) {
            return false;
        }
        DeleteAccountResponseModel accountResponse = (DeleteAccountResponseModel) obj;
        if (!(b.f(this.subHeader, accountResponse.subHeader))) {
            return false;
        }
        if (!(b.f(this.cancelButtonText, accountResponse.cancelButtonText))) {
            return false;
        }
        if (!(b.f(this.header, accountResponse.header))) {
            return false;
        }
        if (!(b.f(this.deleteButtonText, accountResponse.deleteButtonText))) {
            return false;
        }
        if (!(b.f(this.deleteModuleList, accountResponse.deleteModuleList))) {
            return false;
        }
        return b.f(this.deleteSuccess, accountResponse.deleteSuccess);
    }

    /**
     * Same fold as the other models: h = (h + fieldHash) * 31 over the first five fields, then the
     * deleteSuccess hash added without a final multiply. With every field null the result is 0.
     * The list hash comes from ArrayList.hashCode over its strings.
     */
    @Override
    public final int hashCode() {
        String subHeader = this.subHeader;
        int hashCode = ((subHeader == null ? 0 : subHeader.hashCode()) * 31);
        String cancelButtonText = this.cancelButtonText;
        int hashCode2 = (((cancelButtonText == null ? 0 : cancelButtonText.hashCode()) + hashCode) * 31);
        String header = this.header;
        int hashCode3 = (((header == null ? 0 : header.hashCode()) + hashCode2) * 31);
        String deleteButtonText = this.deleteButtonText;
        int hashCode4 = (((deleteButtonText == null ? 0 : deleteButtonText.hashCode()) + hashCode3) * 31);
        ArrayList<String> deleteModuleList = this.deleteModuleList;
        int hashCode5 = (((deleteModuleList == null ? 0 : deleteModuleList.hashCode()) + hashCode4) * 31);
        String deleteSuccess = this.deleteSuccess;
        return (deleteSuccess == null ? 0 : deleteSuccess.hashCode()) + hashCode5;
    }

    /**
     * Prints all six fields in declaration order, including null ones.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountResponseModel(subHeader=");
        sb.append((Object) this.subHeader);
        sb.append(", cancelButtonText=");
        sb.append((Object) this.cancelButtonText);
        sb.append(", header=");
        sb.append((Object) this.header);
        sb.append(", deleteButtonText=");
        sb.append((Object) this.deleteButtonText);
        sb.append(", deleteModuleList=");
        sb.append(this.deleteModuleList);
        sb.append(", deleteSuccess=");
        return sb.append(this.deleteSuccess).append(')').toString();
    }

}
