/*
 * Tags an analytics event with impression_source "gift_card"; it adds no fields of its own.
 */
package com.app.pepperfry.lms.models.impressionsource;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;

public final class GiftCardImpressionSource extends ImpressionSource {

    public GiftCardImpressionSource() {
        super("gift_card");
    }
}
