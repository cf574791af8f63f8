/*
 * Screen-visit source with event_source "others" and no extra fields; OTHERS is one shared
 * instance, though the public constructor still allows more.
 */
package com.app.pepperfry.lms.models.screenvisit;

import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource;

public final class OthersScreenVisitSource extends ScreenVisitSource {
    public static final OthersScreenVisitSource OTHERS = new OthersScreenVisitSource();

    public OthersScreenVisitSource() {
        super("others");
    }
}
