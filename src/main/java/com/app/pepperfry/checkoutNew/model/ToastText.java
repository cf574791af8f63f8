/*
 * Carries a banner's message, its text and background colour resources, a display time in
 * milliseconds and an image value. The masked constructor fills defaults for the arguments whose
 * bits are set, and the other two constructors delegate to it. equals and hashCode cover all five
 * public, mutable fields.
 */
package com.app.pepperfry.checkoutNew.model;

import com.app.pepperfry.R;

import ch.qos.logback.core.net.ssl.b;

public final class ToastText {
    public String message;
    public int textColor;
    public int backgroundColor;
    public long delay;
    /**
     * Never taken from an argument: the mask alone decides it, giving 0 when bit 16 is set and
     * null otherwise.
     */
    public Integer image;

    public ToastText() {
        // 31 sets bits 1 to 16, so message is "", the colours are R.color.text_primary and
        // R.color.white, delay is 3500 ms and image is 0.
        this(null, 0, 0, 0L, 31);
    }

    /** A banner with these texts and colours, shown for delay ms, with no image. */
    public ToastText(String message, int textColor, int backgroundColor, long delay) {
        // Mask 16 keeps all four arguments and only fixes image at 0.
        this(message, textColor, backgroundColor, delay, 16);
    }

    public ToastText(String message, int textColor, int backgroundColor, long delay, int i) {
        Integer num = (i & 16) != 0 ? Integer.valueOf(0) : null;
        if ((i & 1) != 0) {
            message = "";
        }
        if ((i & 2) != 0) {
            // The colour defaults are Android resource ids from R, not packed colour values, so
            // textColor and backgroundColor hold ids in that case.
            textColor = R.color.text_primary;
        }
        if ((i & 4) != 0) {
            backgroundColor = R.color.white;
        }
        if ((i & 8) != 0) {
            delay = 3500L;
        }
        this.message = message;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.delay = delay;
        this.image = num;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToastText(message=");
        sb.append(this.message);
        sb.append(", texColor=");
        sb.append(this.textColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", delay=");
        sb.append(this.delay);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int m = (this.message == null ? 0 : this.message.hashCode()) * 31;
        // The long delay is folded as (int)(delay ^ (delay >>> 32)). For the default 3500 the high
        // half is 0, so 3500 is added before the last multiply.
        int c0 = (((((m + this.textColor) * 31) + this.backgroundColor) * 31) + (int) (this.delay ^ (this.delay >>> 32))) * 31;
        Integer num = this.image;
        return c0 + (num == null ? 0 : num.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastText)) {
            return false;
        }
        ToastText toastText = (ToastText) other;
        if (!b.f(this.message, toastText.message)) {
            return false;
        }
        if (this.textColor != toastText.textColor) {
            return false;
        }
        if (this.backgroundColor != toastText.backgroundColor) {
            return false;
        }
        if (this.delay != toastText.delay) {
            return false;
        }
        if (!b.f(this.image, toastText.image)) {
            return false;
        }
        return true;
    }
}
