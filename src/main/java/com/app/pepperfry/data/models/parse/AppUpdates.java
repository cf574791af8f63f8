/*
 * Holds an app-update notice that Gson parses from JSON, kept entirely as strings: whether the
 * update is forced, its message, link and button text, the changelog text and link, and a reset
 * flag. Getters hand back each raw string, so callers interpret the flag text themselves. equals,
 * hashCode and toString give the class value semantics, so two parsed notices with the same fields
 * compare equal.
 */
package com.app.pepperfry.data.models.parse;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class AppUpdates {
    @SerializedName("is_force_update")
    private String isForceUpdate;
    @SerializedName("update_message")
    private String updateMessage;
    @SerializedName("update_url")
    private String updateUrl;
    @SerializedName("update_cta")
    private String updateCta;
    @SerializedName("changelog_text")
    private String changelogText;
    @SerializedName("changelog_link")
    private String changelogLink;
    /** "1" asks the app to drop its cached static config. */
    @SerializedName("reset_config")
    private String resetConfig;

    public final String getChangelogLink() {
        return changelogLink;
    }

    public final String getChangelogText() {
        return changelogText;
    }

    /**
     * Returns the is_force_update text as parsed, possibly null; the getter's name drops the "is"
     * prefix of the field.
     */
    public final String getForceUpdate() {
        return isForceUpdate;
    }

    public final String getUpdateCta() {
        return updateCta;
    }

    public final String getUpdateMessage() {
        return updateMessage;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final String getResetConfig() {
        return resetConfig;
    }

    /**
     * Compares the six fields that hashCode mixes, plus resetConfig. Add any new field to both, or equal
     * objects may hash differently.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof also rejects null, so equals(null) returns false before any field is
        // compared.
        if (!(other instanceof AppUpdates))
            return false;
        AppUpdates appUpdates = (AppUpdates) other;
        // Field pairs go through b.f in the same order that hashCode mixes them, and the first
        // pair b.f rejects ends the check with false.
        if (!b.f(this.isForceUpdate, appUpdates.isForceUpdate))
            return false;
        if (!b.f(this.updateUrl, appUpdates.updateUrl))
            return false;
        if (!b.f(this.changelogLink, appUpdates.changelogLink))
            return false;
        if (!b.f(this.updateMessage, appUpdates.updateMessage))
            return false;
        if (!b.f(this.changelogText, appUpdates.changelogText))
            return false;
        if (!b.f(this.updateCta, appUpdates.updateCta))
            return false;
        if (!b.f(this.resetConfig, appUpdates.resetConfig))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String isForceUpdate = this.isForceUpdate;
        int i = 0;
        // Before adding each field, the running value is multiplied by 31, giving
        // h(forceUpdate)·31^5 + … + h(updateCta), with a null field counting as 0. Arithmetic
        // wraps in int: with only forceUpdate set to "a" (hash 97), the value climbs 3007, 93217,
        // 2889727, 89581537, then 2777027647 wraps to -1517939649. resetConfig is left out, so
        // notices that differ only there share a hash yet are unequal.
        int hashCode = 31 * (isForceUpdate != null ? isForceUpdate.hashCode() : 0);
        String updateUrl = this.updateUrl;
        hashCode = 31 * (hashCode + (updateUrl != null ? updateUrl.hashCode() : 0));
        String changelogLink = this.changelogLink;
        hashCode = 31 * (hashCode + (changelogLink != null ? changelogLink.hashCode() : 0));
        String updateMessage = this.updateMessage;
        hashCode = 31 * (hashCode + (updateMessage != null ? updateMessage.hashCode() : 0));
        String changelogText = this.changelogText;
        hashCode = 31 * (hashCode + (changelogText != null ? changelogText.hashCode() : 0));
        String updateCta = this.updateCta;
        if (updateCta != null)
            i = updateCta.hashCode();
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppUpdates(forceUpdate=").append(this.isForceUpdate).append(", updateUrl=")
                .append(this.updateUrl).append(", changeLogLink=").append(this.changelogLink).append(", updateMessage=")
                .append(this.updateMessage).append(", changeLogText=").append(this.changelogText).append(", updateCta=").append(this.updateCta).append(')').toString();
    }
}
