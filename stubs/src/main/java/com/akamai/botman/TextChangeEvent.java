package com.akamai.botman;

/** Stand-in for the Akamai Bot Manager SDK (no registry serves it): one text change seen in a watched field: when, in which field, and whether it was a paste. */
public final class TextChangeEvent {
    public final long time;
    public final int fieldId;
    public final boolean paste;

    public TextChangeEvent(long time, int fieldId, boolean paste) {
        this.time = time;
        this.fieldId = fieldId;
        this.paste = paste;
    }
}
