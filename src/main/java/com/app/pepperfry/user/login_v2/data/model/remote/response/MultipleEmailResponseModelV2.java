/*
 * Holds one email entry of a login-flow response, which Gson parses from the entity_id, email and
 * previouslyLogin keys into boxed fields. A field stays null when its key is absent. Only getters
 * expose the values, and equals and hashCode cover the same three fields in the same order.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class MultipleEmailResponseModelV2 {

    /**
     * Long holds ids beyond int range. Unboxing a null id throws NullPointerException.
     */
    @SerializedName("entity_id")
    private Long entityId;

    @SerializedName("email")
    private String email;

    @SerializedName("previouslyLogin")
    private Boolean previouslyLogin;

    public final String getEmail() {
        return email;
    }

    public final Long getEntityId() {
        return entityId;
    }

    public final Boolean getPreviouslyLogin() {
        return previouslyLogin;
    }

    /**
     * The output text labels entityId as id, so a log line shows id= rather than the entity_id key
     * or the field name.
     */
    @Override
    public final String toString() {
        return "MultipleEmailResponseModelV2(id=" + entityId + ", email=" + email + ", previouslyLogin=" + previouslyLogin + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipleEmailResponseModelV2)) {
            return false;
        }
        MultipleEmailResponseModelV2 multipleEmailResponseModelV2 = (MultipleEmailResponseModelV2) o;
        if (!b.f(entityId, multipleEmailResponseModelV2.entityId)) {
            return false;
        }
        if (!b.f(email, multipleEmailResponseModelV2.email)) {
            return false;
        }
        if (!b.f(previouslyLogin, multipleEmailResponseModelV2.previouslyLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (entityId == null ? 0 : entityId.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (previouslyLogin == null ? 0 : previouslyLogin.hashCode());
        return result;
    }
}
