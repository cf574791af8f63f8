/*
 * Immutable request body for booking an appointment. It holds eight string values, set once in the
 * constructor and written by Gson under the snake_case keys from the SerializedName annotations.
 * No getters are declared.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment.models;

import com.google.gson.annotations.SerializedName;

public final class AppointmentRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("studio_id")
    private final String studioId;
    @SerializedName("appointment_date")
    private final String appointmentDate;
    @SerializedName("appointment_timeslot")
    private final String appointmentTimeslot;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("source_url")
    private final String sourceUrl;

    /**
     * Arguments follow the field order exactly; because all eight are strings, swapping two still
     * compiles and silently sends values under the wrong keys.
     */
    public AppointmentRequest(String name, String email, String mobile, String studioId, String appointmentDate, String appointmentTimeslot, String comment, String sourceUrl) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.studioId = studioId;
        this.appointmentDate = appointmentDate;
        this.appointmentTimeslot = appointmentTimeslot;
        this.comment = comment;
        this.sourceUrl = sourceUrl;
    }
}
