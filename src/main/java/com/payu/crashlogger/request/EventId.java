/*
 * Event identifier backed by a freshly generated random UUID. It equals another EventId of the
 * exact same class with an equal UUID, and prints as the UUID without hyphens.
 */
package com.payu.crashlogger.request;

import java.util.UUID;

import ch.qos.logback.core.net.ssl.b;

import kotlin.text.o;

public final class EventId {
    public final UUID uuid;

    static {
        new UUID(0L, 0L);
    }

    // The given UUID is not used; a random one is generated instead.
    public EventId(UUID uuid) {
        super();
        UUID generated = UUID.randomUUID();
        b.h(generated);
        this.uuid = generated;
    }

    public EventId() {
        UUID uuid = UUID.randomUUID();
        b.h(uuid);
        this.uuid = uuid;
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && b.f(EventId.class, other.getClass())) {
            EventId eventId = (EventId) other;
            // compareTo returning 0 matches UUID equality, since both compare the two 64-bit
            // halves.
            return this.uuid.compareTo(eventId.uuid) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        // Example: 123e4567-e89b-12d3-a456-426614174000 prints as
        // 123e4567e89b12d3a456426614174000, 32 characters instead of 36.
        StringBuilder builder = new StringBuilder();
        String text = this.uuid.toString();
        b.i(text, "uuid.toString()");
        String compact = kotlin.text.StringsKt.replace(text, "-", "");
        return builder.append(compact).toString();
    }
}
