/*
 * Response model with one field, requirementId, which Gson fills by reflection because nothing in
 * the class assigns it. equals and hashCode both use only that id, so two responses with the same
 * id are interchangeable as map keys.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models;


import com.google.gson.annotations.SerializedName;


public final class BookFreeConsultationResponseModel {
    @SerializedName("requirement_id")
    private String requirementId;

    @Override
    public final String toString() {
        return new StringBuilder("BookFreeConsultationResponseModel(requirementId=").append(requirementId).append(')').toString();
    }

    public final String getRequirementId() {
        return requirementId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookFreeConsultationResponseModel)) {
            return false;
        }
        BookFreeConsultationResponseModel other = (BookFreeConsultationResponseModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(requirementId, other.requirementId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0 instead of throwing.
        return requirementId == null ? 0 : requirementId.hashCode();
    }
}
