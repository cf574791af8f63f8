/*
 * Holds one queued record: a string id, a body, and an isSynced flag that new records start with
 * as false.
 */
package com.app.pepperfry.data.lms;

public final class LMSEntity {

    public String id;

    public boolean isSynced;

    public String body;

    public LMSEntity(String id, String body) {
        this.id = id;
        this.body = body;
        this.isSynced = false;
    }

    @Override
    public String toString() {
        return "LMSEntity{" +
                "id='" + id + '\'' +
                ", isSynced=" + isSynced +
                ", body='" + body + '\'' +
                '}';
    }
}
