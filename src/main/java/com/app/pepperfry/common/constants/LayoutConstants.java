/*
 * Layout values computed once, when the interface is first touched: the usable content width, four
 * placeholder color resources and a Limits threshold.
 */
package com.app.pepperfry.common.constants;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;

/**
 * Layout constants: content width and placeholder colors
 */
public interface LayoutConstants {
    /**
     * Screen width minus twice a dimension resource. PfApplication.instance must be set before
     * first access, because this is read while the class initialises.
     */
    int contentWidth = com.facebook.appevents.suggestedevents.ScreenUtils.screenSize(PfApplication.instance)[0]
            - PfApplication.instance.getResources().getDimensionPixelSize(2131165291) * 2;
    int[] placeholderColors = { R.color.placeholder_color1, R.color.placeholder_color2, R.color.placeholder_color3, R.color.placeholder_color4 };

    interface Limits {
        Float threshold = -1500f;
    }
}
